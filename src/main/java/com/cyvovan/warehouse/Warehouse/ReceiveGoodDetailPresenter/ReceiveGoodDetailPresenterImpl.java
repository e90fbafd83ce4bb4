/*
 * Presenter for the receive-goods detail screen behind an IReceiveGoodDetail view. Each method
 * posts one request through HttpUtils.requestNetByPost to IReceiveGoodDetailService, resolved for
 * the base url passed in, and answers through the view method of the same name. A non-null success
 * body goes to the view unchanged. An error is turned into a fresh model with success false and
 * the error text, passed to that same view method, and logged. Apart from the view reference there
 * is no shared state, so the calls can be made in any order.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReceiveGoodDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;
import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
import com.cyvovan.warehouse.service.IReceiveGoodDetailService;

public class ReceiveGoodDetailPresenterImpl implements IReceiveGoodDetailPresenter
{
	/**
	 * Target of every callback. No success or error path checks it for null.
	 */
	private IReceiveGoodDetail iReceiveGoodDetail;

	public ReceiveGoodDetailPresenterImpl(IReceiveGoodDetail iReceiveGoodDetail)
	{
		this.iReceiveGoodDetail = iReceiveGoodDetail;
	}

	@Override
	public void getReceiveGoodDetail(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS)
	{
		// Loads the detail; on either outcome, the view's getReceiveGoodDetail receives a
		// ReceiveGoodDetailModel.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodDetailService.class).getReceiveGoodDetail(receiveGoodDetailModelTS),
				new HttpUtils.OnResultListener<ReceiveGoodDetailModel>()
		{
			@Override
			public void onSuccess(ReceiveGoodDetailModel receiveGoodDetailModel)
			{
				// Null bodies are ignored, so the view gets no callback for that request.
				if (receiveGoodDetailModel != null)
				{
					iReceiveGoodDetail.getReceiveGoodDetail(receiveGoodDetailModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				// Only error_msg is kept; the Throwable is neither passed on nor logged.
				ReceiveGoodDetailModel model = new ReceiveGoodDetailModel();
				model.setSuccess(false);
				model.setMsg(error_msg);
				iReceiveGoodDetail.getReceiveGoodDetail(model);
				Log.e("error msg", error_msg);
			}
		});
	}

	@Override
	public void addReceiveGoodNote(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS)
	{
		// Takes the same ReceiveGoodDetailModelTS type as the detail load, but the reply is only
		// an AppBaseResponseModel.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodDetailService.class).addReceiveGoodNote(receiveGoodDetailModelTS),
				new HttpUtils.OnResultListener<AppBaseResponseModel>()
		{
			@Override
			public void onSuccess(AppBaseResponseModel appBaseResponseModel)
			{
				if (appBaseResponseModel != null)
				{
					iReceiveGoodDetail.addReceiveGoodNote(appBaseResponseModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				AppBaseResponseModel model = new AppBaseResponseModel();
				model.setSuccess(false);
				model.setMsg(error_msg);
				iReceiveGoodDetail.addReceiveGoodNote(model);
				Log.e("error msg", error_msg);
			}
		});
	}

	@Override
	public void saveTemperature(String url, ReceiveSaveTemperatureModelTS receiveSaveTemperatureModelTS)
	{
		// saveTemperature and receiveInfoSave send different body types to different endpoints,
		// and their results go to view methods of the same names.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodDetailService.class).saveTemperature(receiveSaveTemperatureModelTS),
				new HttpUtils.OnResultListener<AppBaseResponseModel>()
		{
			@Override
			public void onSuccess(AppBaseResponseModel appBaseResponseModel)
			{
				if (appBaseResponseModel != null)
				{
					iReceiveGoodDetail.saveTemperature(appBaseResponseModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				AppBaseResponseModel model = new AppBaseResponseModel();
				model.setSuccess(false);
				model.setMsg(error_msg);
				iReceiveGoodDetail.saveTemperature(model);
				Log.e("error msg", error_msg);
			}
		});
	}

	@Override
	public void receiveInfoSave(String url, ReceiveDetailSaveTemperatureModelTS receiveDetailSaveTemperatureModelTS)
	{
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodDetailService.class).receiveInfoSave(receiveDetailSaveTemperatureModelTS),
				new HttpUtils.OnResultListener<AppBaseResponseModel>()
		{
			@Override
			public void onSuccess(AppBaseResponseModel appBaseResponseModel)
			{
				if (appBaseResponseModel != null)
				{
					iReceiveGoodDetail.receiveInfoSave(appBaseResponseModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				// As in the other error paths, the view is called before the message is written to
				// Log.
				AppBaseResponseModel model = new AppBaseResponseModel();
				model.setSuccess(false);
				model.setMsg(error_msg);
				iReceiveGoodDetail.receiveInfoSave(model);
				Log.e("error msg", error_msg);
			}
		});
	}
}
