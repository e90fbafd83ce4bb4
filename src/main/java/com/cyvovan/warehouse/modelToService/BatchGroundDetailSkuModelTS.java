/*
 * Collects an asnId, a location and a list of BatchGroundDetailSkuClickDataModel rows. The list
 * starts empty and is meant to be filled before use.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.BatchGroundDetailSkuClickDataModel;

import java.util.ArrayList;
import java.util.List;

public class BatchGroundDetailSkuModelTS {


    private String asnId;

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    private String location;

    public List<BatchGroundDetailSkuClickDataModel> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<BatchGroundDetailSkuClickDataModel> skuList) {
        this.skuList = skuList;
    }

    /**
     * Never null after construction unless setSkuList(null) is called. The setter swaps in the
     * caller's list itself, not a copy.
     */
    private List<BatchGroundDetailSkuClickDataModel> skuList;

    /**
     * Creates the empty list so callers can add to getSkuList() directly without a null check.
     * asnId and location stay null.
     */
    public BatchGroundDetailSkuModelTS() {
        skuList = new ArrayList<>();
    }
}
