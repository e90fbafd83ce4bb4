/*
 * Plain holder for one home page entry: an int icon id, a title, a permission flag and an authUrl
 * string. Unlike the other models it has no @SerializedName annotations, so any Gson mapping would
 * use the field names as keys.
 */
package com.cyvovan.warehouse.model;

/**
 * 首页PDA设置取图、标题、权限标识
 */
public class HomePagePDASettingModel {
    // 图片
    private int homepageIconId;

    // 标题
    private String authName;

    // 是否拥有权限
    private boolean permisIs;

    // 权限标识
    private String authUrl;

    public int getHomepageIconId() {
        return homepageIconId;
    }

    public void setHomepageIconId(int homepageIconId) {
        this.homepageIconId = homepageIconId;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public boolean isPermisIs() {
        return permisIs;
    }

    public void setPermisIs(boolean permisIs) {
        this.permisIs = permisIs;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }
}
