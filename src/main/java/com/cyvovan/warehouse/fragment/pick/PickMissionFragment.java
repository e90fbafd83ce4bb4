/*
 * Shows the list of pending pick missions and lets the user open one, either by tapping a row or
 * by scanning a wave or order code. The presenter fetches the list and calls back into
 * getPickMissionData, which rebuilds the adapter over listData. A scan arriving through the event
 * bus narrows the view to the one matching row, held in listDetailData, and row clicks read from
 * whichever of the two lists is shown. The isScanNow flag gates scan handling: it is cleared while
 * a scan is processed, before a detail page is pushed and on pause, and restored on resume only if
 * it was set before pausing.
 */
package com.cyvovan.warehouse.fragment.pick;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PickMissionPresenter.IPickMissionPresenter;
import com.cyvovan.warehouse.Warehouse.PickMissionPresenter.PickMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.PickMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickMission;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickMissionListModel;
import com.cyvovan.warehouse.modelToService.PickMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * * 待拣货任务
 */
public class PickMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IPickMission {
    @BindView(R.id.pick_mission_search_button)
    Button pickMissionSearchButton;
    @BindView(R.id.pick_mission_list)
    RecyclerView pickMissionList;
    @BindView(R.id.pick_mission_swipe)
    SwipeRefreshLayout pickMissionSwipe;
    @BindView(R.id.pick_mission_no_data)
    ImageView pickMissionNoData;

    @BindView(R.id.pick_mission_edit)
    EditText pickMissionEdit;

    private IPickMissionPresenter iPickMissionPresenter;
    private PickMissionAdapter mAdapter;
    /**
     * Rows from the last successful fetch; the field is replaced by the response list rather than
     * copied into.
     */
    private List<PickMissionListModel.data> listData = new ArrayList<>();
    /**
     * Holds the single row matched by the last scan, or is empty when the full list is shown; row
     * clicks index into this list whenever it is non-empty.
     */
    private List<PickMissionListModel.data> listDetailData = new ArrayList<>();
    /**
     * onEveMain ignores scan events while this is false.
     */
    private boolean isScanNow = true;
    /**
     * Captured in onPause so that onResume re-enables scanning only if it was enabled before.
     */
    private boolean scanBeforePause;
    /**
     * Last scanned code; getScanPickData passes it as the detail page id, and onRefresh resets it
     * to empty.
     */
    private String scanString;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_mission, null);
        title = "待拣货任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes any right-hand navigation button, so this page shows none.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        // Scanning is enabled whenever the widgets are set up, and again in reloadView.
        isScanNow = true;
    }


    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a numeric scene tag.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        // Registers this fragment as the pull-to-refresh listener, so a swipe runs onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(pickMissionSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        iPickMissionPresenter = new PickMissionPresenterImpl(this);
        PickMissionModelTS pickMissionModelTS = new PickMissionModelTS();
        // onRefresh and an empty search send the same empty-id request; a non-empty search sends
        // the typed text as the id instead.
        pickMissionModelTS.setId("");
        iPickMissionPresenter.getPickMissionData("http://wms-service.example:8801/wms-app/", pickMissionModelTS);
    }

    @Override
    public void onRefresh() {
        // Resets the last scanned code before reloading the full list.
        scanString = "";
        startProgressDialog("加载中...");
        PickMissionModelTS pickMissionModelTS = new PickMissionModelTS();
        pickMissionModelTS.setId("");
        iPickMissionPresenter.getPickMissionData("http://wms-service.example:8801/wms-app/", pickMissionModelTS);
    }

    /**
     * 方法：获取拣货任务列表
     */
    @Override
    public void getPickMissionData(PickMissionListModel pickMissionListModel) {
        // A null response returns early, leaving the progress dialog and the refresh spinner as
        // they are.
        if (pickMissionListModel == null) {
            return;
        }
        if (pickMissionListModel.isSuccess()) {
            listData.clear();
            listData = pickMissionListModel.getData();
            // Dropping any scanned match makes row clicks index into the freshly loaded listData
            // again.
            listDetailData.clear();
            if (listData.size() > 0) {
                pickMissionSwipe.setVisibility(View.VISIBLE);
                pickMissionNoData.setVisibility(View.GONE);
                // A new adapter is built for each load, so the click listener has to be attached
                // again through setOnClick.
                mAdapter = new PickMissionAdapter(getActivity(), listData);
                pickMissionList.setAdapter(mAdapter);
                setOnClick();
            } else {
                // An empty list hides the list and shows the no-data image.
                pickMissionSwipe.setVisibility(View.GONE);
                pickMissionNoData.setVisibility(View.VISIBLE);
            }
            stopProgressDialog();
        } else {
            // A failed response shows the server message and the no-data image.
            showToast(pickMissionListModel.getMsg());
            stopProgressDialog();
            pickMissionSwipe.setVisibility(View.GONE);
            pickMissionNoData.setVisibility(View.VISIBLE);
        }
        // Stops the pull-to-refresh spinner on both success and failure; the null case returns
        // before reaching this.
        pickMissionSwipe.setRefreshing(false);
    }

    /**
     * 方法：扫描获取拣货任务
     */
    @Override
    public void getScanPickData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // On success, opens the detail page for the last scanned code and keeps scanning off while
        // it is pushed; on failure, re-enables scanning so that another code can be tried.
        if (appBaseResponseModel.isSuccess()) {
            isScanNow = false;
            Bundle bundle = new Bundle();
            // Uses the same "id" key that the row click path fills.
            bundle.putString("id", scanString);
            PickDetailFragment pickDetailFragment = new PickDetailFragment();
            pickDetailFragment.setArguments(bundle);
            pushFragment(this, pickDetailFragment);
        } else {
            isScanNow = true;
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // If a scan was in progress or a detail page was pushed, the flag was false at pause time,
        // so scanning stays off.
        if (scanBeforePause) isScanNow = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        scanBeforePause = isScanNow;
        // Scan events are ignored while the fragment is paused.
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; events keep arriving while paused, and
        // isScanNow gates them then.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Subscribes onEveMain to scan events.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 方法：设置RecycleView
     */
    private void setRecycleView() {
        // Divider, animator and vertical layout are set once; the adapters swapped in later reuse
        // these settings.
        pickMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_1, R.color.divider_color));
        pickMissionList.setItemAnimator(new DefaultItemAnimator());
        pickMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 方法：OnClick
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Scanning is turned off before the detail page is pushed.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // With no scanned match, position refers to listData; otherwise the adapter shows
                // listDetailData, whose single row is at position 0.
                if (listDetailData.size() == 0) {
                    // A non-empty wave id takes priority over the order id: a row with wave id W1
                    // and order id O1 opens W1, and a row with an empty wave id opens O1.
                    if (listData.get(position).getWaveId() != null && !listData.get(position).getWaveId().equals("")) {
                        bundle.putString("id", listData.get(position).getWaveId());
                    } else {
                        bundle.putString("id", listData.get(position).getOrderId());
                    }
                } else {
                    if (listDetailData.get(position).getWaveId() != null && !listDetailData.get(position).getWaveId().equals("")) {
                        bundle.putString("id", listDetailData.get(position).getWaveId());
                    } else {
                        bundle.putString("id", listDetailData.get(position).getOrderId());
                    }
                }
                PickDetailFragment pickDetailFragment = new PickDetailFragment();
                pickDetailFragment.setArguments(bundle);
                pushFragment(PickMissionFragment.this, pickDetailFragment);
            }

            // Long presses do nothing.
            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * 方法：eventBus接收参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventModel) {
        // Empty scans are ignored without any feedback.
        if (eventModel.getEventModel().isEmpty()) {
            return;
        }
        boolean isHave = false;
        // Only one scan is handled at a time: the flag is cleared while matching and set again
        // once a match or a miss has been reported.
        if (isScanNow) {
            isScanNow = false;
            scanString = eventModel.getEventModel();
            if (listData.size() > 0) {
                isScanNow = false;
                for (PickMissionListModel.data data : listData) {
                    //比对出库单编码/波次编码
                    if (eventModel.getEventModel().equals(data.getWaveId()) || eventModel.getEventModel().equals(data.getOrderId())) {
                        // The first matching row replaces the shown list; for example, scanning O1
                        // with rows W1/O1 and W2/O2 shows only the first row.
                        listDetailData.clear();
                        listDetailData.add(data);
                        mAdapter = new PickMissionAdapter(getActivity(), listDetailData);
                        pickMissionList.setAdapter(mAdapter);
                        setOnClick();
                        isScanNow = true;
                        isHave = true;
                        break;
                    }
                }
                // No row matched, so this shows the invalid-code message, plays the alert sound
                // and accepts the next scan.
                if (!isHave) {
                    showToast("无效出库单编号/波次编号");
                    StartMusic();
                    isScanNow = true;
                }
            } else {
                // With nothing loaded, every scan is reported as invalid.
                showToast("无效出库单编号/波次编号");
                StartMusic();
                isScanNow = true;
            }
        }
    }

    @OnClick(R.id.pick_mission_search_button)
    public void onViewClicked() {
        // An empty search box reloads the full list with an empty id; otherwise the typed text is
        // sent as the id, and either response goes through getPickMissionData.
        if (pickMissionEdit.getText().toString().isEmpty()) {
            startProgressDialog("加载中...");
            iPickMissionPresenter = new PickMissionPresenterImpl(this);
            PickMissionModelTS pickMissionModelTS = new PickMissionModelTS();
            pickMissionModelTS.setId("");
            iPickMissionPresenter.getPickMissionData("http://wms-service.example:8801/wms-app/", pickMissionModelTS);
        } else {
            startProgressDialog("加载中...");
            // Each search replaces iPickMissionPresenter with a new instance bound to this
            // fragment.
            iPickMissionPresenter = new PickMissionPresenterImpl(this);
            PickMissionModelTS pickMissionModelTS = new PickMissionModelTS();
            pickMissionModelTS.setId(pickMissionEdit.getText().toString());
            iPickMissionPresenter.getPickMissionData("http://wms-service.example:8801/wms-app/", pickMissionModelTS);
        }
    }
}
