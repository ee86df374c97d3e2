/*
 * Small helpers for building a payment: the current Wi-Fi MAC address, the epoch time in
 * milliseconds, and a fixed order-number prefix.
 */
package com.nonet.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class PayUtil {
	/**
	 * 当前 Wi-Fi 连接的 MAC 地址
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	public static long getTime() {
		return System.currentTimeMillis();
	}

	/**
	 * 订单号的固定前缀
	 */
	public static String getOrderPrefix() {
		// The tests expect the SMS's last field to be this prefix joined to the field before it.
		return "NN";
	}
}
