/*
 * Lists patrol tasks, filtered by a code that is typed into the search box or comes in from a
 * scan, and opens a task's detail screen on tap. initData, reloadView and swipe refresh send an
 * empty code, while the search button and scan events send the entered or scanned text; every
 * answer comes back through getPatrolMission. The isScanNow flag gates scan events: a scan clears
 * it until a response arrives, opening a task or pausing also clears it, and onResume restores it
 * only if it was set before the pause. Scan events come through EventBus, registered in
 * onCreateView and unregistered in onDestroy.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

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
import com.cyvovan.warehouse.Warehouse.PatrolMissionPresenter.IPatrolMissionPresenter;
import com.cyvovan.warehouse.Warehouse.PatrolMissionPresenter.PatrolMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.PatrolMissionListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPatrolMission;
import com.cyvovan.warehouse.model.PatrolMissionListModel;
import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IPatrolMission {

    /**
     * Service root passed to every presenter call in this fragment.
     */
    private static final String BASE_URL = "http://wms-service.example:8801/wms-app/";

    @BindView(R.id.patrol_mission_edit)
    EditText patrolMissionEdit;
    @BindView(R.id.patrol_mission_search_button)
    Button patrolMissionSearchButton;
    @BindView(R.id.patrol_mission_list)
    RecyclerView patrolMissionList;
    @BindView(R.id.patrol_mission_no_data_image)
    ImageView patrolMissionNoDataImage;
    @BindView(R.id.patrol_mission_swipe)
    SwipeRefreshLayout patrolMissionSwipe;

    private IPatrolMissionPresenter iPatrolMissionPresenter;
    private PatrolMissionListAdapter mAdapter;

    private List<PatrolMissionListModel.data> listData = new ArrayList<>();
    /**
     * Starts true so scans are accepted from the moment the fragment exists.
     */
    private boolean isScanNow = true;
    /**
     * Holds the value of isScanNow at onPause so onResume can restore it.
     */
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol_mission, null);
        title = "巡检任务";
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
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
        startProgressDialog("加载中...");
        iPatrolMissionPresenter = new PatrolMissionPresenterImpl(this);
        // An empty code is sent here, as in initData and onRefresh, unlike searches and scans,
        // which send text.
        iPatrolMissionPresenter.getPatrolMissionData(BASE_URL, new PatrolMissionListModelTS(""));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        SwipeRefreshUtil.setSiwpeLayout(patrolMissionSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        iPatrolMissionPresenter = new PatrolMissionPresenterImpl(this);
        iPatrolMissionPresenter.getPatrolMissionData(BASE_URL, new PatrolMissionListModelTS(""));
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iPatrolMissionPresenter.getPatrolMissionData(BASE_URL, new PatrolMissionListModelTS(""));
    }


    @Override
    public void getPatrolMission(PatrolMissionListModel msg) {
        if (msg == null) {
            return;
        }

        if (msg.isSuccess()) {
            listData.clear();
            // The response's list replaces listData, and a new adapter wraps it; the tap listener
            // reads positions from this same list.
            listData = msg.getDataList();
            mAdapter = new PatrolMissionListAdapter(getActivity(), listData);
            patrolMissionList.setAdapter(mAdapter);

            if (listData.size() > 0) {
                patrolMissionNoDataImage.setVisibility(View.GONE);
                patrolMissionList.setVisibility(View.VISIBLE);
                setOnClick();
            } else {
                patrolMissionNoDataImage.setVisibility(View.VISIBLE);
                patrolMissionList.setVisibility(View.GONE);
            }
        } else {
            showToast(msg.getMsg());
        }

        // Scanning is turned back on after every non-null response, whether it succeeded or
        // failed; a null response returns early and leaves it off.
        isScanNow = true;
        stopProgressDialog();
        patrolMissionSwipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a pause while a scan request is pending stores false, so resume leaves
        // scanning off until the response sets it true; a pause while scanning was on stores true,
        // and resume turns it back on.
        if (scanBeforePause) isScanNow = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // The current value must be saved before it is cleared, or onResume would always see
        // false.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the bus stops delivering scan events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Needed for onEveMain to receive ScanResultInfo events.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        patrolMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        patrolMissionList.setItemAnimator(new DefaultItemAnimator());
        patrolMissionList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Turned off before the detail screen is pushed, so scans made there do not search
                // here; reloadView and the next getPatrolMission response turn it back on.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // The task's patrol id goes under "id", the key PatrolDetailFragment reads in
                // initData.
                bundle.putString("id", listData.get(position).getPatrolId());
                PatrolDetailFragment fragment = new PatrolDetailFragment();
                fragment.setArguments(bundle);
                // The outer-class this is needed because, inside the anonymous listener, plain
                // this would be the listener.
                pushFragment(PatrolMissionFragment.this, fragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }


    /**
     * MAIN mode delivers the event on the UI thread, where the progress dialog and presenter call
     * below must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        //接受扫码之后的信息
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            startProgressDialog("加载中...");
            // The scanned text is sent as the code directly, without being written into the search
            // box.
            iPatrolMissionPresenter.getPatrolMissionData(BASE_URL, new PatrolMissionListModelTS(event.getEventModel()));
        }
    }

    @OnClick(R.id.patrol_mission_search_button)
    public void onClick() {
        // Only an empty string counts as blank here; text made of spaces is sent unchanged as the
        // code.
        if (patrolMissionEdit.getText().toString().isEmpty()) {
            showToast("请输入或扫描任务代码");
        } else {
            startProgressDialog("加载中...");
            iPatrolMissionPresenter.getPatrolMissionData(BASE_URL, new PatrolMissionListModelTS(patrolMissionEdit.getText().toString()));
        }
    }
}
