/*
 * Declares the label list fetch, which needs only a url, and the completion call, which also takes
 * the bindings to submit.
 */
package com.cyvovan.warehouse.Warehouse.BindLabelPresenter;

import com.cyvovan.warehouse.modelToService.BindLabelModelTS;

public interface IBindLabelPresenter {
    /**
     * 获取绑定标签列表
     */
    void getBindLabelList(String url);

    /**
     * 完成绑定标签列表
     */
    void completeBindLabelList(String url, BindLabelModelTS bindLabelModelTS);
}
