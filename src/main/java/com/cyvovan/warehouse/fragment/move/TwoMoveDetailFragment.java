/*
 * Shows one two-location move task, with its original and target locations and its SKU list,
 * loaded by the operation id taken from the fragment arguments. Scanned codes are compared with
 * both locations; each match marks that location verified and shows a check image. The right bar
 * button "完成移库" submits completion only after both are verified, and a successful reply closes the
 * screen. initData must run first, because it creates the presenter and reads the operation id
 * that refresh and completion reuse.
 */
package com.cyvovan.warehouse.fragment.move;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.TwoMoveDetailPresenter.ITwoMoveDetailPresenter;
import com.cyvovan.warehouse.Warehouse.TwoMoveDetailPresenter.TwoMoveDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.TwoMoveDetailAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ITwoMoveDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TwoMoveDetailDataModel;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoMoveDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ITwoMoveDetail {

    @BindView(R.id.two_move_detail_old_position)
    TextView twoMoveDetailOldPosition;
    @BindView(R.id.two_move_detail_new_position)
    TextView twoMoveDetailNewPosition;
    @BindView(R.id.two_move_detail_list)
    RecyclerView twoMoveDetailList;
    @BindView(R.id.two_move_detail_swipe)
    SwipeRefreshLayout twoMoveDetailSwipe;
    @BindView(R.id.move_mission_no_data)
    ImageView moveMissionNoData;
    @BindView(R.id.two_move_detail_old_position_image)
    ImageView twoMoveDetailOldPositionImage;
    @BindView(R.id.two_move_detail_new_position_image)
    ImageView twoMoveDetailNewPositionImage;
    /**
     * Holds the result of ButterKnife.bind in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Starts empty and is replaced on each successful load; onEveMain compares scans against its
     * two locations.
     */
    private TwoMoveDetailDataModel dataModel = new TwoMoveDetailDataModel();
    private List<TwoMoveDetailDataModel.data.anvtorySkuList> listData = new ArrayList<>();
    private TwoMoveDetailAdapter mAdapter;
    private ITwoMoveDetailPresenter iTwoMoveDetailPresenter;

    /**
     * Set false while one scan is being checked and set back to true on every path through
     * onEveMain.
     */
    private boolean isScanNow = true;//当前界面扫描还是下级界面扫描

    private String operationId = "";
    private String erpCode1 = "";
    private String erpCode2 = "";
    /**
     * Both flags are set only by matching scans and must both be true before completion is sent.
     */
    private boolean oldPositionStatus = false;
    private boolean newPositionStatus = false;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_two_move_detail, null);
        title = "移库详情";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(false);
        setRightBarItemNoImage("完成移库");
        // The original location is checked first; example: if only the target was scanned, the
        // toast asks for the original location.
        showRightBarItem(view -> {
            if(oldPositionStatus == false) {
                showToast("原始库位未核验，请扫描原始库位！");
                return;
            }

            if(newPositionStatus == false) {
                showToast("目标库位未核验，请扫描目标库位！");
                return;
            }
            this.startProgressDialog("加载中...");
            MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
            moveDetailModelTS.setOperationId(operationId);
            // The completion request carries the operation id and the base class userId.
            moveDetailModelTS.setUserId(userId);
            iTwoMoveDetailPresenter.completeTwoMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);
        });
    }


    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
        // A pull-down calls onRefresh, which repeats the initial load.
        SwipeRefreshUtil.setSiwpeLayout(twoMoveDetailSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);
        // Created before any request; onRefresh and the completion button use this instance.
        iTwoMoveDetailPresenter = new TwoMoveDetailPresenterImpl(this);
        // Keys match those MoveMissionFragment puts into the Bundle.
        operationId = this.getArguments().getString("operationId");
        erpCode1 = this.getArguments().getString("erpCode1");
        erpCode2 = this.getArguments().getString("erpCode2");
        this.startProgressDialog("加载中...");
        // The load request carries only the operation id.
        MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
        moveDetailModelTS.setOperationId(operationId);
        iTwoMoveDetailPresenter.getTwoMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);
    }

    @Override
    public void getTwoMoveDetailData(TwoMoveDetailDataModel twoMoveDetailDataModel) {
        if (twoMoveDetailDataModel == null) return;
        if (twoMoveDetailDataModel.isSuccess()) {
            // Kept so that later scans compare against the most recently loaded locations.
            dataModel = twoMoveDetailDataModel;
            listData.clear();
            twoMoveDetailOldPosition.setText(twoMoveDetailDataModel.getData().getOriginalLocation());
            twoMoveDetailNewPosition.setText(twoMoveDetailDataModel.getData().getTargetLocation());
            // The adapter is rebuilt around the new SKU list each time.
            listData = twoMoveDetailDataModel.getData().getAnvtorySkuLists();
            mAdapter = new TwoMoveDetailAdapter(getActivity(), listData);
            twoMoveDetailList.setAdapter(mAdapter);
        } else {
            showToast(twoMoveDetailDataModel.getMsg());
        }
        // The dialog and the spinner are stopped on both success and failure.
        this.stopProgressDialog();
        twoMoveDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completeTwoMoveDetailData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("移库完成");
            // Returns to the previous screen once the server confirms; the dialog is still stopped
            // below.
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        this.stopProgressDialog();
    }

    // 刷新
    @Override
    public void onRefresh() {
        this.startProgressDialog("加载中...");
        MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
        moveDetailModelTS.setOperationId(operationId);
        iTwoMoveDetailPresenter.getTwoMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 给recycleview分割线
    private void setRecycleView() {
        twoMoveDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        twoMoveDetailList.setItemAnimator(new DefaultItemAnimator());
        twoMoveDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventModel) {
        // Example: original "A-01", target "B-02"; scanning "B-02" marks the target as verified,
        // while "C-03" matches neither, so a toast and an alert follow. A code equal to both
        // locations marks only the original.
        if (!eventModel.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            if(dataModel.getData().getOriginalLocation().equals(eventModel.getEventModel())) {
                isScanNow = true;
                oldPositionStatus = true;
                twoMoveDetailOldPositionImage.setImageResource(R.drawable.check_box_true);
                return;
            }

            if(dataModel.getData().getTargetLocation().equals(eventModel.getEventModel())) {
                isScanNow = true;
                newPositionStatus = true;
                twoMoveDetailNewPositionImage.setImageResource(R.drawable.check_box_true);
                return;
            }

            showToast("与原始/目标库位均不匹配，请核对后再扫！");
            StartMusic();
            // Re-enables scanning after a mismatch so the next code is checked.
            isScanNow = true;
        }
    }
}
