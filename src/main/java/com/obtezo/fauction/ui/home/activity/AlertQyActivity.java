/*
 * Edits a record through a form. When the screen is started with an "id" extra, it fetches that
 * record, fills the text fields and rebuilds a region label; on confirm it validates the form and
 * posts the edited values back. initComponent binds the views and loads the province, city and
 * district tree from the area.json asset before getQyInfo runs, because getQyInfo's response
 * handler walks that tree. getQyInfo keeps the loaded region ids in fields, and alertGongYingPost
 * reads them again. A successful save opens the detail page, finishes this screen and clears the
 * static region selection in Common.
 */
package com.obtezo.fauction.ui.home.activity;

import android.app.Activity;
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
import java.util.List;

import okhttp3.Call;

public class AlertQyActivity extends BaseActivity {
    @Bind(R.id.ed_title)
    EditText edTitle;
    @Bind(R.id.ed_product)
    EditText edProduct;
    @Bind(R.id.ed_gys)
    EditText edGys;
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
     * Replaced by the intent extra in initComponent and again by the server's id after a
     * successful save; it is sent as the "id" parameter on both requests.
     */
    String id="";
    /**
     * Region tree parsed from area.json; it stays null if the asset could not be read.
     */
    List<Area> areas;
    /**
     * Filled by getQyInfo from the loaded record; on confirm, areaId is also overwritten with the
     * chosen id before sending.
     */
    String areaId="";
    String provinceId="";
    String cityId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.back)
     void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alert_gy);
        // Must follow setContentView, because binding looks the widgets up in the inflated layout.
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        // Loaded before getQyInfo is called, since getQyInfo's response handler iterates this list
        // to build the region label.
        areas = initJsonData();
        id=getIntent().getStringExtra("id");
        // 没有 id 是发布新供应(SendQyActivity)，不用加载
        if (id != null) getQyInfo();
    }

    /**
     * Returns the activity as a Context, so code inside the anonymous StringCallback classes can
     * reach it where this would mean the callback.
     */
    private Context getActivity() {
        return this;

    }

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
    @OnClick(R.id.comfirm_send)
    void onComfirmSendClick() {
       alertGongYingPost();
    }
    @OnClick(R.id.area)
     void toAeraSelectClick() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AreaActivity.class);
        startActivityForResult(intent, 0);
    }
    private void alertGongYingPost() {
        // Each value is trimmed, so a field holding only spaces counts as empty.
        String name = edName.getText().toString().trim();
        String tel = edPhone.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        String title = edTitle.getText().toString().trim();
        String body = edProduct.getText().toString().trim();
        String content = edGys.getText().toString().trim();
        // Checks run in order: title, product, contact name, phone, address. Only the first empty
        // one is reported, and nothing is sent. The edGys text is not checked and may be sent
        // empty.
        if (title == null || title.equals("")) {
            ToastUtil.showLongToast(getActivity(), "请填写供应标题");
        } else if (body == null || body.equals("")) {
            ToastUtil.showLongToast(getActivity(), "请填写供应产品");
        } else if (name == null || name.equals("")) {
            ToastUtil.showLongToast(getActivity(), "请填写联系人");
        } else if (tel == null || tel.equals("")) {
            ToastUtil.showLongToast(getActivity(), "请填写联系电话");
        } else if (address == null || address.equals("")) {
            ToastUtil.showLongToast(getActivity(), "请填写联系地址");
        }else{
            // The same timestamp feeds the sign and is sent as its own parameter, so both describe
            // one request.
            String timestamp = DateUtil.getStringDate();
            String sign = Util.createSign(getActivity(), timestamp, "Business", "sale");
            // Use the most specific selected region, else fall back to the loaded city or province
            if (Common.area==null){
                if (Common.city==null){
                    if (Common.province!=null){
                        areaId=Common.province.getId();
                    }
                }else {
                    areaId=Common.city.getId();
                }
            }else {
                areaId=Common.area.getId();
            }
            // If no Common selection exists, areaId still holds the district id loaded by
            // getQyInfo. If that is empty or missing too, the city id is used, then the province
            // id. Example: province "p", city "c", district "" sends "c".
            if (areaId == null || areaId.equals("")){
                if (cityId == null || cityId.equals("")){
                    areaId=provinceId;
                }else {
                    areaId=cityId;
                }
            }
            Logger.i("areaId","areaId="+areaId);
            // edProduct goes out as "content" and edGys as "desc", while getQyInfo reads the same
            // two values back from "body" and "content".
            OkHttpUtils.post()
                    .url(ServerApiConstant.BUSINESS_SALE)
                    .addParams("sign", sign)
                    .addParams("codes", ConfigUserManager.getToken(getActivity()))
                    .addParams("timestamp", timestamp)
                    .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                    .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                    .addParams("title", title)
                    .addParams("content", body)
                    .addParams("desc", content)
                    .addParams("area", areaId)
                    .addParams("address", address)
                    .addParams("name", name)
                    .addParams("id", id)
                    .addParams("tel", tel)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtil.showShortToast(getActivity(), getString(R.string.net_error));
                        }

                        @Override
                        public void onResponse(String response) {
                            Logger.i(TAG + "add", response);
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            // getIntValue returns 0 when "code" is missing, and that case takes
                            // the success branch.
                            int code = jsonObject.getIntValue("code");
                            if (code == 0) {
                                // The server's id replaces the local one and builds the detail
                                // URL. For example, id "42" gives CO_GONGYING_DETAIL followed by
                                // "42", which is stored both in Common and in the intent extras.
                                id = jsonObject.getString("id");
                                ToastUtil.showLongToast(getActivity(), "修改成功");
                                Intent intent = new Intent(getActivity(), WebShowGongYingDetailActivity.class);
                                Common.webDetailUrl = ServerApiConstant.CO_GONGYING_DETAIL + id;
                                Common.webDetailId = id;
                                intent.putExtra("id", id);
                                intent.putExtra("url", ServerApiConstant.CO_GONGYING_DETAIL + id);
                                intent.putExtra("title", "供应详情");
                                getActivity().startActivity(intent);
                                AlertQyActivity.this.finish();
                                // Clearing the static selection means the next form that finds
                                // Common empty falls back to its own loaded ids instead of this
                                // choice.
                                Common.area=null;
                                Common.province=null;
                                Common.city=null;
                            } else if (code == -1) {
                                ToastUtil.showLongToast(getActivity(), "您还未登录请先登录");
                            } else {
                                ToastUtil.showLongToast(getActivity(), jsonObject.getString("msg"));
                            }
                        }
                    });
        }
    }
    /**
     * Fetches one record by id with a request signed with the timestamp and the names "Business"
     * and "editSupply", then copies its fields into the form.
     */
    private  void getQyInfo(){
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(getActivity(), timestamp, "Business", "editSupply");
        OkHttpUtils.post()
                .url(ServerApiConstant.BUSINESS_EDITSUPPLY)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(getActivity()))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(getActivity(), getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "alert", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        JSONObject responseObject = jsonObject.getJSONObject("data");
                        if (code == 0) {
                            edTitle.setText(responseObject.getString("title"));
                            edProduct.setText(responseObject.getString("body"));
                            edGys.setText(responseObject.getString("content"));
                            edName.setText(responseObject.getString("name"));
                            edPhone.setText(responseObject.getString("tel"));
                            edAddress.setText(responseObject.getString("address"));
                            // These ids persist for the activity's lifetime and are read again
                            // when the user confirms.
                            provinceId=responseObject.getString("province");
                            cityId=responseObject.getString("city");
                            areaId=responseObject.getString("area");

                            // Builds "province city district" by matching ids down the tree. For
                            // example, province "p" named A, city "c" named B and district "d"
                            // named C give "A B C". An unmatched city leaves only "A", and an
                            // unmatched province leaves the label empty.
                            StringBuilder builder=new  StringBuilder();
                            for (Area area:areas) {
                                Area.ProvinceBean p=area.getProvince();
                                // This local id shadows the record id field and holds only a
                                // province id.
                                String id=p.getId();
                                // Prefixing "" turns a null id into the text "null", which matches
                                // no ordinary id, so a field missing from the response just leaves
                                // that level out of the label.
                                if (id.equals(""+provinceId)){
                                    Area.ProvinceBean province = area.getProvince();
                                    Logger.i("province.getName()=",""+province.getName());
                                    builder.append(province.getName());
                                    List<Area.ProvinceBean.CityBean> citys = province.getCity();
                                    for (Area.ProvinceBean.CityBean city:citys) {
                                        if(city.getId().equals(""+cityId)){
                                            builder.append(" "+city.getName());
                                            // This local list shadows the areas field and holds
                                            // only the districts of the matched city.
                                            List<Area.ProvinceBean.CityBean.AreaBean> areas = city.getArea();
                                            for (Area.ProvinceBean.CityBean.AreaBean areaBean:areas) {
                                                if(areaBean.getId().equals(""+areaId)){
                                                    builder.append(" "+areaBean.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            selArea.setText(builder.toString());
                        } else {
                            ToastUtil.showLongToast(getActivity(), jsonObject.getString("msg"));
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker leaves the label and ids as they were.
        switch (resultCode) { // resultCode为回传的标记
            case Activity.RESULT_OK:
                String mCurrentProviceName= data.getStringExtra("mCurrentProviceName");
                String mCurrentCityName= data.getStringExtra("mCurrentCityName");
                String mCurrentDistrictName= data.getStringExtra("mCurrentDistrictName");
                // The three names, joined with single spaces, are posted on the bus as an
                // AreaStrEventData and shown in selArea. areaId is not changed here, so the id
                // sent on confirm still comes from Common or the loaded ids.
                BusProvider.getInstance().post(new AreaStrEventData(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentDistrictName));
                selArea.setText(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentDistrictName);
                break;
            default:
                break;
        }
    }
    /**
     * Reads the area.json asset as GBK text in 1024-char chunks, then parses it with Gson into a
     * list of Area. The anonymous TypeToken subclass keeps the List<Area> element type that a
     * plain class literal would lose. On IOException it prints the trace and returns null.
     */
    private List<Area> initJsonData() {
        List<Area> areas = null ;
        try {
            StringBuffer sb = new StringBuffer();
            InputStreamReader is = new InputStreamReader(getAssets().open("area.json"), "gbk");
            int len = -1;
            char[] buf = new char[1024];
            while ((len = is.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
            is.close();


            Gson gson = new Gson();
            areas= gson.fromJson(sb.toString(), new TypeToken<List<Area>>(){}.getType());
            return areas;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return areas;
    }
}
