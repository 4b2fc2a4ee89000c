/*
 * Shows the outcome of a payment for an order and offers follow-up navigation. On creation it
 * inflates and binds the layout, loads an area list from assets, then issues two signed
 * asynchronous posts one after another: one for the payment result of the order passed as the
 * "oid" extra, one for up to six recommended products. The payment callback fills the text views
 * and sets aid, oid and flag, and flag later decides where the order-detail button leads. Back
 * navigation, by the back view or the system key, checks the shared Common.qiuGou_flowork value to
 * decide whether to post a bus event and open the record screen with aid before finishing.
 */
package com.obtezo.fauction.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import com.obtezo.fauction.model.PayQGPo;
import com.obtezo.fauction.model.RecommondPo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.category.adapter.MyGridView;
import com.obtezo.fauction.ui.home.activity.QiuGouPriceYBossRecordActivity;
import com.obtezo.fauction.ui.other.adapter.MyGridAdapter;
import com.obtezo.fauction.ui.other.event.ActivityModelEventData;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.DialogUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PayStateQGActivity extends BaseActivity {
    private static final int SDK_PAY_FLAG = 1;
    @Bind(R.id.success_title)
    TextView successTitle;
    @Bind(R.id.state_img)
    ImageView stateImg;
    @Bind(R.id.state_txt)
    TextView stateTxt;
    @Bind(R.id.npp)
    TextView npp;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.pay_state)
    TextView payState;
    @Bind(R.id.pay_method)
    TextView payMethod;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.gridview)
    com.obtezo.fauction.ui.category.adapter.MyGridView gridview;

    /**
     * Recommendations appended by recommondProductPost and shown by the grid adapter; nothing
     * clears it, so a second call would append after the first batch.
     */
    ArrayList<RecommondPo> fauctionDos = new ArrayList<>();
    @Bind(R.id.back_main)
    Button backMain;
    @Bind(R.id.order_detail)
    Button order_detail;

    String oid;
    /**
     * Set from the payment response and sent as the "id" extra to the record screen; it stays null
     * until a response with code 0 arrives.
     */
    String aid;

    /**
     * True only after a payment response whose pay_state is "1"; it starts false, so a tap on
     * order_detail before that response opens the resubmit screen.
     */
    boolean flag;

    private String TAG = "PayStateActivity";

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, since binding looks views up in the
        // inflated layout, and binding has to come before the two posts because their callbacks
        // write into the bound fields.
        setContentView(R.layout.order_pay_state_qg);
        ButterKnife.bind(this);
        list = initJsonData();
        orderOrderPayStatePost();
        recommondProductPost("1");
        initView();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    private void initView() {

    }

    @OnClick(R.id.back_main)
    void onBackMainClick() {
        Intent intent = new Intent();
        intent.putExtra("id", aid);
        // Goes to the record screen for aid and closes this one, so it is not left on the back
        // stack.
        intent.setClass(PayStateQGActivity.this, QiuGouPriceYBossRecordActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.order_detail)
    void onOrderDetailClick() {
        if (flag) {
            Intent intent=new Intent();
            intent.setClass(PayStateQGActivity.this, OrderDetailQGActivity.class);
            // The incoming "id" extra, not oid from the response, is forwarded to the next screen
            // in both branches.
            intent.putExtra("id",getIntent().getStringExtra("id"));
            intent.putExtra("mold","1");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(PayStateQGActivity.this, QGOrderSubmitActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            startActivity(intent);
            finish();
        }

    }

    @OnClick(R.id.back)
    void onBackClick() {

        // Common.qiuGou_flowork is a shared static value; when it equals 1 the bus gets
        // ActivityModelEventData(5) before the record screen opens, and for any other value the
        // screen just closes.
        if (Common.qiuGou_flowork  == 1) {
            BusProvider.getInstance().post(new ActivityModelEventData(5));
            Intent intent = new Intent();
            intent.putExtra("id", aid);
            intent.setClass(PayStateQGActivity.this, QiuGouPriceYBossRecordActivity.class);
            startActivity(intent);
            finish();
            return;
        } else {
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        if (Common.qiuGou_flowork  == 1) {
            BusProvider.getInstance().post(new ActivityModelEventData(5));
            Intent intent = new Intent();
            intent.putExtra("id", aid);
            intent.setClass(PayStateQGActivity.this, QiuGouPriceYBossRecordActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }


    private void orderOrderPayStatePost() {
        // Shows a loading dialog that both onError and onResponse dismiss, so every outcome of the
        // request closes it.
        DialogUtil.showDialog(this, "加载中", false);
        String timestamp = DateUtil.getStringDate();
        // The same timestamp string is used for the signature and sent as the timestamp parameter,
        // so both must come from this one call.
        String sign = Util.createSign(PayStateQGActivity.this, timestamp, "BigB", "payResult");
        // The order id comes from the "oid" extra, while the navigation handlers use the "id"
        // extra.
        String order_num = getIntent().getStringExtra("oid");
        Logger.i(TAG, "oid---=" + order_num);
        OkHttpUtils.post().url(ServerApiConstant.BIGB_PAYRESULT).addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(PayStateQGActivity.this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(PayStateQGActivity.this))
                .addParams("user_id", ConfigUserManager.getUserId(PayStateQGActivity.this))
                .addParams("oid", order_num).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtil.dismiss();
                ToastUtil.showShortToast(PayStateQGActivity.this, getString(R.string.net_error));
            }

            @Override

            public void onResponse(String response) {
                Logger.i(TAG + "QGpay_state", response);
                JSONObject result = JSONObject.parseObject(response);

                Integer code = result.getIntValue("code");
                // Only code 0 fills the views; any other code leaves the layout's default text in
                // place and just closes the dialog.
                if (code == 0) {
                    Gson gson = new Gson();
                    // fastjson was only used to read code; the full body is parsed again with Gson
                    // into the typed PayQGPo model.
                    PayQGPo payPo = gson.fromJson(response, PayQGPo.class);
                    aid = payPo.getData().getAid();
                    price.setText("￥" + payPo.getData().getTotal_price());
                    title.setText(payPo.getData().getTitle());
                    payMethod.setText(payPo.getData().getPay());
                    // Parsed as an int for the label and compared as a string below; a non-numeric
                    // value makes parseInt throw. For example, "2" leaves payState's text
                    // unchanged but still shows the failure header and sets flag false.
                    int pay_state = Integer.parseInt(payPo.getData().getPay_state());
                    switch (pay_state) {
                        case 0:
                            payState.setText("支付失败");
                            break;
                        case 1:
                            payState.setText("支付成功");
                            break;
                    }
                    oid = payPo.getData().getId();
                    // Only the exact string "1" counts as success, so every other value, including
                    // "0", gets the failure image, the resubmit label and flag false.
                    if (payPo.getData().getPay_state().equals("1")) {
                        stateTxt.setText("订单支付成功");
                        stateImg.setBackgroundResource(R.drawable.pay_success);
                        order_detail.setText("订单详情");
                        flag = true;

                    } else {
                        stateTxt.setText("订单支付失败");
                        stateImg.setBackgroundResource(R.drawable.pay_faile);
                        order_detail.setText("重新支付");
                        flag = false;
                    }
                    orderNum.setText(payPo.getData().getOid());
                    username.setText(payPo.getData().getReceipt().getUname());
                    phone.setText(payPo.getData().getReceipt().getMobile());
                    address.setText(payPo.getData().getReceipt().getAddress());
                }
                DialogUtil.dismiss();
            }
        });

    }

    /**
     * type is sent as the "id" parameter (initComponent passes "1"), and Common.proId is converted
     * to a string for "idd".
     */
    private void recommondProductPost(final String type) {

        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(PayStateQGActivity.this, timestamp, "Order", "recommend");
        OkHttpUtils.post().url(ServerApiConstant.ORDER_RECOMMEND).addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(PayStateQGActivity.this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(PayStateQGActivity.this))
                .addParams("user_id", ConfigUserManager.getUserId(PayStateQGActivity.this))
                .addParams("idd", Common.proId + "")
                .addParams("id", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "pay_state", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // recommendations are keyed "1".."6"; stop at the first missing one
                            for (int m = 0; m < 6; m++) {
                                JSONObject info = data.getJSONObject((m + 1) + "");
                                if (info != null) {
                                    Gson gson = new Gson();
                                    // A found entry is serialized back to a JSON string with
                                    // fastjson and then parsed by Gson, converting from fastjson's
                                    // object to the RecommondPo model.
                                    RecommondPo recommondPo = gson.fromJson(JSON.toJSONString(info), RecommondPo.class);
                                    fauctionDos.add(recommondPo);
                                } else {
                                    break;
                                }

                            }
                            // The adapter is set once after the loop, so the grid shows zero to
                            // six items. For example, with keys "1", "2" and "4" present, the loop
                            // stops at m = 2 because "3" is missing, and two items are shown.
                            gridview.setAdapter(new
                                    MyGridAdapter(PayStateQGActivity.this, fauctionDos));
                            // Item taps are caught but trigger nothing.
                            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                }
                            });
                        } else {
                            return;

                        }

                    }
                });
    }

    /**
     * Areas parsed by initJsonData in initComponent; null when reading the asset fails.
     */
    List<Area> list;

    /**
     * Reads area.json from assets, decodes it as GBK, and parses the text
     * into a list of Area. On IOException the stack trace is printed and null is returned.
     */
    private List<Area> initJsonData() {//解析数据

        StringBuffer sb = new StringBuffer();
        List<Area> detail = null;

        try {
            InputStreamReader is = new InputStreamReader(getAssets().open("area.json"), "gbk");
            // The stream is read in 1024-character chunks until read returns -1, and only the len
            // characters actually filled are appended each time.
            char[] buf = new char[1024];
            int len = -1;
            while ((len = is.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
            is.close();

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Area> type at runtime, which
            // Gson needs to build Area elements instead of generic maps.
            detail = gson.fromJson(sb.toString(), new TypeToken<List<Area>>() {
            }.getType());


        } catch (IOException e) {
            e.printStackTrace();
        }
        return detail;
    }


}
