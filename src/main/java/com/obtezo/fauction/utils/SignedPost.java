/*
 * Starts a form POST already carrying the signed-request fields: one timestamp, a sign built from
 * it and the URL's last two path segments, and the stored token, client id and user id; callers
 * add their own params, then build and execute.
 */
package com.obtezo.fauction.utils;

import android.content.Context;

import com.obtezo.fauction.config.ConfigUserManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 带签名和当前用户的表单请求，模块名和方法名取自地址的最后两段
 */
public class SignedPost {
    public static PostFormBuilder to(Context context, String url) {
        // Split on '/', e.g. a/b/c gives module b and action c; the same timestamp string goes
        // into both the sign and the timestamp param, so they match.
        String[] parts = url.split("/");
        String timestamp = DateUtil.getStringDate();
        return OkHttpUtils.post().url(url)
                .addParams("sign", Util.createSign(context, timestamp, parts[parts.length - 2], parts[parts.length - 1]))
                .addParams("codes", ConfigUserManager.getToken(context))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(context))
                .addParams("user_id", ConfigUserManager.getUserId(context));
    }
}
