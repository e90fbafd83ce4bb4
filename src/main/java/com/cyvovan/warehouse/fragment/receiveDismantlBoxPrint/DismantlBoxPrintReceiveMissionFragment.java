/*
 * Shows a list of tasks awaiting receipt, loaded through a presenter using the search box text as
 * the query, and opens a detail fragment for a chosen task. A load starts from initData,
 * pull-to-refresh, the search button (non-empty text only) or a scan event posted on EventBus. The
 * presenter answers through getDismantlBoxPrintReceiveMission, which replaces the list and
 * adapter, switches between the list and the empty-state image, and stops the progress and refresh
 * indicators. isScanNow gates scan events: it is cleared while a load runs, while the fragment is
 * paused and when a detail page is pushed. It is set again when a result arrives, on resume and in
 * reloadView.
 */
package com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter.DismantlBoxPrintReceiveMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter.IDismantlBoxPrintReceiveMissionPresenter;
import com.cyvovan.warehouse.adapter.DismantlBoxPrintReceiveMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IDismantlBoxPrintReceiveMission;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveMissionModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DismantlBoxPrintReceiveMissionFragment extends SubFragment implements IDismantlBoxPrintReceiveMission, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.dismantl_box_print_receive_mission_edit)
    EditText dismantlBoxPrintReceiveMissionEdit;
    @BindView(R.id.dismantl_box_print_receive_mission_list)
    RecyclerView dismantlBoxPrintReceiveMissionList;
    @BindView(R.id.dismantl_box_print_receive_mission_swipe)
    SwipeRefreshLayout dismantlBoxPrintReceiveMissionSwipe;
    private DismantlBoxPrintReceiveMissionAdapter mAdapter;
    private IDismantlBoxPrintReceiveMissionPresenter iReceiveGoodMissionPresenter;
    /**
     * Each successful load replaces this list with the response list, so adapter positions and
     * click positions index the same records.
     */
    private List<DismantlBoxPrintReceiveMissionModel.data.records> listData = new ArrayList<>();

    private boolean isScanNow = true;  //标识接收扫描信息的页面是否活跃
    /**
     * The value isScanNow had at the last onPause; onResume restores scanning only if it was on at
     * that point.
     */
    private boolean scanBeforePause;
    @BindView(R.id.dismantl_box_print_receive_mission_search_button)
    Button dismantlBoxPrintReceiveMissionSearchButton;
    @BindView(R.id.receive_s_d_no_data)
    ImageView receiveSDNoData;

    private int statusFalg = 0;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_dismantl_box_print_receive_mission, null);
        title = "待收货任务";
        return view;
    }

    /**
     * 右上角导航栏的按钮
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes right-side items after the base set-up, so this page shows none.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view2) {
        super.initWidget(view2);
        // Only the layout manager, animator and divider are set here; the adapter is attached once
        // data arrives.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        Log.e("reload", "DismantlBoxPrintReceivesMissionFragment");
    }

    @Override
    protected void initData() {
        super.initData();
        // 设置 Bugly 场景标签
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);


        // Registers this fragment as the refresh listener, so a pull gesture calls onRefresh and
        // reloads.
        SwipeRefreshUtil.setSiwpeLayout(dismantlBoxPrintReceiveMissionSwipe, getActivity(), this);
        // The first load sends whatever the search box holds, which may be empty; only the search
        // button rejects empty text.
        getData();
    }

    /**
     * 访问网络，获取任务列表
     */
    private void getData() {
        // Scan events are dropped from here until the result callback sets the flag again.
        isScanNow = false;
        startProgressDialog("加载中...");
        // A new presenter bound to this view is created for each request, and its answer arrives
        // at getDismantlBoxPrintReceiveMission.
        iReceiveGoodMissionPresenter = new DismantlBoxPrintReceiveMissionPresenterImpl(this);
        // The query is the current search text, which a scan writes into the box just before
        // calling here.
        iReceiveGoodMissionPresenter.getDismantlBoxPrintReceiveMission("http://wms-service.example:8801/wms-app/", new DismantlBoxPrintReceiveMissionModelTS(dismantlBoxPrintReceiveMissionEdit.getText().toString()));
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume switches scanning back on only if it was on here; reloadView or a finished load
        // also sets it again.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, scan events no longer reach
        // onEveMain.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container,
                savedInstanceState);
        // Subscriptions start once the view exists; from then on, onEveMain acts whenever
        // isScanNow is true.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        dismantlBoxPrintReceiveMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        dismantlBoxPrintReceiveMissionList.setItemAnimator(new DefaultItemAnimator());
        dismantlBoxPrintReceiveMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 给列表点击时间添加响应 单击 长按
     */
    private void setOnClick() {
        // Called after each new adapter is created, because listeners are attached per adapter
        // instance.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onClick(int position) {
                // A record with status 12 only shows a toast and is not opened.
                if (listData.get(position).getAsnStatus() == 12) {
                    showToast("已完成，不可继续操作");
                } else {
                    // Scanning is switched off before the detail page is pushed, so scans stop
                    // reaching this page; reloadView switches it back on.
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    // The detail page receives the record's customer number under the key
                    // customerAsnno2.
                    bundle.putString("customerAsnno2", listData.get(position).getCustomerAsnno());
                    DismantlBoxPrintReceiveDetailFragment dismantlBoxPrintReceiveDetailFragment = new DismantlBoxPrintReceiveDetailFragment();
                    dismantlBoxPrintReceiveDetailFragment.setArguments(bundle);
                    pushFragment(DismantlBoxPrintReceiveMissionFragment.this, dismantlBoxPrintReceiveDetailFragment);
                }
            }

            @Override
            public void onLongClick(int position) {

            }

        });
    }


    @OnClick(R.id.dismantl_box_print_receive_mission_search_button)
    public void onViewClicked() {
        String inInNo = dismantlBoxPrintReceiveMissionEdit.getText().toString();
        // The empty-text check applies only to the button; refresh and scans still call getData
        // directly.
        if (inInNo.isEmpty()) {
            showToast("入库单号不能为空");
            return;
        }
        getData();
    }

    /**
     * 接收扫描到的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // ThreadMode.MAIN delivers the event on the UI thread, so the edit text can be written
        // directly; empty scans and scans while inactive are ignored.
        if (event.getEventModel().isEmpty() || !isScanNow) {
            return;
        }
        // The scanned text becomes the query, so a scan searches exactly as if it had been typed.
        dismantlBoxPrintReceiveMissionEdit.setText(event.getEventModel());
        getData();
    }

    @Override
    public void getDismantlBoxPrintReceiveMission(DismantlBoxPrintReceiveMissionModel dismantlBoxPrintReceiveMissionModel) {
        // A null result returns before the dialog is stopped and before isScanNow is set again.
        if(dismantlBoxPrintReceiveMissionModel == null) {
            return;
        }
        // A null swipe layout means the view bindings have been cleared, so only the dialog is
        // stopped and no view is touched.
        if (dismantlBoxPrintReceiveMissionSwipe == null) {
            stopProgressDialog();
            return;
        }
        if (dismantlBoxPrintReceiveMissionModel.isSuccess()) {
            listData.clear();
            // The field now points at the response list, and a new adapter is built on that same
            // list.
            listData = dismantlBoxPrintReceiveMissionModel.getData().getRecordsList();
            // An empty result hides the list and shows the no-data image, and the old adapter
            // stays attached.
            if (null == dismantlBoxPrintReceiveMissionList || listData.size() <= 0) {
                dismantlBoxPrintReceiveMissionSwipe.setVisibility(View.GONE);
                receiveSDNoData.setVisibility(View.VISIBLE);
            } else {
                mAdapter = new DismantlBoxPrintReceiveMissionAdapter(getActivity(), listData);
                dismantlBoxPrintReceiveMissionList.setAdapter(mAdapter);
                setOnClick();
                dismantlBoxPrintReceiveMissionSwipe.setVisibility(View.VISIBLE);
                receiveSDNoData.setVisibility(View.GONE);
            }
        } else {
            // On failure, the service message is shown as a toast and the empty state replaces the
            // list.
            showToast(dismantlBoxPrintReceiveMissionModel.getMsg());
            dismantlBoxPrintReceiveMissionSwipe.setVisibility(View.GONE);
            receiveSDNoData.setVisibility(View.VISIBLE);
        }
        // Reached on both success and failure, so scanning resumes and both indicators stop after
        // any non-null result.
        isScanNow = true;
        stopProgressDialog();
        dismantlBoxPrintReceiveMissionSwipe.setRefreshing(false);
    }
}
