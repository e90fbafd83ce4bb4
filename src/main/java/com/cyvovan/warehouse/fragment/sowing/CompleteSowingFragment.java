/*
 * Shows completed sowing orders in a pull-to-refresh RecyclerView. Loading begins from initData
 * and from every swipe refresh, and both go through refreshData. refreshData shows a progress
 * dialog and asks a lazily created presenter for the list. The presenter answers through
 * getCompleteSowingList, which either installs a new adapter over the returned data or shows the
 * server message. The views come from the ButterKnife-annotated fields.
 */
package com.cyvovan.warehouse.fragment.sowing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.CompleteSowingPresenter.CompleteSowingPresenterImpl;
import com.cyvovan.warehouse.Warehouse.CompleteSowingPresenter.ICompleteSowingPresenter;
import com.cyvovan.warehouse.adapter.CompleteSowingListAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICompleteSowing;
import com.cyvovan.warehouse.model.CompleteSowingListModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class CompleteSowingFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ICompleteSowing {

    @BindView(R.id.complete_sowing_list)
    RecyclerView completeSowingList;
    @BindView(R.id.complete_sowing_swipe)
    SwipeRefreshLayout completeSowingSwipe;

    private List<CompleteSowingListModel.data> dataList = new ArrayList<>();
    private CompleteSowingListAdapter completeSowingListAdapter;
    private ICompleteSowingPresenter iCompleteSowingPresenter;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_complete_sowing, null);
        title = "已完成订单";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes the right bar item after the base class has built the navigation bar.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView_0(completeSowingList);
        // Registers this fragment as the refresh listener, so a swipe gesture calls onRefresh and
        // reloads the list.
        SwipeRefreshUtil.setSiwpeLayout(completeSowingSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);           //上报后的Crash会显示该标签
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void getCompleteSowingList(CompleteSowingListModel listModel) {
        if (listModel == null) {
            return;
        } else {
            // On success the field is pointed at the model's own list, and a new adapter is built
            // around it instead of the old adapter being updated.
            if (listModel.isSuccess()) {
                dataList.clear();
                dataList = listModel.getData();
                completeSowingListAdapter = new CompleteSowingListAdapter(getActivity(), dataList);
                completeSowingList.setAdapter(completeSowingListAdapter);
            } else {
                // On failure the rows already shown stay on screen, and only the returned message
                // is displayed.
                showToast(listModel.getMsg());
            }
        }
        // Both indicators are stopped after either outcome, because the dialog comes from
        // refreshData while the spinner comes from a swipe.
        stopProgressDialog();
        completeSowingSwipe.setRefreshing(false);
    }

    private void refreshData() {
        startProgressDialog("加载中...");
        // The presenter is created on the first load and reused for every later refresh.
        if (iCompleteSowingPresenter == null) {
            iCompleteSowingPresenter = new CompleteSowingPresenterImpl(this);
        }
        iCompleteSowingPresenter.getCompleteSowingList("http://wms-service.example:8801/wms-app/");
    }
}
