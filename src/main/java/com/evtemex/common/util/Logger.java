package com.evtemex.common.util;

import android.util.Log;

/**
 * 
 * 输出log
 * 
 * 
 */
public class Logger {
	public static final int ERROR = 1;
	public static final int WARN = 2;
	public static final int INFO = 3;
	public static final int DEBUG = 4;
	public static final int VERBOSE = 5;

	/**
	 * With the strict checks below, 6 lets every level print and 0 silences them all.
	 */
	public static int DEBUG_LEVEL = 6;
	public static int RELEASE_LEVEL = 0;
	// set this value to change the log print level
	public static int LOG_LEVEL = DEBUG_LEVEL;

	public static void e(String tag, String msg) {
		// A call prints only when LOG_LEVEL exceeds its level: LOG_LEVEL 3 prints e and w, not i.
		if (LOG_LEVEL > ERROR) {
			Log.e(tag, msg);

		}
	}

	public static void w(String tag, String msg) {
		if (LOG_LEVEL > WARN) {
			Log.w(tag, msg);

		}
	}

	public static void i(String tag, String msg) {
		if (LOG_LEVEL > INFO) {
			Log.i(tag, msg);

		}
	}

	public static void d(String tag, String msg) {
		if (LOG_LEVEL > DEBUG) {
			Log.d(tag, msg);

		}
	}

	/**
	 *输出v级别 log
	 * 
	 * @param tag
	 *            log tag
	 * @param msg
	 *            log 内容
	 */
	public static void v(String tag, String msg) {
		if (LOG_LEVEL > VERBOSE) {
			Log.v(tag, msg);

		}
	}

}
