/*
 * Carries one EmptyCrossingModel.data value; getEventModel returns exactly the reference passed to
 * the constructor, null included.
 */
package com.cyvovan.warehouse.eventBus;

import com.cyvovan.warehouse.model.EmptyCrossingModel;

public class EmptyCrossingEvent {
    private EmptyCrossingModel.data emptyCrossing;

    public EmptyCrossingEvent(EmptyCrossingModel.data model) {
        this.emptyCrossing = model;
    }

    public EmptyCrossingModel.data getEventModel() {
        return emptyCrossing;
    }
}
