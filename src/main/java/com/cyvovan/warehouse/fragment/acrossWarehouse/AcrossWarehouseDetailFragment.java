/*
 * Shows the pending SKU rows of one wave and routes scanned or typed codes to the next screen.
 * initData reads the wave id and name from the arguments and asks a presenter to fetch the wave.
 * The presenter answers through getAcrossWarehouseDetailData, which swaps in the pending and
 * completed lists and rebuilds the adapter; pull-to-refresh and reloadView repeat the same fetch.
 * Scanner results arrive over EventBus between onCreateView and onDestroy. Structured codes open
 * AcrossWarehouseCustomerFragment directly, while plain codes and the search button go through
 * searchData, which checks pending rows before completed ones.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseDetailPresenter.AcrossWarehouseDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseDetailPresenter.IAcrossWarehouseDetailPresenter;
import com.cyvovan.warehouse.adapter.AcrossWarehouseDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseDetail;
import com.cyvovan.warehouse.model.AcrossWarehouseDetailModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuStandardModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both list fields are replaced on every successful load, so searches and scans are matched
 * against the most recent successful response.
 */
public class AcrossWarehouseDetailFragment extends SubFragment implements IAcrossWarehouseDetail, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.across_warehouse_detail_edit)
    EditText acrossWarehouseDetailEdit;
    @BindView(R.id.across_warehouse_detail_no_data)
    ImageView acrossWarehouseDetailNoData;
    @BindView(R.id.across_warehouse_detail_search_button)
    Button acrossWarehouseDetailSearchButton;
    @BindView(R.id.across_warehouse_detail_sku_list)
    RecyclerView acrossWarehouseDetailSkuList;
    @BindView(R.id.across_warehouse_detail_swipe)
    SwipeRefreshLayout acrossWarehouseDetailSwipe;
    @BindView(R.id.across_warehouse_detail_wave_info)
    TextView acrossWarehouseDetailWaveInfo;
    /**
     * A new presenter is created before each fetch in initData, reloadView and onRefresh; it is
     * used only to start a load.
     */
    private IAcrossWarehouseDetailPresenter iAcrossWarehouseDetailPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_across_warehouse_detail, null);
        title = "越库详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(false);
        clickBottomClickButton(false);
        setRightBarItemNoImage("已完成订单");
        // The listener reads waveId when clicked, not when the bar is set up, so it passes the
        // value that initData stored.
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("waveId", waveId);
                AcrossWarehouseCompleteFragment acrossWarehouseCompleteFragment = new AcrossWarehouseCompleteFragment();
                acrossWarehouseCompleteFragment.setArguments(bundle);
                pushFragment(AcrossWarehouseDetailFragment.this, acrossWarehouseCompleteFragment);
            }
        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The divider, animator and vertical layout manager are set once here; each load only
        // swaps the adapter.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        startProgressDialog("加载中...");
        iAcrossWarehouseDetailPresenter = new AcrossWarehouseDetailPresenterImpl(this);
        // Same fetch as initData and onRefresh; it relies on waveId having been read from the
        // arguments already, or the request carries null.
        iAcrossWarehouseDetailPresenter.getAcrossWarehouseDetailData("http://wms-service.example:8801/wms-app/", waveId);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
        // Makes this fragment the swipe layout's refresh listener, so a pull gesture calls
        // onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(acrossWarehouseDetailSwipe, getActivity(), this);
        // waveId has to be set before the fetch below and before the bar button or any scan uses
        // it.
        waveId = getArguments().getString("waveId");
        waveName = getArguments().getString("waveName");
        // For waveName "W1" and waveId "88" the label is followed by "W1|88".
        acrossWarehouseDetailWaveInfo.setText("波次：" + waveName + "|" + waveId);
        // The dialog is closed in getAcrossWarehouseDetailData when the response comes back.
        startProgressDialog("加载中...");
        iAcrossWarehouseDetailPresenter = new AcrossWarehouseDetailPresenterImpl(this);
        iAcrossWarehouseDetailPresenter.getAcrossWarehouseDetailData("http://wms-service.example:8801/wms-app/", waveId);
    }

    @Override
    public void getAcrossWarehouseDetailData(AcrossWarehouseDetailModel acrossWarehouseDetailModel) {
        // A null response is ignored and nothing on screen changes.
        if (acrossWarehouseDetailModel == null) {
            return;
        }
        if (acrossWarehouseDetailModel.isSuccess()) {
            // The previous lists are emptied first and the fields are then pointed at the lists
            // inside the new model.
            listData.clear();
            completeListData.clear();
            completeListData = acrossWarehouseDetailModel.getData().getCompleteCrossSkuLists();
            listData = acrossWarehouseDetailModel.getData().getWaitCrossSkuLists();
            // A new adapter is built for each load, so the item listener has to be attached again
            // afterwards, which setOnClick does below.
            mAdapter = new AcrossWarehouseDetailAdapter(getActivity(), listData);
            acrossWarehouseDetailSkuList.setAdapter(mAdapter);
            // Only pending rows decide visibility: a wave whose rows are all completed shows the
            // no-data image, yet its completed rows stay searchable.
            if (listData.size() > 0) {
                acrossWarehouseDetailSwipe.setVisibility(View.VISIBLE);
                acrossWarehouseDetailNoData.setVisibility(View.GONE);
            } else {
                acrossWarehouseDetailSwipe.setVisibility(View.GONE);
                acrossWarehouseDetailNoData.setVisibility(View.VISIBLE);
            }
            setOnClick();
        } else {
            // On a failed response the lists keep their earlier contents, so searches still run
            // against the last successful load.
            acrossWarehouseDetailSwipe.setVisibility(View.GONE);
            acrossWarehouseDetailNoData.setVisibility(View.VISIBLE);
            showToast(acrossWarehouseDetailModel.getMsg());
        }
        // Reached on success and failure alike, ending both the progress dialog and the
        // pull-to-refresh spinner.
        stopProgressDialog();
        acrossWarehouseDetailSwipe.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout; the spinner keeps turning until the response arrives.
        startProgressDialog("加载中...");
        iAcrossWarehouseDetailPresenter = new AcrossWarehouseDetailPresenterImpl(this);
        iAcrossWarehouseDetailPresenter.getAcrossWarehouseDetailData("http://wms-service.example:8801/wms-app/", waveId);
    }

    private void setRecycleView() {
        // Item decoration, animator and layout manager are attached once, before any adapter
        // exists.
        acrossWarehouseDetailSkuList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        acrossWarehouseDetailSkuList.setItemAnimator(new DefaultItemAnimator());
        acrossWarehouseDetailSkuList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Stays null until the first successful load; setOnClick relies on it being set.
     */
    private AcrossWarehouseDetailAdapter mAdapter;
    /**
     * Both lists start empty so the first clear() and any search before a load work; each
     * successful load replaces them with the model's lists.
     */
    private List<AcrossWarehouseDetailModel.data.skuList> listData = new ArrayList<>();
    private List<AcrossWarehouseDetailModel.data.skuList> completeListData = new ArrayList<>();
    private void setOnClick() {
        // The listener belongs to the adapter instance, so it is lost whenever a load builds a new
        // adapter.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void onLongClick(int position) {

            }
        });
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
        // Balances the register in onCreateView, so the fragment stops receiving scan results once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // onEveMain receives scan results only after this registration; ThreadMode.MAIN delivers
        // them on the UI thread, so views can be changed and fragments pushed directly.
        EventBus.getDefault().register(this);
        return layout;
    }

    // Scanned codes are "&&"-separated: [0] sku, [1] sku category, [2] cross docking id, [3] weight, [6] sku id.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan results are ignored.
        if (!event.getEventModel().isEmpty()) {
            // Codes without the separator are treated as plain sku, ERP or carton codes.
            if (event.getEventModel().contains("&&")) {
                String[] sacnStr = event.getEventModel().split("&&");
                // Fewer than seven fields gives an error toast and sound; with seven or more,
                // indexes 0 to 6 are all in range.
                if (sacnStr.length >= 7) {
                    // Only categories "1" and "2" navigate; any other value falls through the
                    // switch and does nothing, with no toast.
                    switch (sacnStr[1]) {
                        // For "A1&&1&&CD5&&2.5&&x&&y&&z" the customer screen gets sku A1,
                        // crossDockingId CD5, weight 2.5 and an empty skuId.
                        case "1":
                            Bundle bundle = new Bundle();
                            bundle.putString("waveId", waveId);
                            bundle.putString("skuCategory", sacnStr[1]);
                            bundle.putString("skuId", "");
                            // Structured scans send "0" here, while searchData sends "1".
                            bundle.putString("singleCodeIs", "0");
                            bundle.putString("sku", sacnStr[0]);
                            bundle.putString("crossDockingId", sacnStr[2]);
                            bundle.putString("cartonBarCode", "");
                            bundle.putString("cartonSize", "");
                            bundle.putString("weight", sacnStr[3]);
                            AcrossWarehouseCustomerFragment acrossWarehouseCustomerFragment = new AcrossWarehouseCustomerFragment();
                            acrossWarehouseCustomerFragment.setArguments(bundle);
                            pushFragment(this, acrossWarehouseCustomerFragment);
                            break;
                        // Category 2 takes skuId from index 6 and leaves crossDockingId empty:
                        // "A1&&2&&x&&2.5&&p&&q&&S9" gives skuId S9 and weight 2.5.
                        case "2":
                            bundle = new Bundle();
                            bundle.putString("waveId", waveId);
                            bundle.putString("skuCategory", sacnStr[1]);
                            bundle.putString("skuId", sacnStr[6]);
                            bundle.putString("singleCodeIs", "0");
                            bundle.putString("sku", sacnStr[0]);
                            bundle.putString("crossDockingId", "");
                            bundle.putString("cartonBarCode", "");
                            bundle.putString("cartonSize", "");
                            bundle.putString("weight", sacnStr[3]);
                            acrossWarehouseCustomerFragment = new AcrossWarehouseCustomerFragment();
                            acrossWarehouseCustomerFragment.setArguments(bundle);
                            pushFragment(this, acrossWarehouseCustomerFragment);
                            break;
                    }
                } else {
                    showToast("无此sku/箱码！");
                    StartMusic();
                }
            } else {
                // Plain codes take the same path as the search button.
                searchData(event.getEventModel());
            }
        }
    }

    /**
     * Set from the arguments in initData, then passed to every fetch and to each screen opened
     * from here.
     */
    private String waveId;
    /**
     * Used only for the wave info label.
     */
    private String waveName;
    @OnClick(R.id.across_warehouse_detail_search_button)
    public void onClick() {
        // Only an empty field is rejected; a field holding only spaces is searched as typed, with
        // no trimming.
        if (acrossWarehouseDetailEdit.getText().toString().isEmpty()) {
            showToast("搜索内容不能为空");
        } else {
            searchData(acrossWarehouseDetailEdit.getText().toString());
        }
    }

    // Matches the input against sku/ERP codes or carton bar codes, first in the pending list, then in the completed list.
    private void searchData(String data) {
        // Pending rows are checked in list order, and the first row that matches wins.
        if (listData != null && listData.size() > 0) {
            for (AcrossWarehouseDetailModel.data.skuList skuData : listData) {
                // data is the receiver, so a null sku or ERP code on a row simply fails to match.
                if (data.equals(skuData.getSku()) || data.equals(skuData.getErpCode1()) || data.equals(skuData.getErpCode2())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("waveId", waveId);
                    bundle.putString("skuCategory", skuData.getSkuCategory());
                    bundle.putString("skuId", skuData.getSkuId());
                    bundle.putString("sku", skuData.getSku());
                    bundle.putString("skuName", skuData.getSkuName());
                    bundle.putString("crossDockingId", "");
                    // Matches found here send "1", unlike the structured scans in onEveMain.
                    bundle.putString("singleCodeIs", "1");
                    bundle.putString("cartonBarCode", "");
                    bundle.putString("cartonSize", "");
                    bundle.putString("weight", "");
                    AcrossWarehouseCustomerFragment acrossWarehouseCustomerFragment = new AcrossWarehouseCustomerFragment();
                    acrossWarehouseCustomerFragment.setArguments(bundle);
                    pushFragment(this, acrossWarehouseCustomerFragment);
                    return;
                } else {
                    // A carton bar code match also sends the carton code and size. A code that no
                    // pending row holds is looked up in the completed list below.
                    if (skuData.getSkuStandardLists() != null && skuData.getSkuStandardLists().size() > 0) {
                        for (BatchGroundDetailSkuStandardModel skuStardardData : skuData.getSkuStandardLists()) {
                            // Here the carton code is the receiver, so every standard entry needs
                            // a non-null carton bar code.
                            if (skuStardardData.getCartonBarCode().equals(data)) {
                                // Both strings must parse as numbers or Double.valueOf throws
                                // NumberFormatException. A carton size of "12" against "10"
                                // pending fails (12.0 > 10.0) and gives the toast and sound; "6"
                                // against "10" opens the customer screen.
                                if (Double.valueOf(skuStardardData.getCartonSize()) <= Double.valueOf(skuData.getWaitPickingNum())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("waveId", waveId);
                                    bundle.putString("skuCategory", skuData.getSkuCategory());
                                    bundle.putString("skuId", skuData.getSkuId());
                                    bundle.putString("sku", skuData.getSku());
                                    bundle.putString("skuName", skuData.getSkuName());
                                    bundle.putString("crossDockingId", "");
                                    bundle.putString("singleCodeIs", "1");
                                    bundle.putString("cartonBarCode", skuStardardData.getCartonBarCode());
                                    bundle.putString("cartonSize", skuStardardData.getCartonSize());
                                    bundle.putString("weight", "");
                                    AcrossWarehouseCustomerFragment acrossWarehouseCustomerFragment = new AcrossWarehouseCustomerFragment();
                                    acrossWarehouseCustomerFragment.setArguments(bundle);
                                    pushFragment(this, acrossWarehouseCustomerFragment);
                                } else {
                                    showToast("箱规数大于待分拣数");
                                    StartMusic();
                                }
                                // Returns on both branches, so a carton match never reaches the
                                // completed list, even when the size check fails.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A code that no pending row holds is searched in the completed list.
        if (completeListData != null && completeListData.size() > 0) {
            for (AcrossWarehouseDetailModel.data.skuList completeData : completeListData) {
                // Completed rows are matched on the same three codes; a hit only reports the
                // completed state and opens no screen.
                if (data.equals(completeData.getSku()) || data.equals(completeData.getErpCode1()) || data.equals(completeData.getErpCode2())) {
                    showToast("该sku已分拣完成！");
                    StartMusic();
                    return;
                } else {
                    if (completeData.getSkuStandardLists() != null && completeData.getSkuStandardLists().size() > 0) {
                        for (BatchGroundDetailSkuStandardModel completeStandarData : completeData.getSkuStandardLists()) {
                            // A carton code on a completed row gives the same message as a sku
                            // match.
                            if (completeStandarData.getCartonBarCode().equals(data)) {
                                showToast("该sku已分拣完成！");
                                StartMusic();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A code found in neither list is reported as invalid.
        showToast("无效sku/箱码！");
        StartMusic();
    }
}
