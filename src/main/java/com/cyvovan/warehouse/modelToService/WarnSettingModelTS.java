package com.cyvovan.warehouse.modelToService;

/**
 * Customer choice, sku lookup and safety stock save all post this body; each fills only its own
 * fields.
 */
public class WarnSettingModelTS {
    /**
     * sku记录id
     */
    private String id;
    /**
     * sku
     */
    private String sku;
    /**
     * 货主
     */
    private String customer;
    /**
     * 库存预警数量
     */
    private String invWarning;
    /**
     * 安全库存数量
     */
    private String safeInv;

    public WarnSettingModelTS() {
    }

    public WarnSettingModelTS(String sku) {
        this.sku = sku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setInvWarning(String invWarning) {
        this.invWarning = invWarning;
    }

    public void setSafeInv(String safeInv) {
        this.safeInv = safeInv;
    }
}
