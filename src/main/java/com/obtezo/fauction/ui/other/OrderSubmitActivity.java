/*
 * Builds the submission screen for a won auction lot and turns the user's choices into a paid
 * order. initComponent reads the "productId" int extra and calls orderConfirmPost; its reply fills
 * the prices and the address block and stores the server's order id. The three select handlers let
 * the user pick packing, invoice and logistics through choose(). onSubmitOrderClick then posts the
 * id and the three chosen texts to ORDER_SUBMIT and, on code 0, starts WeChat payment with the
 * returned "oid" and "id".
 */
package com.obtezo.fauction.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 拍得拍品("productId")的订单：收货地址(没有时是添加地址)、成交价、数量、总价、佣金和保证金抵扣，
 * 选包装、发票和物流，提交后微信支付
 */
public class OrderSubmitActivity extends BaseActivity {
    @Bind(R.id.baozhengjing)
    TextView baozhengjing;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.have_address)
    LinearLayout have_address;
    @Bind(R.id.pack_type)
    TextView pack_type;
    @Bind(R.id.packet_num)
    TextView packet_num;
    @Bind(R.id.pic)
    ImageView pic;
    @Bind(R.id.receipt_address)
    TextView receiptAddress;
    @Bind(R.id.receipt_phone)
    TextView receiptPhone;
    @Bind(R.id.receipt_una)
    TextView receiptUna;
    @Bind(R.id.select_pack)
    RelativeLayout select_pack;
    @Bind(R.id.select_picket)
    RelativeLayout select_picket;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.to_add_address)
    TextView to_add_address;
    @Bind(R.id.to_add_address_parent)
    LinearLayout to_add_address_parent;
    @Bind(R.id.commitionTx)
    TextView commitionTx;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.yongjing)
    TextView yongjing;

    /**
     * Option lists for the three choice dialogs. What gets submitted is the chosen entry's text,
     * not its index.
     */
    static final String[] PACKS = {"散装", "托盘", "木箱"};
    static final String[] INVOICES = {"不开发票", "普通发票", "增值税发票"};
    static final String[] LOGISTICS = {"平台配送", "买家自提"};
    /**
     * Order id from the confirm response. It stays null until that response succeeds, and
     * submission is blocked while it is null.
     */
    private String orderId;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_submit);
        ButterKnife.bind(this);
        // A missing "productId" extra falls back to 0, which is then sent as "0".
        orderConfirmPost(getIntent().getIntExtra("productId", 0));
    }

    private void orderConfirmPost(int productId) {
        SignedPost.to(this, ServerApiConstant.ORDER_CONFIRM)
                .addParams("productId", String.valueOf(productId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A non-zero code shows the server's "msg" and leaves orderId null, so the
                        // submit button does nothing.
                        if (jsonObject.getIntValue("code") != 0) {
                            ToastUtil.showLongToast(OrderSubmitActivity.this, jsonObject.getString("msg"));
                            return;
                        }
                        JSONObject data = jsonObject.getJSONObject("data");
                        orderId = data.getString("id");
                        String unit = data.getString("unit");
                        title.setText(data.getString("title"));
                        if (data.getString("pic") != null) {
                            Picasso.with(OrderSubmitActivity.this).load(data.getString("pic")).into(pic);
                        }
                        cjPrice.setText("￥" + data.getString("price") + "/" + unit);
                        cjNum.setText(data.getString("num") + unit);
                        // Quantity appears twice: with the response's unit in the price block, and
                        // as a count followed by a fixed piece suffix in the packing row.
                        packet_num.setText(data.getString("num") + "件");
                        cjAllPrice.setText("￥" + data.getString("total_price"));
                        yongjing.setText("￥" + data.getString("commission"));
                        // The bond is shown only as a deduction. The payable total comes straight
                        // from "pay_amount".
                        baozhengjing.setText("-￥" + data.getString("bond"));
                        total.setText("￥" + data.getString("pay_amount"));
                        JSONObject receipt = data.getJSONObject("receipt");
                        // No saved address: the address block is hidden and the add-address prompt
                        // is shown instead.
                        if (receipt == null) {
                            have_address.setVisibility(View.GONE);
                            to_add_address_parent.setVisibility(View.VISIBLE);
                        } else {
                            receiptUna.setText(receipt.getString("uname"));
                            receiptPhone.setText(receipt.getString("mobile"));
                            receiptAddress.setText(receipt.getString("address"));
                        }
                    }
                });
    }

    /** 从 items 中选一项，写到 shown */
    private void choose(String title, final String[] items, final TextView shown) {
        // The dialog's item index maps straight back into items, so shown always receives one of
        // the array's strings. Dismissing the dialog without choosing leaves shown unchanged.
        new AlertDialog.Builder(this).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shown.setText(items[which]);
            }
        }).show();
    }

    @OnClick(R.id.select_pack)
    void onSelectPack() {
        choose("包装方式", PACKS, pack_type);
    }

    @OnClick(R.id.select_picket)
    void onSelectPicket() {
        // The invoice and logistics views are looked up by id each time rather than bound as
        // fields. The submit handler reads the same ids.
        choose("发票", INVOICES, (TextView) findViewById(R.id.picket_type));
    }

    @OnClick(R.id.select_logistics)
    void onSelectLogistics() {
        choose("物流", LOGISTICS, (TextView) findViewById(R.id.logistics_type));
    }

    @OnClick(R.id.submit_order)
    void onSubmitOrderClick() {
        // Ignores a submit tap that comes before the confirm response has set orderId.
        if (orderId == null) {
            return;
        }
        // Whatever the three choice views currently show is submitted. If the user never opened a
        // dialog, that is the layout's initial text.
        SignedPost.to(this, ServerApiConstant.ORDER_SUBMIT)
                .addParams("id", orderId)
                .addParams("packing", pack_type.getText().toString())
                .addParams("invoice", ((TextView) findViewById(R.id.picket_type)).getText().toString())
                .addParams("logistics", ((TextView) findViewById(R.id.logistics_type)).getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // Code 0 hands the new order's "oid" and "id" to WxPayUtil with 1 as the
                        // second argument. Any other code shows the server's "msg" and keeps the
                        // screen open for another try.
                        if (jsonObject.getIntValue("code") == 0) {
                            WxPayUtil.payOrder(OrderSubmitActivity.this, 1, jsonObject.getString("oid"), jsonObject.getString("id"));
                        } else {
                            ToastUtil.showLongToast(OrderSubmitActivity.this, jsonObject.getString("msg"));
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
