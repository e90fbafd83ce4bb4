/*
 * Pairs a packing id with a list of EnchaseDetailSkuModel entries; the only constructor takes
 * both, and the list is stored as the given reference.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.EnchaseDetailSkuModel;

import java.util.ArrayList;
import java.util.List;

public class EnchaseDetailCompleteModelTS {

    /**
     * 加工单id
     */
    private String packingId;

    /**
     * The initial empty list is always replaced by the constructor argument, so this field is null
     * whenever null is passed in.
     */
    private List<EnchaseDetailSkuModel> packingSkuList=new ArrayList<>();

    public EnchaseDetailCompleteModelTS(String packingId, List<EnchaseDetailSkuModel> packingSkuList) {
        this.packingId = packingId;
        this.packingSkuList = packingSkuList;
    }

    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }

    public List<EnchaseDetailSkuModel> getPackingSkuList() {
        return packingSkuList;
    }

    public void setPackingSkuList(List<EnchaseDetailSkuModel> packingSkuList) {
        this.packingSkuList = packingSkuList;
    }
}
