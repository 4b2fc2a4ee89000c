/*
 * Formats the current time as text in the yyyy-MM-dd HH:mm:ss pattern, using a 24-hour clock.
 */
package com.obtezo.fauction.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /** 当前时间，请求的 timestamp */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
