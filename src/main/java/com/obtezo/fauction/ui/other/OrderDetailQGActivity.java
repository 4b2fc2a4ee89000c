/*
 * Shows one purchase-request order loaded from ORDER_DETAIL by the intent's "id" extra, with a pay
 * button only for the buyer side of an unpaid order. initComponent sets the title, binds the views
 * and posts the request. The callback fills the views and stores oid, which onToPayClick later
 * passes to WxPayUtil together with the original id. The role comes from the "mold" extra, which
 * is read inside the callback rather than at start-up.
 */
package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.utils.WxPayUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 求购订单详情("id"，"mold" 1 买方、2 卖方)
 */
public class OrderDetailQGActivity extends BaseActivity {
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.cj_sendtime)
    TextView cjSendtime;
    @Bind(R.id.commission)
    TextView commission;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_pay_type)
    TextView orderPayType;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.order_time_blank)
    TextView orderTimeBlank;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.send_time)
    TextView sendTime;
    @Bind(R.id.send_time_blank)
    TextView sendTimeBlank;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.to_exit)
    TextView toExit;
    @Bind(R.id.to_pay)
    TextView toPay;
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.username)
    TextView username;

    /**
     * Order number from "oid". It is null until a detail response succeeds.
     */
    private String oid;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_qg);
        ButterKnife.bind(this);
        // The title is set before the request, so it still shows when loading fails.
        topTitle.setText("订单详情");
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
                        // A non-zero code shows the server's "msg" and leaves the screen unfilled.
                        if (jsonObject.getIntValue("code") != 0) {
                            ToastUtil.showLongToast(OrderDetailQGActivity.this, jsonObject.getString("msg"));
                            return;
                        }
                        JSONObject data = jsonObject.getJSONObject("data");
                        oid = data.getString("oid");
                        title.setText(data.getString("title"));
                        // Price and quantity always carry a ton label here, whereas the auction
                        // detail screen reads "unit" from the response.
                        cjPrice.setText("￥" + data.getString("price") + "/吨");
                        cjNum.setText(data.getString("num") + "吨");
                        cjAllPrice.setText("￥" + data.getString("total_price"));
                        commission.setText("￥" + data.getString("commission"));
                        cjSendtime.setText(data.getString("delivery"));
                        total.setText("实付 ￥" + data.getString("pay_amount"));
                        orderNum.setText(oid);
                        orderTime.setText(data.getString("add_time"));
                        sendTime.setText(data.getString("send_time"));
                        // Only a "pay_state" of "1" maps to the payment method text. Anything
                        // else, including a missing field, reads as unpaid.
                        orderPayType.setText("1".equals(data.getString("pay_state")) ? "微信支付" : "未支付");
                        JSONObject receipt = data.getJSONObject("receipt");
                        // Without a "receipt" object, the contact and address views keep their
                        // layout text.
                        if (receipt != null) {
                            username.setText(receipt.getString("uname"));
                            phone.setText(receipt.getString("mobile"));
                            address.setText(receipt.getString("address"));
                        }
                        // "mold" 1 是买方，未支付时可以去支付；2 是卖方
                        boolean buyer = "1".equals(getIntent().getStringExtra("mold"));
                        // For example, mold "1" with pay_state "0" shows the button, while mold
                        // "2" or pay_state "1" hides it. A missing "mold" extra counts as not the
                        // buyer.
                        toPay.setVisibility(buyer && !"1".equals(data.getString("pay_state")) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.to_pay)
    void onToPayClick() {
        // Uses 4 as the second argument, the same value QGOrderSubmitActivity passes to WxPayUtil.
        WxPayUtil.payOrder(this, 4, oid, getIntent().getStringExtra("id"));
    }
}
