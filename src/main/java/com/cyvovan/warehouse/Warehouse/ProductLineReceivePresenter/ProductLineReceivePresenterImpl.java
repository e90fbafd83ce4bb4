/*
 * Presenter for the product line receive screen. Each method posts one request through
 * HttpUtils.requestNetByPost to a Retrofit service resolved for the caller's base url, then routes
 * the outcome to a matching callback on the IProductLineReceive view. A non-null success body is
 * passed on unchanged. A failure becomes a new response object with success false and the error
 * message, so each view callback gets both outcomes and must check the success flag. The view
 * reference is the only state kept, and the methods do not depend on being called in any order.
 */
package com.cyvovan.warehouse.Warehouse.ProductLineReceivePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IProductLineReceive;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.ProductLineReceiveDetailModel;
import com.cyvovan.warehouse.model.ProductLineReceiveModel;
import com.cyvovan.warehouse.modelToService.ProductLineReceiveModelTS;
import com.cyvovan.warehouse.service.IOrderOffLineService;
import com.cyvovan.warehouse.service.IProductLineReceiveService;

public class ProductLineReceivePresenterImpl implements IProductLineReceivePresenter
{
	/**
	 * Receives every result. It is set once in the constructor and is never null-checked, so a
	 * null view makes the first callback throw NullPointerException.
	 */
	private IProductLineReceive iProductLineReceive;

	public ProductLineReceivePresenterImpl(IProductLineReceive iProductLineReceive)
	{
		this.iProductLineReceive = iProductLineReceive;
	}

	@Override
	public void getProductLineReceiveDetail(String url, ProductLineReceiveModelTS productLineReceiveModelTS)
	{
		// Loads the detail list, whose result goes to the view's getProductLineReceive.
		// getProductLineReceiveDetailInfo below feeds the separate getProductLineReceiveDetail
		// callback instead.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IProductLineReceiveService.class)
								.getProductLineReceiveDetail(productLineReceiveModelTS),
				new HttpUtils.OnResultListener<ProductLineReceiveModel>()
		{
			@Override
			public void onSuccess(ProductLineReceiveModel productLineReceiveModel)
			{
				// A null success body is dropped: the view gets no callback at all for that
				// request.
				if (productLineReceiveModel != null)
				{
					iProductLineReceive.getProductLineReceive(productLineReceiveModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				// Only error_msg is carried forward; the Throwable is neither handed to the view
				// nor logged.
				ProductLineReceiveModel productLineReceiveModel = new ProductLineReceiveModel();
				productLineReceiveModel.setSuccess(false);
				productLineReceiveModel.setMsg(error_msg);
				iProductLineReceive.getProductLineReceive(productLineReceiveModel);
				Log.e("error msg", error_msg);
			}
		});
	}

	@Override
	public void getProductLineReceiveDetailInfo(String url, ProductLineReceiveModelTS productLineReceiveModelTS)
	{
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IProductLineReceiveService.class)
								.getProductLineReceiveDetailInfo(productLineReceiveModelTS),
				new HttpUtils.OnResultListener<ProductLineReceiveDetailModel>()
		{
			@Override
			public void onSuccess(ProductLineReceiveDetailModel productLineReceiveDetailModel)
			{
				if (productLineReceiveDetailModel != null)
				{
					iProductLineReceive.getProductLineReceiveDetail(productLineReceiveDetailModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				ProductLineReceiveDetailModel productLineReceiveDetailModel = new ProductLineReceiveDetailModel();
				productLineReceiveDetailModel.setSuccess(false);
				productLineReceiveDetailModel.setMsg(error_msg);
				iProductLineReceive.getProductLineReceiveDetail(productLineReceiveDetailModel);
				Log.e("error msg", error_msg);
			}
		});
	}

	@Override
	public void completeProductLineReceive(String url, ProductLineReceiveModelTS productLineReceiveModelTS)
	{
		// Sends the same ProductLineReceiveModelTS body type as the two detail queries, but the
		// reply is only an AppBaseResponseModel.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IProductLineReceiveService.class)
				.completeProductLineReceive(productLineReceiveModelTS),
				new HttpUtils.OnResultListener<AppBaseResponseModel>()
		{
			@Override
			public void onSuccess(AppBaseResponseModel appBaseResponseModel)
			{
				if (appBaseResponseModel != null)
				{
					iProductLineReceive.completeProductLineReceive(appBaseResponseModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				AppBaseResponseModel completeModel = new AppBaseResponseModel();
				completeModel.setSuccess(false);
				completeModel.setMsg(error_msg);
				iProductLineReceive.completeProductLineReceive(completeModel);
				Log.e("error msg", error_msg);
			}
		});
	}

	@Override
	public void getOffLineLineListData(String url)
	{
		// The line list comes from IOrderOffLineService rather than IProductLineReceiveService,
		// and the request has no body.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IOrderOffLineService.class).getOffLineLineLitData(),
				new HttpUtils.OnResultListener<OffLineLineListModel>()
		{
			@Override
			public void onSuccess(OffLineLineListModel offLineLineListModel)
			{
				if (offLineLineListModel != null)
				{
					iProductLineReceive.getLineListData(offLineLineListModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				// Unlike the three request paths above, this error path writes nothing to Log; the
				// message only reaches the view.
				OffLineLineListModel offLineLineListModel = new OffLineLineListModel();
				offLineLineListModel.setSuccess(false);
				offLineLineListModel.setMsg(error_msg);
				iProductLineReceive.getLineListData(offLineLineListModel);
			}
		});
	}

	@Override
	public void checkProductLineReceiveDetailScan(String url,
												  ProductLineReceiveModelTS productLineReceiveModelTS)
	{
		// Checks a scan. Both outcomes reach the view's checkProductLineReceiveDetailScan, and as
		// with the line list, its error path is not logged.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IProductLineReceiveService.class)
				.checkProductLineReceiveDetailScan(productLineReceiveModelTS),
				new HttpUtils.OnResultListener<AppBaseResponseModel>()
		{
			@Override
			public void onSuccess(AppBaseResponseModel appBaseResponseModel)
			{
				if (appBaseResponseModel != null)
				{
					iProductLineReceive.checkProductLineReceiveDetailScan(appBaseResponseModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				AppBaseResponseModel completeModel = new AppBaseResponseModel();
				completeModel.setSuccess(false);
				completeModel.setMsg(error_msg);
				iProductLineReceive.checkProductLineReceiveDetailScan(completeModel);
			}
		});
	}
}
