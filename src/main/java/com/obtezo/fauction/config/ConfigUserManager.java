/*
 * Login identity is kept in two places: the user id and phone in the "user" preferences file, and
 * the token in CookieManager under the user id. getToken joins the two, so it returns "" until
 * login has run.
 */
package com.obtezo.fauction.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtemex.CookieManager;

import java.util.UUID;

/**
 * 当前用户：用户id和客户端id在应用的偏好设置中，令牌由 CookieManager 保存
 */
public class ConfigUserManager {
    private static final String PREFS = "user";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 未登录时为 "" */
    public static String getUserId(Context context) {
        return prefs(context).getString("user_id", "");
    }

    public static String getPhone(Context context) {
        return prefs(context).getString("phone", "");
    }

    public static String getToken(Context context) {
        String userId = getUserId(context);
        // With no stored user id, CookieManager is never asked; a null token is also turned into
        // "".
        String token = userId.equals("") ? null : CookieManager.getInstance().getUserAuthToken(userId);
        return token == null ? "" : token;
    }

    /** 本机的客户端id，第一次使用时生成 */
    public static String getUnicodeIEME(Context context) {
        String id = prefs(context).getString("client_id", null);
        if (id == null) {
            // A random UUID without its four hyphens is 32 hex characters; it is saved once and
            // reused after that.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply writes to disk in the background, but later reads in this process already see
            // the new value.
            prefs(context).edit().putString("client_id", id).apply();
        }
        return id;
    }

    public static void login(Context context, String userId, String phone, String token) {
        prefs(context).edit().putString("user_id", userId).putString("phone", phone).apply();
        CookieManager.getInstance().setAuth(userId, "", "", token);
    }
}
