/*
 * Shows the list of products nearing expiry in a pull-to-refresh RecyclerView, and shows an image
 * instead when the list is empty. initData and reloadView each build a presenter bound to this
 * fragment and ask it for the data. onRefresh reuses whichever presenter was created last, so one
 * of those two must have run first. The presenter answers through getApproachTimeDetail, which
 * swaps in a new adapter and ends both the progress dialog and the swipe spinner. The list's
 * divider, animator and vertical layout are set once in initWidget.
 */
package com.cyvovan.warehouse.fragment.storeHouseData;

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
import com.cyvovan.warehouse.Warehouse.ApproachTimePresenter.ApproachTimePresenterImpl;
import com.cyvovan.warehouse.Warehouse.ApproachTimePresenter.IApproachTimePresenter;
import com.cyvovan.warehouse.adapter.ApproachTimeAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IApproachTime;
import com.cyvovan.warehouse.model.ApproachTimeListModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 临期明细页
 */

public class ApproachTimeFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IApproachTime {

    @BindView(R.id.approach_time_no_data_image)
    ImageView approachTimeNoDataImage;
    @BindView(R.id.approach_time_list)
    RecyclerView approachTimeList;
    @BindView(R.id.approach_time_swipe)
    SwipeRefreshLayout approachTimeSwipe;

    /**
     * Rebuilt on every successful load rather than updated in place.
     */
    private ApproachTimeAdapter mAdapter;
    /**
     * Created in initData and again in reloadView; onRefresh calls whichever instance was created
     * most recently.
     */
    private IApproachTimePresenter iApproachTimePresenter;
    /**
     * Starts as an empty list and is replaced by the model's own list after each successful load.
     */
    private List<ApproachTimeListModel.data> listData = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approach_time, null);
        title = "临期产品数明细";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View mContentView) {
        super.initWidget(mContentView);

        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Repeated here as in setNavigationBar, so the right bar item stays cleared after a
        // reload.
        cleanRightBarItem();
        startProgressDialog("加载中...");
        // A reload starts a fresh request with a new presenter instead of reusing the old one; the
        // progress dialog is stopped again in getApproachTimeDetail.
        iApproachTimePresenter = new ApproachTimePresenterImpl(ApproachTimeFragment.this);
        iApproachTimePresenter.getApproachTimeData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    protected void initData() {
        super.initData();

        // Tags crash reports raised from this page with its scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(),107954);

        // Registers this fragment as the swipe layout's refresh listener, which is what makes
        // onRefresh fire on a pull.
        SwipeRefreshUtil.setSiwpeLayout(approachTimeSwipe,getActivity(),ApproachTimeFragment.this);
        startProgressDialog("加载中...");
        iApproachTimePresenter = new ApproachTimePresenterImpl(ApproachTimeFragment.this);
        iApproachTimePresenter.getApproachTimeData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void onRefresh() {
        // Shows the progress dialog on top of the swipe spinner; getApproachTimeDetail clears both
        // when the answer arrives.
        startProgressDialog("加载中...");
        iApproachTimePresenter.getApproachTimeData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getApproachTimeDetail(ApproachTimeListModel approachTimeListModel) {
        // A null model leaves the view untouched, including any running progress dialog and swipe
        // spinner.
        if (approachTimeListModel == null) return;
        if (approachTimeListModel.isSuccess()){
            // Empties the list currently held before the field is switched to the new model's
            // list.
            listData.clear();
            listData = approachTimeListModel.getData();
            mAdapter = new ApproachTimeAdapter(getActivity(),listData);
            approachTimeList.setAdapter(mAdapter);

            // Toggles between the list and the empty image: 3 items hide the image and show the
            // list, 0 items do the reverse.
            if (listData.size()>0){
                approachTimeNoDataImage.setVisibility(View.GONE);
                approachTimeList.setVisibility(View.VISIBLE);
            }else {
                approachTimeNoDataImage.setVisibility(View.VISIBLE);
                approachTimeList.setVisibility(View.GONE);
            }

        }else {
            // On a failed response the previous list stays on screen and only the server's message
            // is shown.
            showToast(approachTimeListModel.getMsg());
        }
        // Reached on both success and failure, so the loading indicators end either way.
        stopProgressDialog();
        approachTimeSwipe.setRefreshing(false);
    }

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
     * Called from initWidget before any data arrives, so the adapter set later lands on a list
     * that already has its layout manager.
     */
    private void setRecycleView(){
        approachTimeList.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));
        approachTimeList.setItemAnimator(new DefaultItemAnimator());
        approachTimeList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

}
