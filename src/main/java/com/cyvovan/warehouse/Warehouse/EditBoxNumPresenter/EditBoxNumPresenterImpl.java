/*
 * Reads and saves box counts for one screen through two POST endpoints. getBoxList and saveBoxList
 * each build an IEditBoxNumService for the given url, send an EditBoxNumModelTS body, and hand the
 * reply to the matching IEditBoxNumFragment callback. Loading replies with an EditBoxNumModel and
 * saving replies with an EditBoxNumSaveModel. When HttpUtils reports an error, each method creates
 * its own reply type with success false and the error text in msg.
 */
package com.cyvovan.warehouse.Warehouse.EditBoxNumPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IEditBoxNumFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.EditBoxNumModel;
import com.cyvovan.warehouse.model.EditBoxNumSaveModel;
import com.cyvovan.warehouse.modelToService.EditBoxNumModelTS;
import com.cyvovan.warehouse.service.IEditBoxNumService;

public class EditBoxNumPresenterImpl implements IEditBoxNumPresenter {
    private IEditBoxNumFragment iEditBoxNumFragment;
    public EditBoxNumPresenterImpl(IEditBoxNumFragment iEditBoxNumFragment){
        this.iEditBoxNumFragment=iEditBoxNumFragment;
    }
    @Override
    public void getBoxList(String url,EditBoxNumModelTS editBoxNumModelTS) {
    HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEditBoxNumService.class).getBoxList(editBoxNumModelTS), new HttpUtils.OnResultListener<EditBoxNumModel>() {
          @Override
          public void onSuccess(EditBoxNumModel editBoxNumModel) {
              // A null reply produces no callback to the fragment.
              if(editBoxNumModel!=null){
                  iEditBoxNumFragment.getBoxList(editBoxNumModel);
              }
          }

          @Override
          public void onError(Throwable throwable,String error) {
              // Wraps the failure in the load model, so the fragment's getBoxList handles both
              // errors and data in one place.
              EditBoxNumModel editBoxNumModel=new EditBoxNumModel();
              editBoxNumModel.setSuccess(false);
              editBoxNumModel.setMsg(error);
              iEditBoxNumFragment.getBoxList(editBoxNumModel);
                Log.e("error msg",error);
          }
      });
    }

    @Override
    public void saveBoxList(String url,EditBoxNumModelTS editBoxNumModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEditBoxNumService.class).saveBoxList(editBoxNumModelTS), new HttpUtils.OnResultListener<EditBoxNumSaveModel>() {
            // Save results go to the fragment's saveBoxList; a null reply is not forwarded.
            @Override
            public void onSuccess(EditBoxNumSaveModel editBoxNumModel) {
                if(editBoxNumModel!=null){
                    iEditBoxNumFragment.saveBoxList(editBoxNumModel);
                }
            }

            @Override
            public void onError(Throwable throwable,String error) {
                // Errors reach saveBoxList as an unsuccessful EditBoxNumSaveModel that carries the
                // error text, and are logged afterwards.
                EditBoxNumSaveModel editBoxNumModel=new EditBoxNumSaveModel();
                editBoxNumModel.setSuccess(false);
                editBoxNumModel.setMsg(error);
                iEditBoxNumFragment.saveBoxList(editBoxNumModel);
                Log.e("error msg",error);
            }
        });
    }
    
}
