/*
 * Shows a list of picking missions filtered by a query string. The query can be typed and
 * searched, refreshed from the bar button or a swipe, or filled in by a scan event from EventBus.
 * getData sends the field's text to the presenter. getHaiOuPickMissionData replaces the list and
 * adapter, then reattaches the item click that opens HaiOuPickSkuDetailFragment for the chosen
 * SKU. The isScanNow flag lets only one scan run a search at a time. Scans turn it off, as do
 * opening a detail screen and pausing. A response turns it back on, and so do initWidget and
 * reloadView, and onResume when it was on before pause.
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

public class HaiOuPickMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IHaiOuPickMission {


    /**
     * Saves the scan state so onResume can restore it, and blocks scans while the screen is not in
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.scanBeforePause = isScanNow;
isScanNow = false;
    }

    @BindView(R.id.haiou_pick_mission_edit)
    EditText haiouPickMissionEdit;
    @BindView(R.id.haiou_pick_mission_list)
    RecyclerView haiouPickMissionList;
    @BindView(R.id.haiou_pick_mission_no_data)
    ImageView haiouPickMissionNoData;
    @BindView(R.id.haiou_pick_mission_swipe)
    SwipeRefreshLayout haiouPickMissionSwipe;
    private IHaiOuPickMissionPresenter iHaiOuPickMissionPresenter;
    private List<HaiOuPickMissionListModel.data> listData = new ArrayList<>();
    private HaiOuPickMissionAdapter mAdapter;
    /**
     * Starts true, so the first scan is accepted before any data has loaded.
     */
    private boolean isScanNow = true;
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_haiou_pick_mission, null);
        title = "海鸥拣货";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    //初始化控件的方法
    @Override
    protected void initWidget(View view) {
        // The right-bar "刷 新" button reruns the current query. Unlike the search button, it also
        // sends an empty query.
        super.initWidget(view);
        cleanRightBarItem();
        setRightBarItemNoImage("刷 新");
        showRightBarItem(v -> {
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
        showRightBarItem(v -> {
            getData();
        });
        isScanNow = true;
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        // Makes this fragment the swipe listener, so a pull-down reaches onRefresh and then
        // getData.
        SwipeRefreshUtil.setSiwpeLayout(haiouPickMissionSwipe, getActivity(), this);
        getData();
    }

    private void getData() {
        startProgressDialog("加载中...");
        // A new presenter is built on every call. The second request argument is always 0 on this
        // screen.
        iHaiOuPickMissionPresenter = new HaiOuPickMissionPresenterImpl(this);
        iHaiOuPickMissionPresenter.getHaiOuPickMissionData("http://warehouse-api.example:8801/wms-app/", new HaiOuPickMissionModelTS(haiouPickMissionEdit.getText().toString(), 0));
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void getHaiOuPickMissionData(HaiOuPickMissionListModel model) {
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // A fresh adapter is built for every successful response, so setOnClick must run again
            // to attach the item listener to it. The click handler reads listData, which now
            // points at the new list.
            listData.clear();
            listData = model.getData();
            mAdapter = new HaiOuPickMissionAdapter(getActivity(), listData);
            haiouPickMissionList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
        // Scanning is re-enabled after any non-null response, failures included, so the next scan
        // is accepted. The swipe spinner is stopped as well.
        isScanNow = true;
        haiouPickMissionSwipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, pairing with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }


    private void setRecycleView() {
        GridItemDividerDecoration decoration = new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color);
        haiouPickMissionList.addItemDecoration(decoration);
        haiouPickMissionList.setItemAnimator(new DefaultItemAnimator());
        haiouPickMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }


    //设置点击事件
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Turns scanning off so scans made on the detail screen do not rerun this search.
                HaiOuPickMissionFragment.this.isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("sku", listData.get(position).getSku());
                HaiOuPickSkuDetailFragment fragment = new HaiOuPickSkuDetailFragment();
                fragment.setArguments(bundle);
                pushFragment(HaiOuPickMissionFragment.this, fragment);

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    //扫码事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scans are ignored. Because the flag is cleared before the request, a second scan
        // made before the response arrives is dropped.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            haiouPickMissionEdit.setText(event.getEventModel());
            getData();
        }
    }

    @OnClick({R.id.haiou_pick_mission_search_button})
    public void onClick() {
        // An empty field is refused here. The scan path already skips empty results.
        if (haiouPickMissionEdit.getText().toString().isEmpty()) {
            showToast("查询内容不能为空！");
        } else {
            getData();
        }
    }

}
