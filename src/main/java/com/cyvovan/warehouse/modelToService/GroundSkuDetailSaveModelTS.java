/*
 * Gathers a user id, a single detail id, a string of detail ids, a customer receipt number and a
 * list of location entries; with no declared constructor every string field starts null.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存上架SKU详情Ts类
 */
public class GroundSkuDetailSaveModelTS {

    /**
     * 用户id
     */
    private String userId;

    /**
     * 任务单详情id
     */
    private String asnDetailId;

    /**
     * 上架任务单id
     */
    private String asnDetailIds;
    /**
     * 客户收货号
     */
    private String customerAsnno;
    /**
     * 库位
     */
    private List<GroundSkuDetailLocationModel> detailLocations=new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    public String getAsnDetailIds() {
        return asnDetailIds;
    }

    public void setAsnDetailIds(String asnDetailIds) {
        this.asnDetailIds = asnDetailIds;
    }

    /**
     * Returns the list held by the field, which starts as an empty ArrayList rather than null, so
     * callers can add to it directly unless setDetailLocations was given null.
     */
    public List<GroundSkuDetailLocationModel> getDetailLocations() {
        return detailLocations;
    }

    /**
     * Replaces the list reference without copying it.
     */
    public void setDetailLocations(List<GroundSkuDetailLocationModel> detailLocations) {
        this.detailLocations = detailLocations;
    }

    public String getCustomerAsnno() {
        return customerAsnno;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }
}
