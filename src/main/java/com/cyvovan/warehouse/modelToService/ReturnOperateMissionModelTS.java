package com.cyvovan.warehouse.modelToService;

/**
 * The search text is sent as typed and may be empty.
 */
public class ReturnOperateMissionModelTS {
    /**
     * 扫码值
     */
    private String scanValue;

    public ReturnOperateMissionModelTS(String scanValue) {
        this.scanValue = scanValue;
    }
}
