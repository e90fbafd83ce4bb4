/*
 * Lists orders for this packing flow and opens the box detail screen for a tapped order. Lists are
 * requested through the presenter with an empty query at start, on reload and on a swipe pull, and
 * with a query from a scan event or the search box. Responses come back through getOrderList or
 * getToBOrderList, which both replace listData and the adapter and then rewire the click handler.
 * isScanNow lets a scan start a request only after a response has arrived and while no order has
 * been opened since. The fragment registers with the default EventBus when its view is created and
 * unregisters in onDestroy.
 */
package com.cyvovan.warehouse.fragment.enchaseToB;

import android.content.Context;
import android.os.Bundle;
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
import com.cyvovan.warehouse.Warehouse.EnchaseMissionPresenter.EnchaseMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EnchaseMissionPresenter.IEnchaseMissionPresenter;
import com.cyvovan.warehouse.adapter.EnchaseToBMissionListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseMission;
import com.cyvovan.warehouse.model.EnchaseMissionListModel;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnchaseToBMissionFragment extends SubFragment implements IEnchaseMission,
        SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.enchase_tob_mission_edit)
    EditText enchaseToBMissionEdit;
    @BindView(R.id.enchase_tob_mission_search_button)
    Button enchaseToBMissionSearchButton;
    @BindView(R.id.enchase_tob_mission_list)
    RecyclerView enchaseToBMissionList;
    @BindView(R.id.enchase_tob_mission_swipe)
    SwipeRefreshLayout enchaseToBMissionSwipe;
    /**
     * Replaced by each successful response; the click handler reads it by position, so it has to
     * match what the adapter shows.
     */
    private List<EnchaseMissionListModel.data> listData = new ArrayList<>();
    private IEnchaseMissionPresenter iEnchaseMissionPresenter;
    private EnchaseToBMissionListAdapter mAdapter;
    /**
     * False until the first non-null response; every non-null response sets it true, and a scan
     * request or a tapped order sets it false.
     */
    private boolean isScanNow;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_enchase_tob_mission, null);
        title = "示例装箱";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView(enchaseToBMissionList);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        startProgressDialog("加载中...");
        iEnchaseMissionPresenter.getToBOrderList("http://wms-service.example:8801/wms-app/",
                new EnchaseMissionModelTS(""));
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iEnchaseMissionPresenter.getToBOrderList("http://wms-service.example:8801/wms-app/",
                new EnchaseMissionModelTS(""));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        SwipeRefreshUtil.setSiwpeLayout(enchaseToBMissionSwipe, getActivity(), this);
        iEnchaseMissionPresenter = new EnchaseMissionPresenterImpl(this);
        startProgressDialog("加载中...");
        iEnchaseMissionPresenter.getToBOrderList("http://wms-service.example:8801/wms-app/",
                new EnchaseMissionModelTS(""));
    }

    @Override
    public void getOrderList(EnchaseMissionListModel enchaseMissionInfoModel) {
        if (enchaseMissionInfoModel == null)
            return;
        if (enchaseMissionInfoModel.isSuccess()) {
            listData.clear();
            listData = enchaseMissionInfoModel.getDataList();
            // Caps the list at 30: with 45 orders the adapter gets subList(0, 30), and because
            // that view starts at index 0, a tapped position is still a valid index into listData.
            if (listData.size() > 30) {
                mAdapter = new EnchaseToBMissionListAdapter(getActivity(), listData.subList(0, 30));
                enchaseToBMissionList.setAdapter(mAdapter);
                setOnClick();
            } else if (listData.size() > 0) {
                mAdapter = new EnchaseToBMissionListAdapter(getActivity(), listData);
                enchaseToBMissionList.setAdapter(mAdapter);
                setOnClick();
            }
        } else {
            showToast(enchaseMissionInfoModel.getMsg());
        }
        // Runs after success and failure alike, so a failed request still lets the next scan
        // through.
        isScanNow = true;
        stopProgressDialog();
        enchaseToBMissionSwipe.setRefreshing(false);
    }

    @Override
    public void getToBOrderList(EnchaseMissionListModel enchaseMissionInfoToBModel) {
        if (enchaseMissionInfoToBModel == null)
            return;
        if (enchaseMissionInfoToBModel.isSuccess()) {
            listData.clear();
            listData = enchaseMissionInfoToBModel.getDataList();
            // Unlike getOrderList, every returned order is shown, with no cap and no empty check.
            mAdapter = new EnchaseToBMissionListAdapter(getActivity(), listData);
            enchaseToBMissionList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(enchaseMissionInfoToBModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
        enchaseToBMissionSwipe.setRefreshing(false);
    }

    private void setRecycleView(RecyclerView recycle) {
        Context context = getActivity();
        recycle.addItemDecoration(new GridItemDividerDecoration(context, R.dimen
                .divider_height_0, R.color.divider_color));
        recycle.setItemAnimator(new DefaultItemAnimator());
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Blocks scans after leaving this screen until the next response opens them again.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // The box detail screen reads this as its "orderId" argument.
                bundle.putString("orderId",listData.get(position).getOrderId());
                SubFragment toFragment = new EnchaseToBBoxDetailFragment();
                toFragment.setArguments(bundle);
                pushFragment(EnchaseToBMissionFragment.this,toFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView; without it scans would keep being
        // delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // From here until onDestroy, scan events reach onEveMain on the main thread.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scans are ignored, and so is any scan while isScanNow is false; clearing the flag
        // first means a burst of scans sends only one request.
        if (!event.getEventModel().isEmpty() && isScanNow){
            isScanNow = false;
            startProgressDialog("加载中...");
            iEnchaseMissionPresenter.getToBOrderList("http://wms-service.example:8801/wms-app/",
                    new EnchaseMissionModelTS(event.getEventModel()));
        }
    }

    @OnClick(R.id.enchase_tob_mission_search_button)
    public void onViewClicked() {
        // Only an empty box is rejected; the text is sent as typed, so a string of spaces still
        // goes out as the query.
        if (enchaseToBMissionEdit.getText().toString().isEmpty()){
            showToast("搜索内容不能为空！");
            return;
        }
        startProgressDialog("加载中...");
        iEnchaseMissionPresenter.getToBOrderList("http://wms-service.example:8801/wms-app/",
                new EnchaseMissionModelTS(enchaseToBMissionEdit.getText().toString()));
    }
}
