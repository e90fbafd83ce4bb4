package com.cyvovan.warehouse.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存简单配置（如上次连接的打印机）
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "warehouse_config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
