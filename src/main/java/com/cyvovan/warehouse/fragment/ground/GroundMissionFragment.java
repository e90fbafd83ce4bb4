/*
 * Shows the list of receiving orders awaiting shelving and opens a detail screen for one of them,
 * chosen by a tap or by a scan. Each load (first display, reload, pull-to-refresh, search) builds
 * a request object and hands it to a presenter. The presenter calls back getGroundMissionData,
 * which replaces listData and installs a new adapter with its click listener. Scans arrive as
 * EventBus events on the main thread and are acted upon only while the isScanNow gate is open. The
 * "type" argument, read once in initData, picks which detail fragment a tap opens.
 */
package com.cyvovan.warehouse.fragment.ground;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.GroundMissionPresenter.GroundMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.GroundMissionPresenter.IGroundMissionPresenter;
import com.cyvovan.warehouse.adapter.GroundMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.batchGround.BatchGroundDetailFragment;
import com.cyvovan.warehouse.fragmnetInterface.IGroundMission;
import com.cyvovan.warehouse.model.GroundMissionDataModel;
import com.cyvovan.warehouse.modelToService.GroundMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desction：待上架任务列表
 */

public class GroundMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IGroundMission {


    @BindView(R.id.ground_mission_search_button)
    Button groundMissionSearchButton;

    @BindView(R.id.ground_mission_list)
    RecyclerView groundMissionList;
    @BindView(R.id.ground_mission_swipe)
    SwipeRefreshLayout groundMissionSwipe;
    @BindView(R.id.ground_mission_edit)
    EditText groundMissionEdit;

    /**
     * Presenter that runs the list request and calls back into this fragment. initData, reloadView
     * and a search each replace it with a new instance, while a pull-to-refresh reuses the current
     * one.
     */
    private IGroundMissionPresenter iGroundMissionPresenter;

    /**
     * Records from the last successful load. It is reassigned together with the adapter, so a
     * tapped position indexes the same list the adapter shows.
     */
    private List<GroundMissionDataModel.data.records> listData = new ArrayList<>();
    private GroundMissionAdapter mAdapter;

    /**
     * Scan gate. Scans are handled only while this is true. It is cleared on pause, on item click,
     * on search and while a scan is being handled. It is set again by initWidget, reloadView and a
     * scan that opens no detail screen.
     */
    private boolean isScanNow = true;
    /**
     * Gate value saved by onPause, so onResume reopens scanning only if it was open before the
     * pause.
     */
    private boolean scanBeforePause;
    /**
     * Copied from the "type" argument in initData. A tap opens GroundDetailFragment for 0,
     * BatchGroundDetailFragment for 1 and nothing for any other value.
     */
    private int type = 0;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_ground_mission, null);
        title = "待上架任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Clears the right-hand bar items after the base class has set up the navigation bar.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        // The layout manager, animator and divider are set once here; an adapter is attached only
        // later, when data arrives.
        setRecycleView();

        isScanNow = true;
    }


    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        Log.e("reload", "HaiOuGroundMissionFragment      ");

        isScanNow = true;
        startProgressDialog("加载中...");
        // Repeats the initData request with a fresh presenter; its response reopens the gate again
        // in getGroundMissionData.
        iGroundMissionPresenter = new GroundMissionPresenterImpl(this);
        GroundMissionModelTS ts = new GroundMissionModelTS();
        ts.setAsnId("");
        iGroundMissionPresenter.getGroundMissionData("http://wms-service.example:8801/wms-app/", ts);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised on this screen with a fixed scene tag for the crash reporter.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);

        // getArguments must be non-null here or this line throws; a missing "type" key reads as 0,
        // which selects GroundDetailFragment on tap.
        type = getArguments().getInt("type");
        SwipeRefreshUtil.setSiwpeLayout(groundMissionSwipe, getActivity(), this);

        startProgressDialog("加载中...");
        iGroundMissionPresenter = new GroundMissionPresenterImpl(this);
        GroundMissionModelTS ts = new GroundMissionModelTS();
        ts.setAsnId("");
        iGroundMissionPresenter.getGroundMissionData("http://wms-service.example:8801/wms-app/", ts);
    }


    //刷新列表
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        GroundMissionModelTS ts = new GroundMissionModelTS();
        ts.setAsnId("");
        // Reuses the presenter created by initData or reloadView, so one of them must have run
        // before a refresh.
        iGroundMissionPresenter.getGroundMissionData("http://wms-service.example:8801/wms-app/", ts);
    }

    @Override
    public void getGroundMissionData(GroundMissionDataModel groundMissionDataModel) {
        // A null result returns at once, leaving the progress dialog, the refresh spinner and the
        // gate as they were.
        if (groundMissionDataModel == null) return;
        if (groundMissionDataModel.isSuccess()) {

            listData.clear();
            listData = groundMissionDataModel.getData().getRecordsList();

            // A new adapter is built for every load rather than updating the old one, so
            // setOnClick must attach the item listener again each time.
            mAdapter = new GroundMissionAdapter(getActivity(), listData);
            groundMissionList.setAdapter(mAdapter);
            setOnClick();

            stopProgressDialog();
        } else {
            // On failure the rows from the previous load stay on screen and only the server
            // message is shown.
            showToast(groundMissionDataModel.getMsg());
            stopProgressDialog();

        }
        // Any finished load turns scanning back on.
        isScanNow = true;
        // Stops the pull-to-refresh spinner for any non-null result, whichever path started the
        // load.
        groundMissionSwipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with the gate open, onPause saves true and closes it, and onResume reopens it.
        // After a tap has closed the gate, onPause saves false and onResume leaves it closed.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanBeforePause = isScanNow;
        // Closes the gate while paused, so scans delivered to this still-registered subscriber are
        // ignored.
        isScanNow = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The subscription lasts from view creation until onDestroy, so the gate, not the
        // subscription, decides whether a scan is handled.
        EventBus.getDefault().register(this);//注册
        return view;
    }

    //列表相关
    private void setRecycleView() {
        groundMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height, R.color.divider_color));
        groundMissionList.setItemAnimator(new DefaultItemAnimator());
        groundMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    //监听
    private void setOnClick() {

        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            // Closes the gate, then passes the tapped row's asnId, asnStatus and asnType to the
            // detail fragment chosen by type.
            @Override
            public void onClick(int position) {
                //跳转详情
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("asnId", listData.get(position).getAsnId());
                bundle.putInt("asnStatus", listData.get(position).getAsnStatus());
                bundle.putString("asnType", listData.get(position).getAsnType());

                switch (type) {
                    case 0:
                        GroundDetailFragment detailFragment = new GroundDetailFragment();
                        detailFragment.setArguments(bundle);
                        pushFragment(GroundMissionFragment.this, detailFragment);
                        break;
                    case 1:
                        BatchGroundDetailFragment batchFragment = new BatchGroundDetailFragment();
                        batchFragment.setArguments(bundle);
                        pushFragment(GroundMissionFragment.this, batchFragment);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEveMain(ScanResultInfo event) {

        if (event.getEventModel().isEmpty()) return;
        if (isScanNow) {

            isScanNow = false;
            if (listData.size() > 0) {
                // scanResult becomes true exactly when numScanResult exceeds zero, so the checks
                // below cover zero, one and several matches.
                boolean scanResult = false;
                String asnId = "";
                String ret = "";
                String asnTy = "";
                int numScanResult = 0;

                // Counts every record whose asnId or returnTicketNum equals the scanned text,
                // keeping the last match's values. Example: scanning "A1" against rows A1 and A2
                // with no matching ticket numbers gives a count of 1 and opens A1.
                for (GroundMissionDataModel.data.records records : listData) {
                    if (records.getAsnId().equals(event.getEventModel()) || records.getReturnTicketNum().equals(event.getEventModel())) {
                        scanResult = true;
                        numScanResult++;
                        asnId = records.getAsnId();
                        ret = records.getReturnTicketNum();
                        asnTy = records.getAsnType();

                    }
                }

                // Detail opens only when exactly one record matches. With several matches nothing
                // opens and the gate reopens. Unlike a click, this always opens
                // GroundDetailFragment, whatever the type, and it passes returnTicketNum instead
                // of asnStatus.
                if (scanResult && numScanResult == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("asnId", asnId);
                    bundle.putString("returnTicketNum", ret);
                    bundle.putString("asnType", asnTy);
                    GroundDetailFragment fragment = new GroundDetailFragment();
                    fragment.setArguments(bundle);
                    pushFragment(this, fragment);
                }


                // The no-match case reopens the gate after the toast and the sound.
                if (!scanResult) {
                    showToast("无效的入库单号/面单");
                    StartMusic();
                    isScanNow = true;
                }

                if (numScanResult > 1) {
                    isScanNow = true;
                }
            } else {
                // An empty list cannot match anything, so the gate simply reopens, with no toast
                // or sound.
                isScanNow = true;
            }
        }
    }


    @OnClick(R.id.ground_mission_search_button)
    public void onViewClicked() {


        if (groundMissionEdit.getText().toString().isEmpty()) {
            showToast("入库单号不能为空");
            return;
        }

        isScanNow = false;
        startProgressDialog("加载中...");
        iGroundMissionPresenter = new GroundMissionPresenterImpl(this);
        GroundMissionModelTS ts = new GroundMissionModelTS();
        ts.setAsnId(groundMissionEdit.getText().toString());
        iGroundMissionPresenter.getGroundMissionData("http://wms-service.example:8801/wms-app/", ts);

    }
}
