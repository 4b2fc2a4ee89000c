package com.obtezo.fauction.ui.home.activity;

import android.os.Bundle;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.BaseActivity;

/**
 * 拍品的全部出价记录
 */
public class PriceRecordActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_title_only);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void pause() {
    }

    @Override
    protected void resume() {
    }

    @Override
    protected void destory() {
    }

    @Override
    protected void onNetWorkReConnected() {
    }

    @Override
    protected void onNetWorkConnectFail() {
    }
}
