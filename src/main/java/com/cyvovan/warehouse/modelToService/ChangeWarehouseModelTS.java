package com.cyvovan.warehouse.modelToService;

/**
 * Warehouse the user switches to.
 */
public class ChangeWarehouseModelTS {
    /**
     * 仓库编码
     */
    private String areaCode;

    public ChangeWarehouseModelTS(String areaCode) {
        this.areaCode = areaCode;
    }
}
