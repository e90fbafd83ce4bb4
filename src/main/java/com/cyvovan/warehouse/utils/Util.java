package com.cyvovan.warehouse.utils;

import android.content.Context;
import android.content.res.Configuration;

public class Util {

    /**
     * 屏幕尺寸为 large 及以上（约 7 寸以上）视为平板
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
