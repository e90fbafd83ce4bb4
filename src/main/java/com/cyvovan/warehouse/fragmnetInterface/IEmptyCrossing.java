/*
 * Declares one method that hands the implementer an EmptyCrossingModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.EmptyCrossingModel;

public interface IEmptyCrossing {

    void getEmptyCrossing(EmptyCrossingModel data);
}
