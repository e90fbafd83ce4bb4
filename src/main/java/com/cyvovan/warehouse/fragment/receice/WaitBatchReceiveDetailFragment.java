/*
 * Lists the wait-list entries returned for one asnId in a pull-to-refresh RecyclerView. initData
 * reads asnId from the arguments, creates the presenter with this fragment as its view, and sends
 * the first request; reloadView and onRefresh send the same request again. The presenter answers
 * through getBatchReceiveDetailData, which puts a new adapter on the returned list, picks between
 * the list and the empty image, and then stops both loading indicators. initData must run before
 * reloadView or onRefresh, because both use the presenter and asnId that it sets.
 */
package com.cyvovan.warehouse.fragment.receice;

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
import com.cyvovan.warehouse.Warehouse.BatchReceiveDetailPresenter.BatchReceiveDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.BatchReceiveDetailPresenter.IBatchReceiveDetailPresenter;
import com.cyvovan.warehouse.adapter.WaitBatchReceiveAdpater;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IBatchReceiveDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the swipe layout's refresh listener and the view the presenter reports back to.
 */
public class WaitBatchReceiveDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener,IBatchReceiveDetail {

    /**
     * Bound views are null before binding and after unbind, which is why the response handler
     * checks the list for null.
     */
    @BindView(R.id.wait_batch_receive_list)
    RecyclerView waitBatchReceiveList;
    @BindView(R.id.wait_batch_receive_swipe)
    SwipeRefreshLayout waitBatchReceiveSwipe;
    @BindView(R.id.wait_batch_receive_no_data)
    ImageView waitBatchReceiveNoData;
    private WaitBatchReceiveAdpater mAdapter;
    /**
     * Replaced, not refilled, on each successful response, so after a success it is the very list
     * the current adapter shows.
     */
    private List<BatchReceiveDetailModel.data.waitList> waitListData = new ArrayList<>();
    /**
     * Read from the fragment arguments in initData and sent with every detail request.
     */
    private String asnId;
    private IBatchReceiveDetailPresenter iBatchReceiveDetailPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without a parent. The inherited title field is set while the view is created.
        View view = inflater.inflate(R.layout.fragment_wait_batch_receive, null);
        this.title="待收货";
        return view;
    }


    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(true);
        clickBottomClickButton(false);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Sends the same request as initData and reuses the presenter created there. The dialog is
        // closed again in getBatchReceiveDetailData.
        startProgressDialog("加载中...");
        ReceiveGoodDetailModelTS receiveGoodDetailModelTS = new ReceiveGoodDetailModelTS();
        receiveGoodDetailModelTS.setAsnId(asnId);
        iBatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", receiveGoodDetailModelTS);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports sent from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // Registers this fragment as the swipe layout's listener, so a pull-down gesture calls
        // onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(this.waitBatchReceiveSwipe, getActivity(), this);
        // Arguments must be set when the fragment is created. A missing key gives a null asnId,
        // which is then sent as the id.
        asnId = getArguments().getString("asnId");
        startProgressDialog("加载中...");
        // The presenter is built only here, so later requests depend on initData having run first.
        iBatchReceiveDetailPresenter = new BatchReceiveDetailPresenterImpl(this);
        ReceiveGoodDetailModelTS receiveGoodDetailModelTS = new ReceiveGoodDetailModelTS();
        receiveGoodDetailModelTS.setAsnId(asnId);
        iBatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", receiveGoodDetailModelTS);
    }

    @Override
    public void onRefresh() {
        // Shows the dialog alongside the swipe spinner; the response handler turns both off.
        startProgressDialog("加载中...");
        ReceiveGoodDetailModelTS receiveGoodDetailModelTS = new ReceiveGoodDetailModelTS();
        receiveGoodDetailModelTS.setAsnId(asnId);
        iBatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", receiveGoodDetailModelTS);
    }

    @Override
    public void addReceiveGoodNote(AppBaseResponseModel appBaseResponseModel) {

    }

    @Override
    public void getBatchReceiveDetailData(BatchReceiveDetailModel batchReceiveDetailModel) {
        if (batchReceiveDetailModel == null) {
            return;
        }
        // The list is null when a response arrives after the views were unbound, so only the
        // dialog is closed and no view is touched.
        if (waitBatchReceiveList == null) {
            stopProgressDialog();
            return;
        }
        if (batchReceiveDetailModel.isSuccess()) {
            // Empties the previous list, which the old adapter held, before the field is pointed
            // at the new data.
            waitListData.clear();
            waitListData = batchReceiveDetailModel.getDataInfo().getWaitListData();
            // A fresh adapter is set on each success instead of notifying the old one.
            mAdapter = new WaitBatchReceiveAdpater(getActivity(), waitListData);
            waitBatchReceiveList.setAdapter(mAdapter);
            // For example, an empty wait list hides the swipe layout and shows the no-data image,
            // while one or more entries does the reverse.
            if (waitListData.size() > 0) {
                waitBatchReceiveSwipe.setVisibility(View.VISIBLE);
                waitBatchReceiveNoData.setVisibility(View.GONE);
            } else {
                waitBatchReceiveSwipe.setVisibility(View.GONE);
                waitBatchReceiveNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the server message is shown and only the no-data image stays visible, so
            // any earlier list is hidden.
            showToast(batchReceiveDetailModel.getMsg());
            waitBatchReceiveSwipe.setVisibility(View.GONE);
            waitBatchReceiveNoData.setVisibility(View.VISIBLE);
        }
        stopProgressDialog();
        // Ends the pull-to-refresh spinner whether the request succeeded or failed.
        waitBatchReceiveSwipe.setRefreshing(false);
    }

    @Override
    public void submitReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel) {

    }

    private void setRecycleView() {
        // The divider's thickness and color come from resources.
        waitBatchReceiveList.addItemDecoration(
                new GridItemDividerDecoration(getActivity(), R.dimen.divider_height, R.color.divider_color));
        waitBatchReceiveList.setItemAnimator(new DefaultItemAnimator());
        // A vertical, non-reversed list.
        waitBatchReceiveList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

}
