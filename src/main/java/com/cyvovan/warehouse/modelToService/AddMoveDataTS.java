package com.cyvovan.warehouse.modelToService;

/**
 * Built empty for the move list; the sku-list load by location sets location.
 */
public class AddMoveDataTS {
    /**
     * 库位
     */
    private String location;

    public void setLocation(String location) {
        this.location = location;
    }
}
