/*
 * Shows a deposit order's id and amount and pays it through WeChat. Before paying, it copies the
 * product id and the isZhuangChang and isPre extras into Common so that later screens can find the
 * item again.
 */
package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.utils.WxPayUtil;

/**
 * 缴纳保证金：订单号和金额，微信支付后回到拍品界面(由 isZhuangChang、isPre 选择)
 */
public class BondPayActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.bond_oid)
    TextView bondOid;
    @Bind(R.id.bond_amount)
    TextView bondAmount;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bond_pay);
        ButterKnife.bind(this);
        topTitle.setText("缴纳保证金");
        bondOid.setText(getIntent().getStringExtra("oid"));
        // Shows the bond extra prefixed with the yuan sign.
        bondAmount.setText("￥" + getIntent().getStringExtra("bond"));
    }

    @OnClick(R.id.bond_pay)
    void onPayClick() {
        Common.isZhuanchang = getIntent().getStringExtra("isZhuangChang");
        Common.isPrePai = getIntent().getStringExtra("isPre");
        // parseInt throws NumberFormatException when the productId extra is not a whole number,
        // and this happens before the payment starts.
        Common.proId = Integer.parseInt(getIntent().getStringExtra("productId"));
        // Pays the same oid shown on screen, with type 2 (the wallet recharge uses 3).
        WxPayUtil.pay(this, 2, getIntent().getStringExtra("oid"));
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
