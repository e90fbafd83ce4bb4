/*
 * Carries a list of OrderRemarkImageModel together with a string id. Both getters return the
 * references given to the constructor, so later changes to the list show through the event.
 */
package com.cyvovan.warehouse.eventBus;

import com.cyvovan.warehouse.model.OrderRemarkImageModel;

import java.util.List;

public class AddReturnBackImageEvent {
    private List<OrderRemarkImageModel> notify;
    private String androidId;

    public AddReturnBackImageEvent(List<OrderRemarkImageModel> model, String androidId) {
        this.notify = model;
        this.androidId = androidId;
    }

    public List<OrderRemarkImageModel> getEventModel() {
        return notify;
    }

    public String getAndroidId(){ return androidId;}
}
