/*
 * Template for screens: subclasses fill in hooks instead of overriding lifecycle methods, and a
 * connectivity receiver is active from the end of onCreate to the start of onDestroy.
 */
package com.obtezo.fauction.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evtemex.common.util.NetUtil;

/**
 * 界面基类：onCreate 依次调用 initComponent、initEvent、initData，生命周期转给 resume、pause、destory，
 * 网络恢复或断开时调用 onNetWorkReConnected / onNetWorkConnectFail；除 initComponent 外默认什么也不做
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * The simple name of the concrete subclass, because getClass runs on the actual instance.
     */
    protected String TAG = getClass().getSimpleName();

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registering for the sticky connectivity broadcast delivers the last known state at
            // once; skipping it means the hooks fire only on later changes.
            if (isInitialStickyBroadcast()) {
                return;
            }
            if (NetUtil.hasNetwork(context)) {
                onNetWorkReConnected();
            } else {
                onNetWorkConnectFail();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent(savedInstanceState);
        initEvent();
        initData();
        // Registered last, so no network hook runs before initComponent, initEvent and initData
        // have finished.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before destory and super.onDestroy, so no network hook runs while the
        // subclass tears down.
        unregisterReceiver(netReceiver);
        destory();
        super.onDestroy();
    }

    protected abstract void initComponent(Bundle savedInstanceState);

    protected void initEvent() {
    }

    protected void initData() {
    }

    protected void pause() {
    }

    protected void resume() {
    }

    protected void destory() {
    }

    protected void onNetWorkReConnected() {
    }

    protected void onNetWorkConnectFail() {
    }
}
