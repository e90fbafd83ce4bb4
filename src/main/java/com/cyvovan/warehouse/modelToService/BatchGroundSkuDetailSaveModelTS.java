/*
 * Holds an asnId, a location, a list of BatchGroundDetailSkuClickDataModel rows and a list of
 * string key ids to remove. Both lists start empty, so rows and keys can be appended right after
 * construction.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.BatchGroundDetailSkuClickDataModel;

import java.util.ArrayList;
import java.util.List;

public class BatchGroundSkuDetailSaveModelTS {
    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    private String asnId;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    private String location;



    private List<BatchGroundDetailSkuClickDataModel> skuList;

    public List<BatchGroundDetailSkuClickDataModel> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<BatchGroundDetailSkuClickDataModel> skuList) {
        this.skuList = skuList;
    }
    public List<String> getRemoveKeyIds() {
        return removeKeyIds;
    }

    public void setRemoveKeyIds(List<String> removeKeyIds) {
        this.removeKeyIds = removeKeyIds;
    }

    /**
     * A separate list of key strings. Nothing here removes matching entries from skuList or checks
     * that the two lists agree.
     */
    private List<String> removeKeyIds;
    /**
     * Both lists start as empty ArrayLists, so their getters return non-null values until a setter
     * replaces them.
     */
    public BatchGroundSkuDetailSaveModelTS() {
        skuList= new ArrayList<>();
        removeKeyIds= new ArrayList<>();
    }


}
