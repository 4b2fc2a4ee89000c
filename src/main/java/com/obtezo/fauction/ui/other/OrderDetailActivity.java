/*
 * Loads one auction order from ORDER_DETAIL by the intent's "id" extra, fills the detail screen,
 * and lets the user pay or view logistics. initComponent binds the views and starts
 * orderDetailPost. The response callback stores oid and waybill in fields that the click handlers
 * later read, so both stay null until a successful response has arrived. onToPayClick hands oid
 * and the original id to WxPayUtil, and toLookLogicsticsClick passes waybill to
 * LookLogisticsInfoActivity as "num".
 */
package com.obtezo.fauction.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.utils.WxPayUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 拍品订单详情("id")
 */
public class OrderDetailActivity extends BaseActivity {
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.bond)
    TextView bond;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.commission)
    TextView commission;
    @Bind(R.id.delivery_icon)
    ImageView deliveryIcon;
    @Bind(R.id.diyong)
    TextView diyong;
    @Bind(R.id.logistics_date)
    TextView logisticsDate;
    @Bind(R.id.logistics_info)
    TextView logisticsInfo;
    @Bind(R.id.logistics_name)
    TextView logisticsName;
    @Bind(R.id.look_logistics)
    TextView lookLogistics;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.order_time_blank)
    TextView orderTimeBlank;
    @Bind(R.id.packing)
    TextView packing;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.pay_time_blank)
    TextView payTimeBlank;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.pswl)
    TextView pswl;
    @Bind(R.id.send_time)
    TextView sendTime;
    @Bind(R.id.send_time_blank)
    TextView sendTimeBlank;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_img)
    ImageView titleImg;
    @Bind(R.id.to_pay)
    TextView toPay;
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.username)
    TextView username;

    /**
     * Order number from the response's "oid". It is shown as the order number and sent to payment.
     */
    private String oid;
    /**
     * Waybill number from "waybill.num". It stays null when the order has no waybill, and in that
     * case the look-logistics button is hidden.
     */
    private String waybill;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        orderDetailPost();
    }

    /**
     * 订单：成交、佣金、保证金、包装和配送，下单、付款、发货时间；未付款时可以去支付，有运单时可以查看物流
     */
    private void orderDetailPost() {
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
                        // Any non-zero code shows the server's "msg" and leaves the views empty,
                        // with oid and waybill still null.
                        if (jsonObject.getIntValue("code") != 0) {
                            ToastUtil.showLongToast(OrderDetailActivity.this, jsonObject.getString("msg"));
                            return;
                        }
                        JSONObject data = jsonObject.getJSONObject("data");
                        oid = data.getString("oid");
                        // The unit is appended to both price and quantity. For example, price
                        // "12.5", num "40" and unit "kg" give "￥12.5/kg" and "40kg".
                        String unit = data.getString("unit");
                        topTitle.setText("订单详情");
                        title.setText(data.getString("title"));
                        // Without a "pic" value the title image keeps whatever the layout set.
                        if (data.getString("pic") != null) {
                            Picasso.with(OrderDetailActivity.this).load(data.getString("pic")).into(titleImg);
                        }
                        cjPrice.setText("￥" + data.getString("price") + "/" + unit);
                        cjNum.setText(data.getString("num") + unit);
                        cjAllPrice.setText("￥" + data.getString("total_price"));
                        commission.setText("￥" + data.getString("commission"));
                        bond.setText("￥" + data.getString("bond"));
                        // The bond is shown twice: once as its own line and once, with a minus
                        // sign, as the deduction line. The paid total is taken as-is from
                        // "pay_amount" and is not computed here.
                        diyong.setText("-￥" + data.getString("bond"));
                        total.setText("实付 ￥" + data.getString("pay_amount"));
                        packing.setText(data.getString("packing"));
                        pswl.setText(data.getString("logistics"));
                        orderNum.setText(oid);
                        orderTime.setText(data.getString("add_time"));
                        payTime.setText(data.getString("pay_time"));
                        sendTime.setText(data.getString("send_time"));
                        // The payment method text is fixed and does not depend on the response.
                        order_pay_type.setText("微信支付");
                        JSONObject receipt = data.getJSONObject("receipt");
                        // With no "receipt" object, the name, phone and address views keep their
                        // layout text.
                        if (receipt != null) {
                            username.setText(receipt.getString("uname"));
                            phone.setText(receipt.getString("mobile"));
                            address.setText(receipt.getString("address"));
                        }
                        // The pay button is hidden only when "pay_state" is exactly "1". Any other
                        // value, including a missing field, leaves it visible.
                        toPay.setVisibility("1".equals(data.getString("pay_state")) ? View.GONE : View.VISIBLE);
                        JSONObject logistics = data.getJSONObject("waybill");
                        // No waybill: the logistics button is hidden and a placeholder name is
                        // shown. waybill therefore stays null while its click handler cannot be
                        // reached.
                        if (logistics == null) {
                            lookLogistics.setVisibility(View.GONE);
                            logisticsName.setText("暂无物流信息");
                        } else {
                            waybill = logistics.getString("num");
                            logisticsName.setText(logistics.getString("name") + " " + waybill);
                            JSONArray info = logistics.getJSONArray("info");
                            // The last entry of "info" is shown as the latest status, so an array
                            // of three entries shows info[2]. An empty array shows a notice that
                            // the courier has been asked to collect.
                            logisticsInfo.setText(info.isEmpty() ? "已通知快递方揽件" : info.getString(info.size() - 1));
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.to_pay)
    void onToPayClick() {
        // Passes 1 as the second argument, where the purchase-request order screens pass 4. oid is
        // null if this is tapped before the detail response has succeeded.
        WxPayUtil.payOrder(this, 1, oid, getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.look_logistics)
    void toLookLogicsticsClick() {
        Intent intent = new Intent(this, LookLogisticsInfoActivity.class);
        intent.putExtra("num", waybill);
        startActivity(intent);
    }
}
