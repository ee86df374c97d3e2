/*
 * Maps the SIM's MCC+MNC string to one of three carrier names, or "unknown" for any other code,
 * including an empty one.
 */
package com.nonet.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorUtil {
	/**
	 * 根据 SIM 卡的 MCC+MNC 判断运营商
	 */
	public static String getMobileOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// For example, "46007" falls into the first group and returns "ChinaMobile", while "31026"
		// reaches the default.
		switch (tm.getSimOperator()) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return "ChinaMobile";
		case "46001":
		case "46006":
		case "46009":
			return "ChinaUnicom";
		case "46003":
		case "46005":
		case "46011":
			return "ChinaTelecom";
		default:
			return "unknown";
		}
	}
}
