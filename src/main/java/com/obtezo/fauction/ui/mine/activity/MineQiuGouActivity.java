/*
 * Lists the user's buy requests, filtered by the status passed in the "qiugou" extra. The request
 * is sent from onStart, so every return to this screen fetches the list again and installs a new
 * adapter built from the parsed MineQiuGouVo.
 */
package com.obtezo.fauction.ui.mine.activity;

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
import com.obtezo.fauction.model.MineQiuGouVo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.mine.adapter.MineQiuGouDoingAdapter;
import com.obtezo.fauction.utils.SignedPost;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的求购："qiugou" 是要看的状态(1 求购中，2 选标中，3 已结束，0 全部)；选标中的可以去选标
 */
public class MineQiuGouActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.records)
    ListView listView;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        topTitle.setText("我的求购");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the list reflects changes made on screens
        // opened from it. The status comes straight from the extra; MineFragment passes "0".
        SignedPost.to(this, ServerApiConstant.BIGB_MYBUY)
                .addParams("status", getIntent().getStringExtra("qiugou"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        // The response is parsed twice: first to check the code, then with Gson
                        // into the view object whose data feeds the adapter.
                        if (JSONObject.parseObject(response).getIntValue("code") == 0) {
                            MineQiuGouVo vo = new Gson().fromJson(response, MineQiuGouVo.class);
                            listView.setAdapter(new MineQiuGouDoingAdapter(MineQiuGouActivity.this, vo.getData()));
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
}
