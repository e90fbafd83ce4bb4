/*
 * Carries one AddPatrolUserModel.data value; getEventModel returns the same reference given to the
 * constructor, which may be null.
 */
package com.cyvovan.warehouse.eventBus;

import com.cyvovan.warehouse.model.AddPatrolUserModel;

public class AddPatrolUserEvent {
    private AddPatrolUserModel.data notify;

    public AddPatrolUserEvent(AddPatrolUserModel.data model) {
        this.notify = model;
    }

    public AddPatrolUserModel.data getEventModel() {
        return notify;
    }
}
