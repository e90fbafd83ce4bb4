/*
 * Debounces taps against one static timestamp shared by all callers.
 */
package com.cyvovan.warehouse.utils;

public class ButtonClickUtil {

    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Rejected taps keep the old timestamp, so 500 ms counts from the last accepted tap; a
        // zero or negative gap is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
