/*
 * Shows the list of pending receiving tasks and lets the user open one in a detail screen. A load
 * starts from initial data setup, from pull-to-refresh, from the search button or from a barcode
 * scan delivered through EventBus. Each load builds a ReceiveGoodMissionModelTS with a query
 * string, hands it to a fresh presenter, and gets its answer back through getReceiveGoodMission.
 * That callback replaces listData, rebuilds the adapter and switches between the list and the
 * no-data image. The isScanNow flag gates scan events. It is cleared while a load runs, while the
 * fragment is paused and before a detail screen is pushed. It is set again when a load finishes,
 * in reloadView, and on resume if it was on before the pause.
 */
package com.cyvovan.warehouse.fragment.receice;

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
import com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter.IReceiveGoodMissionPresenter;
import com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter.ReceiveGoodMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.ReceiveGoodMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReceiveGoodMission;
import com.cyvovan.warehouse.model.ReceiveGoodMissionModel;
import com.cyvovan.warehouse.modelToService.ReceiveGoodMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货任务界面
 */
public class ReceiveGoodsMissionFragment extends SubFragment implements IReceiveGoodMission, SwipeRefreshLayout.OnRefreshListener{

    private static final String BASE_URL = "http://wms-service.warehouse.example:8801/wms-app/";

    @BindView(R.id.receive_good_mission_search_button)
    Button receiveGoodMissionSearchButton;
    @BindView(R.id.receive_good_mission_list)
    RecyclerView receiveGoodMissionList;
    @BindView(R.id.receive_good_mission_swipe)
    SwipeRefreshLayout receiveGoodMissionSwipe;
    @BindView(R.id.receive_good_mission_edit)
    EditText receiveGoodMissionEdit;
    @BindView(R.id.receive_s_d_no_data)
    ImageView receiveSDNoData;

    /**
     * A new presenter replaces this one on every load, so each request carries its own presenter
     * bound to this fragment as the view.
     */
    private IReceiveGoodMissionPresenter iReceiveGoodMissionPresenter;

    private ReceiveGoodMissionAdapter mAdapter;
    /**
     * Holds the records of the last successful response; item clicks index into it by adapter
     * position, so it must stay the same list the adapter was built from.
     */
    private List<ReceiveGoodMissionModel.data.records> listData = new ArrayList<>();
    private int statusFalg = 0; // 0 普通收货 1 批量收货

    private boolean isScanNow = true; //是否可以扫码状态
    /**
     * Holds the value of isScanNow saved in onPause, so that onResume turns scanning back on only
     * if it was on before.
     */
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_good_mission, null);
        title = "待收货任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Configures the RecyclerView only once; the adapter is attached later, when data arrives.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Coming back to this screen re-enables scanning, which setOnClick turned off before
        // pushing a detail fragment.
        isScanNow = true;
        Log.e("reload", "ReceiveGoodsMissionFragment");
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);
        // Registers this fragment as the swipe layout's refresh listener, so a pull-down calls
        // onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(receiveGoodMissionSwipe, getActivity(), this);
        // Chooses which detail screen setOnClick opens; a missing "type" argument falls back to 0,
        // and getArguments must be non-null here.
        statusFalg = getArguments().getInt("type", 0);
        startProgressDialog("加载中...");

        iReceiveGoodMissionPresenter = new ReceiveGoodMissionPresenterImpl(this);
        ReceiveGoodMissionModelTS receiveGoodMissionModelTS1 = new ReceiveGoodMissionModelTS();
        // The first load sends an empty query rather than the edit box's text.
        receiveGoodMissionModelTS1.setScanQuery("");
        iReceiveGoodMissionPresenter.getReceiveGoodMission(BASE_URL, receiveGoodMissionModelTS1);


    }

    @Override
    public void onRefresh() {
        // Scans are ignored until the response arrives, so a scan cannot start a second load
        // alongside this one.
        isScanNow = false;
        startProgressDialog("加载中...");
        iReceiveGoodMissionPresenter = new ReceiveGoodMissionPresenterImpl(this);
        ReceiveGoodMissionModelTS receiveGoodMissionModelTS1 = new ReceiveGoodMissionModelTS();
        // Refresh reuses whatever is typed in the search box, so pulling down keeps the current
        // filter; unlike the search button, it also accepts an empty box.
        receiveGoodMissionModelTS1.setScanQuery(receiveGoodMissionEdit.getText().toString());
        iReceiveGoodMissionPresenter.getReceiveGoodMission(BASE_URL, receiveGoodMissionModelTS1);
    }

    @Override
    public void getReceiveGoodMission(ReceiveGoodMissionModel receiveGoodMissionModel) {
        if (receiveGoodMissionModel == null) {
            return;
        }
        // A null swipe layout means the views have been unbound, so only the dialog is closed and
        // no view is touched.
        if (receiveGoodMissionSwipe == null) {
            stopProgressDialog();
            return;
        }
        if (receiveGoodMissionModel.isSuccess()) {
            listData.clear();
            // listData is replaced by the response's list rather than refilled; the old list is
            // emptied first.
            listData = receiveGoodMissionModel.getData().getRecordsList();

            // For example, two records give a new adapter over those two and show the list, while
            // zero records hide the list and show the no-data image. A new adapter is made each
            // time, so the item click listener must be attached again.
            if (receiveGoodMissionList != null && listData.size() > 0) {
                mAdapter = new ReceiveGoodMissionAdapter(getActivity(), listData);
                receiveGoodMissionList.setAdapter(mAdapter);
                setOnClick();
                receiveGoodMissionSwipe.setVisibility(View.VISIBLE);
                receiveSDNoData.setVisibility(View.GONE);
            } else {
                receiveGoodMissionSwipe.setVisibility(View.GONE);
                receiveSDNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the server message is shown and the list is hidden, even if earlier data
            // was on screen.
            showToast(receiveGoodMissionModel.getMsg());
            receiveGoodMissionSwipe.setVisibility(View.GONE);
            receiveSDNoData.setVisibility(View.VISIBLE);
        }
        // Any finished load turns scanning back on.
        isScanNow = true;
        stopProgressDialog();
        // Stops the pull-to-refresh spinner whichever trigger started the load.
        receiveGoodMissionSwipe.setRefreshing(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The state is saved before scanning is cleared, so onResume can restore it; any scan that
        // arrives while paused is ignored.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; scan events keep reaching this fragment
        // until this point.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        return result;
    }


    private void setRecycleView() {
        receiveGoodMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        receiveGoodMissionList.setItemAnimator(new DefaultItemAnimator());//设置默认动画
        receiveGoodMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A task whose asnStatus equals 12 cannot be opened; a toast is shown and
                // isScanNow is left as it was.
                if (listData.get(position).getAsnStatus() == 12) {
                    showToast("已完成，不可继续操作");
                    return;
                }
                // Scanning stays off while the detail screen is shown, and reloadView turns it
                // back on when this screen returns.
                isScanNow = false;
                // Both branches pass the same asnId and returnTicketNum arguments and differ only
                // in the fragment class they push.
                if (statusFalg == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("asnId", listData.get(position).getAsnId());
                    bundle.putString("returnTicketNum", listData.get(position).getReturnTicketNum());
                    ReceiveGoodDetailFragment fragment = new ReceiveGoodDetailFragment();
                    fragment.setArguments(bundle);
                    pushFragment(ReceiveGoodsMissionFragment.this, fragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("asnId", listData.get(position).getAsnId());
                    bundle.putString("returnTicketNum", listData.get(position).getReturnTicketNum());
                    BatchReceiveDetailFragment batchReceiveDetailFragment = new BatchReceiveDetailFragment();
                    batchReceiveDetailFragment.setArguments(bundle);
                    pushFragment(ReceiveGoodsMissionFragment.this, batchReceiveDetailFragment);
                }

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @OnClick(R.id.receive_good_mission_search_button)
    public void onViewClicked() {
        // Unlike onRefresh, the search requires non-empty text and rejects an empty box with a
        // toast before any request is made.
        if (receiveGoodMissionEdit.getText().toString().isEmpty()) {
            showToast("入库单号不能为空");
            return;
        }
        isScanNow = false;
        startProgressDialog("加载中...");
        iReceiveGoodMissionPresenter = new ReceiveGoodMissionPresenterImpl(this);
        ReceiveGoodMissionModelTS receiveGoodMissionModelTS1 = new ReceiveGoodMissionModelTS();
        receiveGoodMissionModelTS1.setScanQuery(receiveGoodMissionEdit.getText().toString());
        iReceiveGoodMissionPresenter.getReceiveGoodMission(BASE_URL, receiveGoodMissionModelTS1);
    }


    /**
     * EventBus 扫描后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // A scan starts a load only when its text is non-empty and scanning is enabled. For
        // example, with two scans in quick succession the first clears isScanNow, so the second is
        // dropped until the response arrives. Main-thread delivery keeps these checks in step with
        // the UI callbacks that set the flag.
        if (!event.getEventModel().isEmpty() && isScanNow) {

            isScanNow = false;
            startProgressDialog("加载中...");

            iReceiveGoodMissionPresenter = new ReceiveGoodMissionPresenterImpl(ReceiveGoodsMissionFragment.this);
            ReceiveGoodMissionModelTS receiveGoodMissionModelTS1 = new ReceiveGoodMissionModelTS();
            receiveGoodMissionModelTS1.setScanQuery(event.getEventModel());
            iReceiveGoodMissionPresenter.getReceiveGoodMission(BASE_URL, receiveGoodMissionModelTS1);
        }
    }
}
