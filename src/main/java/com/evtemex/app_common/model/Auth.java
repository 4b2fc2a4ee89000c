package com.evtemex.app_common.model;

import com.lidroid.xutils.db.annotation.Id;

/**
 * 用户权限信息表
 */
public class Auth {
    /**
     * CookieManager looks up rows by this column name; it keys the table.
     */
    @Id
    public String userId;
    public String user_auth;
    public String user_auth_sign;
    public String user_token;
}
