/*
 * Declares a receive-goods detail presenter that can fetch the detail, add a note, and save
 * temperature and receive info, each given a base url and a request body.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter;

import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;

public interface IReceiveGoodDetailPresenter
{
	/**
	 * The same body type also serves addReceiveGoodNote below.
	 */
	void getReceiveGoodDetail(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS);

	void addReceiveGoodNote(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS);

	void saveTemperature(String url, ReceiveSaveTemperatureModelTS receiveSaveTemperatureModelTS);

	void receiveInfoSave(String url, ReceiveDetailSaveTemperatureModelTS receiveDetailSaveTemperatureModelTS);
}
