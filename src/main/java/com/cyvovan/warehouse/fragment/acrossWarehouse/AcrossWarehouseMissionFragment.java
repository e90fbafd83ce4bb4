/*
 * Loads a list of missions from the server and shows it in a RecyclerView; tapping a row opens a
 * detail screen for that row. initWidget sets up the list once. initData, reloadView and
 * pull-to-refresh each show a progress dialog, create a new presenter bound to this fragment and
 * request the data. The presenter answers through getAcrossWarehouseMissionData, which replaces
 * listData and rebuilds the adapter. It then switches between the list and an empty-state image,
 * and stops the dialog and the refresh spinner. listData is shared by that callback and the row
 * click handler, which reads the wave name and id at the tapped position.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseMissionPresenter.AcrossWarehouseMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseMissionPresenter.IAcrossWarehouseMissionPresenter;
import com.cyvovan.warehouse.adapter.AcrossWarehouseMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseMission;
import com.cyvovan.warehouse.model.AcrossWarehouseMissionModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the view the presenter calls back through IAcrossWarehouseMission and as the
 * pull-to-refresh listener that initData registers.
 */
public class AcrossWarehouseMissionFragment extends SubFragment implements IAcrossWarehouseMission, SwipeRefreshLayout.OnRefreshListener {
    //    view
    @BindView(R.id.across_warehouse_mission_list)
    RecyclerView acrossWarehouseMissionList;
    @BindView(R.id.across_warehouse_mission_swipe)
    SwipeRefreshLayout acrossWarehouseMissionSwipe;
    @BindView(R.id.across_warehouse_mission_no_data)
    ImageView acrossWarehouseMissionNoData;
    private AcrossWarehouseMissionAdapter mAdapter;
    /**
     * Each successful load replaces this list rather than filling it, so the click handler always
     * indexes the same list the current adapter was built from.
     */
    private List<AcrossWarehouseMissionModel.data> listData = new ArrayList<>();
    /**
     * A new presenter is created before every request, so each load runs on a fresh instance bound
     * to this fragment.
     */
    private IAcrossWarehouseMissionPresenter iAcrossWarehouseMissionPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//        定制标题
        View selfView = inflater.inflate(R.layout.fragment_across_warehouse_mission, null);
        title = "越库分拣";
        return selfView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Runs after super so that the superclass setup cannot leave the right button visible.
        setRightBarItemHidden(true);
        clickBottomClickButton(false);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Only layout, animator and divider are set here; the adapter is attached later, once data
        // arrives.
        setRecycleView();

    }

    @Override
    protected void reloadView() {
        // Repeats the initData request but skips the crash tag and the swipe setup, which only
        // need to happen once.
        super.reloadView();
//        隐藏右侧按钮
        setRightBarItemHidden(true);
//        显示加载进度弹出框
        startProgressDialog("加载中...");
//        设定presenter对象
        iAcrossWarehouseMissionPresenter = new AcrossWarehouseMissionPresenterImpl(AcrossWarehouseMissionFragment.this);
//        加载数据
        iAcrossWarehouseMissionPresenter.getAcrossWarehouseMissionData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    protected void initData() {
        super.initData();
//        crash采点
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
//        初始化下拉刷新
        SwipeRefreshUtil.setSiwpeLayout(acrossWarehouseMissionSwipe, getActivity(), this);
//        显示加载进度弹出框
        startProgressDialog("加载中...");
//        设定presenter对象
        iAcrossWarehouseMissionPresenter = new AcrossWarehouseMissionPresenterImpl(AcrossWarehouseMissionFragment.this);
//        加载数据
        iAcrossWarehouseMissionPresenter.getAcrossWarehouseMissionData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getAcrossWarehouseMissionData(AcrossWarehouseMissionModel acrossWarehouseMissionModel) {
        // A null response returns before the progress dialog and the refresh spinner are stopped
        // at the end of this method.
        if (acrossWarehouseMissionModel == null) {
            return;
        }
        if (acrossWarehouseMissionModel.isSuccess()) {
//            加载数据
            listData.clear();
            listData = acrossWarehouseMissionModel.getData();
//            设置适配器
            mAdapter = new AcrossWarehouseMissionAdapter(getActivity(), listData);
            acrossWarehouseMissionList.setAdapter(mAdapter);
            // For example, an empty list hides the swipe layout and shows the no-data image; three
            // rows show the list and hide the image.
            if (listData.size() > 0) {
                acrossWarehouseMissionSwipe.setVisibility(View.VISIBLE);
                acrossWarehouseMissionNoData.setVisibility(View.GONE);
            } else {
                acrossWarehouseMissionSwipe.setVisibility(View.GONE);
                acrossWarehouseMissionNoData.setVisibility(View.VISIBLE);

            }
//            设置表单行点击事件
            setOnClick();
        } else {
            // A failed request also shows the empty-state image, and the toast shows the server's
            // message.
            acrossWarehouseMissionSwipe.setVisibility(View.GONE);
            acrossWarehouseMissionNoData.setVisibility(View.VISIBLE);
//            直接弹出错误提示
            showToast(acrossWarehouseMissionModel.getMsg());
        }
        // Both the success and the failure branch end here, closing the dialog and any refresh
        // spinner.
        stopProgressDialog();
        acrossWarehouseMissionSwipe.setRefreshing(false);
    }

    /**
     * Called by the swipe layout on a pull; the spinner it starts is stopped in
     * getAcrossWarehouseMissionData.
     */
    @Override
    public void onRefresh() {
//        显示加载进度弹出框
        startProgressDialog("加载中...");
//        设定presenter对象
        iAcrossWarehouseMissionPresenter = new AcrossWarehouseMissionPresenterImpl(AcrossWarehouseMissionFragment.this);
//        加载数据
        iAcrossWarehouseMissionPresenter.getAcrossWarehouseMissionData("http://wms-service.example:8801/wms-app/");
    }

    /**
     * 设置RecycleView
     */
    private void setRecycleView() {
        // addItemDecoration adds another divider on each call, so this runs once from initWidget
        // rather than on every load.
        acrossWarehouseMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        acrossWarehouseMissionList.setItemAnimator(new DefaultItemAnimator());
        acrossWarehouseMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * 表单元素点击事件
     */
    private void setOnClick() {
//        设置点击事件
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // position comes from the adapter built on listData, so it selects the tapped
                // row's entry.
                bundle.putString("waveName", listData.get(position).getWaveName());
                bundle.putString("waveId", listData.get(position).getWaveId());
                AcrossWarehouseDetailFragment acrossWarehouseDetailFragment = new AcrossWarehouseDetailFragment();
                acrossWarehouseDetailFragment.setArguments(bundle);
                // The detail screen receives the wave name and id under the keys waveName and
                // waveId.
                pushFragment(AcrossWarehouseMissionFragment.this, acrossWarehouseDetailFragment);
            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }

    /**
     * These lifecycle overrides only delegate to the superclass, apart from onDestroy, which also
     * unregisters from the default EventBus.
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
