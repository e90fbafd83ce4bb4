package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; both fields stay null until their setters run.
 */
public class PickDetailModelTS {
    /**
     * 拣货任务id
     */
    private String id;
    /**
     * 库位
     */
    private String position;

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
