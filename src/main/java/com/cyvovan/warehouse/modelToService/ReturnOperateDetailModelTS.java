/*
 * Carries a single workOrderHeaderId, supplied at construction, since no no-argument constructor
 * exists, and replaceable through its setter.
 */
package com.cyvovan.warehouse.modelToService;

public class ReturnOperateDetailModelTS {
    private String workOrderHeaderId ;

    public ReturnOperateDetailModelTS(String workOrderHeaderId) {
        this.workOrderHeaderId = workOrderHeaderId;
    }

    public String getWorkOrderHeaderId() {
        return workOrderHeaderId;
    }

    public void setWorkOrderHeaderId(String workOrderHeaderId) {
        this.workOrderHeaderId = workOrderHeaderId;
    }
}
