/*
 * Holds one user's Auth credentials in memory and persists them through an xUtils DbUtils handle
 * supplied by init. setAuth writes the fields into the cached Auth and saves it, and the getters
 * load a row by userId only when nothing is cached yet. init must run before setAuth or any
 * lookup, since db starts null. release closes the database and drops the singleton.
 */
package com.evtemex;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.evtemex.app_common.model.Auth;
import com.evtemex.common.interfase.StaticClassReleace;
import com.evtemex.common.util.ObjectUtil;

/**
 * Cookie 管理器
 */
public class CookieManager implements StaticClassReleace {

    private DbUtils db;
    private Auth auth;

    private static CookieManager ourInstance;

    public static CookieManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new CookieManager();
        }
        return ourInstance;
    }

    private CookieManager() {
    }

    /**
     * 设置用户权限信息
     *
     * @param userId
     * @param user_auth
     * @param user_auth_sign
     * @param user_token
     */
    public void setAuth(String userId, String user_auth, String user_auth_sign, String user_token) {
        if (auth == null) {
            auth = new Auth();
        }
        auth.userId = userId;
        auth.user_auth = user_auth;
        auth.user_auth_sign = user_auth_sign;
        auth.user_token = user_token;
        // 更新数据库信息
        try {
            // saveOrUpdate relies on the @Id userId field of Auth, so a second call for the same
            // userId updates that row; a DbException is printed and otherwise ignored.
            db.saveOrUpdate(auth);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户权限实体
     *
     * @return
     */
    private Auth getAuth(String userId) {
        Auth auth = null;
        try {
            // Returns null both when no row matches and when the query throws.
            auth = db.findFirst(Selector.from(Auth.class).where(WhereBuilder.b().expr("userId", "=", userId)));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return auth;
    }

    /**
     * 获取用户权限
     *
     * @param userId
     * @return
     */
    public String getUserAuth(String userId) {
        // Once auth is cached, this getter and the other two return its field without comparing
        // the passed userId with the cached one.
        if (auth == null) {
            auth = getAuth(userId);
            if (auth == null) {
                return null;
            }
        }
        return auth.user_auth;
    }

    /**
     * 获取用户权限签名
     *
     * @param userId
     * @return
     */
    public String getUserAuthSign(String userId) {
        if (auth == null) {
            auth = getAuth(userId);
            if (auth == null) {
                return null;
            }
        }
        return auth.user_auth_sign;
    }

    /**
     * 获取用户权限Token令牌
     *
     * @param userId
     * @return
     */
    public String getUserAuthToken(String userId) {
        if (auth == null) {
            auth = getAuth(userId);
            if (auth == null) {
                return null;
            }
        }
        return auth.user_token;
    }

    /**
     * 初始化
     *
     * @param db
     */
    public void init(DbUtils db) {
        this.db = db;
    }

    @Override
    public void release() {
        // Because the singleton is dropped as well, the next getInstance builds a fresh manager
        // that needs init again.
        if (ObjectUtil.checkObject(db)) {
            db.close();
            db = null;
        }
        if (ObjectUtil.checkObject(auth)) {
            auth = null;
        }
        if (ObjectUtil.checkObject(ourInstance)) {
            ourInstance = null;
        }
    }


}
