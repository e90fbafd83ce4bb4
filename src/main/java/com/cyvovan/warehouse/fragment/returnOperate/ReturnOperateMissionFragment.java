/*
 * Lists return tasks that match the text in the search field and opens a task's detail screen when
 * the task is returnable. initData, reloadView, pull-to-refresh, the search button and scans all
 * start a load through the presenter, and each reads the current field text.
 * getReturnOperateMissionList receives the results, rebuilds the adapter and attaches the row
 * handler. A scanned code replaces the field text and triggers a load. isScanNow blocks scans
 * during loads, while paused, and after a detail screen has been pushed.
 */
package com.cyvovan.warehouse.fragment.returnOperate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ReturnOperateMissionPresenter.IReturnOperateMissionPresenter;
import com.cyvovan.warehouse.Warehouse.ReturnOperateMissionPresenter.ReturnOperateMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.ReturnOperateMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReturnOperateMission;
import com.cyvovan.warehouse.model.ReturnOperateMissionModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnOperateMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IReturnOperateMission {

    @BindView(R.id.return_operate_mission_edit)
    EditText returnOperateMissionEdit;
    @BindView(R.id.return_operate_mission_list)
    RecyclerView returnOperateMissionList;
    @BindView(R.id.return_operate_mission_swipe)
    SwipeRefreshLayout returnOperateMissionSwipe;

    /**
     * Replaced by the response's list on each successful load. Row taps index into this list.
     */
    private List<ReturnOperateMissionModel.data> listData = new ArrayList<>();
    private ReturnOperateMissionAdapter mAdapter;

    /**
     * Scanner events are acted on only while this is true. It is false during a load and after
     * pause; onResume restores the value it had before the pause.
     */
    private boolean isScanNow = true;
    /**
     * Value of isScanNow saved by onPause and checked by onResume.
     */
    private boolean scanBeforePause;

    private IReturnOperateMissionPresenter iReturnOperateMissionPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_return_operate_mission, null);
        title = "退货操作";

        return inflate;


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

        // A reload rebuilds the presenter and repeats the search with whatever text the field
        // holds at that moment.
        iReturnOperateMissionPresenter = new ReturnOperateMissionPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);

        // Pulling to refresh calls onRefresh, which reloads with the current field text.
        SwipeRefreshUtil.setSiwpeLayout(returnOperateMissionSwipe, getActivity(), this);
        iReturnOperateMissionPresenter = new ReturnOperateMissionPresenterImpl(this);
        getData();

    }

    @Override
    public void onRefresh() {
        getData();

    }

    @Override
    public void getReturnOperateMissionList(ReturnOperateMissionModel returnOperateMissionModel) {
        if (returnOperateMissionModel == null) {
            return;
        }
        if (returnOperateMissionModel.isSuccess()) {
            listData.clear();
            listData = returnOperateMissionModel.getDataList();
            mAdapter = new ReturnOperateMissionAdapter(getActivity(), listData);
            returnOperateMissionList.setAdapter(mAdapter);

            setOnClick();
        } else {
            showToast(returnOperateMissionModel.getMsg());
        }

        stopProgressDialog();
        isScanNow = true;
        // Stops the refresh spinner whether or not the load succeeded.
        returnOperateMissionSwipe.setRefreshing(false);
    }

    private void getData() {
        startProgressDialog("加载中...");
        isScanNow = false;
        // The query is whatever the search field holds. An empty field is sent as it is from
        // initData, reloadView, onRefresh and scans; only the search button rejects it.
        iReturnOperateMissionPresenter.getReturnOperateMissionList("http://wms.example:8801/wms-app/", new ReturnOperateMissionModelTS(returnOperateMissionEdit.getText().toString()));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Scans come back only if they were on when the fragment paused. A row tap sets isScanNow
        // to false before pushing the detail, so after returning, scanning stays off until a load
        // completes or reloadView runs.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Registers for scan events, which onEveMain handles on the main thread.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        returnOperateMissionList.addItemDecoration(
                new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        returnOperateMissionList.setItemAnimator(new DefaultItemAnimator());
        returnOperateMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only rows whose getReturnAble() equals 1 open the detail screen. Any other value
                // shows a toast and leaves scanning as it was.
                if(listData.get(position).getReturnAble() == 1){
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    // The detail fragment reads this "id" in its initData to load the task.
                    bundle.putString("id", listData.get(position).getId());

                    ReturnOperateDetailFragment fragment = new ReturnOperateDetailFragment();
                    fragment.setArguments(bundle);
                    // isScanNow was cleared just above, so this list ignores scans while the
                    // pushed detail screen handles them.
                    pushFragment(ReturnOperateMissionFragment.this, fragment);
                }else {
                    showToast("欠料暂存无库存，无法操作");
                }

            }

            @Override
            public void onLongClick(int pos) {

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // A non-empty scan, when scans are allowed, replaces the search text and reloads. The load
        // then blocks further scans until its response arrives.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            returnOperateMissionEdit.setText(event.getEventModel());
            getData();
        }
    }


    @OnClick({R.id.return_operate_mission_search})
    public void onClick() {
        // Only the button checks for an empty query. For example, pressing it with a blank field
        // shows a toast and sends no request.
        if (returnOperateMissionEdit.getText().toString().isEmpty()) {
            showToast("查询内容不能为空！");
        } else {
            getData();
        }
    }
}
