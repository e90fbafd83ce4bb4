/*
 * Shows one replenishment task for the SKU whose id arrives in the fragment arguments, lets the
 * user record a pick per pick-up location, and then finishes the whole task. initData builds the
 * presenter and calls pullDataFromService. The presenter answers through getReplenishDetail,
 * completePickAdd and completeAddMission, which fill the list, reload it, or close the fragment. A
 * location is chosen by tapping a row, by typing it and pressing search, or by scanning it (a
 * ScanResultInfo event), and each path opens saveAddDialog. The isScanNow flag is shared by these
 * paths: scan and search clear it while a location is handled, and cancel buttons, rejected input
 * and server replies set it again.
 */
package com.cyvovan.warehouse.fragment.replenish;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ReplenishDetailPresenter.IReplenishDetailPresenter;
import com.cyvovan.warehouse.Warehouse.ReplenishDetailPresenter.ReplenishDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.ReplenishDetailListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReplenishDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReplenishDetailModel;
import com.cyvovan.warehouse.modelToService.ReplenishDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplenishDetailFragment extends SubFragment implements IReplenishDetail, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Base address passed to every presenter call made by this fragment.
     */
    private static final String serviceUrl = "http://wms-service.example:8801/wms-app/";

    @BindView(R.id.replenish_detail_china_name_text)
    TextView replenishDetailChinaNameText;
    @BindView(R.id.replenish_detail_china_name)
    TextView replenishDetailChinaName;
    @BindView(R.id.replenish_detail_add_position)
    TextView replenishDetailAddPosition;
    @BindView(R.id.replenish_detail_swipe)
    SwipeRefreshLayout replenishDetailSwipe;
    @BindView(R.id.replenish_detail_edit)
    EditText replenishDetailEdit;
    @BindView(R.id.replenish_detail_search_button)
    Button replenishDetailSearchButton;
    @BindView(R.id.replenish_detail_list)
    RecyclerView replenishDetailList;
    @BindView(R.id.replenish_detail_no_data)
    ImageView replenishDetailNoData;

    /**
     * Created in initData, and every load and submit goes through it, so pullDataFromService
     * cannot run before initData.
     */
    private IReplenishDetailPresenter iReplenishDetailPresenter;
    /**
     * The whole detail block from the last successful load. submitReplenishDialog does nothing
     * while it is null, and the finish request sends this object as it is.
     */
    private ReplenishDetailModel.data submitReplenishModelTS;

    /**
     * Read from the arguments under the key "id" and sent as skuId on each load.
     */
    private String id;

    /**
     * Locations from the last successful load. The scan, search and row-tap handlers look
     * locations up here, and the same list is handed to the adapter.
     */
    private List<ReplenishDetailModel.data.pickUpLocation> listData;
    private ReplenishDetailListAdapter replenishDetailListAdapter;

    /**
     * Gate for scan events. onEveMain acts only while this is true and sets it false before
     * handling a code, so further scans are ignored until a dialog is cancelled, input is
     * rejected, or a server callback sets it back.
     */
    private boolean isScanNow = true;

    /**
     * Starts with an empty list, so the size checks in the search and scan handlers work before
     * the first load returns.
     */
    public ReplenishDetailFragment() {
        super();
        listData = new ArrayList<>();
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replenish_detail, null);
        title = "补货详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // The right-hand bar item opens the finish-task dialog.
        setRightBarItemNoImage("完成补货");
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReplenishDialog();
            }
        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView_0(replenishDetailList);
        // Makes this fragment the pull-to-refresh listener, so a swipe reloads the detail through
        // onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(replenishDetailSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-arms scanning each time the view is shown again, whatever state the flag was left in.
        isScanNow = true;
    }

    @Override
    public void onRefresh() {
        pullDataFromService();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene value.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // getArguments() must be non-null here, so the fragment has to be created with an "id"
        // argument.
        id = getArguments().getString("id");
        iReplenishDetailPresenter = new ReplenishDetailPresenterImpl(this);
        pullDataFromService();
    }

    private void pullDataFromService() {
        // This progress dialog is closed in getReplenishDetail. A successful pick also calls this
        // method, so the dialog stays up through the reload.
        startProgressDialog("加载中...");
        ReplenishDetailModelTS replenishDetailModelTS = new ReplenishDetailModelTS();
        replenishDetailModelTS.setSkuId(id);
        iReplenishDetailPresenter.getReplenishDetail(serviceUrl, replenishDetailModelTS);
    }

    @Override
    public void getReplenishDetail(ReplenishDetailModel replenishDetailModel) {
        if (replenishDetailModel == null) {
            return;
        }
        // On success the whole data block is kept for the finish dialog, and its location list
        // replaces listData.
        if (replenishDetailModel.isSuccess()) {
            submitReplenishModelTS = replenishDetailModel.getData();
            listData.clear();
            listData = replenishDetailModel.getData().getPickUpLocationList();
            replenishDetailChinaName.setText(replenishDetailModel.getData().getSku());
            replenishDetailAddPosition.setText(replenishDetailModel.getData().getReplenishLocation());
            // A new adapter is built on each load that has locations. With none, the list area is
            // hidden and the empty-state image is shown.
            if (listData.size() > 0) {
                replenishDetailListAdapter = new ReplenishDetailListAdapter(getActivity(), listData);
                replenishDetailList.setAdapter(replenishDetailListAdapter);
                replenishDetailSwipe.setVisibility(View.VISIBLE);
                replenishDetailNoData.setVisibility(View.GONE);
                // The row listener has to be set after the new adapter exists, because setOnClick
                // works on replenishDetailListAdapter.
                setOnClick();
            } else {
                replenishDetailSwipe.setVisibility(View.GONE);
                replenishDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(replenishDetailModel.getMsg());
            replenishDetailSwipe.setVisibility(View.GONE);
            replenishDetailNoData.setVisibility(View.VISIBLE);
        }
        // Every non-null reply ends here, success or not: the progress dialog closes, scanning is
        // re-armed and the swipe spinner stops.
        stopProgressDialog();
        isScanNow = true;
        replenishDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completePickAdd(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            // A recorded pick is followed by a fresh load, so listData and the stored detail are
            // replaced with the server's data.
            pullDataFromService();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
        isScanNow = true;
        replenishDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completeAddMission(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            // A finished task closes this screen.
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
        isScanNow = true;
        replenishDetailSwipe.setRefreshing(false);
    }

    @OnClick(R.id.replenish_detail_search_button)
    public void onViewClicked() {
        // The typed text must equal a location's pickUpLocation exactly, so case and spaces count,
        // and the first match opens the pick dialog.
        if (replenishDetailEdit.getText().toString().isEmpty()) {
            showToast("搜索内容不能为空");
        } else {
            // Scans are blocked while the typed search is handled. A miss, or an empty list,
            // re-arms them.
            isScanNow = false;
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).getPickUpLocation().equals(replenishDetailEdit.getText().toString())) {
                        saveAddDialog(listData.get(i));
                        // Returns with isScanNow still false. Cancel, rejected input or the server
                        // reply sets it back.
                        return;
                    }
                }
                StartMusic();
                showToast("取货库位不存在");
                isScanNow = true;
            } else {
                StartMusic();
                showToast("当前无补货任务");
                isScanNow = true;
            }
        }
    }

    private void setOnClick() {
        // The tapped position is used directly as an index into listData. Long clicks do nothing.
        replenishDetailListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                saveAddDialog(listData.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Shows the SKU name and the total already replenished across all locations: locations with 3
     * and 5 already replenished show 8. Confirming sends the stored detail to
     * completeReplenishMission, and the reply arrives in completeAddMission.
     */
    public void submitReplenishDialog() {
        if (submitReplenishModelTS == null) {
            return;
        }
        final AlertDialog submitAddDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout submitAddDialogView
                = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_replenish_detail_complete_add, null);
        submitAddDialog.setView(submitAddDialogView);
        // Only the dialog's buttons close it, so the user must confirm or cancel.
        submitAddDialog.setCanceledOnTouchOutside(false);
        // The dialog's content is set up when it is shown, so the findViewById lookups below must
        // come after show().
        submitAddDialog.show();
        TextView skuName = submitAddDialog.findViewById(R.id.dialog_r_d_c_a_sku);
        TextView skuNum = submitAddDialog.findViewById(R.id.dialog_r_d_c_a_num);
        skuName.setText(submitReplenishModelTS.getSkuName());
        int sum = 0;
        if (submitReplenishModelTS.getPickUpLocationList().size() > 0) {
            for (ReplenishDetailModel.data.pickUpLocation pickUpLocation : submitReplenishModelTS.getPickUpLocationList()) {
                sum += pickUpLocation.getAlreadyReplenishNum();
            }
        }
        // Appending "" turns the int into text, because setText with a bare int would treat it as
        // a string resource id.
        skuNum.setText(sum + "");
        Button btnOk = submitAddDialog.findViewById(R.id.dialog_r_d_c_a_submit_ok);
        Button btnNo = submitAddDialog.findViewById(R.id.dialog_r_d_c_a_submit_cancel);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isScanNow = true;
                submitAddDialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddDialog.dismiss();
                startProgressDialog("加载中...");
                iReplenishDetailPresenter.completeReplenishMission(serviceUrl, submitReplenishModelTS);
            }
        });
    }

    /**
     * Shows one location and its required quantity, and takes the quantity actually moved. Input
     * that is empty or exactly "0" gets a toast and re-arms scanning. Otherwise the typed and
     * required quantities and the location id go to completeReplenishPick, whose reply arrives in
     * completePickAdd.
     */
    public void saveAddDialog(final ReplenishDetailModel.data.pickUpLocation replenishDetailModel) {
        final AlertDialog saveAddDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout saveAddDialogView
                = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_replenish_detail_save_add, null);
        saveAddDialog.setView(saveAddDialogView);
        saveAddDialog.setCanceledOnTouchOutside(false);
        saveAddDialog.show();
        TextView replenishDSMPickLocation = saveAddDialog.findViewById(R.id.dialog_r_d_s_a_pick_location);
        TextView replenishDSMPickNum = saveAddDialog.findViewById(R.id.dialog_r_d_s_a_pick_num);
        final EditText replenishDSMPickEdit = saveAddDialog.findViewById(R.id.dialog_r_d_s_a_pick_edit);
        replenishDSMPickLocation.setText(replenishDetailModel.getPickUpLocation());
        replenishDSMPickNum.setText(replenishDetailModel.getReplenishNum() + "");
        Button btnOk = saveAddDialog.findViewById(R.id.dialog_r_d_s_a_submit_ok);
        Button btnNo = saveAddDialog.findViewById(R.id.dialog_r_d_s_a_submit_cancel);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isScanNow = true;
                saveAddDialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the input is checked, so a rejected entry has to be
                // typed again in a new dialog.
                saveAddDialog.dismiss();
                if (replenishDSMPickEdit.getText().toString().isEmpty() || replenishDSMPickEdit.getText().toString().equals("0")) {
                    showToast("实际补货数量不能为空");
                    isScanNow = true;
                } else {
                    startProgressDialog("加载中...");
                    ReplenishDetailModelTS replenishDetailModelTS = new ReplenishDetailModelTS();
                    // Both quantities are sent as strings, and the required count is converted
                    // with + "".
                    replenishDetailModelTS.setAlreadyReplenishNum(replenishDSMPickEdit.getText().toString());
                    replenishDetailModelTS.setReplenishNum(replenishDetailModel.getReplenishNum() + "");
                    replenishDetailModelTS.setId(replenishDetailModel.getId());
                    iReplenishDetailPresenter.completeReplenishPick(serviceUrl, replenishDetailModelTS);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, no ScanResultInfo reaches the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // From here on, scan results posted to the default EventBus arrive in onEveMain.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Runs on the main thread, so it can change views and open dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        // Empty scan results are ignored and leave isScanNow unchanged. Otherwise the flag is
        // cleared first and stays cleared when a location matches, because the pick dialog then
        // takes over. break makes the first equal pickUpLocation win, and a miss or an empty list
        // sets the flag back after the alert sound and toast.
        if (!scanResultInfo.getEventModel().isEmpty()) {
            if (isScanNow) {
                isScanNow = false;
                if (listData.size() > 0) {
                    boolean isSuccess = false;
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).getPickUpLocation().equals(scanResultInfo.getEventModel())) {
                            saveAddDialog(listData.get(i));
                            isSuccess = true;
                            break;
                        }
                    }
                    if (!isSuccess) {
                        StartMusic();
                        showToast("补货库位不存在");
                        isScanNow = true;
                    }
                } else {
                    StartMusic();
                    showToast("当前无补货任务");
                    isScanNow = true;
                }
            }
        }
    }

}
