/*
 * Reads one manifest meta-data entry for the running package and turns whatever value is stored
 * there into text.
 */
package com.nonet.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataUtil {
	/**
	 * 读取应用 manifest 中的 meta-data，数字值也以文本返回；没有时返回 null
	 */
	public static String getMetaData(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// A missing meta-data bundle and a missing key both give null instead of throwing.
			Object value = metaData == null ? null : metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			// If the package itself cannot be found, the result is the same as for a missing key.
			return null;
		}
	}
}
