/*
 * Displays a web page whose address and heading come from the "url" and "title" intent extras, and
 * releases the WebView through the base class's destory hook.
 */
package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.BaseActivity;

/**
 * 网页：打开 "url"，标题取 "title"
 */
public class WebShowActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.web)
    WebView web;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_show);
        ButterKnife.bind(this);
        topTitle.setText(getIntent().getStringExtra("title"));
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void destory() {
        web.destroy();
    }
}
