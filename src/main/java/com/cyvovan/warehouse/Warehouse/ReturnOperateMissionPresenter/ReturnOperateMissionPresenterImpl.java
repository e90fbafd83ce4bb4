/*
 * Loads the return operation mission list and passes the result to the IReturnOperateMission view
 * supplied at construction. The request object is sent through an IReturnOperateMissionService
 * built by RetrofitHelper for the URL and executed by HttpUtils.requestNetByPost. Success and
 * failure both go to the view's getReturnOperateMissionList, with failures represented by a model
 * whose success flag is false.
 */
package com.cyvovan.warehouse.Warehouse.ReturnOperateMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReturnOperateMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.ReturnOperateMissionModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateMissionModelTS;
import com.cyvovan.warehouse.service.IReturnOperateMissionService;

public class ReturnOperateMissionPresenterImpl implements IReturnOperateMissionPresenter
{
    /**
     * Receives every outcome of the mission list request.
     */
    private IReturnOperateMission iReturnOperateMission;

    public ReturnOperateMissionPresenterImpl(IReturnOperateMission iReturnOperateMission)
    {
        this.iReturnOperateMission = iReturnOperateMission;
    }

    @Override
    public void getReturnOperateMissionList(String url, ReturnOperateMissionModelTS returnOperateMissionModelTS)
    {
        // The criteria object ReturnOperateMissionModelTS is passed straight to the service call.
        HttpUtils.requestNetByPost(RetrofitHelper
              .getService(url, IReturnOperateMissionService.class)
              .returnOperateMissionList(returnOperateMissionModelTS),
              new HttpUtils.OnResultListener<ReturnOperateMissionModel>()
              {
                  @Override
                  public void onSuccess(ReturnOperateMissionModel response)
                  {
                      // A null reply is dropped, so the view gets no callback for it.
                      if (response != null)
                      {
                          iReturnOperateMission.getReturnOperateMissionList(response);
                      }
                  }

                  @Override
                  public void onError(Throwable t, String errorMsg)
                  {
                      // On failure a placeholder mission model carries success false and the error
                      // message to the same view callback.
                      ReturnOperateMissionModel model = new ReturnOperateMissionModel();
                      model.setSuccess(false);
                      model.setMsg(errorMsg);
                      iReturnOperateMission.getReturnOperateMissionList(model);
                      Log.e("error msg", errorMsg);
                  }
              });
    }
}
