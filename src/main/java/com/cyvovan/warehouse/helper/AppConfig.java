/*
 * Process-wide settings held in public static fields; none is final, so any code may reassign them
 * at runtime and every later reader sees the new value.
 */
package com.cyvovan.warehouse.helper;

public class AppConfig {
    public static boolean isPad = false;
    /**
     * The logNode fields hold the strings "11" to "21" in order; they are text, not ints.
     */
    public static String logNode1 = "11";
    public static String logNode2 = "12";
    public static String logNode3 = "13";
    public static String logNode4 = "14";
    public static String logNode5 = "15";
    public static String logNode6 = "16";
    public static String logNode7 = "17";
    public static String logNode8 = "18";
    public static String logNode9 = "19";
    public static String logNode10 = "20";
    public static String logNode11 = "21";
    public static String imageBaseUrl = "http://images.example/";
    public static int seekBarProgress = 70;
    public static boolean isMobile = false;
    public static int rows = 20;    //动态分页请求参数row大小
}
