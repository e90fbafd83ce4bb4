/*
 * Runs a put-away screen for one inbound order. It fetches the order's waiting SKUs through the
 * presenter, and when opened with type 1 it also fetches the rows already placed at a given
 * location; the answers come back through the IBatchGroundSkuDetail callbacks below. The user
 * fixes a location, whose type the server reports, and then scans SKU or carton barcodes, which
 * onEveMain matches against the waiting list to build or grow put-away rows. Rows can be edited or
 * deleted in a dialog, and a save dialog sends the rows, the location and the key ids of deleted
 * rows. All of these steps share the position-type label, the two lists and the isScanNow gate,
 * and refreshData must run first because it creates the presenter that the other requests use.
 */
package com.cyvovan.warehouse.fragment.batchGround;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.BatchGroundDetailSkuPresenter.BatchGroundDetailSkuPresenterImpl;
import com.cyvovan.warehouse.adapter.BatchGroundSkuDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IBatchGroundSkuDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuAddListModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuClickDataModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuDataModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuListModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuStandardModel;
import com.cyvovan.warehouse.model.BatchLocationTypeModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.BatchGroundDetailSkuModelTS;
import com.cyvovan.warehouse.modelToService.BatchGroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.BatchLocationTypeModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批量上架sku上架
 */
public class BatchGroundSkuDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IBatchGroundSkuDetail {
    /**
     * ButterKnife assigns these fields from the inflated layout by id, so they stay null until the
     * binding has run.
     */
    @BindView(R.id.batch_g_s_d_edit)
    EditText batchGSDEdit;
    @BindView(R.id.batch_g_s_d_delete_image)
    ImageView batchGSDDeleteImage;
    /**
     * Its text doubles as state: an empty label means no location has been confirmed yet. initData
     * or getLocationType fill it from enableGood (0 gives the defective label, 1 the good one). It
     * is emptied when the location field is cleared or the location check fails. Both the save
     * action and the scan handler read it.
     */
    @BindView(R.id.batch_g_s_d_position_type)
    TextView batchGSDPositionType;
    @BindView(R.id.batch_g_s_d_submit_button)
    Button batchGSDSubmitButton;
    @BindView(R.id.batch_g_s_d_no_data)
    ImageView batchGSDNoData;
    @BindView(R.id.pick_mission_swipe)
    SwipeRefreshLayout pickMissionSwipe;
    @BindView(R.id.batch_g_s_d_list)
    RecyclerView batchGSDList;
    @BindView(R.id.batch_g_s_d_submit_layout)
    LinearLayout batchGSDSubmitLayout;
    //批量上架详情 接口接入
    private BatchGroundDetailSkuPresenterImpl batchGroundDetailSkuPresenter;
    /**
     * Null until a non-empty row list arrives or the first row is added. Every method that changes
     * the rows creates it when it is missing and attaches the click listener through setOnClick;
     * otherwise it only calls notifyDataSetChanged.
     */
    private BatchGroundSkuDetailAdapter batchGroundSkuDetailAdapter;

    /**
     * Inbound order id from the arguments, sent with every request and with each scan report.
     */
    private String asnId = "";
    /**
     * Open mode from the arguments: 0 fetches only the waiting SKUs, 1 also takes a preset
     * location and fetches the rows already placed there, and any other value fetches nothing.
     */
    private int type = 0;
    /**
     * Preset location, read only when type is 1; it fills the location field and is sent with the
     * type 1 fetch.
     */
    private String location = "";
    /**
     * Rows still waiting to be put away; each scan is matched against their sku, ERP codes and
     * carton barcodes. Each fetch callback replaces this list rather than merging into it.
     */
    private List<BatchGroundDetailSkuDataModel> dataAddSkuList = new ArrayList<>();
    /**
     * Put-away rows shown in the list and sent whole on save. Newly added or grown rows go to
     * index 0, so the last one touched is on top. Rows whose isEdit is false can neither be edited
     * in the dialog nor grown by scans.
     */
    private List<BatchGroundDetailSkuClickDataModel> dataClickSkuList = new ArrayList<>();
    /**
     * Gate for scan handling. It is false while a scan is being processed and between onPause and
     * onResume.
     */
    private boolean isScanNow = true;
    /**
     * Key ids of rows that were deleted in the edit dialog and carried a key id; they are sent
     * with the save request. The list is cleared on every refresh because the rows are reloaded.
     */
    private List<String> removeKeyIds = new ArrayList<>();
    /**
     * Formats summed quantities with two decimals; for example 2.0 becomes "2.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(".00");
    private String asnType = "";//入库类型


    /**
     * Location type passed in for type 1: 0 and 1 pick the label text, and any other value leaves
     * the label as it was.
     */
    private int enableGood;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_ground_sku_detail, null);
        title = "SKU上架中";
        return view;
    }


    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemNoImage("确认上架");
        clickBottomClickButton(true);
        // The right bar action opens the save dialog only when the location label is non-empty and
        // at least one put-away row exists; otherwise a toast says which of the two is missing.
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (batchGSDPositionType.getText().toString().isEmpty()) {
                    showToast("请点击确认库位！");
                } else {
                    if (dataClickSkuList.size() > 0) {
                        saveBatchGroundSkuDetail();
                    } else {
                        showToast("请扫描SKU！");
                    }
                }
            }
        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // 初始化列表
        setRecycleView();
        // Shows the clear icon only while the location field has text. Emptying the field also
        // empties the label, so a new location must be confirmed again. Changing the field to
        // other non-empty text leaves the label as it was.
        batchGSDEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    batchGSDDeleteImage.setVisibility(View.VISIBLE);
                } else {
                    batchGSDDeleteImage.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    batchGSDPositionType.setText("");
                    batchGSDPositionType.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Refetches the order data, which also clears removeKeyIds.
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107953);
        SwipeRefreshUtil.setSiwpeLayout(pickMissionSwipe, getActivity(), this);
        asnId = getArguments().getString("asnId");
        // type defaults to 0 and enableGood to 0 when the argument is missing, so a missing
        // enableGood gives the defective label.
        type = getArguments().getInt("type", 0);
        asnType = getArguments().getString("asnType");
        // In type 1 the location arrives already known, so the field and the label are filled
        // before the fetch. When enableGood is 0 or 1, scans then go straight to SKU matching.
        if (type == 1) {
            location = getArguments().getString("location");
            enableGood = getArguments().getInt("enableGood", 0);
            batchGSDEdit.setText(location);
            switch (enableGood) {
                case 0:
                    batchGSDPositionType.setText("残次");
                    batchGSDPositionType.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    batchGSDPositionType.setText("良品");
                    batchGSDPositionType.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        // The fetch runs last, so location is already set when the type 1 request reads it.
        refreshData();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner; no data is fetched here.
        pickMissionSwipe.setRefreshing(false);
    }


    /**
     * Answer to the type 1 fetch, carrying both the waiting SKUs and the rows already placed at
     * the location.
     */
    @Override
    public void getBatchGroundSkuDetailClickData(BatchGroundDetailSkuListModel batchGroundDetailSkuListModel) {
        if (batchGroundDetailSkuListModel == null) return;
        if (batchGroundDetailSkuListModel.isSuccess()) {
            // The old lists are emptied before the response's lists replace them. The adapter is
            // rebuilt when the new row list is non-empty, since the list object has changed;
            // otherwise it is dropped so the next added row builds one for the new list.
            dataAddSkuList.clear();
            dataClickSkuList.clear();
            // From here on both lists are the response's own objects, and later scans add to and
            // reorder them directly.
            dataAddSkuList = batchGroundDetailSkuListModel.getData().getWaitSkuList();
            dataClickSkuList = batchGroundDetailSkuListModel.getData().getList();
            if (dataClickSkuList.size() > 0) {
                batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
                batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
                setOnClick();
                batchGSDNoData.setVisibility(View.GONE);
                pickMissionSwipe.setVisibility(View.VISIBLE);
            } else {
                batchGroundSkuDetailAdapter = null;
                batchGSDNoData.setVisibility(View.VISIBLE);
                pickMissionSwipe.setVisibility(View.GONE);
            }
        } else {
            // On failure the previous lists stay in memory, but the list view is hidden and the
            // server message is shown.
            batchGSDNoData.setVisibility(View.VISIBLE);
            pickMissionSwipe.setVisibility(View.GONE);
            showToast(batchGroundDetailSkuListModel.getMsg());
        }
        // Closes the loading dialog, reopens scanning and stops the swipe spinner whatever the
        // outcome.
        stopProgressDialog();
        isScanNow = true;
        pickMissionSwipe.setRefreshing(false);
    }

    /**
     * Answer to the type 0 fetch: only the waiting list is replaced, and the put-away rows and the
     * adapter are left as they are.
     */
    @Override
    public void getBatchGroundSkuDetailAddData(BatchGroundDetailSkuAddListModel batchGroundDetailSkuAddListModel) {
        if (batchGroundDetailSkuAddListModel == null) return;
        if (batchGroundDetailSkuAddListModel.isSuccess()) {
            dataAddSkuList.clear();
            dataAddSkuList = batchGroundDetailSkuAddListModel.getData();
        } else {
            showToast(batchGroundDetailSkuAddListModel.getMsg());
        }
        stopProgressDialog();
        pickMissionSwipe.setRefreshing(false);
    }


    /**
     * Answer to the location check started by the submit button. Success writes the type label,
     * which unlocks SKU scanning and saving; a type other than 0 or 1 still toasts success but
     * leaves the label as it was. Failure empties the label and calls StartMusic before showing
     * the server message.
     */
    @Override
    public void getLocationType(BatchLocationTypeModel batchLocationTypeModel) {
        if (batchLocationTypeModel == null) return;
        if (batchLocationTypeModel.isSuccess()) {
            switch (batchLocationTypeModel.getData().getEnableGood()) {
                case 0:
                    batchGSDPositionType.setText("残次");
                    batchGSDPositionType.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    batchGSDPositionType.setText("良品");
                    batchGSDPositionType.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            showToast("库位添加成功!");
        } else {
            batchGSDPositionType.setText("");
            batchGSDPositionType.setVisibility(View.GONE);
            StartMusic();
            showToast(batchLocationTypeModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * Success closes this screen with popFragment; failure keeps every row, so the user can try
     * the save again.
     */
    @Override
    public void saveBatchGroundSkuDetailData(AppBaseResponseModel baseResponseModel) {
        if (baseResponseModel == null) return;
        if (baseResponseModel.isSuccess()) {
            popFragment();
            showToast("上架成功!");
        } else {
            showToast(baseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * Answer to a pre-save check whose data is a string code. Code "0" asks the user to confirm
     * the server message before saving. Any other code saves at once with the same request body
     * the save dialog builds. Cancelling the confirm dismisses both dialogs, and nothing is sent.
     */
    @Override
    public void checkBatchGroundSkuDetailData(GroundSkuDetailCheckModel groundSkuDetailCheckModel){
        if (groundSkuDetailCheckModel==null)return;
        if (groundSkuDetailCheckModel.isSuccess()){
            switch (groundSkuDetailCheckModel.getData()){
                case "0":
                        showSubmitDialog(groundSkuDetailCheckModel.getMsg(), "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS = new BatchGroundSkuDetailSaveModelTS();
                                batchGroundSkuDetailSaveModelTS.setAsnId(asnId);
                                batchGroundSkuDetailSaveModelTS.setLocation(batchGSDEdit.getText().toString());
                                batchGroundSkuDetailSaveModelTS.setSkuList(dataClickSkuList);
                                batchGroundSkuDetailSaveModelTS.setRemoveKeyIds(removeKeyIds);
                                batchGroundDetailSkuPresenter.saveBatchGroundSkuDetailData("http://wms-service.example:8801/wms-app/",batchGroundSkuDetailSaveModelTS);
                                dialogDismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogDismiss();
                                stopProgressDialog();
                            }
                        });
                        break;
                    default:
                    BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS = new BatchGroundSkuDetailSaveModelTS();
                    batchGroundSkuDetailSaveModelTS.setAsnId(asnId);
                    batchGroundSkuDetailSaveModelTS.setLocation(batchGSDEdit.getText().toString());
                    batchGroundSkuDetailSaveModelTS.setSkuList(dataClickSkuList);
                    batchGroundSkuDetailSaveModelTS.setRemoveKeyIds(removeKeyIds);
                    batchGroundDetailSkuPresenter.saveBatchGroundSkuDetailData("http://wms-service.example:8801/wms-app/",batchGroundSkuDetailSaveModelTS);
                    break;
            }
        }else {
            showToast(groundSkuDetailCheckModel.getMsg());
            stopProgressDialog();
        }
    }

    /**
     * 获取批量上架数据
     */
    private void refreshData() {
        // Deleted keys belong to the rows being replaced, so they are dropped before reloading.
        removeKeyIds.clear();
        startProgressDialog("加载中...");
        // A new presenter is made on every refresh. The location check and both save paths use
        // whichever presenter is current, so none of them can run before the first refresh.
        batchGroundDetailSkuPresenter = new BatchGroundDetailSkuPresenterImpl(this);
        BatchGroundDetailSkuModelTS batchGroundDetailSkuModelTS = new BatchGroundDetailSkuModelTS();
        batchGroundDetailSkuModelTS.setAsnId(asnId);
        // Type 0 asks for the waiting list only, type 1 adds the preset location and gets both
        // lists, and any other type sends no request.
        switch (type) {
            case 0:
                batchGroundDetailSkuPresenter.getBatchGroundSkuDetailAddData("http://wms-service.example:8801/wms-app/", batchGroundDetailSkuModelTS);
                break;
            case 1:
                batchGroundDetailSkuModelTS.setLocation(location);
                batchGroundDetailSkuPresenter.getBatchGroundSkuDetailClickData("http://wms-service.example:8801/wms-app/", batchGroundDetailSkuModelTS);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.batch_g_s_d_delete_image, R.id.batch_g_s_d_submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the location also clears the label, so the next scans go back to filling
            // the location field.
            case R.id.batch_g_s_d_delete_image:
                batchGSDEdit.setText("");
                batchGSDPositionType.setText("");
                batchGSDPositionType.setVisibility(View.GONE);
                break;
            case R.id.batch_g_s_d_submit_button:
                // A non-empty location is sent with the order id for checking, and the answer
                // comes back through getLocationType.
                if (batchGSDEdit.getText().toString().isEmpty()) {
                    showToast("请扫描库位");
                } else {
                    startProgressDialog("加载中...");
                    BatchLocationTypeModelTS batchLocationTypeModelTS = new BatchLocationTypeModelTS();
                    batchLocationTypeModelTS.setLocation(batchGSDEdit.getText().toString());
                    batchLocationTypeModelTS.setAsnId(asnId);
                    batchGroundDetailSkuPresenter.getLocationType("http://wms-service.example:8801/wms-app/", batchLocationTypeModelTS);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Tapping a row opens the edit dialog only when its isEdit is true; long presses do nothing.
     * The listener lives on the adapter, so this must be called again each time a new adapter is
     * created.
     */
    private void setOnClick() {
        batchGroundSkuDetailAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (dataClickSkuList.get(position).isEdit()) {
                    completeSkuDialog(dataClickSkuList.get(position), position);
                } else {
                    showToast("不可修改！");
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Called once from initWidget. addItemDecoration adds rather than replaces, so a second call
     * would stack a second divider.
     */
    private void setRecycleView() {
        //添加分割线
        batchGSDList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //设置Item增加、移除动画
        batchGSDList.setItemAnimator(new DefaultItemAnimator());
        //设置列表显示方式：纵向
        batchGSDList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 扫描结果处理：未确认库位时填入库位，否则按sku或外箱条码加入上架列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        // Empty scans and scans that arrive while the gate is closed are dropped. The gate is
        // closed at once, and each branch below sets it back to true before leaving, so scans are
        // handled one at a time.
        if (!scanResultInfo.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            // While no location is confirmed, the scan is taken as a location code and only
            // written into the field; the user then presses the submit button to have it checked.
            if (batchGSDPositionType.getText().toString().isEmpty()) {
                batchGSDEdit.setText(scanResultInfo.getEventModel());
                isScanNow = true;
            } else {
                if (!batchGSDEdit.getText().toString().isEmpty() && batchGSDPositionType.getText().toString().isEmpty()) {
                    StartMusic();
                    showToast("请点击确认库位！");
                    isScanNow = true;
                    return;
                }
                // SKU matching needs the waiting list; when it is empty, any scan is refused with
                // StartMusic and a toast.
                if (dataAddSkuList.size() > 0) {
                    // Each scan that reaches SKU matching is reported through postScanInfo with
                    // the order id, before matching and whether or not it matches.
                    postScanInfo(new SuperScanInfoModelTS(asnId, "ASN", scanResultInfo.getEventModel(), AppConfig.logNode4));
                    boolean haveSameData = false;
                    boolean isScanSuccess = false;
                    // Each waiting row is tried in two ways: a scan equal to its sku, erpCode1 or
                    // erpCode2 counts one unit, and a scan equal to one of its carton barcodes
                    // counts one carton. A hit on a row whose enableStrict or isProdBatch is 1
                    // stops the whole scan.
                    for (BatchGroundDetailSkuDataModel batchGroundDetailSkuDataModel : dataAddSkuList) {
                        if (batchGroundDetailSkuDataModel.getSku().equals(scanResultInfo.getEventModel()) || batchGroundDetailSkuDataModel.getErpCode1().equals(scanResultInfo.getEventModel()) || batchGroundDetailSkuDataModel.getErpCode2().equals(scanResultInfo.getEventModel())) {
                            // 需填写生产批号的sku不支持批量上架
                            if (batchGroundDetailSkuDataModel.getEnableStrict() == 1||batchGroundDetailSkuDataModel.getIsProdBatch()==1) {
                                showToast("此sku上架必填生产批号，不支持批量上架");
                                isScanNow = true;
                                return;
                            }else {
                                // An editable row of the same sku takes the unit and moves to the
                                // top. Rows of another sku are checked against their own carton
                                // barcodes, and a match there adds one carton to that row instead.
                                if (dataClickSkuList.size() > 0)
                                {//已上架列表不为空
                                    for (int i = 0; i < dataClickSkuList.size(); i++) {
                                        if (dataClickSkuList.get(i).getSku().equals(batchGroundDetailSkuDataModel.getSku()) && dataClickSkuList.get(i).isEdit()) {
                                            addMoveDataAndDelete(i);
                                            isScanSuccess = true;
                                            break;
                                        }else {
                                            if (dataClickSkuList.get(i).getBasSkuStandardListList() != null && dataClickSkuList.get(i).getBasSkuStandardListList().size() > 0) {
                                                for (BatchGroundDetailSkuStandardModel basSkuStandardList : dataClickSkuList.get(i).getBasSkuStandardListList()) {
                                                    if (basSkuStandardList.getCartonBarCode() != null && basSkuStandardList.getCartonBarCode().equals(scanResultInfo.getEventModel())) {
                                                        boxAddMoveDataAndDelete(basSkuStandardList, i);
                                                        isScanSuccess = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // No existing row took the scan, so a new row of one unit is
                                    // added, limited by the waiting quantity.
                                    if (!isScanSuccess) {
                                        addDataToClickList(batchGroundDetailSkuDataModel);
                                    }
                                } else {//已上架列表为空
                                    addDataToClickList(batchGroundDetailSkuDataModel);
                                }
                                // This is set even when the add was refused for quantity, so the
                                // not-found toast is not shown after a quantity toast.
                                haveSameData = true;
                                isScanNow = true;
                            }
                        }
                        // Carton path: the scan is compared with each carton barcode in this
                        // waiting row's standard list.
                        if (batchGroundDetailSkuDataModel.getBasSkuStandardListList() != null && batchGroundDetailSkuDataModel.getBasSkuStandardListList().size() > 0) {
                            for (int i = 0; i < batchGroundDetailSkuDataModel.getBasSkuStandardListList().size(); i++) {
                                if (batchGroundDetailSkuDataModel.getBasSkuStandardListList().get(i).getCartonBarCode() != null && batchGroundDetailSkuDataModel.getBasSkuStandardListList().get(i).getCartonBarCode().equals(scanResultInfo.getEventModel())) {
                                    if (batchGroundDetailSkuDataModel.getEnableStrict() == 1||batchGroundDetailSkuDataModel.getIsProdBatch()==1) {
                                        showToast("此sku上架必填生产批号，不支持批量上架");
                                        isScanNow = true;
                                        return;
                                    }else {
                                        if (dataClickSkuList.size() > 0)
                                        {//已上架列表不为空
                                            // The first editable row of the same sku grows by the
                                            // carton size; if there is none, a new row with the
                                            // carton size is created.
                                            for (int j = 0; j < dataClickSkuList.size(); j++) {
                                                if (dataClickSkuList.get(j).getSku().equals(batchGroundDetailSkuDataModel.getSku()) && dataClickSkuList.get(j).isEdit()) {
                                                    boxAddMoveDataAndDelete(batchGroundDetailSkuDataModel.getBasSkuStandardListList().get(i), j);
                                                    isScanSuccess = true;
                                                    break;
                                                }
                                            }
                                            if (!isScanSuccess) {
                                                boxAddDataToClickList(batchGroundDetailSkuDataModel, batchGroundDetailSkuDataModel.getBasSkuStandardListList().get(i));
                                            }
                                        } else {//已上架列表为空
                                            boxAddDataToClickList(batchGroundDetailSkuDataModel, batchGroundDetailSkuDataModel.getBasSkuStandardListList().get(i));
                                        }
                                        haveSameData = true;
                                    }
                                }
                            }
                        }
                        // Reset after every waiting row, so the gate is open once the loop ends
                        // even when no row matched.
                        isScanNow = true;
                    }

                    // Nothing in the waiting list matched the sku, the ERP codes or the carton
                    // barcodes.
                    if (!haveSameData) {
                        StartMusic();
                        showToast(getString(R.string.toast_no_sku_ground));
                        isScanNow = true;
                    }
                } else {
                    StartMusic();
                    showToast(getString(R.string.toast_no_sku_ground));
                    isScanNow = true;
                }

            }

        }
    }


    /** sku单数量增加 */
    private void addDataToClickList(BatchGroundDetailSkuDataModel batchGroundDetailSkuDataModel) {
        // waitNum is a numeric string parsed each time it is used, and at least one unit must
        // still be waiting. Example: waitNum "3" gives a new row with num "1.00" and waitNum
        // "2.0", since the double is turned into text by concatenation.
        if (Double.valueOf(batchGroundDetailSkuDataModel.getWaitNum()) - 1 < 0) {
            showToast("上架数量不可大于待上架数量");
            StartMusic();
            isScanNow = true;
            return;
        }
        BatchGroundDetailSkuClickDataModel batchGroundDetailSkuClickDataModel = new BatchGroundDetailSkuClickDataModel();
        batchGroundDetailSkuClickDataModel.setAsnDetailId(batchGroundDetailSkuDataModel.getAsnDetailId());
        batchGroundDetailSkuClickDataModel.setNum("1.00");
        batchGroundDetailSkuClickDataModel.setSku(batchGroundDetailSkuDataModel.getSku());
        batchGroundDetailSkuClickDataModel.setEdit(true);
        batchGroundDetailSkuClickDataModel.setBasSkuStandardListList(batchGroundDetailSkuDataModel.getBasSkuStandardListList());
        batchGroundDetailSkuClickDataModel.setReceiveNum(batchGroundDetailSkuDataModel.getReceiveNum());
        batchGroundDetailSkuClickDataModel.setWaitNum(Double.valueOf(batchGroundDetailSkuDataModel.getWaitNum()) - 1 + "");
        // Inserted at index 0, so the newest row appears at the top of the list.
        dataClickSkuList.add(0, batchGroundDetailSkuClickDataModel);
        if (batchGroundSkuDetailAdapter == null) {
            batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
            batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
            setOnClick();
        } else {
            batchGroundSkuDetailAdapter.notifyDataSetChanged();
        }
        isScanNow = true;
    }





    /** 外箱sku添加进已经上架列表 */
    private void boxAddDataToClickList(BatchGroundDetailSkuDataModel batchGroundDetailSkuDataModel, BatchGroundDetailSkuStandardModel basSkuStandardList) {
        // The carton size string sets both the amount checked and the new row's num. Example:
        // waitNum "30" with cartonSize "12" gives num "12" and waitNum "18.0", while cartonSize
        // "40" would be refused.
        if (Double.valueOf(batchGroundDetailSkuDataModel.getWaitNum()) - Double.valueOf(basSkuStandardList.getCartonSize()) < 0) {
            showToast("上架数量不可大于待上架数量");
            StartMusic();
            isScanNow = true;
            return;
        }
        BatchGroundDetailSkuClickDataModel batchGroundDetailSkuClickDataModel = new BatchGroundDetailSkuClickDataModel();
        //设置关联id
        batchGroundDetailSkuClickDataModel.setAsnDetailId(batchGroundDetailSkuDataModel.getAsnDetailId());
        //数量为外箱规格数量
        batchGroundDetailSkuClickDataModel.setNum(basSkuStandardList.getCartonSize());

        batchGroundDetailSkuClickDataModel.setSku(batchGroundDetailSkuDataModel.getSku());
        batchGroundDetailSkuClickDataModel.setEdit(true);
        batchGroundDetailSkuClickDataModel.setBasSkuStandardListList(batchGroundDetailSkuDataModel.getBasSkuStandardListList());
        batchGroundDetailSkuClickDataModel.setReceiveNum(batchGroundDetailSkuDataModel.getReceiveNum());
        batchGroundDetailSkuClickDataModel.setWaitNum(Double.valueOf(batchGroundDetailSkuDataModel.getWaitNum()) - Double.valueOf(basSkuStandardList.getCartonSize()) + "");
        dataClickSkuList.add(0, batchGroundDetailSkuClickDataModel);
        if (batchGroundSkuDetailAdapter == null) {
            batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
            batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
            setOnClick();
        } else {
            batchGroundSkuDetailAdapter.notifyDataSetChanged();
        }
        isScanNow = true;
    }


    /**
     * sku移动并且增加数量
     *
     * @param i
     */
    private void addMoveDataAndDelete(int i) {
        BatchGroundDetailSkuClickDataModel batchGroundDetailSkuClickDataModel = new BatchGroundDetailSkuClickDataModel();
        // The row at i itself is changed, so the updated values stay on the same object when it is
        // moved.
        batchGroundDetailSkuClickDataModel = dataClickSkuList.get(i);
        // The limit is checked against this row's own waitNum. Example: num "2.00" with waitNum
        // "5.0" becomes "3.00" and "4.0"; with waitNum "0.0" the scan is refused.
        if (Double.valueOf(batchGroundDetailSkuClickDataModel.getWaitNum()) - 1 < 0) {
            showToast("上架数量不可大于待上架数量");
            StartMusic();
            isScanNow = true;
            return;
        }
        batchGroundDetailSkuClickDataModel.setNum(decimalFormat.format(Double.parseDouble(dataClickSkuList.get(i).getNum()) + 1) + "");
        batchGroundDetailSkuClickDataModel.setWaitNum(Double.valueOf(batchGroundDetailSkuClickDataModel.getWaitNum()) - 1 + "");
        // Removing before inserting at 0 moves the same object to the top; when i is already 0 the
        // order does not change.
        dataClickSkuList.remove(i);
        dataClickSkuList.add(0, batchGroundDetailSkuClickDataModel);
        if (batchGroundSkuDetailAdapter == null) {
            batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
            batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
            setOnClick();
        } else {
            batchGroundSkuDetailAdapter.notifyDataSetChanged();
        }
        isScanNow = true;
    }


    /** 外箱移动并且增加数量 */
    private void boxAddMoveDataAndDelete(BatchGroundDetailSkuStandardModel basSkuStandardList, int j) {
        BatchGroundDetailSkuClickDataModel batchGroundDetailSkuClickDataModel = new BatchGroundDetailSkuClickDataModel();
        batchGroundDetailSkuClickDataModel = dataClickSkuList.get(j);
        // Works like addMoveDataAndDelete, with the carton size in place of one unit. Example: num
        // "12", cartonSize "12" and waitNum "18.0" become num "24.00" and waitNum "6.0"; with
        // waitNum "6.0", another carton is refused.
        if (Double.valueOf(batchGroundDetailSkuClickDataModel.getWaitNum()) - Double.valueOf(basSkuStandardList.getCartonSize()) < 0) {
            showToast("上架数量不可大于待上架数量");
            StartMusic();
            isScanNow = true;
            return;
        }
        batchGroundDetailSkuClickDataModel.setNum(decimalFormat.format(Double.valueOf(dataClickSkuList.get(j).getNum()) + Double.valueOf(basSkuStandardList.getCartonSize())) + "");
        batchGroundDetailSkuClickDataModel.setWaitNum(Double.valueOf(batchGroundDetailSkuClickDataModel.getWaitNum()) - Double.valueOf(basSkuStandardList.getCartonSize()) + "");
        dataClickSkuList.remove(j);
        dataClickSkuList.add(0, batchGroundDetailSkuClickDataModel);
        if (batchGroundSkuDetailAdapter == null) {
            batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
            batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
            setOnClick();
        } else {
            batchGroundSkuDetailAdapter.notifyDataSetChanged();
        }
        isScanNow = true;
    }


    /** sku编辑弹框 */
    public void completeSkuDialog(BatchGroundDetailSkuClickDataModel batchGroundDetailSkuClickDataModel, final int position) {
        // The quantities are captured when the dialog opens. num plus waitNum is the most this row
        // may hold, and the live waiting figure is always worked out from these two values, not
        // from what the row currently holds.
        final Double num = Double.valueOf(batchGroundDetailSkuClickDataModel.getNum());
        final Double waitNum = Double.valueOf(batchGroundDetailSkuClickDataModel.getWaitNum());
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView((RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_batch_ground_sku_detail_edit, null));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final TextView skuName = (TextView) dialog.findViewById(R.id.dialog_b_g_s_d_e_sku);
        final TextView receiveNumber = (TextView) dialog.findViewById(R.id.dialog_b_g_s_d_e_receive_num);
        final TextView waitNumber = (TextView) dialog.findViewById(R.id.dialog_b_g_s_d_e_wait_num);
        final EditText groundCountEdit = (EditText) dialog.findViewById(R.id.dialog_b_g_s_d_e_ground_num);
        Button groundDeleteButton = (Button) dialog.findViewById(R.id.dialog_b_g_s_d_e_delete_button);
        Button groundSubmissionButton = (Button) dialog.findViewById(R.id.dialog_b_g_s_d_e_submit_button);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.dialog_b_g_s_d_e_cancel);
        skuName.setText(batchGroundDetailSkuClickDataModel.getSku());
        receiveNumber.setText(batchGroundDetailSkuClickDataModel.getReceiveNum() + "");
        waitNumber.setText(batchGroundDetailSkuClickDataModel.getWaitNum() + "");
        groundCountEdit.setText(batchGroundDetailSkuClickDataModel.getNum() + "");
        groundCountEdit.setSelection(groundCountEdit.getText().length());
        //根据sku类别设置输入方式
        if (batchGroundDetailSkuClickDataModel.getSkuCategory() != 2) {//允许小数输入并限制长度
            groundCountEdit.setFilters(new InputFilter[]{lengthFilter});
            groundCountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {//仅数字输入
            groundCountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Keeps the shown waiting figure equal to num + waitNum minus the entered amount. Example:
        // with num 2.0 and waitNum 5.0, typing 4 shows 3.0, typing 1 shows 6.0, and an empty or
        // unparsable entry shows 7.0.
        groundCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    try {
                        if (Double.valueOf(editable.toString()) > num) {
                            waitNumber.setText(waitNum - (Double.valueOf(editable.toString()) - num) + "");
                        } else {
                            waitNumber.setText(waitNum + (num - Double.valueOf(editable.toString())) + "");
                        }
                    } catch (NumberFormatException e) {
                        waitNumber.setText(num + waitNum + "");
                    }
                } else {
                    waitNumber.setText(num + waitNum + "");
                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // position is the index captured when the dialog opened. A row that carries a key id has
        // it recorded in removeKeyIds before removal, so the next save request lists it.
        groundDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataClickSkuList.get(position).getKeyId() != null) {
                    removeKeyIds.add(dataClickSkuList.get(position).getKeyId());
                }
                dataClickSkuList.remove(position);
                if (batchGroundSkuDetailAdapter == null) {
                    batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
                    batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
                    setOnClick();
                } else {
                    batchGroundSkuDetailAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });

        groundSubmissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered text and the waiting figure shown are stored as they are. An empty
                // field, exactly "0", a non-number or more than num + waitNum is refused.
                if (!groundCountEdit.getText().toString().isEmpty() && !groundCountEdit.getText().toString().equals("0")) {
                    double entered;
                    try {
                        entered = Double.parseDouble(groundCountEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("上架数量不能为空");
                        return;
                    }
                    // Example: with num 2.0 and waitNum 5.0, entries up to 7 are accepted and 8 is
                    // refused.
                    if (entered > num + waitNum) {
                        showToast("上架数量不可大于待上架数量");
                        return;
                    }
                    // Both strings are stored as shown, so num keeps the user's text, such as "4",
                    // and waitNum the live figure, such as "3.0".
                    dataClickSkuList.get(position).setNum(groundCountEdit.getText().toString());
                    dataClickSkuList.get(position).setWaitNum(waitNumber.getText().toString());
                    if (batchGroundSkuDetailAdapter == null) {
                        batchGroundSkuDetailAdapter = new BatchGroundSkuDetailAdapter(getActivity(), dataClickSkuList);
                        batchGSDList.setAdapter(batchGroundSkuDetailAdapter);
                        setOnClick();
                    } else {
                        batchGroundSkuDetailAdapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                } else {
                    showToast("上架数量不能为空");
                }
            }
        });
    }


    /** sku保存对话框 */
    public void saveBatchGroundSkuDetail() {
        // Builds a summary dialog; its submit button sends the save directly, without the pre-save
        // check answered in checkBatchGroundSkuDetailData.
        Double skuSubmitCount = 0.0;
        final AlertDialog saveDialog = new AlertDialog.Builder(getActivity()).create();
        saveDialog.setView((LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_batch_ground_sku_detail_save, null));
        saveDialog.setCanceledOnTouchOutside(false);
        saveDialog.show();
        TextView locationText = (TextView) saveDialog.findViewById(R.id.dialog_b_g_s_d_s_position);
        TextView positionTypeText = (TextView) saveDialog.findViewById(R.id.dialog_b_g_s_d_s_position_type);
        TextView skuCount = (TextView) saveDialog.findViewById(R.id.dialog_b_g_s_d_s_sku_count);
        Button cancelButton = (Button) saveDialog.findViewById(R.id.dialog_b_g_s_d_s_cancel_button);
        Button submitButton = (Button) saveDialog.findViewById(R.id.dialog_b_g_s_d_s_submit_button);
        locationText.setText("库位：" + batchGSDEdit.getText().toString());
        positionTypeText.setText(batchGSDPositionType.getText().toString());

        // The total counts only rows whose confirm flag is 0. Example: rows of "2.00" and "12"
        // with confirm 0 and a row of "5.00" with confirm 1 show "14.00".
        if (dataClickSkuList.size() > 0) {
            for (BatchGroundDetailSkuClickDataModel batchGroundDetailSkuClickDataModel : dataClickSkuList) {
                if (batchGroundDetailSkuClickDataModel.getConfirm() == 0) {
                    skuSubmitCount += Double.parseDouble(batchGroundDetailSkuClickDataModel.getNum());
                }
            }
            skuCount.setText(decimalFormat.format(skuSubmitCount) + "");

        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog stays up until saveBatchGroundSkuDetailData answers. The
                // whole row list, including rows that were never edited, is sent together with
                // removeKeyIds.
                startProgressDialog("加载中...");
                BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS = new BatchGroundSkuDetailSaveModelTS();
                batchGroundSkuDetailSaveModelTS.setAsnId(asnId);
                batchGroundSkuDetailSaveModelTS.setLocation(batchGSDEdit.getText().toString());
                batchGroundSkuDetailSaveModelTS.setSkuList(dataClickSkuList);
                batchGroundSkuDetailSaveModelTS.setRemoveKeyIds(removeKeyIds);
                batchGroundDetailSkuPresenter.saveBatchGroundSkuDetailData("http://wms-service.example:8801/wms-app/", batchGroundSkuDetailSaveModelTS);
                saveDialog.dismiss();
            }
        });
    }



    @Override
    public void onPause() {
        super.onPause();
        isScanNow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isScanNow = true;
    }

    /**
     * Pairs with the register call in onCreateView, so scan events stop reaching this fragment
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registering here lets onEveMain receive ScanResultInfo events on the main thread for as long
     * as the fragment is registered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }
}
