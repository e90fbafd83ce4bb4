/*
 * Runs one stock-move task. It loads the move detail for the operationId in its arguments and
 * shows the source and target locations, the SKU and the quantity. The move is then verified by
 * barcode scans that arrive over EventBus: each scan is checked first against the target location,
 * then against the SKU or either ERP code, and the matching verification field is filled. For
 * details whose onlyCodeIs is 3 the quantity field is locked, and the count comes from the planned
 * quantity or from the unique codes picked in MoveDetailSingleCodeFragment and posted back as an
 * OnlyCodeEvent. The complete button submits the scanned location, SKU, count and codes, and the
 * screen closes on success.
 */
package com.cyvovan.warehouse.fragment.move;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.MoveDetailPresenter.IMoveDetailPresenter;
import com.cyvovan.warehouse.Warehouse.MoveDetailPresenter.MoveDetailPresenterImpl;
import com.cyvovan.warehouse.eventBus.OnlyCodeEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IMoveDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.MoveDetailDataModel;
import com.cyvovan.warehouse.model.OnlyCodeListModel;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:移库详情
 */
public class MoveDetailFragment extends SubFragment implements IMoveDetail {

    @BindView(R.id.move_detail_originalLocation)
    TextView moveDetailOriginalLocation;
    @BindView(R.id.move_detail_targetLocation)
    TextView moveDetailTargetLocation;
    @BindView(R.id.move_detail_sku)
    TextView moveDetailSku;
    @BindView(R.id.move_detail_sku_name)
    TextView moveDetailSkuName;
    @BindView(R.id.move_detail_move_count)
    TextView moveDetailMoveCount;
    /**
     * Despite its name, this field receives the scanned target location, and the complete button
     * submits its text as the target location.
     */
    @BindView(R.id.move_detail_scan_originalLocation)
    TextView moveDetailScanOriginalLocation;
    @BindView(R.id.move_detail_scan_sku)
    TextView moveDetailScanSku;
    /**
     * Editable only for details that are not unique-code details; otherwise its text comes from
     * SKU scans, from the planned-quantity shortcut or from the size of the returned code list.
     */
    @BindView(R.id.move_detail_scan_count)
    EditText moveDetailScanCount;
    @BindView(R.id.move_detail_scan_complete_button)
    Button moveDetailScanCompleteButton;

    /**
     * Created in initData; reloadView also calls it, so reloadView must not run before initData.
     */
    private IMoveDetailPresenter iMoveDetailPresenter;
    private String operationId = "";
    /**
     * A scan equal to either ERP code counts as a SKU scan, just as the SKU itself does.
     */
    private String erpCode1 = "";
    private String erpCode2 = "";
    /**
     * Stays null until a successful detail response arrives, and the scan handler drops every scan
     * while it is null.
     */
    private MoveDetailDataModel moveDetailDataModel;

    /**
     * Gates the scan handler. It is cleared while a scan is processed and when the unique-code
     * screen is pushed, and set again once a scan is handled or the view reloads.
     */
    private boolean isScanNow = false;
    /**
     * Remembers whether scanning was on at onPause, so that onResume turns it back on only in that
     * case.
     */
    private boolean scanBeforePause;
    /**
     * Counts SKU scans over the fragment's whole life and is never reset, so a reload keeps
     * counting from the previous total.
     */
    private int scanCount = 0;
    private boolean isSingleCode = false;


    private boolean isPartMove = false;

    /**
     * Unique codes sent back by MoveDetailSingleCodeFragment. The list stays empty unless an
     * OnlyCodeEvent arrives, and it is submitted with the move.
     */
    private List<OnlyCodeListModel.data> onlyCodeList = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_move_detail, null);
        this.title = "移库详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();

    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        isScanNow = true;
    }


    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        // Refetches the detail for the same operationId. The response passes through
        // getMoveDetailData again, which reapplies the lock state of the count field.
        startProgressDialog("加载中...");
        MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
        moveDetailModelTS.setOperationId(operationId);
        iMoveDetailPresenter.getMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);   //上报后的Crash会显示该标签
        // The operationId keys both the detail query below and the completion request, and the two
        // ERP codes are compared against later scans.
        operationId = getArguments().getString("operationId");
        erpCode1 = getArguments().getString("erpCode1");
        erpCode2 = getArguments().getString("erpCode2");
        startProgressDialog("加载中...");
        // The presenter receives this fragment as its IMoveDetail view and must exist before the
        // first request below.
        iMoveDetailPresenter = new MoveDetailPresenterImpl(this);
        MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
        moveDetailModelTS.setOperationId(operationId);
        iMoveDetailPresenter.getMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);

    }


    @Override
    public void getMoveDetailData(MoveDetailDataModel moveDetailDataModel) {
        if (moveDetailDataModel == null) {
            return;
        }
        // On failure only the server message is shown; the cached detail and the fields keep their
        // previous values.
        if (moveDetailDataModel.isSuccess()) {
            this.moveDetailDataModel = moveDetailDataModel;
            moveDetailOriginalLocation.setText(moveDetailDataModel.getData().getOriginalLocation());
            moveDetailTargetLocation.setText(moveDetailDataModel.getData().getTargetLocation());
            moveDetailSku.setText(moveDetailDataModel.getData().getSku());
            moveDetailSkuName.setText(moveDetailDataModel.getData().getSkuName());
            moveDetailMoveCount.setText(moveDetailDataModel.getData().getMoveNum());
            // Only the value 3 locks the field. All four input flags are switched together, so the
            // field can be changed neither by touch nor by keyboard.
            if (moveDetailDataModel.getData().getOnlyCodeIs() == 3) {
                isSingleCode = true;
                moveDetailScanCount.setClickable(false);
                moveDetailScanCount.setFocusable(false);
                moveDetailScanCount.setEnabled(false);
                moveDetailScanCount.setFocusableInTouchMode(false);
            } else {
                isSingleCode = false;
                moveDetailScanCount.setClickable(true);
                moveDetailScanCount.setFocusable(true);
                moveDetailScanCount.setEnabled(true);
                moveDetailScanCount.setFocusableInTouchMode(true);
            }
        } else {
            showToast(moveDetailDataModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void completeMoveDetailData(AppBaseResponseModel responseModel) {
        if (responseModel == null) {
            return;
        }
        if (responseModel.isSuccess()) {
            showToast("移库完成");
            popFragment();
        } else {
            showToast(responseModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If scanning was off at pause, for example after the unique-code screen was pushed, it
        // stays off here until reloadView sets it.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the flag before clearing it, so scans that arrive while the fragment is paused are
        // dropped.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the subscription lasts until the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // 注册到EventBus，接收扫描和唯一码事件
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * EventBus主线程响应扫描结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo messageEvent) {
        if (!messageEvent.getEventModel().isEmpty()) {
            // Scans are dropped until the detail has loaded and while scanning is switched off.
            if (isScanNow && moveDetailDataModel != null) {
                // Cleared first, so the branch that pushes the unique-code fragment leaves
                // scanning off.
                isScanNow = false;
                // The target location is tested before the SKU, so a barcode equal to both is
                // taken as the location.
                if (moveDetailDataModel.getData().getTargetLocation().equals(messageEvent.getEventModel())) {
                    moveDetailScanOriginalLocation.setText(messageEvent.getEventModel());
                    isScanNow = true;
                    // The SKU counts as verified only when its field is non-empty and is not the
                    // "请扫描SKU" prompt. The unique-code step runs only for unique-code details, and
                    // only once both location and SKU have been scanned, whichever of the two came
                    // second.
                    if (!moveDetailScanSku.getText().toString().isEmpty()
                            && !moveDetailScanSku.getText().toString().equals("请扫描SKU") && isSingleCode) {
                        // The two quantities are compared as strings. When the planned quantity
                        // equals the inventory quantity, e.g. "5" and "5", the count is set
                        // straight to the planned quantity and no codes are picked.
                        if (moveDetailDataModel.getData().getMoveNum().equals(moveDetailDataModel.getData().getSkuInvNum())) {
                            moveDetailScanCount.setText(moveDetailDataModel.getData().getMoveNum());
                        } else {
                            isScanNow = false;
                            // Otherwise the codes must be picked one by one. The SKU, the source
                            // location, the planned quantity (as the pick limit) and the customer
                            // are handed to MoveDetailSingleCodeFragment.
                            Bundle bundle = new Bundle();
                            bundle.putString("sku", moveDetailDataModel.getData().getSku());
                            bundle.putString("position", moveDetailDataModel.getData().getOriginalLocation());
                            bundle.putString("usableNum", moveDetailDataModel.getData().getMoveNum());
                            bundle.putString("customerCode", moveDetailDataModel.getData().getCustomer());
                            MoveDetailSingleCodeFragment singleCodeFragment = new MoveDetailSingleCodeFragment();
                            singleCodeFragment.setArguments(bundle);
                            pushFragment(this, singleCodeFragment);
                        }
                    }
                } else {
                    // A scan of an ERP code still writes the detail's own SKU into the field, so
                    // the SKU submitted is always the detail's.
                    if (moveDetailDataModel.getData().getSku().equals(messageEvent.getEventModel()) || erpCode1.equals(messageEvent.getEventModel())
                            || erpCode2.equals(messageEvent.getEventModel())) {
                        moveDetailScanSku.setText(moveDetailDataModel.getData().getSku());
                        // Each accepted SKU scan adds one, so three scans show "3". For
                        // unique-code details the field is locked but still receives this text
                        // until the shortcut or the picked-code count overwrites it.
                        scanCount += 1;
                        moveDetailScanCount.setText(scanCount + "");
                        isScanNow = true;
                        // The same unique-code step as above, taken when the SKU is the second of
                        // the two scans.
                        if (!moveDetailScanOriginalLocation.getText().toString().isEmpty()
                                && !moveDetailScanOriginalLocation.getText().toString().equals("请扫描库位") && isSingleCode) {
                            if (moveDetailDataModel.getData().getMoveNum().equals(moveDetailDataModel.getData().getSkuInvNum())) {
                                moveDetailScanCount.setText(moveDetailDataModel.getData().getMoveNum());
                            } else {
                                isScanNow = false;
                                Bundle bundle = new Bundle();
                                bundle.putString("sku", moveDetailDataModel.getData().getSku());
                                bundle.putString("position", moveDetailDataModel.getData().getOriginalLocation());
                                bundle.putString("usableNum", moveDetailDataModel.getData().getMoveNum());
                                bundle.putString("customerCode", moveDetailDataModel.getData().getCustomer());
                                MoveDetailSingleCodeFragment singleCodeFragment = new MoveDetailSingleCodeFragment();
                                singleCodeFragment.setArguments(bundle);
                                pushFragment(this, singleCodeFragment);
                            }
                        }
                    } else {
                        // A scan that matches neither leaves both fields and the count unchanged
                        // and turns scanning back on.
                        showToast("与目标库位/SKU均不匹配，请核对后再扫！");
                        isScanNow = true;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(OnlyCodeEvent messageEvent) {
        // Empty lists are ignored, so codes received earlier are kept.
        if (!messageEvent.getEventModel().isEmpty()) {
            if (messageEvent.getEventModel() == null || messageEvent.getEventModel().size() <= 0) {
                return;
            } else {
                onlyCodeList.clear();
                // The received list replaces the previous one, and the count becomes its size:
                // four picked codes show "4", replacing any count from SKU scans.
                onlyCodeList = messageEvent.getEventModel();
                moveDetailScanCount.setText(messageEvent.getEventModel().size() + "");
            }
        }
    }

    @OnClick(R.id.move_detail_scan_complete_button)
    public void onViewClicked() {
        // The checks run in the order location, SKU, quantity, and only the first one that fails
        // is reported. The prompt texts "请扫描库位" and "请扫描SKU" count as not yet scanned.
        if (!moveDetailScanOriginalLocation.getText().toString().isEmpty() && !moveDetailScanOriginalLocation.getText().toString().equals("请扫描库位")) {
            if (!moveDetailScanSku.getText().toString().isEmpty() && !moveDetailScanSku.getText().toString().equals("请扫描SKU")) {
                if (!moveDetailScanCount.getText().toString().isEmpty()) {
                    showSubmitDialog("是否确定完成移库", "确定", "取消", v -> {
                        startProgressDialog("加载中...");
                        MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
                        moveDetailModelTS.setOperationId(operationId);
                        // Every submitted value is read from the on-screen verification fields,
                        // not from the loaded detail.
                        moveDetailModelTS.setMoveNum(moveDetailScanCount.getText().toString());
                        moveDetailModelTS.setSku(moveDetailScanSku.getText().toString());
                        moveDetailModelTS.setTargetLocation(moveDetailScanOriginalLocation.getText().toString());
                        moveDetailModelTS.setUserId(userId);
                        moveDetailModelTS.setOnlyCodes(onlyCodeList);
                        // The reply arrives in completeMoveDetailData, which pops this screen on
                        // success.
                        iMoveDetailPresenter.completeMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);
                        // The confirmation dialog closes as soon as the request is sent, while the
                        // progress dialog stays up until the reply.
                        dialogDismiss();
                    }, v -> dialogDismiss());
                } else {
                    showToast("移库数量未核验，请先填写移库数量！");
                }
            } else {
                showToast("SKU未核验，请扫描SKU！");
            }
        } else {
            showToast("目标库位未核验，请扫描目标库位！");
        }
    }

}
