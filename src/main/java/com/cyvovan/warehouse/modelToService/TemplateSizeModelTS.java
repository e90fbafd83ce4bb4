/*
 * Carries one funId string, given at construction and changeable through its setter.
 */
package com.cyvovan.warehouse.modelToService;

public class TemplateSizeModelTS {

    private String funId;

    public TemplateSizeModelTS(String funId) {
        this.funId = funId;
    }

    public String getFunId() {
        return funId;
    }

    public void setFunId(String funId) {
        this.funId = funId;
    }
}
