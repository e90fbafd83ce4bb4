/*
 * Holds a work order code and a line code as strings.
 */
package com.cyvovan.warehouse.modelToService;

public class PackageBoardSkuDetailModelTS {

    private String workOrderCode;
    private String prodLineCode;

    /**
     * Leaves prodLineCode null; set it later through setProdLineCode or use the two-argument
     * constructor.
     */
    public PackageBoardSkuDetailModelTS(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }

    /**
     * Order is workOrderCode then prodLineCode; a swap is not caught by the compiler.
     */
    public PackageBoardSkuDetailModelTS(String workOrderCode, String prodLineCode) {
        this.workOrderCode = workOrderCode;
        this.prodLineCode = prodLineCode;
    }

    public String getProdLineCode() {
        return prodLineCode;
    }

    public void setProdLineCode(String prodLineCode) {
        this.prodLineCode = prodLineCode;
    }

    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public void setWorkOrderCode(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }
}
