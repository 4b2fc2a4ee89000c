/*
 * Shows the wallet balance and starts a WeChat recharge. Both go through post(), which sends a
 * signed request carrying an amount field and uses the action string to decide what a successful
 * response means. The balance is requested once, at creation, and a recharge response hands its
 * order id to WxPayUtil.
 */
package com.obtezo.fauction.ui.mine.activity;

import android.os.Bundle;
import android.widget.EditText;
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
 * 我的钱包：余额，微信充值
 */
public class MineWalletActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.wallet_balance)
    TextView walletBalance;
    @Bind(R.id.recharge_amount)
    EditText rechargeAmount;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        topTitle.setText("我的钱包");
        // The balance request sends a null amount, because the amount field only matters for a
        // recharge.
        post("wallet", ServerApiConstant.MEMBER_WALLET, null);
    }

    @OnClick(R.id.recharge)
    void onRechargeClick() {
        // Only empty input is rejected here; the trimmed text is sent unchanged as the amount.
        String amount = rechargeAmount.getText().toString().trim();
        if (amount.equals("")) {
            ToastUtil.showLongToast(this, "请输入充值金额");
            return;
        }
        post("recharge", ServerApiConstant.MEMBER_RECHARGE, amount);
    }

    /**
     * Action "wallet" puts the response's wallet field into the balance view. Any other action is
     * treated as a recharge, and its oid is passed to WxPayUtil.pay with type 3.
     */
    private void post(final String action, String url, String amount) {
        SignedPost.to(this, url)
                .addParams("amount", amount)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A non-zero code shows the server's msg for either action and skips the
                        // success branches.
                        if (jsonObject.getIntValue("code") != 0) {
                            ToastUtil.showLongToast(MineWalletActivity.this, jsonObject.getString("msg"));
                        } else if (action.equals("wallet")) {
                            walletBalance.setText(jsonObject.getString("wallet"));
                        } else {
                            WxPayUtil.pay(MineWalletActivity.this, 3, jsonObject.getString("oid"));
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
