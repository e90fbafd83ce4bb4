/*
 * Displays the completed orders of one wave in a pull-to-refresh list. initData reads the "waveId"
 * argument and calls refreshData, which opens a progress dialog and asks the presenter to load the
 * wave. The presenter is created on first use and then reused. Its answer arrives in
 * getCompleteSowingList, which either installs a fresh adapter or shows the server message, then
 * closes the dialog and the refresh spinner. A swipe gesture reaches onRefresh, which repeats the
 * same request.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseCompletePresenter.AcrossWarehouseCompletePresenterImpl;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseCompletePresenter.IAcrossWarehouseCompletePresenter;
import com.cyvovan.warehouse.adapter.AcrossWarehouseCompleteAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseComplete;
import com.cyvovan.warehouse.model.AcrossWarehouseCompleteModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 越库订单详情Fragment -> 已完成
 */
public class AcrossWarehouseCompleteFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IAcrossWarehouseComplete {

    @BindView(R.id.across_warehouse_complete_list)
    RecyclerView completeSowingList;
    @BindView(R.id.across_warehouse_complete_swipe)
    SwipeRefreshLayout completeSowingSwipe;

    /**
     * Wave identifier taken from the fragment arguments and sent with every load request; it is
     * null when the caller did not pass "waveId".
     */
    private String                          waveId;
    /**
     * Replaced by the server's list on each successful load, so it always holds the rows of the
     * latest response.
     */
    private List<AcrossWarehouseCompleteModel.data> dataList = new ArrayList<>();
    private AcrossWarehouseCompleteAdapter          completeSowingListAdapter;
    private IAcrossWarehouseCompletePresenter       iAcrossWarehouseCompletePresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_across_warehouse_complete, null);
        title = "已完成订单";
        return root;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setRecycleView_0(completeSowingList);
        // Registers this fragment as the refresh listener, so a swipe gesture runs onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(completeSowingSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports raised from here with this screen's scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // getArguments() must be non-null here, because the fragment cannot load anything without
        // the wave identifier.
        waveId = getArguments().getString("waveId");
        refreshData();
    }


    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void getCompleteSowingList(AcrossWarehouseCompleteModel acrossWarehouseCompleteModel) {
        // A null response returns early, so the progress dialog and the refresh spinner stay
        // visible.
        if (acrossWarehouseCompleteModel == null) return;
        if (acrossWarehouseCompleteModel.isSuccess()) {
            dataList.clear();
            dataList = acrossWarehouseCompleteModel.getData();
            // A new adapter is built around the returned list on every success, instead of
            // notifying the old one.
            completeSowingListAdapter = new AcrossWarehouseCompleteAdapter(getActivity(), dataList);
            completeSowingList.setAdapter(completeSowingListAdapter);
        } else {
            showToast(acrossWarehouseCompleteModel.getMsg());
        }
        // Runs on both success and failure, so any non-null response ends the loading state.
        stopProgressDialog();
        completeSowingSwipe.setRefreshing(false);
    }

    private void refreshData() {
        startProgressDialog("加载中...");
        // The presenter is built once, on the first refresh, and reused by later swipes.
        if (iAcrossWarehouseCompletePresenter == null)
            iAcrossWarehouseCompletePresenter = new AcrossWarehouseCompletePresenterImpl(this);
        iAcrossWarehouseCompletePresenter.acrossWarehouseCompleteDetail("http://wms-service.example:8801/wms-app/", waveId);
    }
}
