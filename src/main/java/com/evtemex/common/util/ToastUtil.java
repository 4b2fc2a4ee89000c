/*
 * Shows toasts that are rate-limited through one shared timestamp; when offline, a network-error
 * message replaces the content and skips the rate limit.
 */
package com.evtemex.common.util;

import android.content.Context;
import android.widget.Toast;

import com.evtemex.app_common.R;

/**
 * @ClassName: ToastUtil
 * @Description: 统一的展示消息的方法
 * 
 */
public class ToastUtil {
	private static long lastTimeShow;
	
	public static void showLongToast(Context context, String content) {
		// 无网络时提示网络错误
		if (!NetUtil.hasNetwork(context)) {
			Toast.makeText(context, context.getString(R.string.net_error),
					Toast.LENGTH_LONG).show();
		} else {
			long nowTime = System.currentTimeMillis();
			// The timestamp updates even when a toast is suppressed, so calls arriving every 800
			// ms keep suppressing each other after the first.
			if (nowTime - lastTimeShow > 1000) {
				Toast.makeText(context, content, Toast.LENGTH_LONG).show();
			}
			lastTimeShow = nowTime;
		}

	}

	public static void showShortToast(final Context context, final String content) {

		// 无网络时提示网络错误
		if (!NetUtil.hasNetwork(context)) {
			Toast.makeText(context, context.getString(R.string.net_error),
					Toast.LENGTH_LONG).show();
		} else {
			long nowTime = System.currentTimeMillis();
			if (nowTime - lastTimeShow > 1000) {
				Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
			}
			lastTimeShow = nowTime;
		}
	}
}
