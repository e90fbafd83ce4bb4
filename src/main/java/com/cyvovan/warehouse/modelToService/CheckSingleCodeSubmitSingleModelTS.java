/*
 * Holds one check submission: check id, check detail id, location, SKU, an onlyCode string and an
 * int confirm. Three constructors fill different subsets. The five-argument form sets everything
 * except confirm, and the two three-argument forms set checkId and location plus either confirm or
 * sku. Fields a constructor skips stay null, or 0 for confirm.
 */
package com.cyvovan.warehouse.modelToService;

public class CheckSingleCodeSubmitSingleModelTS {
    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    private String checkId;

    public String getCheckDetailId() {
        return checkDetailId;
    }

    public void setCheckDetailId(String checkDetailId) {
        this.checkDetailId = checkDetailId;
    }

    private String checkDetailId;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    private String location;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    private String sku;

    /**
     * confirm stays 0 here.
     */
    public CheckSingleCodeSubmitSingleModelTS(String checkId, String checkDetailId,  String location, String sku, String onlyCode) {
        this.checkId = checkId;
        this.checkDetailId = checkDetailId;
        this.location = location;
        this.sku = sku;
        this.onlyCode = onlyCode;
    }

    public String getOnlyCode() {
        return onlyCode;
    }

    public void setOnlyCode(String onlyCode) {
        this.onlyCode = onlyCode;
    }

    private String onlyCode;


    /**
     * This and the constructor below both take three arguments. Java picks between them by the
     * third argument's type, so an int picks this one and a String picks the sku form.
     */
    public CheckSingleCodeSubmitSingleModelTS(String checkId, String location, int confirm) {
        this.checkId = checkId;
        this.location = location;
        this.confirm = confirm;
    }

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    private int confirm;


    /**
     * checkDetailId and onlyCode stay null, and confirm stays 0.
     */
    public CheckSingleCodeSubmitSingleModelTS(String checkId, String location, String sku) {
        this.checkId = checkId;
        this.location = location;
        this.sku = sku;
    }



}
