/*
 * Declares two methods: a box list as an EditBoxNumModel and the save result as an
 * EditBoxNumSaveModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.EditBoxNumModel;
import com.cyvovan.warehouse.model.EditBoxNumSaveModel;

public interface IEditBoxNumFragment {

    void getBoxList(EditBoxNumModel data);

    void saveBoxList(EditBoxNumSaveModel data);
}
