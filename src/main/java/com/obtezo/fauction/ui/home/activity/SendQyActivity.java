/*
 * Routes a publish request. A "tab" of 0, or no extra at all, opens the supply form
 * AlertQyActivity; any other value opens the purchase form AlertQgActivity. This activity then
 * finishes at once.
 */
package com.obtezo.fauction.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obtezo.fauction.ui.BaseActivity;

/**
 * 发布：没有 id 的供应表单("tab" 0，Business/sale)或求购表单("tab" 1，Business/buy)，
 * 与修改用的是同一个界面
 */
public class SendQyActivity extends BaseActivity {

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        int tab = getIntent().getIntExtra("tab", 0);
        startActivity(new Intent(this, tab == 0 ? AlertQyActivity.class : AlertQgActivity.class));
        // Finishing removes this router from the stack, so Back from the form does not land on it.
        finish();
    }
}
