/*
 * Lets the user submit an offer for the item whose id comes from the launching intent. Tapping the
 * confirm view calls inquiryPost. inquiryPost requires non-empty trimmed text in edProduct and
 * edPhone, then builds a signed POST to ServerApiConstant.BUSINESS_OFFER with the stored token,
 * client id and user id. In the reply, code 0 shows a success toast and finishes the activity, and
 * any other code shows the server's "msg". The layout must be set and ButterKnife bound in
 * initComponent before the EditText fields are touched.
 */
package com.obtezo.fauction.ui.home.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OfferFillActivity extends BaseActivity {
    @Bind(R.id.ed_product)
    EditText edProduct;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    /**
     * Holds the item id for the "id" parameter. The value from the intent extra in initComponent
     * replaces the empty default.
     */
    String id = "";

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind searches it for the annotated ids.
        setContentView(R.layout.activity_offer_fill);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
    }

    @OnClick(R.id.comfirm_send)
    void onComfirmSendClick() {
        inquiryPost();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    private void initView() {

    }

    /**
     * Checks run in a fixed order: the content is checked first and only then the phone. For
     * example, empty content with a filled phone shows the content prompt and sends nothing.
     * Trimming rejects input made only of spaces.
     */
    private void inquiryPost() {
        String mobileStr = edPhone.getText().toString().trim();
        String contentStr = edProduct.getText().toString().trim();
        if (null != contentStr && !contentStr.equals("")) {
            if (null != mobileStr && !mobileStr.equals("")) {
                // The timestamp is taken once so the signature and the "timestamp" parameter are
                // built from the same value.
                String timestamp = DateUtil.getStringDate();
                String sign = Util.createSign(this, timestamp, "Business", "offer");
                OkHttpUtils.post().url(ServerApiConstant.BUSINESS_OFFER)
                        .addParams("sign", sign)
                        .addParams("codes", ConfigUserManager.getToken(this))
                        .addParams("timestamp", timestamp)
                        .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                        .addParams("user_id", ConfigUserManager.getUserId(this))
                        .addParams("id", id)
                        .addParams("type", "1")
                        .addParams("content", contentStr)
                        .addParams("tel", mobileStr)
                        .build().execute(new StringCallback() {
                    // A failed request shows the network error and leaves the form open.
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(OfferFillActivity.this, getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        // The full reply is logged before it is parsed.
                        Logger.i(TAG + "add", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A reply without "code" reads as 0 through getIntValue and is handled as
                        // a success.
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showLongToast(OfferFillActivity.this, "报价成功");
                            // The form closes only on success, so after a server error the user
                            // can correct the input and resend.
                            finish();
                        } else {
                            ToastUtil.showLongToast(OfferFillActivity.this, jsonObject.getString("msg"));
                        }
                    }
                });
            } else {
                ToastUtil.showLongToast(OfferFillActivity.this, "请填写联系号码");
            }
        } else {
            ToastUtil.showLongToast(OfferFillActivity.this, "请填写你要报价的内容");
        }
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
}
