/*
 * Shows pending return tasks as two tabbed lists, storage positions and SKUs, and opens a detail
 * screen for an entry chosen by tap or by scan. Loading starts from initData, reloadView and
 * pull-to-refresh, each building a presenter that reports back through getReturnMissionList. That
 * callback replaces both lists, fills fresh adapters and reapplies the selected tab. Scans arrive
 * on the main thread through EventBus and are matched against the full list of the active tab. The
 * isScanNow flag is shared by scans, taps and loading, so only one scan is acted on at a time.
 */
package com.cyvovan.warehouse.fragment.returnB;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ReturnMissionPresenter.IReturnMissionPresenter;
import com.cyvovan.warehouse.Warehouse.ReturnMissionPresenter.ReturnMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.ReturnMissionPositionListAdapter;
import com.cyvovan.warehouse.adapter.ReturnMissionSkuListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReturnMission;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.ReturnMissionListModel;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IReturnMission {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.return_mission_swipe)
    SwipeRefreshLayout returnMissionSwipe;
    @BindView(R.id.return_mission_no_data)
    ImageView returnMissionNoData;
    @BindView(R.id.return_mission_position_text)
    TextView returnMissionPositionText;
    @BindView(R.id.return_mission_position_line)
    View returnMissionPositionLine;
    @BindView(R.id.return_mission_position_layout)
    RelativeLayout returnMissionPositionLayout;
    @BindView(R.id.return_mission_sku_text)
    TextView returnMissionSkuText;
    @BindView(R.id.return_mission_sku_line)
    View returnMissionSkuLine;
    @BindView(R.id.return_mission_sku_layout)
    RelativeLayout returnMissionSkuLayout;
    @BindView(R.id.return_mission_notify_text)
    TextView returnMissionNotifyText;
    @BindView(R.id.return_mission_top_layout)
    LinearLayout returnMissionTopLayout;
    @BindView(R.id.return_mission_position_list)
    RecyclerView returnMissionPositionList;
    @BindView(R.id.return_mission_sku_list)
    RecyclerView returnMissionSkuList;
    /**
     * Replaced by a new presenter on every load request; its result comes back through
     * getReturnMissionList.
     */
    private IReturnMissionPresenter iReturnMissionPresenter;
    /**
     * Holds every SKU from the last successful load, not only the rows shown; scans and taps look
     * entries up here. It is replaced wholesale on each load, never merged.
     */
    private List<ReturnMissionListModel.data.skuList> listSkuData = new ArrayList<>();
    private List<String> listPositionData = new ArrayList<>();
    private ReturnMissionSkuListAdapter mSkuAdapter;
    private ReturnMissionPositionListAdapter mPositionAdapter;
    /**
     * Gate for scan handling: while false, scans are ignored. It is cleared when a scan or tap is
     * about to open a detail screen. It is set again by reloadView, by a successful load, or by a
     * scan that matched nothing.
     */
    private boolean isScanNow = true;
    /**
     * Selected tab: 1 shows the position list and 2 the SKU list. It is kept across loads, so a
     * refresh reopens the same tab.
     */
    private int isTopStyle = 1;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without a parent, so the container does not apply the root's layout params.
        View view = inflater.inflate(R.layout.fragment_return_mission, null);
        title = "还库列表";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Leaves the navigation bar with no right-hand items.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The two RecyclerViews get their layout managers and decorations before
        // getReturnMissionList sets any adapter.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        startProgressDialog("加载中...");
        // Re-enables scanning before the refetch, so scans are handled again before the new data
        // arrives.
        isScanNow = true;
        iReturnMissionPresenter = new ReturnMissionPresenterImpl(this);
        iReturnMissionPresenter.getReturnMissionList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);
        // Registers this fragment as the pull-to-refresh listener, so onRefresh runs on a swipe.
        SwipeRefreshUtil.setSiwpeLayout(returnMissionSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        iReturnMissionPresenter = new ReturnMissionPresenterImpl(this);
        iReturnMissionPresenter.getReturnMissionList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        // Reloads both lists the same way initData does; getReturnMissionList stops the dialog and
        // the spinner once a non-null result arrives.
        iReturnMissionPresenter = new ReturnMissionPresenterImpl(this);
        iReturnMissionPresenter.getReturnMissionList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getReturnMissionList(ReturnMissionListModel returnMissionListModel) {
        // A null result is ignored, and nothing below runs for it.
        if (returnMissionListModel == null) {
            return;
        }
        if (returnMissionListModel.isSuccess()) {
            // The old lists are cleared, then replaced by the model's lists, which become the data
            // that scans and taps search.
            listPositionData.clear();
            listSkuData.clear();
            listSkuData = returnMissionListModel.getData().getSkuLists();
            listPositionData = returnMissionListModel.getData().getPositionLists();
            // The no-data image is shown only when both lists are empty; one non-empty list is
            // enough to show the swipe layout.
            if (listPositionData.size() <= 0 && listSkuData.size() <= 0) {
                returnMissionSwipe.setVisibility(View.INVISIBLE);
                returnMissionNoData.setVisibility(View.VISIBLE);
            } else {
                // Adapters show at most 30 rows, but the field keeps the full list. With 45
                // positions, for example, the adapter gets subList(0, 30), yet a scan of the 40th
                // position still matches in onEveMain, which searches the whole list. Row indices
                // below 30 equal the same indices in the full list, which the click handlers rely
                // on.
                if (listPositionData.size() > 30) {
                    mPositionAdapter = new ReturnMissionPositionListAdapter(getActivity(), listPositionData.subList(0, 30));
                    returnMissionPositionList.setAdapter(mPositionAdapter);
                } else {
                    mPositionAdapter = new ReturnMissionPositionListAdapter(getActivity(), listPositionData);
                    returnMissionPositionList.setAdapter(mPositionAdapter);
                }
                if (listSkuData.size() > 30) {
                    mSkuAdapter = new ReturnMissionSkuListAdapter(getActivity(), listSkuData.subList(0, 30));
                    returnMissionSkuList.setAdapter(mSkuAdapter);
                } else {
                    mSkuAdapter = new ReturnMissionSkuListAdapter(getActivity(), listSkuData);
                    returnMissionSkuList.setAdapter(mSkuAdapter);
                }
                // Listeners are attached only to an adapter that has rows. Each load builds new
                // adapters, so the listeners are set again every time.
                if (listSkuData.size() > 0) {
                    setSkuOnClick();
                }
                if (listPositionData.size() > 0) {
                    setPositionOnClick();
                }
                returnMissionSwipe.setVisibility(View.VISIBLE);
                returnMissionNoData.setVisibility(View.INVISIBLE);
            }
            // Reapplies the current tab so the right list is visible over the new adapters.
            setTopLayout(isTopStyle);
            // A successful load reopens the scan gate.
            isScanNow = true;
        } else {
            // On a failed response the lists keep their earlier contents, the no-data image is
            // shown and the server message is toasted.
            returnMissionSwipe.setVisibility(View.INVISIBLE);
            returnMissionNoData.setVisibility(View.VISIBLE);
            showToast(returnMissionListModel.getMsg());
        }

        // Reached on both success and failure; it stops the pull-to-refresh spinner and the
        // progress dialog the request started.
        returnMissionSwipe.setRefreshing(false);
        stopProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are looked up in the view that super.onCreateView returned.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so scan events reach the fragment for its
        // whole life, not only while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; none may be used after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 配置RecyclerView
     */
    private void setRecycleView() {
        // Both lists get the same vertical layout, divider and default item animation.
        returnMissionPositionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        returnMissionPositionList.setItemAnimator(new DefaultItemAnimator());
        returnMissionPositionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        returnMissionSkuList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        returnMissionSkuList.setItemAnimator(new DefaultItemAnimator());
        returnMissionSkuList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Records the tab. Values other than 1 or 2 are stored but change no view; the callers shown
     * pass only 1 or 2.
     */
    private void setTopLayout(int tab) {
        isTopStyle = tab;
        // Tab 1 highlights the position header and shows its underline, greys the SKU header,
        // shows the position list and sets the matching scan hint.
        if (tab == 1) {
            returnMissionPositionText.setTextColor(getResources().getColor(R.color.app_color));
            returnMissionPositionLine.setBackgroundResource(R.color.app_color);
            returnMissionPositionLine.setVisibility(View.VISIBLE);

            returnMissionSkuText.setTextColor(getResources().getColor(R.color.color_303133));
            returnMissionSkuLine.setVisibility(View.GONE);

            returnMissionPositionList.setVisibility(View.VISIBLE);
            returnMissionSkuList.setVisibility(View.GONE);
            returnMissionNotifyText.setText("可快速扫描库位");
        }
        // Tab 2 mirrors tab 1, highlighting the SKU header and showing the SKU list.
        if (tab == 2) {
            returnMissionSkuText.setTextColor(getResources().getColor(R.color.app_color));
            returnMissionSkuLine.setBackgroundResource(R.color.app_color);
            returnMissionSkuLine.setVisibility(View.VISIBLE);

            returnMissionPositionText.setTextColor(getResources().getColor(R.color.color_303133));
            returnMissionPositionLine.setVisibility(View.GONE);

            returnMissionPositionList.setVisibility(View.GONE);
            returnMissionSkuList.setVisibility(View.VISIBLE);
            returnMissionNotifyText.setText("可快速扫描SKU");
        }
    }

    /**
     * Runs on the main thread for each scan result posted to the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan results are dropped with no feedback.
        if (!event.getEventModel().isEmpty()) {
            if (listSkuData.size() == 0 && listPositionData.size() == 0) {
                // When there are no tasks at all, every scan plays a sound and shows a toast,
                // whatever the scan gate says.
                StartMusic();
                showToast("当前无还库任务");
            } else {
                if (isScanNow) {
                    // Every accepted scan is posted, matched or not. The gate is closed before
                    // matching, so further scans wait for the outcome.
                    postScanInfo(new SuperScanInfoModelTS("ASN", event.getEventModel(), AppConfig.logNode8));
                    isScanNow = false;
                    // On the position tab a scan must equal a position string exactly. A match
                    // opens the position detail with that string as its 'position' argument, and
                    // the loop stops at the first match, so a duplicate entry opens only once.
                    if (isTopStyle == 1) {
                        boolean isThis = true;
                        for (String item : listPositionData) {
                            if (event.getEventModel().equals(item)) {
                                isThis = false;
                                Bundle bundle = new Bundle();
                                bundle.putString("position", item);
                                ReturnDetailPositionFragment returnDetailPositionFragment = new ReturnDetailPositionFragment();
                                returnDetailPositionFragment.setArguments(bundle);
                                pushFragment(this, returnDetailPositionFragment);
                                break;
                            }
                        }
                        // No match: show a toast and reopen the gate so the next scan is handled.
                        if (isThis) {
                            showToast("无效库位");
                            isScanNow = true;
                        }
                    }
                    if (isTopStyle == 2) {
                        boolean isThis = true;
                        // On the SKU tab a scan matches an entry by its SKU or by either ERP code,
                        // but the detail always receives the entry's SKU. For example, scanning an
                        // item's second ERP code opens the detail keyed by that item's SKU.
                        for (ReturnMissionListModel.data.skuList item : listSkuData) {
                            if (event.getEventModel().equals(item.getSku()) || event.getEventModel().equals(item.getErpCode1()) || event.getEventModel().equals(item.getErpCode2())) {
                                isThis = false;
                                Bundle bundle = new Bundle();
                                bundle.putString("sku", item.getSku());
                                ReturnDetailSkuFragment returnDetailSkuFragment = new ReturnDetailSkuFragment();
                                returnDetailSkuFragment.setArguments(bundle);
                                pushFragment(this, returnDetailSkuFragment);
                                break;
                            }
                        }
                        if (isThis) {
                            showToast("无此SKU");
                            isScanNow = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Tapping a SKU row closes the scan gate and opens the SKU detail for that row, using the row
     * index in the full list.
     */
    private void setSkuOnClick() {
        mSkuAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("sku", listSkuData.get(position).getSku());
                ReturnDetailSkuFragment returnDetailSkuFragment = new ReturnDetailSkuFragment();
                returnDetailSkuFragment.setArguments(bundle);
                pushFragment(ReturnMissionFragment.this, returnDetailSkuFragment);
            }

            // Long presses are ignored.
            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Same as setSkuOnClick, for position rows, passing the position string.
     */
    private void setPositionOnClick() {
        mPositionAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("position", listPositionData.get(position));
                ReturnDetailPositionFragment returnDetailPositionFragment = new ReturnDetailPositionFragment();
                returnDetailPositionFragment.setArguments(bundle);
                pushFragment(ReturnMissionFragment.this, returnDetailPositionFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }


    /**
     * The two tab headers switch the selected tab; neither reloads the lists.
     */
    @OnClick({R.id.return_mission_position_layout, R.id.return_mission_sku_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_mission_position_layout:
                setTopLayout(1);
                break;
            case R.id.return_mission_sku_layout:
                setTopLayout(2);
                break;
        }
    }
}
