/*
 * Stand-in for okhttputils' RequestCall: runs the POST on okhttp3's dispatcher and hands the body
 * text, or the failure, to the callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    private final FormBody body;

    public RequestCall(String url, FormBody body) {
        this.url = url;
        this.body = body;
    }

    /**
     * The callback gets only onError or onResponse, both posted to the main thread. The
     * okhttputils RequestCall.execute also calls the callback's onBefore before sending and its
     * onAfter after delivering the result, and this stub calls neither.
     */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call = OkHttpUtils.getClient().newCall(new Request.Builder().url(url).post(body).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                main.post(new Runnable() {
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                final String text;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    text = response.body().string();
                } catch (final IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                main.post(new Runnable() {
                    public void run() {
                        callback.onResponse(text);
                    }
                });
            }
        });
    }
}
