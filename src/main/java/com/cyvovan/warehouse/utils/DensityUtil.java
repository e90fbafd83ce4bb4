/*
 * Holds one static helper that asks PackageManager for this package's info and returns its
 * versionName.
 */
package com.cyvovan.warehouse.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DensityUtil {

    /**
     * 当前应用的版本名（manifest 的 versionName），取不到时返回空串
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 requests no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
