/*
 * Fetches data for SKU label printing and returns it to the IPrintSkuLabel callback supplied at
 * construction. Both methods send the same PrintSkuDetailModelTS through a service proxy built by
 * RetrofitHelper for the url and run the call via HttpUtils.requestNetByPost. They differ only in
 * the service method and response model: printSkuDetail yields a PrintSkuDetailModel, and
 * printPickSkuDetail yields a PrintPickSkuLabelModel. A null success body yields no callback, and
 * an error yields a locally made model with success false and the message.
 */
package com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPrintSkuLabel;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.service.IPrintSkuLabelService;

public class PrintSkuLabelPresenterImpl implements IPrintSkuLabelPresenter {
    /**
     * The only receiver of results; both request kinds report to it through separate methods.
     */
    private IPrintSkuLabel iPrintSkuLabel;

    public PrintSkuLabelPresenterImpl(IPrintSkuLabel iPrintSkuLabel) {
        this.iPrintSkuLabel = iPrintSkuLabel;
    }

    @Override
    public void getSkuPrintDetail(String url, PrintSkuDetailModelTS re) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPrintSkuLabelService.class).printSkuDetail(re), new HttpUtils.OnResultListener<PrintSkuDetailModel>() {
            @Override
            public void onSuccess(PrintSkuDetailModel printSkuDetailModel) {
                if (printSkuDetailModel != null) {
                    iPrintSkuLabel.getSkuPrintDetail(printSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Error replies reuse the success model type so the view handles one shape; only
                // success and msg are filled in.
                PrintSkuDetailModel printSkuDetailModel=new PrintSkuDetailModel();
                printSkuDetailModel.setSuccess(false);
                printSkuDetailModel.setMsg(msg);
                iPrintSkuLabel.getSkuPrintDetail(printSkuDetailModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void getPickSkuPrintDetail(String url, PrintSkuDetailModelTS re) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPrintSkuLabelService.class).printPickSkuDetail(re), new HttpUtils.OnResultListener<PrintPickSkuLabelModel>() {
            @Override
            public void onSuccess(PrintPickSkuLabelModel printPickSkuLabelModel) {
                if (printPickSkuLabelModel != null) {
                    iPrintSkuLabel.getPickSkuPrintDetail(printPickSkuLabelModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Same error conversion for the picked-SKU lookup, delivered to the view before
                // the message is logged.
                PrintPickSkuLabelModel printPickSkuLabelModel=new PrintPickSkuLabelModel();
                printPickSkuLabelModel.setSuccess(false);
                printPickSkuLabelModel.setMsg(msg);
                iPrintSkuLabel.getPickSkuPrintDetail(printPickSkuLabelModel);
                Log.e("error msg", msg);
            }
        });
    }
}
