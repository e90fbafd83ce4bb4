/*
 * Declares the product line receive presenter: four requests post a ProductLineReceiveModelTS body
 * to the base url given, and one loads the line list.
 */
package com.cyvovan.warehouse.Warehouse.ProductLineReceivePresenter;

import com.cyvovan.warehouse.modelToService.ProductLineReceiveModelTS;

public interface IProductLineReceivePresenter
{
	void getProductLineReceiveDetail(String url, ProductLineReceiveModelTS productLineReceiveModelTS);

	void getProductLineReceiveDetailInfo(String url, ProductLineReceiveModelTS productLineReceiveModelTS);

	void completeProductLineReceive(String url, ProductLineReceiveModelTS productLineReceiveModelTS);

	/**
	 * Unlike the other four methods, this one takes no request body, so the base url is its only
	 * input.
	 */
	void getOffLineLineListData(String url);

	void checkProductLineReceiveDetailScan(String url, ProductLineReceiveModelTS productLineReceiveModelTS);
}
