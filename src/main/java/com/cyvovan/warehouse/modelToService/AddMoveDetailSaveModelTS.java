/*
 * Request body for saving or completing the move of one sku from an original to a target location
 * under a move order. It carries a move count as text and a list of scanned unique codes. The
 * class has only setters, so every value is set after construction and nothing here reads them
 * back.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.OnlyCodeListModel;
import java.util.List;

/**
 * Save, complete and detail body of a move task. Fields not set stay null, and
 * moveOnlyCodeScanType stays 0.
 */
public class AddMoveDetailSaveModelTS {
    /**
     * 移库单id
     */
    private String operationId;
    /**
     * 原始库位
     */
    private String originalLocation;
    /**
     * 目标库位
     */
    private String targetLocation;
    /**
     * sku
     */
    private String sku;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 货主
     */
    private String customer;
    /**
     * 唯一码列表
     */
    private List<OnlyCodeListModel.data> onlyCodes;
    /**
     * 是否部分移库
     */
    private int moveOnlyCodeScanType;
    /**
     * 移库数量
     */
    private String moveNum;

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOriginalLocation(String originalLocation) {
        this.originalLocation = originalLocation;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * this body.
     */
    public void setOnlyCodes(List<OnlyCodeListModel.data> onlyCodes) {
        this.onlyCodes = onlyCodes;
    }

    public void setMoveOnlyCodeScanType(int moveOnlyCodeScanType) {
        this.moveOnlyCodeScanType = moveOnlyCodeScanType;
    }

    public void setMoveNum(String moveNum) {
        this.moveNum = moveNum;
    }
}
