/*
 * Checks the unique codes of one packing order. It loads the order's SKU, its waiting count and
 * the codes scanned so far, then saves each newly scanned code and deletes codes on request.
 * orderId and packingId come from the fragment arguments and go with every save and delete, while
 * loads send only orderId. Each successful save or delete triggers a fresh load, so the list and
 * count on screen follow the server. The isScanNow flag keeps scans from overlapping those
 * requests and is saved and restored across pause and resume.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EnchaseSingleCodeCheckPresenter.EnchaseSingleCodeCheckPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EnchaseSingleCodeCheckPresenter.IEnchaseSingleCodeCheckPresenter;
import com.cyvovan.warehouse.adapter.EnchaseSingleCodeCheckAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseSingleCodeCheck;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.EnchaseSingleCodeModel;
import com.cyvovan.warehouse.modelToService.EnchaseSingleCodeCheckModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnchaseSingleCodeCheckFragment extends SubFragment implements IEnchaseSingleCodeCheck {


  @BindView(R.id.enchase_check_single_code_sku)
  TextView enchaseCheckSingleCodeSku;
  @BindView(R.id.enchase_check_single_code_wait_num)
  TextView enchaseCheckSingleCodeWaitNum;
  @BindView(R.id.enchase_check_single_code_num)
  TextView enchaseCheckSingleCodeNum;
  @BindView(R.id.enchase_check_single_code_list)
  RecyclerView enchaseCheckSingleCodeList;
  private IEnchaseSingleCodeCheckPresenter iEnchaseSingleCodeCheckPresenter;
  private EnchaseSingleCodeCheckAdapter mAdapter;
  /**
   * Gates scans. It is cleared when a save or delete starts, or on pause, and set again by any
   * load, save or delete response, or on resume if it was set before the pause.
   */
  private boolean isScanNow = true;
  /**
   * Holds the copy of isScanNow taken in onPause. It starts true, so the first onResume, which
   * runs before any pause, enables scanning.
   */
  private boolean scanBeforePause = true;

  private String orderId = "";
  private String packingId = "";
  private List<EnchaseSingleCodeModel.data.CodeList> codeList = new ArrayList<>();


  @Override
  protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enchase_single_code, null);
    title = "唯一码校验";
    return view;
  }


  @Override
  public void setNavigationBar() {
    super.setNavigationBar();
    cleanRightBarItem();
  }

  @Override
  protected void initWidget(View view) {
    super.initWidget(view);
    setRecycleView();
    // Turns scanning on each time the view is built, even if the last pause happened while a
    // request was pending.
    isScanNow = true;
  }

  @Override
  protected void reloadView() {
    super.reloadView();
    cleanRightBarItem();
  }

  @Override
  protected void initData() {
    super.initData();
    CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);//上报后的Crash会显示该标签
    // Both values must be put in the arguments by whoever opens this screen; a missing key leaves
    // the field null.
    orderId = getArguments().getString("orderId");
    packingId = getArguments().getString("packingId");
    iEnchaseSingleCodeCheckPresenter = new EnchaseSingleCodeCheckPresenterImpl(this);
    startProgressDialog("加载中...");
    // The first load; its response arrives in getEnchaseSingleCodeCheck, which stops the progress
    // dialog.
    iEnchaseSingleCodeCheckPresenter.getEnchaseSingleCodeCheck("http://wms-service.example:8801/wms-app/", new EnchaseSingleCodeCheckModelTS(orderId));
  }

  @Override
  public void getEnchaseSingleCodeCheck(EnchaseSingleCodeModel enchaseSingleCodeModel) {
    // A null response returns before the flag is set and the dialog stopped, so scanning stays as
    // it was.
    if (enchaseSingleCodeModel == null) return;
    if (enchaseSingleCodeModel.isSuccess()) {
      enchaseCheckSingleCodeSku.setText(enchaseSingleCodeModel.getData().getSku());
      enchaseCheckSingleCodeWaitNum.setText(enchaseSingleCodeModel.getData().getWaitPackingNum());

      codeList.clear();
      // The old list is emptied, then the field is pointed at the response's list, which the new
      // adapter wraps.
      codeList = enchaseSingleCodeModel.getData().getOrderDetailOnlyCodeList();
      // The count is turned into a String, because TextView.setText with an int would look it up
      // as a string resource id.
      enchaseCheckSingleCodeNum.setText(codeList.size() + "");
      // The adapter receives this fragment along with the codes.
      mAdapter = new EnchaseSingleCodeCheckAdapter(getActivity(), codeList, this);
      enchaseCheckSingleCodeList.setAdapter(mAdapter);
    } else {
      showToast(enchaseSingleCodeModel.getMsg());
    }
    isScanNow = true;
    stopProgressDialog();
  }

  @Override
  public void saveEnchaseSingleCode(AppBaseResponseModel AppBaseResponseModel) {
    if (AppBaseResponseModel == null) return;
    if (AppBaseResponseModel.isSuccess()) {
      // On success the list is reloaded. The flag is set again below right away, and the reload's
      // own response sets it once more.
      iEnchaseSingleCodeCheckPresenter.getEnchaseSingleCodeCheck("http://wms-service.example:8801/wms-app/", new EnchaseSingleCodeCheckModelTS(orderId));
    } else {
      showToast(AppBaseResponseModel.getMsg());
    }
    stopProgressDialog();
    isScanNow = true;
  }

  @Override
  public void deleteEnchaseSingleCode(AppBaseResponseModel AppBaseResponseModel) {
    if (AppBaseResponseModel == null) return;
    if (AppBaseResponseModel.isSuccess()) {
      iEnchaseSingleCodeCheckPresenter.getEnchaseSingleCodeCheck("http://wms-service.example:8801/wms-app/", new EnchaseSingleCodeCheckModelTS(orderId));
    } else {
      showToast(AppBaseResponseModel.getMsg());
    }
    isScanNow = true;
    stopProgressDialog();
  }

  public void deleteSingleCode(String code) {
    // Blocks scans until deleteEnchaseSingleCode receives the response. The code is sent together
    // with the order and packing ids.
    isScanNow = false;
    iEnchaseSingleCodeCheckPresenter.deleteEnchaseSingleCode("http://wms-service.example:8801/wms-app/", new EnchaseSingleCodeCheckModelTS(orderId, packingId, code));
  }

  @Override
  public void onResume() {
    super.onResume();
    if (scanBeforePause) isScanNow = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Scans arriving while paused are ignored. onResume restores the flag if it was set before
    // the pause; otherwise the next response or initWidget does.
    scanBeforePause = isScanNow;
    isScanNow = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Registration here pairs with the unregistration in onDestroy, so scans reach this fragment
    // only in between.
    EventBus.getDefault().register(this);
    return view;
  }

  private void setRecycleView() {
    enchaseCheckSingleCodeList.addItemDecoration(new GridItemDividerDecoration(
        getActivity(), R.dimen.divider_height_0,
        R.color.divider_color));
    enchaseCheckSingleCodeList.setItemAnimator(new DefaultItemAnimator());
    enchaseCheckSingleCodeList.setLayoutManager(new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false));

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEveMain(ScanResultInfo info) {
    // Drops empty scans, and scans that arrive while a save or delete is pending or while paused.
    if (info.getEventModel().isEmpty() || !isScanNow) {
      return;
    }
    // Example: a scan made while enabled sends orderId, packingId and the scanned code for saving,
    // and later scans are ignored until saveEnchaseSingleCode runs.
    isScanNow = false;
    iEnchaseSingleCodeCheckPresenter.saveEnchaseSingleCode("http://wms-service.example:8801/wms-app/", new EnchaseSingleCodeCheckModelTS(orderId, packingId, info.getEventModel()));
  }


}
