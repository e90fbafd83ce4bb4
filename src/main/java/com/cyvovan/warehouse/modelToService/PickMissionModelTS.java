package com.cyvovan.warehouse.modelToService;

/**
 * An empty id asks for the whole task list.
 */
public class PickMissionModelTS {
    /**
     * 拣货任务id
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
