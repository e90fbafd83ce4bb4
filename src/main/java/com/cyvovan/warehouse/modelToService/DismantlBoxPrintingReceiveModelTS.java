/*
 * Pairs an ASN detail id with a SKU number, both as strings. They are set together by the only
 * constructor and can be replaced later through the setters.
 */
package com.cyvovan.warehouse.modelToService;

public class DismantlBoxPrintingReceiveModelTS {
    /**
     * skuNum is a String, so the number is passed on as text without any numeric check.
     */
    public DismantlBoxPrintingReceiveModelTS(String asnDetailId, String skuNum) {
        this.asnDetailId = asnDetailId;
        this.skuNum = skuNum;
    }


    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    private String asnDetailId;

    public String getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    private String skuNum;


}
