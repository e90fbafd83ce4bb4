package com.cyvovan.warehouse.modelToService;

/**
 * Detail of one sku of a pick task at one location.
 */
public class PickSkuDetailSubmitModelTS {
    /**
     * 拣货任务id
     */
    private String id;
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;

    public PickSkuDetailSubmitModelTS(String id, String location, String sku) {
        this.id = id;
        this.location = location;
        this.sku = sku;
    }
}
