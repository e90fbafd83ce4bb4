/*
 * Callback through which a scan-info presenter hands its server response back to a fragment.
 */
package com.cyvovan.warehouse.fragment;

import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface ISuperFragment {

    /**
     * 统一处理扫码成功
     */
    void getScanInfo(AppBaseResponseModel appBaseResponseModel);




}
