/*
 * Holds the base address for app requests; baseUrl is a compile-time constant, so appNormalUrl
 * gets its value although it is declared first.
 */
package com.cyvovan.warehouse.helper;

public class Urls {

    public static final String appNormalUrl = Urls.baseUrl;
    private static final String baseUrl = "http://wms.example:8801/wms-app/";
}
