/*
 * Opens the app database when the process starts, then gives it to CookieManager; the order
 * matters because init takes the database that DatabaseManager has just opened.
 */
package com.obtezo.fauction;

import android.app.Application;

import com.evtemex.CookieManager;
import com.evtemex.DatabaseManager;
import com.lidroid.xutils.exception.DbException;

/**
 * 启动时打开数据库，把它交给保存登录令牌的 CookieManager
 */
public class FauctionApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            DatabaseManager.getInstance().initialization(this, "fauction.db");
        } catch (DbException e) {
            // A failed open stops startup with an unchecked exception.
            throw new IllegalStateException(e);
        }
        CookieManager.getInstance().init(DatabaseManager.getInstance().getDb());
    }
}
