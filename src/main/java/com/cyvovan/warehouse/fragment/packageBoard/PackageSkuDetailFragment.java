/*
 * Shows the SKU detail of one work order. initData reads the "workOrderCode" argument, creates a
 * presenter with this fragment as its callback, and requests the detail. Pull-to-refresh repeats
 * the same request. getPackageBoardSkuData handles the result: it fills the header text views and
 * gives the list a new adapter, or shows the server message on failure, and in both cases stops
 * the progress dialog and the refresh spinner.
 */
package com.cyvovan.warehouse.fragment.packageBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PackageBoardPresenter.IPackageBoardPresenter;
import com.cyvovan.warehouse.Warehouse.PackageBoardPresenter.PackageBoardPresenterImpl;
import com.cyvovan.warehouse.adapter.PackageBoardSkuDetailAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPackageBoard;
import com.cyvovan.warehouse.model.PackageBoardListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IPackageBoard to receive presenter results. Only the SKU detail callback does any
 * work here.
 */
public class PackageSkuDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener,
    IPackageBoard{

  //工单单号
  private String workOrderCode;

  /**
   * The views below are assigned by PackageSkuDetailFragment_ViewBinding and are null again after
   * its unbind.
   */
  @BindView(R.id.package_board_detail_order_code)
  TextView packageBoardDetailOrderCode;
  @BindView(R.id.package_board_detail_status)
  TextView packageBoardDetailStatus;
  @BindView(R.id.package_board_detail_road_code)
  TextView packageBoardDetailRoadCode;
  @BindView(R.id.package_board_detail_line_id)
  TextView packageBoardDetailLineId;
  @BindView(R.id.package_board_detail_create_time)
  TextView packageBoardDetailCreateTime;
  @BindView(R.id.package_board_detail_list)
  RecyclerView packageBoardDetailList;
  @BindView(R.id.package_board_detail_swipe)
  SwipeRefreshLayout packageBoardDetailSwipe;
  @BindView(R.id.package_board_detail_finishedGoodsCode)
  TextView packageBoardDetailFinishedGoodsCode;
  @BindView(R.id.package_board_detail_status_text)
  TextView packageBoardDetailStatusText;

  /**
   * Created in initData, so getPackageDetailData can only run after initData.
   */
  private IPackageBoardPresenter iPackageBoardPresenter;

  /**
   * Starts empty and is then replaced by the list object from each successful response rather than
   * copied into. The adapter receives that same list.
   */
  private List<PackageBoardSkuDetailModel.suiteDetailList> listData = new ArrayList<>();

  @Override
  protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The layout is inflated without a parent. The inherited title field is set before the view is
    // returned.
    View view = layoutInflater.inflate(R.layout.fragment_package_board_sku, null);
    title = "SKU详情";
    return view;
  }

  @Override
  public void setNavigationBar() {
    super.setNavigationBar();
  }

  @Override
  protected void initWidget(View parentView) {
    super.initWidget(parentView);
    // The list's layout manager, divider and animator are configured here, apart from any data
    // loading.
    setRecycleView();
  }

  @Override
  protected void reloadView() {
    super.reloadView();
  }

  @Override
  protected void initData() {
    super.initData();
    // Tags Bugly crash reports with a scene id while this screen is in use.
    CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107964);
    // Registers this fragment as the swipe layout's refresh listener, so onRefresh runs on
    // pull-down.
    SwipeRefreshUtil.setSiwpeLayout(packageBoardDetailSwipe, getActivity(), this);

    // The fragment must be created with an arguments bundle. If the key is absent, workOrderCode
    // stays null and that null is sent in the request.
    workOrderCode = getArguments().getString("workOrderCode");
    iPackageBoardPresenter = new PackageBoardPresenterImpl(this);
    getPackageDetailData();
  }

  /**
   * A refresh reuses the initial request, so it also opens the progress dialog.
   */
  @Override
  public void onRefresh() {
    //下拉加载当前清单
    getPackageDetailData();
  }

  /**
   * This screen shows only SKU detail, so list results are ignored.
   */
  @Override
  public void getPackageBoardData(PackageBoardListModel packageBoardListModel) {

  }

  @Override
  public void getPackageBoardSkuData(PackageBoardSkuDetailModel packageBoardSkuDetailModel) {
    if (packageBoardSkuDetailModel == null) {
      return;
    }
    if (packageBoardSkuDetailModel.isSuccess()) {
      // Clearing first also empties the list the current adapter holds, before the field points at
      // the new response list.
      listData.clear();

      listData = packageBoardSkuDetailModel.getData().getSuiteDetailList();

      packageBoardDetailOrderCode.setText(packageBoardSkuDetailModel.getData().getWorkOrderCode());
      packageBoardDetailStatus.setText(packageBoardSkuDetailModel.getData().getLifeCycleStatusFormat());
      packageBoardDetailRoadCode.setText(packageBoardSkuDetailModel.getData().getFocusPortCode());
      packageBoardDetailLineId.setText(packageBoardSkuDetailModel.getData().getProdLineCode());
      packageBoardDetailCreateTime.setText(packageBoardSkuDetailModel.getData().getSysTime());
      packageBoardDetailFinishedGoodsCode.setText(packageBoardSkuDetailModel.getData().getFinishedGoodsCode());
      // Each successful response builds a fresh adapter instead of notifying the old one. For
      // example, two refreshes create two adapters, and the second replaces the first on the list.
      PackageBoardSkuDetailAdapter packageBoardSkuDetailAdapter = new PackageBoardSkuDetailAdapter(getActivity(), listData);

      packageBoardDetailList.setAdapter(packageBoardSkuDetailAdapter);
    } else {
      // On failure the server message is shown and the header views keep their previous text.
      showToast(packageBoardSkuDetailModel.getMsg());
    }
    // Both indicators are stopped on success and on failure alike.
    stopProgressDialog();
    packageBoardDetailSwipe.setRefreshing(false);
  }

  public void getPackageDetailData() {
    startProgressDialog("加载中...");
    // Sends a request object that wraps workOrderCode. The presenter holds this fragment as its
    // callback, and getPackageBoardSkuData handles the detail result.
    iPackageBoardPresenter.getPackageBoardDetailData("http://wms.example:8801/wms-app/", new
        PackageBoardSkuDetailModelTS(workOrderCode));
  }

  /**
   * These lifecycle overrides only delegate to SubFragment.
   */
  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {

    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unsubscribes this fragment from the default EventBus when it is destroyed.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * 设置RecycleView的分割线与动画效果以及布局管理器
   */
  private void setRecycleView() {
    // Rows are separated by a divider sized from divider_height_0 and laid out in a vertical,
    // non-reversed linear list.
    packageBoardDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(),
        R.dimen.divider_height_0, R.color.divider_color));
    packageBoardDetailList.setItemAnimator(new DefaultItemAnimator());
    packageBoardDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
  }
}
