/*
 * Holds an id and a pickingNum as strings. Both are set together by the only constructor and can
 * later be read or replaced one at a time through the getters and setters.
 */
package com.cyvovan.warehouse.modelToService;

public class AcrossWarehouseCustomerCompleteModelTS {
    private String id;
    private String pickingNum;

    /**
     * No no-argument constructor is declared, so both values must be given when the object is
     * created, though either may be null.
     */
    public AcrossWarehouseCustomerCompleteModelTS(String id, String pickingNum) {
        this.id = id;
        this.pickingNum = pickingNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPickingNum() {
        return pickingNum;
    }

    public void setPickingNum(String pickingNum) {
        this.pickingNum = pickingNum;
    }
}
