package com.cyvovan.warehouse.modelToService;

/**
 * Detail of one staging board entry by its id.
 */
public class StagingBoardChildDetailModelTS {
    /**
     * id
     */
    private String id;

    public StagingBoardChildDetailModelTS(String id) {
        this.id = id;
    }
}
