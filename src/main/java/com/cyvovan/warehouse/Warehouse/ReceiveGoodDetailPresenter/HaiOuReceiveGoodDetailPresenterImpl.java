/*
 * Presenter for a receive-goods detail screen that reports to an IHaiOuReceiveGoodDetail view.
 * Each of its four methods posts one request via HttpUtils.requestNetByPost to
 * IReceiveGoodDetailService, resolved for the given base url. It then hands the outcome to the
 * view method that has the same purpose. A non-null success body is forwarded as is. An error
 * becomes a model with success false and the error text, which is also logged, so the view handles
 * both outcomes in a single callback.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuReceiveGoodDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;
import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
import com.cyvovan.warehouse.service.IReceiveGoodDetailService;

public class HaiOuReceiveGoodDetailPresenterImpl implements IHaiOuReceiveGoodDetailPresenter
{
	/**
	 * Named iReceiveGoodDetail but typed IHaiOuReceiveGoodDetail. It is assigned once and used
	 * without a null check in every callback.
	 */
	private IHaiOuReceiveGoodDetail iReceiveGoodDetail;

	public HaiOuReceiveGoodDetailPresenterImpl(IHaiOuReceiveGoodDetail iReceiveGoodDetail)
	{
		this.iReceiveGoodDetail = iReceiveGoodDetail;
	}

	@Override
	public void getHaiOuReceiveGoodDetail(String url, HaiOuReceiveGoodDetailModelTS receiveGoodDetailModelTS)
	{
		// Sends a HaiOuReceiveGoodDetailModelTS to getHaiOuReceiveGoodDetail, yet the reply is
		// still a ReceiveGoodDetailModel delivered to the view's getReceiveGoodDetail. The other
		// three methods make the same service calls as ReceiveGoodDetailPresenterImpl.
		HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodDetailService.class).getHaiOuReceiveGoodDetail(receiveGoodDetailModelTS),
				new HttpUtils.OnResultListener<ReceiveGoodDetailModel>()
		{
			@Override
			public void onSuccess(ReceiveGoodDetailModel receiveGoodDetailModel)
			{
				// A null success body produces no view callback, so the view hears nothing for
				// that request.
				if (receiveGoodDetailModel != null)
				{
					iReceiveGoodDetail.getReceiveGoodDetail(receiveGoodDetailModel);
				}
			}

			@Override
			public void onError(Throwable e, String error_msg)
			{
				// The failure is wrapped in the same ReceiveGoodDetailModel type the success path
				// delivers, so the view reads success and msg the same way in both cases.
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
		// Note requests reuse the plain ReceiveGoodDetailModelTS body, not the HaiOu request type.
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
		// This call and receiveInfoSave below go to different service endpoints with different
		// body types, but both answer with AppBaseResponseModel.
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
				// The view callback runs before the log line, so the view is updated even if
				// logging is reached later.
				AppBaseResponseModel model = new AppBaseResponseModel();
				model.setSuccess(false);
				model.setMsg(error_msg);
				iReceiveGoodDetail.receiveInfoSave(model);
				Log.e("error msg", error_msg);
			}
		});
	}
}
