/*
 * Creates the app's single xUtils DbUtils database and hands it out through getDb. initialization
 * sets the name, DATABASE_VERSION and this object as the upgrade listener, enables transactions,
 * and then fires the optional initialized callback. release closes the handle and drops the
 * singleton.
 */
package com.evtemex;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.evtemex.common.interfase.StaticClassReleace;

/**
 * 只做了单例模式的数据库管理
 * 用于对数据库升级
 */
public class DatabaseManager implements DbUtils.DbUpgradeListener, StaticClassReleace {
    /**
     * 数据库的版本号，改动数据库是记得更新这个版本号
     */
    private static final int DATABASE_VERSION = 1;

    private DbUtils db;
    private OnDataBaseInitialized onDataBaseInitialized;

    private static DatabaseManager ourInstance;

    public static DatabaseManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new DatabaseManager();
        }
        return ourInstance;
    }

    private DatabaseManager() {
    }

    /**
     * 数据库初始化完成后的回调
     */
    public interface OnDataBaseInitialized {
        void onInitialized();
    }

    /**
     * Must be set before initialization for it to be called, since the callback fires only at the
     * end of that method.
     */
    public void setOnDataBaseInitialzed(OnDataBaseInitialized onDataBaseInitialzed) {
        this.onDataBaseInitialized = onDataBaseInitialzed;
    }

    /**
     * 数据库初始化
     *
     * @param context
     * @param dbName
     */
    public void initialization(Context context, String dbName) throws DbException {
        DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(context);
        daoConfig.setDbName(dbName);
        daoConfig.setDbVersion(DATABASE_VERSION);
        daoConfig.setDbUpgradeListener(this);
        // If create throws DbException, db keeps its earlier value and the callback is not fired.
        db = DbUtils.create(daoConfig);
        db.configAllowTransaction(true);
        if (onDataBaseInitialized != null) {
            onDataBaseInitialized.onInitialized();
        }
    }

    /**
     * Null before initialization and after release.
     */
    public DbUtils getDb() {
        return db;
    }

    @Override
    public void onUpgrade(DbUtils dbUtils, int oldVersion, int newVersion) {

    }

    @Override
    public void release() {
        if (db != null) {
            db.close();
            db = null;
        }
        if (ourInstance != null) {
            ourInstance = null;
        }
    }
}
