/*
 * Declares one method, getEnchaseDetail, which takes an EnchaseBoxDetailModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.EnchaseBoxDetailModel;

public interface IEnchaseBoxDetail {

    void getEnchaseDetail(EnchaseBoxDetailModel data);
}
