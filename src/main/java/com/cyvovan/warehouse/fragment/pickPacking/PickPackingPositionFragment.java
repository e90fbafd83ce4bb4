/*
 * Shows the pick-packing location and box lists for one order and turns barcode scans into
 * navigation to the goods-picking page. The order id arrives in the fragment arguments, and the
 * presenter loads the data for it. The presenter calls back into getPickPackingPosition, which
 * fills both lists, or into completeAllPickMission once packing has been submitted. Scan events
 * arrive over EventBus and are handled only while the isScanNow flag is true. Loading, pausing,
 * invalid scans and the completion dialog switch that flag off and on. The complete button opens
 * the confirmation dialog only after every location has been picked.
 */
package com.cyvovan.warehouse.fragment.pickPacking;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.pickPackingPositionPresenter.IPickPackingPositionPresenter;
import com.cyvovan.warehouse.Warehouse.pickPackingPositionPresenter.PickPackingPositionPresenterImpl;
import com.cyvovan.warehouse.adapter.PickPackingPositionBoxAdapter;
import com.cyvovan.warehouse.adapter.PickPackingPositionPositionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickPackingPosition;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingPositionModel;
import com.cyvovan.warehouse.modelToService.PickPackingPositionModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickPackingPositionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IPickPackingPosition {
    /**
     * Order id read from the arguments in initData; it is sent with every request and passed on to
     * the remark and goods fragments.
     */
    private String id;
    private IPickPackingPositionPresenter iPickPackingPositionPresenter;
    /**
     * Both lists are replaced, not refilled, by each successful load, so adapters are rebuilt to
     * point at the new instances.
     */
    private List<PickPackingPositionModel.data.locationList> locationListData = new ArrayList<>();
    private List<PickPackingPositionModel.data.packList> boxListData = new ArrayList<>();
    private PickPackingPositionBoxAdapter pickPackingPositionBoxAdapter;
    private PickPackingPositionPositionAdapter pickPackingPositionPositionAdapter;
    /**
     * Gate for scan events: true means the next non-empty scan is processed; it is cleared while a
     * scan is handled, while paused and after a failed load.
     */
    private boolean isScanNow = true;
    /**
     * Remembers whether scanning was enabled when onPause ran, so onResume restores that state
     * rather than always re-enabling.
     */
    private boolean scanBeforePause;
    /**
     * With the pattern ".00" there are no required integer digits, so 5.5 prints as "5.50" and 0.5
     * as ".50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(".00");
    @BindView(R.id.pick_packing_position_box_list)
    RecyclerView pickPackingPositionBoxList;
    @BindView(R.id.pick_packing_position_position_list)
    RecyclerView pickPackingPositionPositionList;
    @BindView(R.id.pick_packing_position_swipe)
    SwipeRefreshLayout pickPackingPositionSwipe;
    @BindView(R.id.pick_packing_position_no_data)
    ImageView pickPackingPositionNoData;
    @BindView(R.id.pick_packing_position_remark)
    TextView pickPackingPositionRemark;
    @BindView(R.id.pick_packing_position_complete_button)
    Button pickPackingPositionCompleteButton;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pick_packing_position, null);
        title = "拣货库位详情";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemNoImage("编辑备注");
        // Opens the remark editor for this order, passing the order id and type 4.
        showRightBarItem(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("type", 4);
            AddOrderRemarkFragment addOrderRemarkFragment = new AddOrderRemarkFragment();
            addOrderRemarkFragment.setArguments(bundle);
            pushFragment(PickPackingPositionFragment.this, addOrderRemarkFragment);
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //初始化recycleView
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        // Depends on the presenter that initData creates; re-enables scanning and reloads the same
        // order id.
        super.reloadView();
        isScanNow = true;
        startProgressDialog("加载中...");
        iPickPackingPositionPresenter.getPickPackingPositionData("http://wms-service.example:8801/wms-app/", new PickPackingPositionModelTS(id));

    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107964);
        // Registers this fragment as the swipe layout's refresh listener, so a pull gesture calls
        // onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(pickPackingPositionSwipe, getActivity(), this);
        // The id must be read before the first request below, because the request model is built
        // from it.
        id = getArguments().getString("id");
        startProgressDialog("加载中...");
        // The presenter is given this fragment as its view, so results come back through the
        // IPickPackingPosition callbacks.
        iPickPackingPositionPresenter = new PickPackingPositionPresenterImpl(this);
        iPickPackingPositionPresenter.getPickPackingPositionData("http://wms-service.example:8801/wms-app/", new PickPackingPositionModelTS(id));
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iPickPackingPositionPresenter.getPickPackingPositionData("http://wms-service.example:8801/wms-app/", new PickPackingPositionModelTS(id));
    }

    @Override
    public void getPickPackingPosition(PickPackingPositionModel pickPackingPositionModel) {
        if (pickPackingPositionModel == null) {
            return;
        }
        if (pickPackingPositionModel == null) {
            stopProgressDialog();
            return;
        }
        if (pickPackingPositionModel.isSuccess()) {
            locationListData.clear();
            boxListData.clear();
            locationListData = pickPackingPositionModel.getData().getLocationLists();
            boxListData = pickPackingPositionModel.getData().getPackListList();
            pickPackingPositionRemark.setText(pickPackingPositionModel.getData().getRemark());
            // Content is shown only when both lists are non-empty; for example, 3 locations and 0
            // boxes shows the no-data image instead.
            if (locationListData.size() > 0 && boxListData.size() > 0) {
                pickPackingPositionBoxAdapter = new PickPackingPositionBoxAdapter(getActivity(), boxListData);
                pickPackingPositionBoxList.setAdapter(pickPackingPositionBoxAdapter);
                pickPackingPositionPositionAdapter = new PickPackingPositionPositionAdapter(getActivity(), locationListData);
                pickPackingPositionPositionList.setAdapter(pickPackingPositionPositionAdapter);
                // Click listeners are attached again because a new location adapter was just
                // created.
                setOnClick();
                isScanNow = true;
                pickPackingPositionSwipe.setVisibility(View.VISIBLE);
                pickPackingPositionNoData.setVisibility(View.GONE);
            } else {
                pickPackingPositionSwipe.setVisibility(View.GONE);
                pickPackingPositionNoData.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(pickPackingPositionModel.getMsg());
            // A failed load disables scanning, since there is no location list to match scans
            // against.
            isScanNow = false;
            pickPackingPositionSwipe.setVisibility(View.GONE);
            pickPackingPositionNoData.setVisibility(View.VISIBLE);
        }
        stopProgressDialog();
        // Stops the pull-to-refresh spinner in both the success and the failure branch.
        pickPackingPositionSwipe.setRefreshing(false);
    }

    @Override
    public void completeAllPickMission(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // On success the page is popped back once packing is complete; on failure it stays open
        // with the server message shown.
        if (appBaseResponseModel.isSuccess()) {
            showToast("完成装箱");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the flag and disables scanning, so scans arriving while the page is not in the
        // foreground are ignored.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView and stops scan events reaching a destroyed
        // fragment.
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

    /**
     * 设置recycleView
     */
    private void setRecycleView() {
        RecyclerView.LayoutManager layoutManager = null;
        pickPackingPositionBoxList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        pickPackingPositionBoxList.setItemAnimator(new DefaultItemAnimator());
        // Each RecyclerView gets its own LayoutManager instance, because one manager cannot be
        // attached to two RecyclerViews.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pickPackingPositionBoxList.setLayoutManager(layoutManager);
        pickPackingPositionPositionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        pickPackingPositionPositionList.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pickPackingPositionPositionList.setLayoutManager(layoutManager);
    }


    /**
     * 设置点击事件
     */
    private void setOnClick() {
        pickPackingPositionPositionAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * 处理扫描到的库位，匹配未拣货的库位后进入拣货商品页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        // An empty scan is dropped without touching the flag.
        if (scanResultInfo.getEventModel().isEmpty()) {
            return;
        }
        if (!isScanNow) {
            return;
        }
        // The flag is cleared before matching, so a second scan that arrives during navigation is
        // ignored.
        isScanNow = false;
        boolean isHasItem = false;
        if (locationListData.size() > 0) {
            for (int i = 0; i < locationListData.size(); i++) {
                // A location matches only when its code equals the scanned text exactly and its
                // pickStatus is not 1; the first match wins.
                if (scanResultInfo.getEventModel().equals(locationListData.get(i).getLocation()) && locationListData.get(i).getPickStatus() != 1) {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("position", locationListData.get(i).getLocation());
                    PickPackingGoodsFragment pickPackingGoodsFragment = new PickPackingGoodsFragment();
                    pickPackingGoodsFragment.setArguments(bundle);
                    // Scanning stays disabled after the goods page is pushed; the code here
                    // re-enables it only through reloadView, onResume or the dialog's cancel
                    // button.
                    pushFragment(PickPackingPositionFragment.this, pickPackingGoodsFragment);
                    isHasItem = true;
                    break;
                }
            }
            // If no location matched, the user gets a toast and a sound, and scanning is
            // re-enabled for the next attempt.
            if (!isHasItem) {
                showToast("无效库位");
                StartMusic();
                isScanNow = true;
            }
        } else {
            showToast("无效库位");
            StartMusic();
            isScanNow = true;
        }

    }


    /**
     * 是否全部完成
     */
    private boolean isAllComplete() {
        // Returns true only for a non-empty list in which every location has pickStatus 1; an
        // empty list counts as not complete.
        if (locationListData.size() > 0) {
            for (PickPackingPositionModel.data.locationList locationList : locationListData) {
                if (locationList.getPickStatus() != 1) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 弹出装箱完成对话框
     */
    public void completeBoxDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        ConstraintLayout completeBoxView = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_packing_position_complete_box, null);
        alertDialog.setView(completeBoxView);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The views are looked up after show(), once the dialog has installed its content view.
        TextView skuCount = alertDialog.findViewById(R.id.dialog_p_p_p_c_box_skuCount);
        TextView totalCount = alertDialog.findViewById(R.id.dialog_p_p_p_c_box_total_count);
        Button cancelButton = alertDialog.findViewById(R.id.dialog_p_p_p_c_box_cancel);
        Button submitButton = alertDialog.findViewById(R.id.dialog_p_p_p_c_box_submit);
        int packCount = 0;
        double totalCountNum = 0;
        // Example: two locations with skuTypeNum "2" and "3" and num "1.5" and "4" give 5 SKU
        // kinds and a total of 5.5. A non-numeric value makes the parse throw.
        if (locationListData.size() > 0) {
            for (PickPackingPositionModel.data.locationList locationList : locationListData) {
                packCount += Integer.parseInt(locationList.getSkuTypeNum());
                totalCountNum += Double.parseDouble(locationList.getNum());
            }
        }
        skuCount.setText("共拣货sku" + packCount + "种，");
        totalCount.setText("总拣货数量" + decimalFormat.format(totalCountNum) + "个，");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                startProgressDialog("加载中...");
                // The result returns through completeAllPickMission, which stops the progress
                // dialog and pops the page on success.
                iPickPackingPositionPresenter.completeAllPickMission("http://wms-service.example:8801/wms-app/", new PickPackingPositionModelTS(id));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling re-enables scanning so the user can continue picking.
                isScanNow = true;
                alertDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.pick_packing_position_complete_button)
    public void onViewClicked() {
        // The dialog opens only when isAllComplete holds; otherwise the user is told to finish all
        // picking tasks.
        if (isAllComplete()) {
            completeBoxDialog();
        } else {
            showToast("请完成所有拣货任务");
        }
    }
}
