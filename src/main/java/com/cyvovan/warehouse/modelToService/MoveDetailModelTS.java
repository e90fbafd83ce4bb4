/*
 * Request body for one move step: the move order, the user, the sku, the target location, the
 * count as text and the scanned unique codes. It has setters and no getters, so values are set one
 * at a time after construction.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.OnlyCodeListModel;
import java.util.List;

/**
 * No constructor is declared; fields stay null until their setters run.
 */
public class MoveDetailModelTS {
    /**
     * 移库单id
     */
    private String operationId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * sku
     */
    private String sku;
    /**
     * 目标库位
     */
    private String targetLocation;
    /**
     * 移库数量
     */
    private String moveNum;
    /**
     * 唯一码列表
     */
    private List<OnlyCodeListModel.data> onlyCodes;

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setMoveNum(String moveNum) {
        this.moveNum = moveNum;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this body.
     */
    public void setOnlyCodes(List<OnlyCodeListModel.data> onlyCodes) {
        this.onlyCodes = onlyCodes;
    }
}
