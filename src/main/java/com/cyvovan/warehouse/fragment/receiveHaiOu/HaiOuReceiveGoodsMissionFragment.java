/*
 * Shows a pull-to-refresh list of receiving tasks. The tasks are fetched through a presenter and
 * filtered by the text in the order-number field, and tapping a task opens a detail screen for it.
 * getData starts a request, and the presenter calls back into getReceiveGoodMission. That callback
 * replaces the list, switches between the list and an empty-state image, and stops the progress
 * dialog and the refresh spinner. Scan results arrive over EventBus and fill the field and reload
 * only while the shared isScanNow flag is on. Loading, navigation and the pause/resume lifecycle
 * all switch that flag.
 */
package com.cyvovan.warehouse.fragment.receiveHaiOu;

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
import com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter.HaiOuReceiveGoodMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter.IHaiOuReceiveGoodMissionPresenter;
import com.cyvovan.warehouse.adapter.HaiOuReceiveGoodMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuReceiveGoodMission;
import com.cyvovan.warehouse.model.HaiOuReceiveGoodMissionModel;
import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @name HaiOuReceiveGoodsMissionFragment
 * @description 待收货任务
 */

public class HaiOuReceiveGoodsMissionFragment extends SubFragment implements IHaiOuReceiveGoodMission, SwipeRefreshLayout.OnRefreshListener {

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
     * Replaced with a new presenter instance on every getData call.
     */
    private IHaiOuReceiveGoodMissionPresenter iReceiveGoodMissionPresenter;
    private HaiOuReceiveGoodMissionAdapter mAdapter;
    /**
     * Rows backing the adapter, replaced by the response's list on each successful load and read
     * by position in the item click handler.
     */
    private List<HaiOuReceiveGoodMissionModel.data.records> listData = new ArrayList<>();

    /**
     * Gate for scan events: onEveMain acts only while this is true. It is cleared when a load
     * starts or a detail screen is pushed, and set again when a response arrives or the view
     * reloads.
     */
    private boolean isScanNow = true;
    /**
     * Value of isScanNow saved in onPause, so onResume turns scanning back on only if it was on
     * before the pause.
     */
    private boolean scanBeforePause;
    private int statusFalg = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_haiou_receive_goods_mission, null);
        title = "待收货任务";
        return root;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Only layout and decoration are set here; the adapter is attached later, once a non-empty
        // response arrives.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-enables scanning, which the item click handler switches off before pushing a detail
        // fragment.
        isScanNow = true;
        Log.e("reload", "HaiOuReceiveGoodsMissionFragment");
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);//设置标签
        // Registers this fragment as the refresh listener, so a pull gesture calls onRefresh and
        // reloads with the current field text.
        SwipeRefreshUtil.setSiwpeLayout(receiveGoodMissionSwipe, getActivity(), this);
        getData();
    }

    /**
     * Scans are blocked until the presenter's callback sets isScanNow back; the field text is sent
     * as the query whether it is empty or not.
     */
    private void getData() {
        isScanNow = false;
        startProgressDialog("加载中...");
        iReceiveGoodMissionPresenter = new HaiOuReceiveGoodMissionPresenterImpl(this);
        iReceiveGoodMissionPresenter.getReceiveGoodMission("http://wms-service.example:8801/wms-app/", new HaiOuReceiveGoodMissionModelTS(receiveGoodMissionEdit.getText().toString()));
    }

    @Override
    public void onRefresh() {
        getData();
    }


    /**
     * Presenter callback. A null model returns before anything is reset, so the dialog stays up
     * and isScanNow stays false. If the swipe layout is unbound, only the dialog is closed.
     */
    @Override
    public void getReceiveGoodMission(HaiOuReceiveGoodMissionModel receiveGoodMissionModel) {
        if (receiveGoodMissionModel == null) {
            return;
        }
        if (receiveGoodMissionSwipe == null) {
            stopProgressDialog();
            return;
        }
        if (receiveGoodMissionModel.isSuccess()) {
            // The previous list is emptied, then the reference is replaced by the response's list,
            // which the new adapter holds.
            listData.clear();
            listData = receiveGoodMissionModel.getData().getRecordsList();
            // An empty result or an unbound list hides the swipe layout and shows the no-data
            // image; for example, zero records leave only the image visible.
            if (receiveGoodMissionList == null || listData.size() <= 0) {
                receiveGoodMissionSwipe.setVisibility(View.GONE);
                receiveSDNoData.setVisibility(View.VISIBLE);
            } else {
                // A fresh adapter is built for every non-empty response, so the click listener
                // must be attached again right after.
                mAdapter = new HaiOuReceiveGoodMissionAdapter(getActivity(), listData);
                receiveGoodMissionList.setAdapter(mAdapter);
                setOnClick();
                receiveGoodMissionSwipe.setVisibility(View.VISIBLE);
                receiveSDNoData.setVisibility(View.GONE);
            }
        } else {
            // On failure the server message is shown and the empty-state image replaces the list.
            showToast(receiveGoodMissionModel.getMsg());
            receiveGoodMissionSwipe.setVisibility(View.GONE);
            receiveSDNoData.setVisibility(View.VISIBLE);
        }
        // Runs after both success and failure: re-enables scans and ends the dialog and the
        // refresh spinner.
        isScanNow = true;
        stopProgressDialog();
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
        // Scans are ignored while paused; the earlier state is kept for onResume.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Subscribes to scan events once the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        receiveGoodMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        receiveGoodMissionList.setItemAnimator(new DefaultItemAnimator());
        receiveGoodMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Must run after mAdapter is assigned, because it attaches to that adapter instance.
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A row with status 12 only shows a toast and leaves scanning as it was. Any other
                // status, for example 10, turns scanning off and pushes the detail fragment.
                if (listData.get(position).getAsnStatus()==12){
                    showToast("已完成，不可继续操作");
                }else {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    // The detail fragment receives the row's customer order number under the key
                    // customerAsnno2.
                    bundle.putString("customerAsnno2", listData.get(position).getCustomerAsnno());
                    HaiOuReceiveGoodDetailFragment fragment = new HaiOuReceiveGoodDetailFragment();
                    fragment.setArguments(bundle);
                    pushFragment(HaiOuReceiveGoodsMissionFragment.this, fragment);
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @OnClick(R.id.receive_good_mission_search_button)
    public void onViewClicked() {
        // Only a non-empty field triggers a load here, while pull-to-refresh reloads even when the
        // field is empty.
        if (!receiveGoodMissionEdit.getText().toString().isEmpty()) {
            getData();
        } else {
            showToast("入库单号不能为空");
        }
    }

    //扫描回来的单号传递
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan payloads are dropped. Otherwise the scanned number replaces the field text
        // and reloads only while isScanNow is on, so nothing happens during a load or after a
        // detail screen is pushed.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                receiveGoodMissionEdit.setText(event.getEventModel());
                getData();
            }
        }
    }

}
