/*
 * Holds a checkId string and an int paramType. Both are filled through setters after the implicit
 * no-argument constructor, which leaves them null and 0.
 */
package com.cyvovan.warehouse.modelToService;

public class CheckDetailInfoModelTS {
    private String checkId;
    private int paramType;

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public int getParamType() {
        return paramType;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

}
