/*
 * Shows the items of one patrol task and lets the user record a result for each unchecked item.
 * The task id arrives in the "id" argument. initData, reloadView and onRefresh each ask the
 * presenter for the detail list, and the presenter answers through getPatrolDetail, which rebuilds
 * the adapter and switches between the list and the empty image. Tapping an item whose unqualified
 * count is null opens a dialog. Its first choice completes the item through
 * completePatrolDetailData, with the answer arriving in completePatrolDetail and triggering a
 * reload; the other two choices open AddUnRegularFragment with the item's details.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PatrolDetailPresenter.IPatrolDetailPresenter;
import com.cyvovan.warehouse.Warehouse.PatrolDetailPresenter.PatrolDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.PatrolDetailListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPatrolDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PatrolDetailListModel;
import com.cyvovan.warehouse.modelToService.PatrolDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class PatrolDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IPatrolDetail {

    /**
     * Service root passed to every presenter call in this fragment.
     */
    private static final String BASE_URL = "http://wms-service.example:8801/wms-app/";

    @BindView(R.id.patrol_detail_list)
    RecyclerView patrolDetailList;
    @BindView(R.id.patrol_detail_no_data_image)
    ImageView patrolDetailNoDataImage;
    @BindView(R.id.patrol_detail_swipe)
    SwipeRefreshLayout patrolDetailSwipe;

    private IPatrolDetailPresenter iPatrolDetailPresenter;
    private PatrolDetailListAdapter mAdapter;

    /**
     * Each successful load replaces this list object rather than refilling it; the item listener
     * indexes into it by adapter position, so it must stay the same list the adapter shows.
     */
    private List<PatrolDetailListModel.data> listData = new ArrayList<>();
    /**
     * Stored once from the arguments in initData, then reused by every later request.
     */
    private String patrolId;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol_detail, null);
        title = "巡检详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        startProgressDialog("加载中...");
        iPatrolDetailPresenter = new PatrolDetailPresenterImpl(this);
        // Relies on initData having stored patrolId already; while the field is still null, the
        // request carries null.
        iPatrolDetailPresenter.getPatrolDetailData(BASE_URL, new PatrolMissionListModelTS(patrolId));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        SwipeRefreshUtil.setSiwpeLayout(patrolDetailSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        // The caller must pass a Bundle containing "id"; if no arguments were set, getArguments
        // gives null and the getString call throws.
        Bundle bundle = getArguments();
        patrolId = bundle.getString("id");
        // Created only after patrolId is stored, so the first request already carries the task id.
        iPatrolDetailPresenter = new PatrolDetailPresenterImpl(this);
        iPatrolDetailPresenter.getPatrolDetailData(BASE_URL, new PatrolMissionListModelTS(patrolId));
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout; it reuses the presenter built in initData, so it cannot run
        // before initData.
        startProgressDialog("加载中...");
        iPatrolDetailPresenter.getPatrolDetailData(BASE_URL, new PatrolMissionListModelTS(patrolId));
    }


    @Override
    public void getPatrolDetail(PatrolDetailListModel msg) {

        // A null response returns here, before the progress dialog and the swipe spinner are
        // stopped at the end.
        if (msg == null) {
            return;
        }

        if (msg.isSuccess()) {
            listData.clear();
            listData = msg.getDataList();
            // A fresh adapter is built around the new list each time, so the listener set on the
            // previous adapter is discarded with it.
            mAdapter = new PatrolDetailListAdapter(getActivity(), listData);
            patrolDetailList.setAdapter(mAdapter);

            // The item listener is attached only when there are rows; an empty result hides the
            // list and shows the no-data image instead.
            if (listData.size() > 0) {
                patrolDetailNoDataImage.setVisibility(View.GONE);
                patrolDetailList.setVisibility(View.VISIBLE);
                setOnClick();
            } else {
                patrolDetailNoDataImage.setVisibility(View.VISIBLE);
                patrolDetailList.setVisibility(View.GONE);
            }
        } else {
            showToast(msg.getMsg());
        }

        // Runs after both success and failure, closing whichever of the progress dialog or the
        // swipe spinner was showing.
        stopProgressDialog();
        patrolDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completePatrolDetail(AppBaseResponseModel msg) {
        if (msg == null) {
            return;
        }

        if (msg.isSuccess()) {
            showToast("巡检成功");
            // On success the list is requested again so it reflects the server's state; the dialog
            // is stopped below before this reload answers, and getPatrolDetail stops it again
            // later.
            iPatrolDetailPresenter.getPatrolDetailData(BASE_URL,
                    new PatrolMissionListModelTS(patrolId));
        } else {
            showToast(msg.getMsg());
        }

        stopProgressDialog();
        patrolDetailSwipe.setRefreshing(false);
    }

    /**
     * These lifecycle overrides only call through to SubFragment.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Called from initWidget, so the list has its divider, animator and vertical layout manager
     * before any adapter is set.
     */
    private void setRecycleView() {
        patrolDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        patrolDetailList.setItemAnimator(new DefaultItemAnimator());
        patrolDetailList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Must run after mAdapter is replaced, because the listener belongs to that adapter instance.
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // Only items whose unqualified count is null open the dialog; an item holding any
                // value, including zero, ignores the tap.
                if (listData.get(position).getUnqualifiedNum() == null) {
                    chooseScanTypeDialog(listData.get(position));
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    public void chooseScanTypeDialog(PatrolDetailListModel.data dialogData) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_patrol_detail_choose_status, null);
        dialog.setView(linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before the findViewById calls below, because AlertDialog creates its
        // content views on show and earlier lookups would return null.
        dialog.show();

        TextView sku = dialog.findViewById(R.id.dialog_p_d_c_s_sku);
        Button regular = dialog.findViewById(R.id.dialog_p_d_c_s_regular);
        Button part_regular = dialog.findViewById(R.id.dialog_p_d_c_s_part_regular);
        Button unRegular = dialog.findViewById(R.id.dialog_p_d_c_s_unRegular);
        Button cancel = dialog.findViewById(R.id.dialog_p_d_c_s_cancel);

        sku.setText("SKU: " + dialogData.getSku());

        // Completes the item without opening a form, sending its id, its patrol id, "0" and an
        // empty string; the result arrives in completePatrolDetail.
        regular.setOnClickListener(v -> {
            dialog.dismiss();
            startProgressDialog("加载中...");
            iPatrolDetailPresenter.completePatrolDetailData(BASE_URL,
                    new PatrolDetailCompleteModelTS(dialogData.getId(), dialogData.getPatrolId(), "0", ""));
        });
        // Sends the same bundle keys as the unRegular button below, differing only in isPart being
        // 1 instead of 0. These keys must match what AddUnRegularFragment reads.
        part_regular.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("isPart", 1);
            bundle.putString("id", dialogData.getId());
            bundle.putString("patrolId", dialogData.getPatrolId());
            bundle.putString("sku", dialogData.getSku());
            bundle.putString("position", dialogData.getLocation());
            bundle.putString("batch", dialogData.getProductionBatch());
            bundle.putDouble("waitNum", dialogData.getInvNum());
            AddUnRegularFragment fragment = new AddUnRegularFragment();
            fragment.setArguments(bundle);
            // Inside a lambda, this still refers to the fragment, so pushFragment receives
            // PatrolDetailFragment as the parent.
            pushFragment(this, fragment);
            dialog.dismiss();
        });
        unRegular.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("isPart", 0);
            bundle.putString("id", dialogData.getId());
            bundle.putString("patrolId", dialogData.getPatrolId());
            bundle.putString("sku", dialogData.getSku());
            bundle.putString("position", dialogData.getLocation());
            bundle.putString("batch", dialogData.getProductionBatch());
            bundle.putDouble("waitNum", dialogData.getInvNum());
            AddUnRegularFragment fragment = new AddUnRegularFragment();
            fragment.setArguments(bundle);
            pushFragment(this, fragment);
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

}
