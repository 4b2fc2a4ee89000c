/*
 * Shows a purchase agreement for a selected quote and, once the user agrees, asks the server to
 * select that quote and moves on to order submission. initComponent builds the agreement text from
 * the launching intent's "company" and "address" extras. onAgreeClick posts the quote "id" extra
 * to BIGB_SELECTQUOTE and, when the reply's code is 0, opens QGOrderSubmitActivity with the
 * reply's "id".
 */
package com.obtezo.fauction.ui.other;

import android.content.Intent;
import android.os.Bundle;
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
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 采购协议：选中报价("id")的供应商("company"、"address")；同意后生成订单，去提交订单
 */
public class CaiGoXieYiActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.agreement)
    TextView agreement;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        topTitle.setText("采购协议");
        // String concatenation turns a missing "company" or "address" extra into the literal text
        // "null" in the agreement body.
        agreement.setText("供方：" + getIntent().getStringExtra("company") + "\n地址：" + getIntent().getStringExtra("address")
                + "\n\n一、供方按报价的价格、数量和交货期供货，质量符合国家标准。\n二、需方在平台付款，货款由平台监管，确认收货后结算给供方。\n三、双方如有争议，由平台居中协调。");
    }

    @OnClick(R.id.agree)
    void onAgreeClick() {
        SignedPost.to(this, ServerApiConstant.BIGB_SELECTQUOTE)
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
                        // Code 0 means success: the returned "id" becomes the "id" extra that
                        // QGOrderSubmitActivity loads by, and finish() removes this screen so
                        // going back from the order page skips the agreement. Any other code shows
                        // the server's "msg" and keeps the user here.
                        if (jsonObject.getIntValue("code") == 0) {
                            Intent intent = new Intent(CaiGoXieYiActivity.this, QGOrderSubmitActivity.class);
                            intent.putExtra("id", jsonObject.getString("id"));
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.showLongToast(CaiGoXieYiActivity.this, jsonObject.getString("msg"));
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
