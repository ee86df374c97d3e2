/*
 * Thin wrappers over Android logging: debug output appears only when the build's DEBUG flag is
 * set, while info always logs.
 */
package com.nonet.util;

import android.util.Log;

import com.draneria.whereareyoumysister.BuildConfig;

public class LogUtil {
	/**
	 * 调试日志，只在 DEBUG 版本输出
	 */
	public static void debug(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}
}
