/*
 * Shows the list of replenish tasks and lets the user narrow it by storage area through a
 * right-side drawer. It opens a ReplenishDetailFragment for the task matched by a tapped row, a
 * typed search or a scanned code. initData creates the presenter, and getDataFromService sends the
 * current area filter through it. The presenter answers on getReplenishMissionList, which replaces
 * listData and listDrewData and rebuilds both adapters. The flags drawFlag and isScanNow gate row
 * taps and scan events, so an open drawer or a navigation already under way suppresses another
 * jump.
 */
package com.cyvovan.warehouse.fragment.replenish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ReplenishMissionPresenter.IReplenishMissionPresenter;
import com.cyvovan.warehouse.Warehouse.ReplenishMissionPresenter.ReplenishMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.ReplenishMissionCheckAdapter;
import com.cyvovan.warehouse.adapter.ReplenishMissionListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReplenishMissionFragment;
import com.cyvovan.warehouse.model.ReplenishMissionListModel;
import com.cyvovan.warehouse.modelToService.ReplenishMissionListModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补货
 */
public class ReplenishMissionFragment extends SubFragment implements IReplenishMissionFragment, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.replenish_drawer_list)
    RecyclerView replenishDrawerList;
    @BindView(R.id.replenish_drawer_reset_button)
    Button replenishDrawerResetButton;
    @BindView(R.id.replenish_drawer_submit_button)
    Button replenishDrawerSubmitButton;
    @BindView(R.id.replenish_mission_draw)
    DrawerLayout replenishMissionDraw;
    @BindView(R.id.replenish_drawer_bottom_layout)
    LinearLayout replenishDrawerBottomLayout;
    @BindView(R.id.replenish_mission_recycle_list)
    RecyclerView replenishMissionRecycleList;
    @BindView(R.id.replenish_mission_swipe)
    SwipeRefreshLayout replenishMissionSwipe;
    @BindView(R.id.replenish_mission_edit)
    EditText replenishMissionEdit;
    @BindView(R.id.replenish_mission_search_button)
    Button replenishMissionSearchButton;
    @BindView(R.id.replenish_mission_check_text)
    TextView replenishMissionCheckText;
    @BindView(R.id.app_no_data_img)
    ImageView appNoDataImg;

    /**
     * True while the drawer is closed, kept in step by the drawer listener in initWidget; row taps
     * are ignored while it is false.
     */
    private boolean drawFlag = true;
    /**
     * Area codes from the last successful response; the drawer adapter is built over this list.
     */
    private List<String> listDrewData = new ArrayList<>();
    /**
     * Area codes checked in the drawer. Submit stores them as the filter, reset clears them, and
     * addWarehouseAreaStringToList keeps them free of duplicates.
     */
    private List<String> listDrewChooseData = new ArrayList<>();
    /**
     * Full task list from the last successful response; search and scan match against all of it
     * even when at most 30 rows are shown.
     */
    private List<ReplenishMissionListModel.data.actDynamicReplenishList> listData = new ArrayList<>();
    private ReplenishMissionListAdapter mAdapter;
    private ReplenishMissionCheckAdapter mDrewAdapter;
    private IReplenishMissionPresenter iReplenishMissionPresenter;
    // 防止扫码或搜索时重复跳转
    private boolean isScanNow = true;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_replenish_mission, null);
        title = "补货任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemNoImage("筛  选");
        // The right bar item toggles the filter drawer, which slides in from the right edge.
        showRightBarItem(view -> {
            if (replenishMissionDraw.isDrawerOpen(Gravity.RIGHT)) {
                replenishMissionDraw.closeDrawer(Gravity.RIGHT);
            } else {
                replenishMissionDraw.openDrawer(Gravity.RIGHT);
            }
        });
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView(replenishDrawerList);
        setRecycleView(replenishMissionRecycleList);
        // Passing this as the listener makes a pull-down gesture call onRefresh, which reloads
        // with the current filter.
        SwipeRefreshUtil.setSiwpeLayout(replenishMissionSwipe, getActivity(), this);

        replenishMissionDraw.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawFlag = false;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawFlag = true;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        getDataFromService();
    }

    @Override
    public void onRefresh() {
        getDataFromService();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a scene value before loading starts.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // The presenter must exist before getDataFromService runs, because that method calls
        // through it.
        iReplenishMissionPresenter = new ReplenishMissionPresenterImpl(this);
        getDataFromService();
    }

    /**
     * 获取补货列表
     *
     * @param replenishMissionListModel
     */
    @Override
    public void getReplenishMissionList(ReplenishMissionListModel replenishMissionListModel) {
        // A null model is ignored; nothing below runs.
        if (replenishMissionListModel == null) {
            return;
        }
        if (replenishMissionListModel.isSuccess()) {
            // The old lists are cleared, then both fields are pointed at the response's own lists
            // rather than refilled.
            listData.clear();
            listDrewData.clear();
            listDrewData = replenishMissionListModel.getData().getReservoirList();
            listData = replenishMissionListModel.getData().getReplenishList();
            // Only the first 30 tasks go to the adapter: for 45 tasks, subList(0, 30) shows rows 0
            // to 29. The shown rows are a prefix of listData, so a row position still indexes
            // listData directly in setOnClick.
            if (listData.size() > 0) {
                if (listData.size() > 30) {
                    mAdapter = new ReplenishMissionListAdapter(getActivity(), listData.subList(0, 30));
                } else {
                    mAdapter = new ReplenishMissionListAdapter(getActivity(), listData);
                }
                replenishMissionRecycleList.setAdapter(mAdapter);
                appNoDataImg.setVisibility(View.GONE);
                replenishMissionRecycleList.setVisibility(View.VISIBLE);
                // A new adapter is built on every success, so its item listener has to be attached
                // again each time.
                setOnClick();
            } else {
                appNoDataImg.setVisibility(View.VISIBLE);
                replenishMissionRecycleList.setVisibility(View.GONE);
            }
            // If the area list is empty, the previous drawer adapter stays in place and is refreshed.
            if (listDrewData.size() > 0) {
                mDrewAdapter = new ReplenishMissionCheckAdapter(getActivity(), listDrewData, this);
                replenishDrawerList.setAdapter(mDrewAdapter);
            } else if (mDrewAdapter != null) {
                mDrewAdapter.notifyDataSetChanged();
            }
            // Joins the stored codes, each followed by a comma, so codes A and B give A,B, after
            // the label prefix. With no stored codes the label keeps its previous text.
            if (getWarehouseAreaListString().size() > 0) {
                String check = "";
                for (String str : getWarehouseAreaListString()) {
                    check = check + str + ",";
                }
                replenishMissionCheckText.setText("已筛选：" + check);
            }
            stopProgressDialog();
        } else {
            // On failure the server message is shown, and the lists and adapters from the last
            // success stay in place.
            showToast(replenishMissionListModel.getMsg());
            stopProgressDialog();
        }
        // Every non-null response re-enables scan handling and stops the pull-to-refresh spinner,
        // whatever its outcome.
        isScanNow = true;
        replenishMissionSwipe.setRefreshing(false);
    }

    /**
     * 获取数据
     */
    private void getDataFromService() {
        // Shows the progress dialog that getReplenishMissionList stops when the response arrives.
        // The request carries whatever getWarehouseAreaListString returns as the area filter.
        startProgressDialog("加载中...");
        ReplenishMissionListModelTS replenishMissionListModelTS = new ReplenishMissionListModelTS();
        replenishMissionListModelTS.setBasReservoirList(getWarehouseAreaListString());
        iReplenishMissionPresenter.getReplenishMissionList("http://wms-service.example:8801/wms-app/", replenishMissionListModelTS);
    }

    /**
     * 添加选择数据
     *
     * @param bas_reservoir 库位编码
     */
    public void addWarehouseAreaStringToList(String bas_reservoir) {
        // Adds a code only if it is not already present, so adding A twice leaves one A. The
        // empty-list branch adds directly because nothing can match.
        if (listDrewChooseData.size() > 0) {
            for (String str : listDrewChooseData) {
                if (str.equals(bas_reservoir)) {
                    return;
                }
            }
            listDrewChooseData.add(bas_reservoir);
        } else {
            listDrewChooseData.add(bas_reservoir);
        }
    }

    /**
     * 删除选择数据
     *
     * @param bas_reservoir 库位编码
     */
    public void removeWarehouseAreaStringFromList(String bas_reservoir) {
        // Removes the entry equal to the given code. Additions are kept unique, so at most one
        // entry matches, and an absent code leaves the list unchanged.
        if (listDrewChooseData.size() > 0) {
            for (int i = 0; i < listDrewChooseData.size(); i++) {
                if (listDrewChooseData.get(i).equals(bas_reservoir)) {
                    listDrewChooseData.remove(i);
                }
            }
        }
    }

    /**
     * 设置RecycleView格式
     *
     * @param recycleView
     */
    private void setRecycleView(RecyclerView recycleView) {
        // Each list gets the same divider, default item animation and vertical linear layout;
        // initWidget calls this once per list.
        GridItemDividerDecoration divider = new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color);
        recycleView.addItemDecoration(divider);
        //动画
        recycleView.setItemAnimator(new DefaultItemAnimator());
        //垂直列表
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 重置、提交筛选与搜索
     *
     * @param view
     */
    @OnClick({R.id.replenish_drawer_reset_button, R.id.replenish_drawer_submit_button, R.id.replenish_mission_search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset clears the checked codes and the stored filter and resets the label. It builds
            // a fresh drawer adapter over the same area list but does not reload the task list.
            case R.id.replenish_drawer_reset_button: {
                listDrewChooseData.clear();
                clearWarehouseAreaListString();
                replenishMissionCheckText.setText("已筛选：");
                if (listDrewData.size() > 0) {
                    mDrewAdapter = new ReplenishMissionCheckAdapter(getActivity(), listDrewData, this);
                    replenishDrawerList.setAdapter(mDrewAdapter);
                }
            }
            break;
            case R.id.replenish_drawer_submit_button: {
                // The filter is stored before the reload, because getDataFromService reads it when
                // it builds the request.
                saveWarehouseAreaListString(listDrewChooseData);
                replenishMissionDraw.closeDrawer(Gravity.RIGHT);
                getDataFromService();
            }
            break;
            case R.id.replenish_mission_search_button: {
                // The first task whose replenish location equals the typed text exactly opens its
                // detail page, with the task's SKU id under the key id. Typing A-01 when a task's
                // location is A-01 opens that task. No match, or an empty list, plays the sound,
                // shows a message and re-enables scanning.
                if (replenishMissionEdit.getText().toString().isEmpty()) {
                    showToast("搜索内容不能为空");
                } else {
                    // Clearing isScanNow first stops a scan event from starting a second
                    // navigation. After a successful push it stays false until the next list
                    // response.
                    isScanNow = false;
                    if (listData.size() > 0) {
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).getReplenishLocation().equals(replenishMissionEdit.getText().toString())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", listData.get(i).getSkuId());
                                ReplenishDetailFragment replenishDetailFragment = new ReplenishDetailFragment();
                                replenishDetailFragment.setArguments(bundle);
                                pushFragment(this, replenishDetailFragment);
                                return;
                            }
                        }
                        StartMusic();
                        showToast("补货库位不存在");
                        isScanNow = true;
                    } else {
                        StartMusic();
                        showToast("当前无补货任务");
                        isScanNow = true;
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 设置点击事件
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Taps made while the drawer is open do nothing.
                if (drawFlag) {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    // position indexes listData directly, which holds because the adapter shows a
                    // prefix of it.
                    bundle.putString("id", listData.get(position).getSkuId());
                    ReplenishDetailFragment replenishDetailFragment = new ReplenishDetailFragment();
                    replenishDetailFragment.setArguments(bundle);
                    pushFragment(ReplenishMissionFragment.this, replenishDetailFragment);
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so EventBus stops delivering scan results
        // to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering here subscribes onEveMain to scan results, which are delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 扫码数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo tag) {
        // Empty scan payloads are dropped, and scans are ignored while isScanNow is false.
        // Otherwise the scanned text is compared with each task's replenish location exactly as
        // the search button does.
        if (!tag.getEventModel().isEmpty()) {
            if (isScanNow) {
                isScanNow = false;
                if (listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).getReplenishLocation().equals(tag.getEventModel())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", listData.get(i).getSkuId());
                            ReplenishDetailFragment replenishDetailFragment = new ReplenishDetailFragment();
                            replenishDetailFragment.setArguments(bundle);
                            pushFragment(this, replenishDetailFragment);
                            return;
                        }
                    }
                    StartMusic();
                    showToast("补货库位不存在");
                    isScanNow = true;
                } else {
                    StartMusic();
                    showToast("当前无补货任务");
                    isScanNow = true;
                }
            }
        }
    }
}
