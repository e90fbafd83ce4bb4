/*
 * Wraps a list of packing ids, stored as the given reference by the only constructor.
 */
package com.cyvovan.warehouse.modelToService;

import java.util.List;

public class PackingConfirmationModelTS {

    private List<String> packingIdList;

    public PackingConfirmationModelTS(List<String> packingIdList) {
        this.packingIdList = packingIdList;
    }
}
