/*
 * Shows the HaiOu putaway task list and opens a task's detail screen from either a tap or a
 * barcode scan. Loads go through getData, which builds a new GroundMissionPresenterImpl and asks
 * it for the list filtered by the search box text; the presenter answers through
 * getGroundMissionData, which rebuilds the adapter and its click listener. The isScanNow flag is
 * the shared gate between taps, scans, searches and results: each tap, accepted scan and search
 * turns it off, and any load result or unmatched scan turns it back on. Scans arrive as
 * ScanResultInfo events on the main thread while the fragment is registered with EventBus, from
 * onCreateView until onDestroy.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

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
import com.cyvovan.warehouse.adapter.HaiOuGroundMissionAdapter;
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
 * Serves as the IGroundMission view the presenter calls back, and as the swipe listener, so
 * pull-to-refresh runs the same load as the first display.
 */
public class HaiOuGroundMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IGroundMission {
    @BindView(R.id.ground_mission_list)
    RecyclerView groundMissionList;
    @BindView(R.id.ground_mission_edit)
    EditText groundMissionEdit;
    @BindView(R.id.ground_mission_swipe)
    SwipeRefreshLayout groundMissionSwipe;
    @BindView(R.id.ground_mission_search_button)
    Button groundMissionSearchButton;
    /**
     * Rows currently on screen, replaced by the response's list on each successful load; both the
     * tap handler and the scan matcher index into it, so positions stay aligned with the adapter
     * built from the same list.
     */
    private List<GroundMissionDataModel.data.records> listData = new ArrayList<>();
    private IGroundMissionPresenter iGroundMissionPresenter;
    private HaiOuGroundMissionAdapter mAdapter;
    /**
     * Gate for scan events: onEveMain ignores scans while this is false. It starts true and is
     * re-enabled in initWidget and whenever a load result arrives.
     */
    private boolean isScanNow = true;
    /**
     * Selects the detail screen a tap opens: 0 pushes HaiOuGroundDetailFragment keyed by
     * customerAsnno, 1 pushes BatchGroundDetailFragment keyed by asnId.
     */
    private int type = 0;//0:普通订单    1:合并订单

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ground_mission, null);
        title = "待上架任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
        isScanNow = true;
    }


    @Override
    protected void reloadView() {
        // Repeats the load with whatever is still typed in the search box, so an earlier filter
        // still applies; its result reopens scanning after a tap or scan left it off.
        super.reloadView();
        cleanRightBarItem();
        Log.e("reload", "HaiOuGroundMissionFragment      ");
        getData();
    }

    /**
     * @explain 初始化数据。
     */
    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // Registers this fragment as the pull-to-refresh listener, so a swipe calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(groundMissionSwipe, getActivity(), HaiOuGroundMissionFragment.this);
        getData();
    }

    private void getData() {
        // The dialog is closed in getGroundMissionData. A new presenter bound to this view is made
        // for every request, and the search box text goes out as asnId, even when it is empty.
        startProgressDialog("加载中...");
        iGroundMissionPresenter = new GroundMissionPresenterImpl(this);
        GroundMissionModelTS ts = new GroundMissionModelTS();
        ts.setAsnId(groundMissionEdit.getText().toString());
        iGroundMissionPresenter.getHaiOuGroundMissionData("http://wms-service.example:8801/wms-app/", ts);
    }


    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void getGroundMissionData(GroundMissionDataModel groundMissionDataModel) {
        if (groundMissionDataModel == null) return;
        if (!groundMissionDataModel.isSuccess()) {
            showToast(groundMissionDataModel.getMsg());
        } else {
            // Empties the previous list object, then points listData at the response's list; a
            // fresh adapter and listener are built around that list, so taps and scans see exactly
            // the rows shown.
            listData.clear();
            listData = groundMissionDataModel.getData().getRecordsList();
            mAdapter = new HaiOuGroundMissionAdapter(getActivity(), listData);
            groundMissionList.setAdapter(mAdapter);
            setOnClick();
        }
        // Runs after both success and failure, so a failed load still reopens scanning, closes the
        // dialog and stops the spinner.
        isScanNow = true;
        stopProgressDialog();
        //数据加载完毕才调用，否则就卡死在刷新状态
        groundMissionSwipe.setRefreshing(false);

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
        // Pairs with the registration in onCreateView; until this runs, scan events keep reaching
        // onEveMain, where isScanNow decides whether they act.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * 初始化列表视图
     */
    private void setRecycleView() {
        groundMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height, R.color.divider_color));
        groundMissionList.setItemAnimator(new DefaultItemAnimator());
        groundMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * 设置列表点击事件
     */
    private void setOnClick() {
        // The listener reads listData and type at tap time, not when attached, so it always works
        // on the rows of the latest load.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Scanning stays off once a detail screen opens; it comes back only when a later
                // load result arrives.
                isScanNow = false;
                switch (type) {
                    case 0:
                        Bundle orderMissionBundle = new Bundle();
                        //传递customerAsnno去详情
                        orderMissionBundle.putString("customerAsnno", listData.get(position).getCustomerAsnno());
                        orderMissionBundle.putInt("asnStatus", listData.get(position).getAsnStatus());
                        orderMissionBundle.putString("asnType", listData.get(position).getAsnType());
                        HaiOuGroundDetailFragment groundDetailFragment = new HaiOuGroundDetailFragment();
                        groundDetailFragment.setArguments(orderMissionBundle);
                        pushFragment(HaiOuGroundMissionFragment.this, groundDetailFragment);
                        break;
                    case 1://合并订单
                        Bundle batchMissionBundle = new Bundle();
                        //把asnId传递到批量收货详情
                        batchMissionBundle.putString("asnId", listData.get(position).getAsnId());
                        batchMissionBundle.putInt("asnStatus", listData.get(position).getAsnStatus());
                        batchMissionBundle.putString("asnType", listData.get(position).getAsnType());
                        BatchGroundDetailFragment batchGroundDetailFragment = new BatchGroundDetailFragment();
                        batchGroundDetailFragment.setArguments(batchMissionBundle);
                        pushFragment(HaiOuGroundMissionFragment.this, batchGroundDetailFragment);
                        break;
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * 扫码后在列表中匹配单号或面单，唯一匹配时进入详情。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Blank scans are dropped before the gate is touched, so they never block scanning.
        if (event.getEventModel().isEmpty()) return;
        if (isScanNow) {//当前扫码状态允许扫码【扫码可用】
            boolean dateIsFind = false;//是否找到扫描的数据,true:找到
            int matchCount = 0;//因为扫出来的单号可能是从id查询，也可能是从面单查询，所以，有可能查出来有两条数据，这种时候就不能进入详情，归为异常。
            String asndetailId = "";
            String returnTicket = "";
            String asntype = "";
            String customerAsnno = "";
            // Closed before matching. Only a single match, which opens a detail, leaves it closed;
            // every other outcome below reopens it.
            isScanNow = false;
            // With an empty list the scan is reported as unmatched and scanning is turned back on.
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    // A row matches when the code equals either its asnId or its returnTicketNum.
                    // For example, a code "A1" that is one row's asnId and another row's
                    // returnTicketNum gives matchCount 2 and no navigation, while one row whose
                    // asnId and returnTicketNum are both "A1" counts once.
                    if (listData.get(i).getAsnId().equals(event.getEventModel()) || (listData.get(i).getReturnTicketNum()).equals(event.getEventModel())) {
                        // These locals hold the last matching row and are used only when there was
                        // exactly one match.
                        asndetailId = listData.get(i).getAsnId();
                        returnTicket = listData.get(i).getReturnTicketNum();
                        asntype = listData.get(i).getAsnType();//Asn类型
                        customerAsnno = listData.get(i).getCustomerAsnno();
                        dateIsFind = true;
                        matchCount++;
                    }
                }
                if (dateIsFind) {//找到数据
                    if (matchCount == 1) {
                        //传递id和面单
                        Bundle b = new Bundle();//传参至详情
                        // Like a tap, a scan passes the customerAsnno the detail loads by,
                        // with asnId and returnTicketNum instead of asnStatus.
                        b.putString("asnId", asndetailId);
                        b.putString("returnTicketNum", returnTicket);
                        b.putString("asnType", asntype);
                        b.putString("customerAsnno", customerAsnno);
                        HaiOuGroundDetailFragment asnDetailFragmentDetailFragment = new HaiOuGroundDetailFragment();
                        asnDetailFragmentDetailFragment.setArguments(b);
                        this.pushFragment(this, asnDetailFragmentDetailFragment);
                    } else {
                        showToast("匹配多条相同AsnId数据，出现异常！");
                        isScanNow = true;
                    }
                }
                if (!dateIsFind) {//没找到数据
                    showToast("无效的入库单号/面单");
                    StartMusic();
                    isScanNow = true;
                }
            } else {
                showToast("无效的入库单号/面单");
                StartMusic();
                isScanNow = true;
            }
        }
    }

    @OnClick(R.id.ground_mission_search_button)
    public void onViewClicked() {
        // Only a non-empty box is searched here, whereas load and refresh send the text even when
        // it is empty.
        if (groundMissionEdit.getText().toString().isEmpty()) {
            showToast("入库单号不能为空");
        } else {
            isScanNow = false;
            startProgressDialog("加载中...");
            iGroundMissionPresenter = new GroundMissionPresenterImpl(this);
            GroundMissionModelTS ts = new GroundMissionModelTS();
            ts.setAsnId(groundMissionEdit.getText().toString());
            // Searches the same HaiOu list as load and refresh. Scanning stays off until the result
            // arrives.
            iGroundMissionPresenter.getHaiOuGroundMissionData("http://wms-service.example:8801/wms-app/", ts);
        }
    }
}
