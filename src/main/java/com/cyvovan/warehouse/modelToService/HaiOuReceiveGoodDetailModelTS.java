/*
 * Wraps a single customer receipt number, set by the only constructor and replaceable through the
 * setter.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 收货详情TS
 */
public class HaiOuReceiveGoodDetailModelTS {

    /**
     * 客户收货号
     */
    private String customerAsnno;

    /**
     * Stores the argument as given, including null.
     */
    public HaiOuReceiveGoodDetailModelTS(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }

    public String getCustomerAsnno() {
        return customerAsnno;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }
}
