/*
 * Wraps one list of strings; the getter returns and the setter stores the same reference, so
 * changes made through either side are shared, and it is null until set.
 */
package com.cyvovan.warehouse.modelToService;

import java.util.List;

public class ReplenishMissionListModelTS {
    private List<String> basReservoirList;

    public List<String> getBasReservoirList() {
        return basReservoirList;
    }

    public void setBasReservoirList(List<String> basReservoirList) {
        this.basReservoirList = basReservoirList;
    }
}
