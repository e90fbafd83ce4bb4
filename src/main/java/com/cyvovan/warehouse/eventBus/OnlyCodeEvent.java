/*
 * Carries a list of OnlyCodeListModel.data; getEventModel returns the same list given to the
 * constructor, so later changes show through.
 */
package com.cyvovan.warehouse.eventBus;

import com.cyvovan.warehouse.model.OnlyCodeListModel;

import java.util.List;

public class OnlyCodeEvent {
    private List<OnlyCodeListModel.data> notify;

    public OnlyCodeEvent(List<OnlyCodeListModel.data> model) {
        this.notify = model;
    }

    public List<OnlyCodeListModel.data> getEventModel() {
        return notify;
    }
}
