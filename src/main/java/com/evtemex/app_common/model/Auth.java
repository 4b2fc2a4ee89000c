package com.evtemex.app_common.model;

/**
 * 用户权限信息表
 */
public class Auth {
    /**
     * CookieManager looks up rows by this column name.
     */
    public String userId;
    public String user_auth;
    public String user_auth_sign;
    public String user_token;
}
