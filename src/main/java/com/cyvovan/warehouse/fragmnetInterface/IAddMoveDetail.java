/*
 * Declares four methods. Save and complete both deliver the same AddMoveDetailResultModel type, so
 * an implementer can tell them apart only by which method is called.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddMoveDetailCountModel;
import com.cyvovan.warehouse.model.AddMoveDetailModel;
import com.cyvovan.warehouse.model.AddMoveDetailResultModel;

public interface IAddMoveDetail {

    void getMoveDetailData(AddMoveDetailModel data);

    void getMoveDetailUseCountData(AddMoveDetailCountModel data);

    void saveAddMoveDetailData(AddMoveDetailResultModel data);

    void completeAddMoveDetailData(AddMoveDetailResultModel data);
}
