/*
 * Sends the enchase single-code check, save and delete requests over POST and reports each outcome
 * to the view passed to the constructor. Every method builds its Retrofit call from the url and
 * hands it to HttpUtils.requestNetByPost with a listener. The listener passes a non-null response
 * straight to the matching view method. On error it instead builds a response with success false
 * and the error text and sends that, so the view handles success and failure through one callback
 * per operation.
 */
package com.cyvovan.warehouse.Warehouse.EnchaseSingleCodeCheckPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseSingleCodeCheck;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.EnchaseSingleCodeModel;
import com.cyvovan.warehouse.modelToService.EnchaseSingleCodeCheckModelTS;
import com.cyvovan.warehouse.service.IEnchaseSingleCodeCheckService;

public class EnchaseSingleCodeCheckPresenterImpl implements IEnchaseSingleCodeCheckPresenter {

    /**
     * Set once in the constructor and never null-checked, so a null view throws a
     * NullPointerException when the first result is delivered.
     */
    private IEnchaseSingleCodeCheck iEnchaseSingleCodeCheck;

    public EnchaseSingleCodeCheckPresenterImpl(IEnchaseSingleCodeCheck iEnchaseSingleCodeCheck) {
        this.iEnchaseSingleCodeCheck = iEnchaseSingleCodeCheck;
    }

    @Override
    public void getEnchaseSingleCodeCheck(String url, EnchaseSingleCodeCheckModelTS singleCodeCheckModelTS) {
        // The url selects the service instance, and the model is posted as the
        // request body.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseSingleCodeCheckService.class).getEnchaseSingleCodeCheck(singleCodeCheckModelTS), new HttpUtils.OnResultListener<EnchaseSingleCodeModel>() {
            @Override
            public void onSuccess(EnchaseSingleCodeModel enchaseSingleCodeModel) {
                // A null body is dropped, so the view gets no call at all for that request.
                if (enchaseSingleCodeModel != null) {
                    iEnchaseSingleCodeCheck.getEnchaseSingleCodeCheck(enchaseSingleCodeModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Stands in for the missing response: only success false and the message from
                // HttpUtils are set, so the same view method handles both outcomes.
                EnchaseSingleCodeModel enchaseSingleCodeModel = new EnchaseSingleCodeModel();
                enchaseSingleCodeModel.setSuccess(false);
                enchaseSingleCodeModel.setMsg(msg);
                iEnchaseSingleCodeCheck.getEnchaseSingleCodeCheck(enchaseSingleCodeModel);
            }
        });
    }

    @Override
    public void saveEnchaseSingleCode(String url, EnchaseSingleCodeCheckModelTS singleCodeCheckModelTS) {
        // Same flow as the check, but only the service method differs, and the plain
        // AppBaseResponseModel goes to the view's save callback.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseSingleCodeCheckService.class).saveEnchaseSingleCode(singleCodeCheckModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iEnchaseSingleCodeCheck.saveEnchaseSingleCode(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Failure result for a save, built the same way as for the check so the view can
                // test the success flag alone.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iEnchaseSingleCodeCheck.saveEnchaseSingleCode(appBaseResponseModel);
            }
        });
    }

    @Override
    public void deleteEnchaseSingleCode(String url, EnchaseSingleCodeCheckModelTS singleCodeCheckModelTS) {
        // Mirrors the save call with the delete endpoint and the view's delete callback.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseSingleCodeCheckService.class).deleteEnchaseSingleCode(singleCodeCheckModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iEnchaseSingleCodeCheck.deleteEnchaseSingleCode(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Failure result for a delete, carrying success false and the error text.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iEnchaseSingleCodeCheck.deleteEnchaseSingleCode(appBaseResponseModel);
            }
        });
    }
}
