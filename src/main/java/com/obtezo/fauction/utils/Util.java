/*
 * Builds the request sign as the MD5 of client id, timestamp, module and action joined with no
 * separator, in that order.
 */
package com.obtezo.fauction.utils;

import android.content.Context;

import com.obtezo.fauction.config.ConfigUserManager;

public class Util {
    /** 请求签名：客户端id、时间戳、模块名和方法名连在一起的 MD5 */
    public static String createSign(Context context, String timestamp, String module, String action) {
        return MD5Util.getMD5String(ConfigUserManager.getUnicodeIEME(context) + timestamp + module + action);
    }
}
