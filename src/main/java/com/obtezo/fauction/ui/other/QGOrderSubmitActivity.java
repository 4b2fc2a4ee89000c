/*
 * Shows the order created from a selected purchase-request quote and pays for it directly. It
 * reuses the auction order-submit layout but hides its order_choices block. The order is loaded
 * from ORDER_DETAIL by the intent's "id" extra, and the returned oid is kept for onSubmitClick. No
 * separate submit request is made: the submit button goes straight to WxPayUtil with oid and the
 * original id.
 */
package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.obtezo.fauction.R;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.utils.WxPayUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 提交求购订单("id")：收货地址、中标价、数量、总价和佣金，微信支付
 */
public class QGOrderSubmitActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.yongjing)
    TextView yongjing;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.have_address)
    LinearLayout haveAddress;
    @Bind(R.id.to_add_address_parent)
    LinearLayout toAddAddressParent;
    @Bind(R.id.receipt_una)
    TextView receiptUna;
    @Bind(R.id.receipt_phone)
    TextView receiptPhone;
    @Bind(R.id.receipt_address)
    TextView receiptAddress;
    @Bind(R.id.order_choices)
    LinearLayout orderChoices;

    /**
     * Order number from "oid". It is null until the detail response succeeds.
     */
    private String oid;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_submit);
        ButterKnife.bind(this);
        topTitle.setText("提交订单");
        // The shared layout's packing, invoice and logistics choices are hidden, and nothing in
        // this screen reads them.
        orderChoices.setVisibility(View.GONE);
        SignedPost.to(this, ServerApiConstant.ORDER_DETAIL)
                .addParams("id", getIntent().getStringExtra("id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A non-zero code returns silently, with no toast, leaving the screen
                        // unfilled and oid null.
                        if (jsonObject.getIntValue("code") != 0) {
                            return;
                        }
                        JSONObject data = jsonObject.getJSONObject("data");
                        oid = data.getString("oid");
                        title.setText(data.getString("title"));
                        // Price and quantity are labelled in tons whatever the response contains.
                        cjPrice.setText("￥" + data.getString("price") + "/吨");
                        cjNum.setText(data.getString("num") + "吨");
                        cjAllPrice.setText("￥" + data.getString("total_price"));
                        yongjing.setText("￥" + data.getString("commission"));
                        total.setText("￥" + data.getString("pay_amount"));
                        JSONObject receipt = data.getJSONObject("receipt");
                        // No saved address: the address block is hidden and the add-address prompt
                        // is shown instead.
                        if (receipt == null) {
                            haveAddress.setVisibility(View.GONE);
                            toAddAddressParent.setVisibility(View.VISIBLE);
                        } else {
                            receiptUna.setText(receipt.getString("uname"));
                            receiptPhone.setText(receipt.getString("mobile"));
                            receiptAddress.setText(receipt.getString("address"));
                        }
                    }
                });
    }

    @OnClick(R.id.submit_order)
    void onSubmitClick() {
        // Pays with 4 as the second argument, the same value OrderDetailQGActivity uses. oid is
        // null if this is tapped before the detail response has arrived.
        WxPayUtil.payOrder(this, 4, oid, getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
