/*
 * Static helpers over Android system services and package data: process exit, running-task
 * queries, install checks, theme and display sizes, clipboard, keyboard control, device build
 * fields and full-screen setup. Most calls fetch the matching service from a Context on demand,
 * and no state is kept besides the log tag.
 */
package com.evtemex.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Environment;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.evtemex.app_common.R;

import java.util.List;

/**
 * 系统信息管理器
 * 
 * 
 */
public class SystemUtil {

	private static final String TAG = SystemUtil.class.getSimpleName();

	public static interface OnAppExit {

		public void exit();
	}

	/**
	 * Runs the optional callback first, because killing the current process ends execution and
	 * nothing after it runs.
	 */
	public static void exit(final Context context, final OnAppExit appExit) {
		if (appExit != null) {
			appExit.exit();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static boolean isLastActivityInTask(Context mContext) {

		boolean isLastActivityinTask = false;
		ActivityManager activityManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the single most recent task is requested; the result is true when its top activity
		// belongs to this package (compared ignoring case) and the task holds exactly one
		// activity.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);
		if (runningTaskInfos != null) {
			for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
				String topActivityName = runningTaskInfo.topActivity
						.getPackageName();

				if (mContext.getPackageName().equalsIgnoreCase(topActivityName)) {
					if (runningTaskInfo.numActivities == 1) {
						isLastActivityinTask = true;
						break;
					}
				}
			}
		}

		return isLastActivityinTask;
	}

	public static String getAppTopActivity(final Context context) {
		String topActName = null;
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Scans up to 30 running tasks, logging each top activity, and returns the class name of
		// the first whose top activity is in this package, or null when none matches.
		List<ActivityManager.RunningTaskInfo> lists = am.getRunningTasks(30);
		if (ObjectUtil.checkObjectList(lists)) {
			for (ActivityManager.RunningTaskInfo taskInfo : lists) {
				Logger.i(TAG, taskInfo.topActivity.getClassName());
				if (taskInfo.topActivity.getPackageName().equals(
						context.getPackageName())) {
					topActName = taskInfo.topActivity.getClassName();
					break;
				}
			}
		}
		return topActName;
	}

	public static boolean isAppInstalled(final Context context,
			final String packageName) {
		boolean result = false;

		// Null or empty names give false without a lookup; NameNotFoundException means the package
		// is absent.
		if (packageName != null && !"".equals(packageName)) {
			try {
				context.getPackageManager().getApplicationInfo(
						packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				result = true;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return result;
	}

	public static int getActionBarSize(Context context) {
		// Calculate action bar height
		TypedValue tv = new TypedValue();
		int[] textSizeAttr = new int[] { R.attr.actionBarSize };
		int indexOfAttrTextSize = 0;
		// Reads the actionBarSize attribute in pixels; -1 comes back when the attribute has no
		// value.
		TypedArray a = context.obtainStyledAttributes(tv.data, textSizeAttr);
		int actionBarHeight = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
		a.recycle();

		return actionBarHeight;
	}

	/**
	 * 检测SDCard是否存在
	 * 
	 * @return
	 */
	public static boolean hasSdcard() {
		String status = Environment.getExternalStorageState();
		// Only a read-write mount counts; a read-only mount returns false.
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 实现文本复制功能
	 * 
	 * @param content
	 */
	@SuppressWarnings("deprecation")
	public static void copy(final Context context, final String content) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Places plain text on the clipboard through the older text-only clipboard service.
		cmb.setText(content);
	}

	/**
	 * get model
	 * 
	 * @return
	 */
	public static String getMobleModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * get version
	 * 
	 * @return
	 */
	public static String getOSVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * get sdk
	 * 
	 * @return
	 */
	public static String getSDKVersion() {
		return String.valueOf(android.os.Build.VERSION.SDK_INT);
	}

	/**
	 * toggle system soft input
	 * 
	 */
	public static void toggleSoftInput(final Context context) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the keyboard, showing it when hidden and hiding it when shown; HIDE_NOT_ALWAYS
		// leaves it open if the user opened it explicitly.
		inputMethodManager.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 强制隐藏系统键盘
	 * 
	 */
	public static void hideSystemKeyBoard(Context mcontext, View v) {

		InputMethodManager imm = (InputMethodManager) mcontext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the view's window token, so the view must be attached to a window for the hide to
		// take effect.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * 获取app版本名
	 * 
	 * @return
	 */
	public static String getAppVersionName(Context context) {
		String versionName = getPackageInfo(context).versionName;
		return versionName;
	}

	/**
	 * Any failure is printed and yields null.
	 */
	private static PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = null;

		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);

			return pi;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return pi;
	}

	/**
	 * return the size adjusted according to screen density
	 */
	public static float getAutoSize(Context context, float size) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		float reSize;
		// Densities above 1 divide and the rest multiply: size 30 gives 15 at density 2.0, 22.5 at
		// 0.75, and stays 30 at 1.0.
		if (dm.density > 1) {
			reSize = size / dm.density;
		} else {
			reSize = size * dm.density;
		}
		return reSize;
	}

	public static void fullScreen(Activity activity) {
		// Must run before the activity sets its content view, since window features can't be
		// requested after that.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
