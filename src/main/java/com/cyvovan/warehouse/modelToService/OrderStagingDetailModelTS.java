/*
 * Holds an id, a staging location and a list of OrderStagingDetailModel.data.workStagingList
 * entries; three constructors set one, two or all three of them, and the list is stored by
 * reference without copying.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.OrderStagingDetailModel;

import java.util.List;

public class OrderStagingDetailModelTS {
    private String id;
    private String stagingLocation;
    /**
     * Has no initializer, so it is null unless the three-argument constructor or the setter
     * provides a list.
     */
    private List<OrderStagingDetailModel.data.workStagingList> workStagingList;

    public OrderStagingDetailModelTS(String id) {
        this.id = id;
    }

    public OrderStagingDetailModelTS(String id, String stagingLocation) {
        this.id = id;
        this.stagingLocation = stagingLocation;
    }

    /**
     * The second argument, named exceed, is stored in stagingLocation and read back through
     * getStagingLocation.
     */
    public OrderStagingDetailModelTS(String id, String exceed, List<OrderStagingDetailModel.data.workStagingList> workStagingList) {
        this.id = id;
        this.stagingLocation = exceed;
        this.workStagingList = workStagingList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStagingLocation() {
        return stagingLocation;
    }

    public void setStagingLocation(String stagingLocation) {
        this.stagingLocation = stagingLocation;
    }

    public List<OrderStagingDetailModel.data.workStagingList> getWorkStagingList() {
        return workStagingList;
    }

    public void setWorkStagingList(List<OrderStagingDetailModel.data.workStagingList> workStagingList) {
        this.workStagingList = workStagingList;
    }
}
