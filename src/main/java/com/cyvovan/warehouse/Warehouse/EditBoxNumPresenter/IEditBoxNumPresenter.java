/*
 * Declares loading and saving of box counts; both requests take the base url and an
 * EditBoxNumModelTS body.
 */
package com.cyvovan.warehouse.Warehouse.EditBoxNumPresenter;

import com.cyvovan.warehouse.modelToService.EditBoxNumModelTS;

import retrofit2.http.Body;

public interface IEditBoxNumPresenter {
    //获取盒数列表
     void getBoxList(String url,@Body EditBoxNumModelTS  editBoxNumModelTS);
    //保存盒数信息
     void saveBoxList(String url,@Body EditBoxNumModelTS  editBoxNumModelTS);
}
