/*
 * Declares a receive-goods detail presenter with the same four requests as
 * IReceiveGoodDetailPresenter, except that loading the detail takes a
 * HaiOuReceiveGoodDetailModelTS.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter;

import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;

public interface IHaiOuReceiveGoodDetailPresenter
{
	/**
	 * This is the only method using the HaiOu body type; the note and save calls share the plain
	 * request types.
	 */
	void getHaiOuReceiveGoodDetail(String url, HaiOuReceiveGoodDetailModelTS receiveGoodDetailModelTS);

	void addReceiveGoodNote(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS);

	void saveTemperature(String url, ReceiveSaveTemperatureModelTS receiveSaveTemperatureModelTS);

	void receiveInfoSave(String url, ReceiveDetailSaveTemperatureModelTS receiveDetailSaveTemperatureModelTS);
}
