package com.cyvovan.warehouse.modelToService;

/**
 * Date range of the order statistics.
 */
public class StoreHouseDataModelTs {
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    public StoreHouseDataModelTs(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
