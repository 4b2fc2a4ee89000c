/*
 * Reuses the payment-result screen of PayStateQGActivity for auction orders, relabelling its back
 * button and redirecting its two actions.
 */
package com.obtezo.fauction.ui.other;

import android.content.Intent;
import android.os.Bundle;

import com.obtezo.fauction.ui.MainActivity;

/**
 * 拍品订单("oid"、"id")的支付结果，与求购订单的支付结果界面相同；订单详情打开拍品订单，返回回到首页
 */
public class PayStateActivity extends PayStateQGActivity {

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        super.initComponent(savedInstanceState);
        backMain.setText("返回首页");
    }

    @Override
    void onBackMainClick() {
        // Goes to MainActivity with "tab" set to 0 and closes this screen.
        startActivity(new Intent(this, MainActivity.class).putExtra("tab", 0));
        finish();
    }

    /** 已支付是订单详情，未支付时订单详情中可以去支付 */
    @Override
    void onOrderDetailClick() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // Forwards the same "id" extra that OrderDetailActivity loads the order by.
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
        finish();
    }
}
