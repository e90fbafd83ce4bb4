/*
 * Lists packing orders and opens one order's box detail when its row is tapped. The first load,
 * pull-to-refresh and reloadView request the unfiltered list. The search button and a matching
 * barcode scan request the list filtered by the typed or scanned text. Every request goes through
 * the presenter, which answers through getOrderList; that method rebuilds the adapter, rewires row
 * clicks and re-enables scanning. The isScanNow flag is shared by the scan handler, the row click
 * and that callback, so only one scan-driven request runs at a time.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EnchaseMissionPresenter.EnchaseMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EnchaseMissionPresenter.IEnchaseMissionPresenter;
import com.cyvovan.warehouse.adapter.EnchaseMissionChooseDailogAdapter;
import com.cyvovan.warehouse.adapter.EnchaseMissionListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseMission;
import com.cyvovan.warehouse.model.EnchaseMissionListModel;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnchaseMissionFragment extends SubFragment implements IEnchaseMission, SwipeRefreshLayout.OnRefreshListener {


  @BindView(R.id.enchase_mission_edit)
  EditText enchaseMissionEdit;
  @BindView(R.id.enchase_mission_search_button)
  Button enchaseMissionSearchButton;
  @BindView(R.id.enchase_mission_list)
  RecyclerView enchaseMissionList;
  @BindView(R.id.enchase_mission_swipe)
  SwipeRefreshLayout enchaseMissionSwipe;
  private IEnchaseMissionPresenter iEnchaseMissionPresenter;
  private EnchaseMissionListAdapter mAdapter;
  private EnchaseMissionChooseDailogAdapter mDialogAdapter;
  /**
   * Holds the full list from the last successful response. Row clicks index into it, and those
   * indexes match the adapter rows because the shown sublist starts at index 0.
   */
  private List<EnchaseMissionListModel.data> listData = new ArrayList<>();
  private AlertDialog chooaseWallDialog;
  /**
   * Starts false, so scans are ignored until the first list response arrives. A row click clears
   * it, and only the next list response sets it again.
   */
  private boolean isScanNow;


  /**
   * The swipe layout calls this; its spinner is stopped in getOrderList once the presenter
   * responds.
   */
  @Override
  public void onRefresh() {
    startProgressDialog("加载中...");
    iEnchaseMissionPresenter.getOrderList("http://wms-service.example:8801/wms-app/", new EnchaseMissionModelTS(""));
  }

  @OnClick(R.id.enchase_mission_search_button)
  public void onViewClicked() {
    // An empty search box only shows a toast and sends no request. Any other text, even
    // whitespace, is sent as the filter.
    if (enchaseMissionEdit.getText().toString().isEmpty()) {
      showToast("搜索内容不能为空！");
      return;
    }
    startProgressDialog("加载中...");
    iEnchaseMissionPresenter.getOrderList("http://wms-service.example:8801/wms-app/", new EnchaseMissionModelTS(enchaseMissionEdit.getText().toString()));
  }

  @Override
  protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enchase_mission, null);
    title = "装箱B2C";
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
    setRecycleView(enchaseMissionList);
  }

  @Override
  protected void reloadView() {
    super.reloadView();
    startProgressDialog("加载中...");
    iEnchaseMissionPresenter.getOrderList("http://wms-service.example:8801/wms-app/", new EnchaseMissionModelTS(""));
  }


  @Override
  protected void initData() {
    super.initData();
    // Tags crash reports raised from this screen with a fixed scene number.
    CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);//上报后的Crash会显示该标签
    SwipeRefreshUtil.setSiwpeLayout(enchaseMissionSwipe, getActivity(), this);
    // The presenter must exist before the load below, and before any scan, search or refresh,
    // since each of them calls it.
    iEnchaseMissionPresenter = new EnchaseMissionPresenterImpl(this);
    startProgressDialog("加载中...");
    iEnchaseMissionPresenter.getOrderList("http://wms-service.example:8801/wms-app/", new EnchaseMissionModelTS(""));
  }

  @Override
  public void getOrderList(EnchaseMissionListModel enchaseMissionListModel) {
    // A null response returns before the dialog and spinner are stopped and before isScanNow is
    // set, so all three stay as they were.
    if (enchaseMissionListModel == null) return;
    if (enchaseMissionListModel.isSuccess()) {
      // The previous list is emptied before the field is pointed at the response's list; the new
      // adapter then shows only the first rows of it.
      listData.clear();
      listData = enchaseMissionListModel.getDataList();
      // show at most the first 29 orders
      mAdapter = new EnchaseMissionListAdapter(getActivity(), listData.subList(0, Math.min(29, listData.size())));
      enchaseMissionList.setAdapter(mAdapter);
      // Row clicks are wired on every new adapter, because the listener belongs to the adapter
      // being replaced.
      setOnClick();
    } else {
      showToast(enchaseMissionListModel.getMsg());
    }
    // Scanning is re-enabled after every non-null response, whether it succeeded or failed.
    isScanNow = true;
    stopProgressDialog();
    enchaseMissionSwipe.setRefreshing(false);
  }

  @Override
  public void getToBOrderList(EnchaseMissionListModel enchaseMissionListModel) {

  }

  private void setRecycleView(RecyclerView recyclerView) {
    recyclerView.addItemDecoration(new GridItemDividerDecoration(
        getActivity(), R.dimen.divider_height_0,
        R.color.divider_color));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false));
  }

  private void setOnClick() {
    mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
      @Override
      public void onClick(int position) {
        // Scanning stays off while the detail screen is open and returns only with the next list
        // response.
        isScanNow = false;
        Bundle bundle = new Bundle();
        // The detail fragment reads the tapped order's id from its arguments under the key
        // "orderId".
        bundle.putString("orderId", listData.get(position).getOrderId());

        EnchaseBoxDetailFragment fragment = new EnchaseBoxDetailFragment();
        fragment.setArguments(bundle);
        pushFragment(EnchaseMissionFragment.this, fragment);
      }

      @Override
      public void onLongClick(int position) {

      }
    });
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreateView, so the bus stops delivering scans to a
    // destroyed fragment.
    EventBus.getDefault().unregister(this);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    EventBus.getDefault().register(this);
    return view;
  }

  // a scanned code is only accepted if it matches an order id or tracking number in the list
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEveMain(ScanResultInfo info) {
    if (info.getEventModel().isEmpty() || !isScanNow) {
      return;
    }
    // Cleared before matching, so a second scan that arrives in the meantime is dropped; the list
    // response or the no-match branch sets it again.
    isScanNow = false;
    boolean notFound = true;
    // Example: if a scanned value appears in one order's tracking number list, the list is
    // reloaded filtered by that value, and the break ensures only the first match sends a request.
    for (EnchaseMissionListModel.data data : listData) {
      if (data.getOrderId().equals(info.getEventModel())
          || data.getTrackingNoList().contains(info.getEventModel())) {
        notFound = false;
        startProgressDialog("加载中...");
        iEnchaseMissionPresenter.getOrderList("http://wms-service.example:8801/wms-app/"
            , new EnchaseMissionModelTS(info.getEventModel()));
        break;
      }
    }

    // With no match, the screen plays a sound, shows a toast and re-enables scanning at once,
    // without sending a request.
    if (notFound) {
      StartMusic();
      showToast("无效扫描");
      isScanNow = true;
    }
  }


}
