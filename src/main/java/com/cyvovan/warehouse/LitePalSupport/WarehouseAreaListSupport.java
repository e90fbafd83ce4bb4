/*
 * A LitePal-persisted record pairing an area name with a selection flag, so it can be saved and
 * queried through LitePalSupport's persistence methods.
 */
package com.cyvovan.warehouse.LitePalSupport;

import org.litepal.crud.LitePalSupport;

public class WarehouseAreaListSupport extends LitePalSupport {

    private String areaName;
    private boolean isChoose;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

}
