/*
 * Carries one boolean set at construction and returned unchanged by getEventModel.
 */
package com.cyvovan.warehouse.eventBus;

public class LoginErrorEvent {
    private boolean notify;

    public LoginErrorEvent(boolean model) {
        this.notify = model;
    }

    public boolean getEventModel() {
        return notify;
    }
}
