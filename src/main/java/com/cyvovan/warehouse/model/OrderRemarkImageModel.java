/*
 * Pairs a remark image's server id with its address. Both are set once in the constructor and read
 * back through getters, with no setters and no Gson annotations.
 */
package com.cyvovan.warehouse.model;

// 备注图片：服务端图片 id 与地址
public class OrderRemarkImageModel {
    private String id;
    private String urlString;

    public OrderRemarkImageModel(String id, String urlString) {
        this.id = id;
        this.urlString = urlString;
    }

    public String getId() {
        return id;
    }

    public String getUrlString() {
        return urlString;
    }
}
