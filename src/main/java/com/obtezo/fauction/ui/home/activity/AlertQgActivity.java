/*
 * Lets the user fill in a purchase request (title, product, contact name, phone, address and
 * region) and post it, either as a new entry or as an edit of the record whose id came in the
 * intent. initComponent binds the views, registers on the event bus and loads the region tree from
 * assets. When an id is present, getQyInfo then fills the form and the region label from the
 * server. The region row opens AreaActivity, and onActivityResult shows the names it returns. On
 * confirm, alertGongYingPost validates the fields, picks a region id from the shared Common
 * selection or the loaded ids, and posts. On success it opens the detail page and clears that
 * shared selection.
 */
package com.obtezo.fauction.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.event.BusProvider;
import com.obtezo.fauction.model.Area;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.home.event.AreaStrEventData;
import com.obtezo.fauction.ui.other.AreaActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * Bound fields and handlers are package-private so the generated ViewBinder in the same package
 * can assign and call them.
 */
public class AlertQgActivity extends BaseActivity{

    @Bind(R.id.ed_title)
    EditText edTitle;
    @Bind(R.id.ed_product)
    EditText edProduct;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.ed_address)
    EditText edAddress;
    @Bind(R.id.area)
    RelativeLayout area;
    @Bind(R.id.szdq)
    TextView szdq;
    @Bind(R.id.sel_area)
    TextView selArea;

    /**
     * The region ids start empty, and getQyInfo overwrites them with the loaded record's ids,
     * which alertGongYingPost uses as its fallback. id keeps the intent's value until a successful
     * post replaces it with the id the server returns.
     */
    String areaId = "";
    String provinceId = "";
    String cityId = "";
    String id = "";

    /**
     * The province/city/area tree is read once in initComponent, and getQyInfo walks it to turn
     * stored ids into a label. It is null if the asset could not be read.
     */
    List<Area> areas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.back)
    void onBackClick(){
        onBackPressed();
    }
    @Override
    protected void initComponent(Bundle bundle) {
        setContentView(R.layout.activity_alert_qg);
        // Binding has to follow setContentView so the views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        // The tree is loaded before getQyInfo is started, so it is in place when that request's
        // callback walks it.
        areas = initJsonData();

        id = getIntent().getStringExtra("id");
        // 没有 id 是发布新求购(SendQyActivity)，不用加载
        if (id != null) getQyInfo();

    }
    private Context getActivity(){
        return this;
    }

    @OnClick(R.id.area)
    void toAeraSelectClick(){
        Intent intent = new Intent();
        intent.setClass(getActivity(),AreaActivity.class);
        // Request code 0 is never checked; onActivityResult switches on the result code alone.
        startActivityForResult(intent,0);
    }

    @OnClick(R.id.comfirm_send)
    void onComfirmSendClick(){
        alertGongYingPost();

    }

    /**
     * Each field is trimmed first, so input of only spaces counts as empty. The checks run in form
     * order and stop at the first empty field with a toast, without posting.
     */
    private void alertGongYingPost(){

        String nameStr = edName.getText().toString().trim();
        String mobileStr = edPhone.getText().toString().trim();
        String addressDetailStr = edAddress.getText().toString().trim();

        String titleStr = edTitle.getText().toString().trim();
        String productStr = edProduct.getText().toString().trim();

        if (titleStr==null || titleStr.equals("")){
            ToastUtil.showLongToast(getActivity(),"请填写求购标题");
            return;
        }
        if (productStr==null || productStr.equals("")){
            ToastUtil.showLongToast(getActivity(),"请填写求购产品");
            return;
        }


        if (nameStr==null || nameStr.equals("")){
            ToastUtil.showLongToast(getActivity(),"请填写联系人");
            return;
        }
        if (mobileStr==null || mobileStr.equals("")){
            ToastUtil.showLongToast(getActivity(),"请填写联系电话");
            return;
        }
        if (addressDetailStr==null || addressDetailStr.equals("")){
            ToastUtil.showLongToast(getActivity(),"请填写联系地址");
            return;
        }

        // The timestamp sent with the request is the same one fed into the sign, together with the
        // Business/buy pair.
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(getActivity(),timestamp,"Business","buy");

        // Use the most specific newly selected region, otherwise fall back to the loaded one
        if (Common.area==null){
            if (Common.city==null){
                if (Common.province!=null){
                    areaId = Common.province.getId();
                }
            }else{
                areaId = Common.city.getId();
            }

        }else{
            areaId = Common.area.getId();
        }
        // This runs only when the loaded area id was empty or missing and nothing new was picked.
        // It falls back to the city id, then the province id. Example: area "", city "", province
        // "P" gives "P".
        if (areaId == null || areaId.equals("")){
            if (cityId == null || cityId.equals("")){
                areaId = provinceId;
            }else{
                areaId = cityId;
            }
        }

        Logger.i("areaId","areaId="+areaId);

        // The id parameter carries the intent's id, which is null when the activity was opened
        // without one.
        OkHttpUtils
                .post()
                .url(ServerApiConstant.BUSINESS_BUY)
                .addParams("sign",sign)
                .addParams("codes", ConfigUserManager.getToken(getActivity()))
                .addParams("timestamp",timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id",ConfigUserManager.getUserId(getActivity()))
                .addParams("title",titleStr)
                .addParams("content", productStr)
                .addParams("area",areaId)
                .addParams("address",addressDetailStr)
                .addParams("name",nameStr)
                .addParams("id",id)
                .addParams("tel",mobileStr)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showShortToast(getActivity(), getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response){
                Logger.i(TAG+"addareaId",response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getIntValue("code");
                // Code 0 is success: the returned id replaces the local one and builds the detail
                // URL. That URL is stored in Common and also passed as intent extras to
                // WebShowQiuGouDetailActivity.
                if (code==0){
                    id = jsonObject.getString("id");
                    ToastUtil.showLongToast(getActivity(),"修改成功");

                    Intent intent = new Intent(getActivity(),WebShowQiuGouDetailActivity.class);
                    Common.webDetailUrl = ServerApiConstant.CO_QIUGOU_DETAIL+id;
                    Common.webDetailId = id;
                    intent.putExtra("id",id);
                    intent.putExtra("url",ServerApiConstant.CO_QIUGOU_DETAIL+id);
                    intent.putExtra("title","求购详情");
                    getActivity().startActivity(intent);
                    // finish only schedules the close, so the lines below still run. Clearing
                    // Common's area, province and city stops this pick from being read at the top
                    // of the next submit.
                    finish();

                    Common.area = null;
                    Common.province = null;
                    Common.city = null;

                }else if(code==-1){
                    ToastUtil.showLongToast(getActivity(),"您还未登录请先登录");
                }else{
                    ToastUtil.showLongToast(getActivity(),jsonObject.getString("msg"));
                }

            }
        });
    }


    private void getQyInfo(){

        String timestamp = DateUtil.getStringDate();
        // This request is signed like the submit, but with the editBuy pair and only the id as
        // payload.
        String sign = Util.createSign(getActivity(),timestamp,"Business","editBuy");

        OkHttpUtils
                .post()
                .url(ServerApiConstant.BUSINESS_EDITBUY)
                .addParams("sign",sign)
                .addParams("codes", ConfigUserManager.getToken(getActivity()))
                .addParams("timestamp",timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id",ConfigUserManager.getUserId(getActivity()))
                .addParams("id",id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showShortToast(getActivity(), getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response){
                Logger.i(TAG+"xxxx",response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getIntValue("code");
                // data is read before code is checked, but the form and region ids are filled only
                // when code is 0.
                JSONObject data = jsonObject.getJSONObject("data");
                if (code==0){
                    edTitle.setText(data.getString("title"));
                    edProduct.setText(data.getString("body"));
                    edName.setText(data.getString("name"));
                    edPhone.setText(data.getString("tel"));
                    edAddress.setText(data.getString("address"));

                    // These stored ids feed the fallback in alertGongYingPost when no new region
                    // is picked.
                    provinceId = data.getString("province");
                    cityId = data.getString("city");
                    areaId = data.getString("area");

                    // The label is built by matching ids level by level: the province name, then a
                    // space and the city name from that province, then a space and the area name
                    // from that city. Ids naming Guangdong, Guangzhou and Tianhe give "Guangdong
                    // Guangzhou Tianhe". If the city id matches nothing, only the province name
                    // shows.
                    StringBuilder sb = new StringBuilder();
                    for (Area area : areas) {
                        String pid = area.getProvince().getId();
                        // Prefixing with "" turns a null id into the text "null" instead of
                        // throwing, so a missing id matches no real entry.
                        if (pid.equals(""+provinceId)){
                            Area.ProvinceBean province = area.getProvince();
                            Logger.i("province.getName()=",""+province.getName());

                            sb.append(province.getName());

                            List<Area.ProvinceBean.CityBean> citys = province.getCity();
                            for (Area.ProvinceBean.CityBean city : citys) {
                                if (city.getId().equals(""+cityId)) {
                                    sb.append(" " + city.getName());
                                    // This local list shadows the areas field only inside the city
                                    // loop.
                                    List<Area.ProvinceBean.CityBean.AreaBean> areas = city.getArea();
                                    for (Area.ProvinceBean.CityBean.AreaBean areaBean : areas) {
                                        if (areaBean.getId().equals(""+areaId)){
                                            sb.append(" "+areaBean.getName());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    selArea.setText(sb.toString());

                }else{
                    ToastUtil.showLongToast(getActivity(),jsonObject.getString("msg"));
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the label unchanged. The three names are joined
        // with spaces, so a missing extra shows up as "null" in the text.
        switch (resultCode){
            case RESULT_OK:
                String mCurrentProviceName = data.getStringExtra("mCurrentProviceName");
                String mCurrentCityName= data.getStringExtra("mCurrentCityName");
                String mCurrentDistrictName = data.getStringExtra("mCurrentDistrictName");

                // The same joined text goes onto the bus as AreaStrEventData before the label here
                // is updated.
                BusProvider.getInstance().post(new AreaStrEventData(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentDistrictName));

                selArea.setText(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentDistrictName);
                break;
            default:

                break;
        }
    }

    /**
     * The lifecycle and network hooks that BaseActivity requires have no work to do here.
     */
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void pause() {

    }

    @Override
    protected void resume() {

    }

    @Override
    protected void destory() {

    }

    @Override
    protected void onNetWorkReConnected() {

    }

    @Override
    protected void onNetWorkConnectFail() {

    }


    /**
     * Reads assets/area.json as GBK text and parses it with Gson into a list
     * of Area. Returns null if reading fails.
     */
    private List<Area> initJsonData(){
        List<Area> areas = null;
        try{
            StringBuffer sb = new StringBuffer();

            InputStreamReader is = new InputStreamReader(getAssets().open("area.json"), "gbk");
            // Reads in 1024-char chunks until read returns -1, appending only the len characters
            // filled on each pass.
            char[] buf = new char[1024];
            int len;
            while ((len=is.read(buf)) != -1){
                sb.append(buf, 0, len);
            }
            is.close();

            Gson gson = new Gson();
            // TypeToken keeps the generic List<Area> type, so Gson builds Area objects rather than
            // plain maps.
            Type listType = new TypeToken<List<Area>>(){}.getType();
            areas = gson.fromJson(sb.toString(), listType);
        }catch(IOException e){
            e.printStackTrace();
        }
        return areas;
    }
}
