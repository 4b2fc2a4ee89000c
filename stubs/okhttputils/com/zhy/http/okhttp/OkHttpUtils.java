/*
 * Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: only the members the app
 * calls. Requests go through the real okhttp3 client; callbacks run on Android's main thread.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
