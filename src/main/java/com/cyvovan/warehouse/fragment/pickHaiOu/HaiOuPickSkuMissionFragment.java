/*
 * Shows a searchable list of pick missions: the text in the edit box, typed by hand or filled in
 * by a scan event, is sent as a query through a presenter, which reports back through
 * getHaiOuPickMissionData; that callback swaps in the returned list and a new adapter. The
 * isScanNow flag lets one scan start a query and then ignores further scans until the response
 * arrives. Scanning is also switched off while the fragment is paused or after a row opens its
 * detail screen. Tapping a row pushes a detail fragment for that row's sku. The fragment registers
 * with the default EventBus when its view is created and unregisters in onDestroy.
 */
package com.cyvovan.warehouse.fragment.pickHaiOu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.HaiOuPickMissionPresenter.HaiOuPickMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.HaiOuPickMissionPresenter.IHaiOuPickMissionPresenter;
import com.cyvovan.warehouse.adapter.HaiOuPickMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuPickMission;
import com.cyvovan.warehouse.model.HaiOuPickMissionListModel;
import com.cyvovan.warehouse.modelToService.HaiOuPickMissionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the pull-to-refresh listener and the view callback that the presenter reports
 * results to.
 */
public class HaiOuPickSkuMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IHaiOuPickMission {


    @BindView(R.id.haiou_pick_mission_edit)
    EditText haiouPickMissionEdit;
    @BindView(R.id.haiou_pick_mission_list)
    RecyclerView haiouPickMissionList;
    @BindView(R.id.haiou_pick_mission_swipe)
    SwipeRefreshLayout haiouPickMissionSwipe;
    private HaiOuPickMissionAdapter mAdapter;
    /**
     * Backing list for the adapter; it is replaced by the list from each successful response, so
     * row clicks always read the latest data.
     */
    private List<HaiOuPickMissionListModel.data> listData = new ArrayList<>();

    private IHaiOuPickMissionPresenter iHaiOuPickMissionPresenter;
    @BindView(R.id.haiou_pick_mission_no_data)
    ImageView haiouPickMissionNoData;
    /**
     * True while a scan event may start a query; it starts true and is set true again after each
     * response.
     */
    private boolean isScanNow = true;
    /**
     * Holds isScanNow as it was at onPause, so onResume re-enables scanning only if it was enabled
     * before the pause.
     */
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_haiou_pick_mission, null);
        // Sets the toolbar title shown for this screen.
        title = "超领拣货";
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

        cleanRightBarItem();
        // Adds a text-only right toolbar button that runs the query again.
        setRightBarItemNoImage("刷 新");
        showRightBarItem((v) -> {
            getData();
        });
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();

        cleanRightBarItem();
        setRightBarItemNoImage("刷 新");
        showRightBarItem((v) -> {
            getData();
        });
        isScanNow = true;
        // Unlike initWidget, this fetches at once because the view is being shown again.
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(this.getActivity().getApplicationContext(), 107965);
        // Passes this fragment as the refresh listener, so a pull gesture calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(haiouPickMissionSwipe, getActivity(), this);
        getData();

    }

    private void getData() {
        startProgressDialog("加载中...");
        // A new presenter is created for every request, and each one reports back to this
        // fragment.
        iHaiOuPickMissionPresenter = new HaiOuPickMissionPresenterImpl(this);
        // Sends the current edit text with a fixed second value of 1; this path does not check for
        // empty text, so refresh and reload can query with an empty box.
        iHaiOuPickMissionPresenter.getHaiOuPickMissionData("http://wms-service.example:8801/wms-app/",
                new HaiOuPickMissionModelTS(haiouPickMissionEdit.getText().toString(), 1));
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void getHaiOuPickMissionData(HaiOuPickMissionListModel haiOuPickMissionListModel) {
        if (null == haiOuPickMissionListModel)
            return;
        // On success the old list is cleared and replaced by the response list. A new adapter is
        // built, and setOnClick must run again because it attaches the click listener to the
        // current mAdapter.
        if (haiOuPickMissionListModel.isSuccess()) {
            listData.clear();
            listData = haiOuPickMissionListModel.getData();
            mAdapter = new HaiOuPickMissionAdapter(getActivity(), listData);
            haiouPickMissionList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(haiOuPickMissionListModel.getMsg());
        }
        // Runs after both success and failure: it hides the progress dialog, re-arms scanning and
        // ends the swipe indicator.
        stopProgressDialog();
        isScanNow = true;
        haiouPickMissionSwipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only restores scanning and never disables it; if the flag was false at pause, for
        // example after a row tap, it stays false.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is saved before it is cleared, so scans that arrive while paused are ignored.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration here is paired with unregistration in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }


    private void setRecycleView() {
        //用于对RecycleView分割线设置
        haiouPickMissionList.addItemDecoration(new GridItemDividerDecoration(this.getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));

        //用于对RecycleView添加动画
        haiouPickMissionList.setItemAnimator(new DefaultItemAnimator());

        //用于对RecycleView设置布局管理器
        haiouPickMissionList.setLayoutManager(
                new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Cleared before the push, so onPause saves false and onResume does not re-enable
                // scanning; reloadView or the next response turns it back on.
                isScanNow = false;

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Looks up the sku in listData by the adapter position, which relies on the
                // adapter showing this same list.
                bundle.putString("sku", listData.get(position).getSku());
                HaiOuPickSkuDetailFragment fragment = new HaiOuPickSkuDetailFragment();
                fragment.setArguments(bundle);
                pushFragment(HaiOuPickSkuMissionFragment.this
                        , fragment);

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan text is ignored, and so is any scan while the flag is off. The flag is
        // cleared before the query, so a second scan that arrives before the response is dropped.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            haiouPickMissionEdit.setText(event.getEventModel());
            getData();
        }
    }

    @OnClick(R.id.haiou_pick_mission_search_button)
    public void onClick() {
        // Manual search needs non-empty text, unlike the refresh and scan paths.
        if (haiouPickMissionEdit.getText().toString().isEmpty()) {
            showToast("查询内容不能为空！");
            return;
        }
        getData();
    }
}
