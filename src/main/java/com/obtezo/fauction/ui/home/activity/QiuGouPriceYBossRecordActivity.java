/*
 * Lists the quotes received for one purchase request, whose id comes from the "id" extra. The list
 * is requested in onStart rather than initComponent, so it is fetched again each time the screen
 * becomes visible, for example on coming back from another screen. Each successful response
 * replaces the adapter with one built from the quotes and the request's state.
 */
package com.obtezo.fauction.ui.home.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.google.gson.Gson;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.model.QiuGouRecordVo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.home.adapter.QiuGouPriceYBossRecordAdapter;
import com.obtezo.fauction.utils.SignedPost;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 求购("id")收到的报价：选标中时可以选一家，进入采购协议；已中标的有标记
 */
public class QiuGouPriceYBossRecordActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.records)
    ListView listView;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        topTitle.setText("选标");
        // A static field, so it stays 1 after this screen closes.
        Common.qiuGou_flowork = 1;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SignedPost.to(this, ServerApiConstant.BIGB_QUOTELIST)
                .addParams("id", getIntent().getStringExtra("id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        // Any code other than 0 keeps whatever adapter the list already has.
                        if (JSONObject.parseObject(response).getIntValue("code") == 0) {
                            QiuGouRecordVo vo = new Gson().fromJson(response, QiuGouRecordVo.class);
                            // The request's overall state goes to the adapter with the quotes, so
                            // every row can depend on it.
                            listView.setAdapter(new QiuGouPriceYBossRecordAdapter(QiuGouPriceYBossRecordActivity.this, vo.getData(), vo.getState()));
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
