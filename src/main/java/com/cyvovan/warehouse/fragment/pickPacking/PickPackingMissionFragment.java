/*
 * Shows pick-and-pack tasks matching the text in the search box and reacts to barcode scans. The
 * first data load, reload, pull-to-refresh, the search button and an accepted scan all take the
 * same path: each builds a new presenter and sends it the box text. The presenter answers through
 * getPickPackingMissionData, which swaps in a fresh adapter and switches between the list and the
 * no-data image. The isScanNow flag gates scan events between a request and its response.
 */
package com.cyvovan.warehouse.fragment.pickPacking;

import android.os.Bundle;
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
import com.cyvovan.warehouse.Warehouse.pickPackingMissionPresenter.IPickPackingMissionPresenter;
import com.cyvovan.warehouse.Warehouse.pickPackingMissionPresenter.PickPackingMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.PickPackingMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickPackingMission;
import com.cyvovan.warehouse.model.PickPackingMissionModel;
import com.cyvovan.warehouse.modelToService.PickPackingMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickPackingMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener,
        IPickPackingMission {
    @BindView(R.id.pick_packing_mission_edit)
    EditText pickPackingMissionEdit;
    @BindView(R.id.pick_packing_mission_search_button)
    Button pickPackingMissionSearchButton;
    @BindView(R.id.pick_packing_mission_list)
    RecyclerView pickPackingMissionList;
    @BindView(R.id.pick_packing_mission_swipe)
    SwipeRefreshLayout pickPackingMissionSwipe;
    @BindView(R.id.pick_packing_mission_no_data)
    ImageView pickPackingMissionNoData;

    /**
     * Rows shown by the current adapter; each successful response replaces it. setOnClick indexes
     * it by click position, so it must stay the same list the adapter holds.
     */
    private List<PickPackingMissionModel.data> listData = new ArrayList<>();
    private PickPackingMissionAdapter mAdapter;
    private IPickPackingMissionPresenter iPickPackingMissionPresenter;
    /**
     * True when a scan may start a query. It is set false when a scan is accepted or a row is
     * opened. It goes back to true only when a response is handled or a scan is rejected because
     * the list is empty.
     */
    private boolean isScanNow = true;

    /**
     * Sets the list's divider, animator and vertical layout; initWidget calls it before any
     * adapter is attached.
     */
    private void setRecycleView() {
        pickPackingMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_1, R.color.divider_color));
        pickPackingMissionList.setItemAnimator(new DefaultItemAnimator());
        pickPackingMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_pick_packing, null);
        this.title = "拣货装箱任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Clears right-side bar items so this screen shows only the title.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        // Repeats the initData query with whatever is still in the search box; its response resets
        // isScanNow, which a row click left false.
        super.reloadView();
        cleanRightBarItem();
        startProgressDialog("加载中...");
        iPickPackingMissionPresenter = new PickPackingMissionPresenterImpl(this);
        iPickPackingMissionPresenter.getPickPackingMissionData("http://wms-service.example:8801/wms-app/",
                new PickPackingMissionModelTS(pickPackingMissionEdit.getText().toString()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        // Makes this fragment the refresh listener, so a pull calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(pickPackingMissionSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        iPickPackingMissionPresenter = new PickPackingMissionPresenterImpl(this);
        iPickPackingMissionPresenter.getPickPackingMissionData("http://wms-service.example:8801/wms-app/",
                new PickPackingMissionModelTS(pickPackingMissionEdit.getText().toString()));
    }

    /**
     * Pull-to-refresh reruns the query with the current box text; the spinner is stopped in the
     * response handler.
     */
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iPickPackingMissionPresenter = new PickPackingMissionPresenterImpl(this);
        iPickPackingMissionPresenter.getPickPackingMissionData("http://wms-service.example:8801/wms-app/",
                new PickPackingMissionModelTS(pickPackingMissionEdit.getText().toString()));
    }

    /**
     * Presenter callback with the query result. A null model returns at once, leaving the progress
     * dialog, the refresh spinner and isScanNow unchanged.
     */
    @Override
    public void getPickPackingMissionData(PickPackingMissionModel pickPackingMissionModel) {
        if (pickPackingMissionModel == null) {
            return;
        }
        if (pickPackingMissionModel.isSuccess()) {
            // The size check passes for any non-null list, so an empty list also enters this
            // branch and reaches the no-data case below.
            if (pickPackingMissionModel.getData() != null && pickPackingMissionModel.getData().size() >= 0) {
                listData.clear();
                listData = pickPackingMissionModel.getData();
                // A new adapter is built for each response, so the item click listener must be
                // attached again each time.
                mAdapter = new PickPackingMissionAdapter(getActivity(), listData);
                pickPackingMissionList.setAdapter(mAdapter);
                setOnClick();
                if (listData.size() > 0) {
                    pickPackingMissionSwipe.setVisibility(View.VISIBLE);
                    pickPackingMissionNoData.setVisibility(View.GONE);
                } else {
                    pickPackingMissionSwipe.setVisibility(View.GONE);
                    pickPackingMissionNoData.setVisibility(View.VISIBLE);
                    StartMusic();
                    showToast("未查询到拣货装箱任务");
                }
            }
        } else {
            // Failure: show the server message and the empty state. listData keeps its old rows,
            // so a later scan can still pass the size check in onEveMain.
            showToast(pickPackingMissionModel.getMsg());
            pickPackingMissionSwipe.setVisibility(View.GONE);
            pickPackingMissionNoData.setVisibility(View.VISIBLE);
        }
        // Reached on both the success and failure paths; it re-enables scans and stops both
        // progress indicators.
        isScanNow = true;
        pickPackingMissionSwipe.setRefreshing(false);
        stopProgressDialog();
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
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration lets onEveMain receive scan events.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                // Blocks scans while the detail screen is on top; the flag becomes true again only
                // after a later response.
                isScanNow = false;
                Bundle bundle1 = new Bundle();
                // Passes the chosen row's order id under the key "id". For example, tapping the
                // third row reads listData.get(2).
                bundle1.putString("id", listData.get(i).getOrderId());
                PickPackingPositionFragment pickPackingPositionFragment = new PickPackingPositionFragment();
                pickPackingPositionFragment.setArguments(bundle1);
                pushFragment(PickPackingMissionFragment.this, pickPackingPositionFragment);
            }

            @Override
            public void onLongClick(int i) {

            }
        });
    }

    /**
     * Delivered on the main thread, so the handler may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventModel) {
        // Ignores an empty scan, and any scan that arrives while a request is pending or after a
        // row was opened.
        if (eventModel.getEventModel().isEmpty() || !isScanNow) return;
        isScanNow = false;
        // The scanned text becomes the query, so this request and any later reload both use it.
        pickPackingMissionEdit.setText(eventModel.getEventModel());
        // A scan only queries when the current list has rows. With an empty list it is rejected
        // with a toast and a sound, and scanning is re-enabled at once.
        if (listData.size() > 0) {
            startProgressDialog("加载中...");
            iPickPackingMissionPresenter = new PickPackingMissionPresenterImpl(this);
            iPickPackingMissionPresenter.getPickPackingMissionData("http://wms-service.example:8801/wms-app/",
                    new PickPackingMissionModelTS(pickPackingMissionEdit.getText().toString()));
        } else {
            showToast("无效出库单编号/波次编号/面单号");
            StartMusic();
            isScanNow = true;
        }
    }

    /**
     * Search button handler: queries with the typed text; the binding class attaches it with a
     * debounced listener.
     */
    @OnClick(R.id.pick_packing_mission_search_button)
    public void onViewClicked() {
        startProgressDialog("加载中...");
        iPickPackingMissionPresenter = new PickPackingMissionPresenterImpl(this);
        iPickPackingMissionPresenter.getPickPackingMissionData("http://wms-service.example:8801/wms-app/",
                new PickPackingMissionModelTS(pickPackingMissionEdit.getText().toString()));
    }
}
