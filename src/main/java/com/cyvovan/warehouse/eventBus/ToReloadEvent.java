/*
 * Carries one boolean set at construction and returned unchanged by getEventModel.
 */
package com.cyvovan.warehouse.eventBus;

public class ToReloadEvent {
    private boolean notify;

    public ToReloadEvent(boolean model) {
        this.notify = model;
    }

    public boolean getEventModel() {
        return notify;
    }
}
