/*
 * Flags taps arriving under 300 ms after the last accepted one; the shared static timestamp is
 * updated under the class lock.
 */
package com.cyvovan.warehouse.utils;

public class DoubieClickUtil {

    private static long lastClickTime;

    private final static long TIME = 300L;

    synchronized public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // A gap of exactly 300 ms passes, and the first call passes because the timestamp starts
        // at zero.
        if ((currentClickTime - lastClickTime) >= TIME) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
