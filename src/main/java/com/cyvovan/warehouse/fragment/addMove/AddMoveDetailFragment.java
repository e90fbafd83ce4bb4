/*
 * Drives a screen for creating, or reopening and finishing, a stock move between two storage
 * locations. A scanned code is turned into the source location, the SKU or the target location by
 * a dialog, and each one is checked through a presenter whose callback fills the field. Once the
 * source, SKU and customer are all known, the work is chained: the unique-code search runs, then
 * the usable-count lookup. The count lookup switches between SKU mode and box mode and may hand
 * quantity entry to a pushed unique-code screen, whose picks come back as an OnlyCodeEvent. Save
 * and complete both build the same request from the current field values, and the isScanNow flag
 * lets only one scan be handled at a time.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddMoveDetailPresenter.AddMoveDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddMoveDetailPresenter.IAddMoveDetailPresenter;
import com.cyvovan.warehouse.Warehouse.FindSkuAndPositionPresenter.FindSkuAndPositionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.FindSkuAndPositionPresenter.IFindSkuAndPositionPresenter;
import com.cyvovan.warehouse.Warehouse.OnlyCodePresenter.ISearchOnlyCodePresenter;
import com.cyvovan.warehouse.Warehouse.OnlyCodePresenter.SearchOnlyCodePresenterImpl;
import com.cyvovan.warehouse.Warehouse.WarnSettingPresenter.WarnSettingPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogChooseCustomerAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.OnlyCodeEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddMoveDetail;
import com.cyvovan.warehouse.fragmnetInterface.IFindSkuAndPositionDetail;
import com.cyvovan.warehouse.fragmnetInterface.ISearchOnlyCode;
import com.cyvovan.warehouse.fragmnetInterface.IWarnSetting;
import com.cyvovan.warehouse.model.AddMoveDetailCountModel;
import com.cyvovan.warehouse.model.AddMoveDetailModel;
import com.cyvovan.warehouse.model.AddMoveDetailResultModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OnlyCodeListModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerInfoModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.AddMoveDetailCountModelTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.FindSkuAndPositionModelTS;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;
import com.cyvovan.warehouse.modelToService.SearchOnlyCodeModelTS;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增移库任务
 */

public class AddMoveDetailFragment extends SubFragment implements IAddMoveDetail, IFindSkuAndPositionDetail, IWarnSetting, ISearchOnlyCode {

    /**
     * Source location. It must be non-empty, together with the SKU field, before the unique-code
     * search runs or a save or complete is accepted.
     */
    @BindView(R.id.add_move_detail_old_position)
    EditText addMoveDetailOldPosition;
    @BindView(R.id.add_move_detail_sku_edit)
    EditText addMoveDetailSkuEdit;
    /**
     * Usable quantity. On load it is filled from the task's inventory number, and later it is
     * overwritten by the count lookup.
     */
    @BindView(R.id.add_move_detail_use_count)
    TextView addMoveDetailUseCount;
    @BindView(R.id.add_move_detail_target_position)
    EditText addMoveDetailTargetPosition;
    /**
     * Move quantity. It is editable only in SKU mode with no unique codes. Otherwise it is filled
     * by the box-count watcher, by the "all" choice, or by the size of the picked unique-code
     * list.
     */
    @BindView(R.id.add_move_detail_move_count)
    EditText addMoveDetailMoveCount;
    @BindView(R.id.add_move_detail_save_button)
    Button addMoveDetailSaveButton;
    @BindView(R.id.add_move_detail_complete_button)
    Button addMoveDetailCompleteButton;
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView, so the bound views
     * are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.add_move_detail_move_count_layout)
    LinearLayout addMoveDetailMoveCountLayout;
    @BindView(R.id.ground_s_d_bottom_layout)
    LinearLayout groundSDBottomLayout;
    @BindView(R.id.add_move_detail_move_box_count_layout)
    RelativeLayout addMoveDetailMoveBoxCountLayout;
    /**
     * Box count, shown only in box mode. The watcher in initWidget multiplies it by boxSize and
     * writes the result into the move quantity.
     */
    @BindView(R.id.add_move_detail_move_box_count)
    EditText addMoveDetailMoveBoxCount;
    @BindView(R.id.add_move_detail_use_box_count)
    TextView useBoxCount;
    @BindView(R.id.add_move_detail_use_box_count_layout)
    RelativeLayout useBoxCountLayout;

    /**
     * Created in initData with this fragment as the callback target, so none of the presenter
     * calls may run before initData.
     */
    private IAddMoveDetailPresenter iAddMoveDetailPresenter;
    private IFindSkuAndPositionPresenter iFindSkuAndPositionPresenter;

    /**
     * Kept in a field so the item-click listener in setOnClick can dismiss the same dialog it was
     * opened from.
     */
    private AlertDialog chooseCustomerDialog;

    /**
     * Customers returned for a scanned SKU. The field is replaced by the server's list, never
     * appended to, and the dialog adapter and its click positions index into it.
     */
    private List<WarnSettingCustomerListModel.data> customerList = new ArrayList<>();

    private WarnSettingPresenterImpl warnSettingPresenter;

    private DialogChooseCustomerAdapter dialogChooseCustomerAdapter;

    /**
     * An empty string means a new task. A non-empty value comes from the arguments, causes the
     * existing task to be loaded, and is sent on save and complete, while an empty value is sent
     * as null.
     */
    private String operationId = "";

    /**
     * Gate for scan events. It goes false when a scan opens the type dialog or a unique-code
     * screen is pushed, and back to true on any dialog button, on cancel and in reloadView.
     */
    private boolean isScanNow = true;

    /**
     * Tells searchPositionData where a validated location goes: true writes the target field,
     * false writes the source field and continues the lookup chain.
     */
    private boolean isTargetFlag = true;

    /**
     * True for SKU mode and false for box mode, as set by the count lookup. submitCompleteDialog
     * uses it to decide whether to show the box breakdown.
     */
    private boolean isSkuFlag = true;

    /**
     * Customer sent with the searches and saves. It is set from a loaded task, from a
     * single-customer SKU lookup, or from a pick in the customer dialog.
     */
    private String customerCode;

    private ISearchOnlyCodePresenter iSearchOnlyCodePresenter;

    //箱规
    private double boxSize = 0;

    /**
     * Box unit text, placed after the whole-box count in the confirmation dialog.
     */
    private String cartonUnit;

    /**
     * Unit text placed after the leftover piece count in the confirmation dialog.
     */
    private String standard;

    /**
     * The last accepted scan. The position and customer callbacks copy it into a field only after
     * the server check succeeds.
     */
    private String isScanString;


    /**
     * Sent as moveOnlyCodeScanType. It starts at 1, the "all" button sets it to 0, and the "part"
     * button sets it back to 1.
     */
    private int isPartMove = 1; //是否部分移库

    /**
     * Set by searchOnlyCode when the server returns at least one unique code. It is then read by
     * getMoveDetailUseCountData to lock the quantity and route entry through unique codes.
     */
    private boolean isOpenSingleCode = false;

    //唯一码
    private List<OnlyCodeListModel.data> onlyCodeList = new ArrayList<>();


    /**
     * Inflates the screen layout and sets the bar title that the base class shows.
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_add_move_detail, null);
        title = "新增移库任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes any right-hand bar buttons, so this screen shows none.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Keeps the move quantity in step with the box count while in box mode, where the quantity
        // field itself is disabled.
        addMoveDetailMoveBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box count also clears the move quantity, so the two fields never
                // disagree.
                if(s.toString().isEmpty()){
                    addMoveDetailMoveCount.setText("");
                }else{
                    // The box count is parsed as a double and multiplied by boxSize, and the text
                    // must be numeric for the parse to succeed. For example, with boxSize 12 an
                    // entry of 3 gives 36.0, and string concatenation writes "36.0".
                    addMoveDetailMoveCount.setText(Double.parseDouble(s.toString()) * boxSize+"");
                }
            }
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Lets scans be handled again each time the base class reloads this view, which undoes the
        // false set before a screen was pushed.
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
        // The arguments must carry operationId, because the equals check below dereferences it.
        operationId = getArguments().getString("operationId");
        iFindSkuAndPositionPresenter = new FindSkuAndPositionPresenterImpl(this);
        iAddMoveDetailPresenter = new AddMoveDetailPresenterImpl(this);
        warnSettingPresenter = new WarnSettingPresenterImpl(this);
        iSearchOnlyCodePresenter = new SearchOnlyCodePresenterImpl(this);
        // Only an existing task is loaded here. Its result arrives in getMoveDetailData, which
        // then starts the lookup chain.
        if (!operationId.equals("")) {
            startProgressDialog("加载中...");
            MoveDetailModelTS moveDetailModelTS = new MoveDetailModelTS();
            moveDetailModelTS.setOperationId(operationId);
            iAddMoveDetailPresenter.getMoveDetailData("http://wms-service.example:8801/wms-app/", moveDetailModelTS);
        }
    }



    /**
     * No-op. This screen does not save warning thresholds.
     */
    @Override
    public void saveWarningSafeNum(AppBaseResponseModel appBaseResponseModel) {

    }

    /**
     * No-op. This screen does not use the SKU-by-customer result.
     */
    @Override
    public void skuByCustomer(WarnSettingCustomerInfoModel warnSettingCustomerInfoModel) {

    }

    /**
     * First link after source, SKU and customer are known. It records whether unique codes exist,
     * then requests the usable count, whose answer arrives in getMoveDetailUseCountData.
     */
    @Override
    public void searchOnlyCode(OnlyCodeListModel onlyCodeListModel) {
        if (onlyCodeListModel == null) {
            return;
        }
        if (onlyCodeListModel.isSuccess()) {
            // True only for a non-null, non-empty code list. The value must be set before the
            // count request, because its callback reads it.
            isOpenSingleCode = onlyCodeListModel.getDataList() != null && onlyCodeListModel.getDataList().size() > 0 ? true : false;
            startProgressDialog("加载中...");
            AddMoveDetailCountModelTS addMoveDetailCountModelTS = new AddMoveDetailCountModelTS();
            addMoveDetailCountModelTS.setOriginalLocation(addMoveDetailOldPosition.getText().toString());
            addMoveDetailCountModelTS.setSku(addMoveDetailSkuEdit.getText().toString());
            addMoveDetailCountModelTS.setOperationId(operationId);
            addMoveDetailCountModelTS.setCustomer(customerCode);
            iAddMoveDetailPresenter.getMoveDetailUseCountData("http://wms-service.example:8801/wms-app/", addMoveDetailCountModelTS);
        } else {
            showToast(onlyCodeListModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void getMoveDetailData(AddMoveDetailModel addMoveDetailModel) {
        if (addMoveDetailModel == null) {
            return;
        }
        if (addMoveDetailModel.isSuccess()) {
            addMoveDetailOldPosition.setText(addMoveDetailModel.getData().getOriginalLocation());
            addMoveDetailSkuEdit.setText(addMoveDetailModel.getData().getSku());
            addMoveDetailTargetPosition.setText(addMoveDetailModel.getData().getTargetLocation());
            addMoveDetailMoveCount.setText(addMoveDetailModel.getData().getMoveNum() + "");
            // The usable quantity is shown from the task first and replaced once the count lookup
            // answers.
            addMoveDetailUseCount.setText(addMoveDetailModel.getData().getSkuInvNum());
            customerCode = addMoveDetailModel.getData().getCustomer();
            iSearchOnlyCodePresenter.searchOnlyCode("http://wms-service.example:8801/wms-app/", new SearchOnlyCodeModelTS(addMoveDetailOldPosition.getText().toString(), addMoveDetailSkuEdit.getText().toString(), customerCode));
        } else {
            showToast(addMoveDetailModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void saveAddMoveDetailData(AddMoveDetailResultModel addMoveDetailResultModel) {
        if (addMoveDetailResultModel == null) {
            return;
        }
        if (addMoveDetailResultModel.isSuccess()) {
            if (addMoveDetailResultModel.getData().getCode() == 1) {
                popFragment();
                showToast("保存成功");
            }
        } else {
            showToast(addMoveDetailResultModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void completeAddMoveDetailData(AddMoveDetailResultModel addMoveDetailResultModel) {
        if (addMoveDetailResultModel == null) {
            return;
        }
        if (addMoveDetailResultModel.isSuccess()) {
            if (addMoveDetailResultModel.getData().getCode() == 1) {
                popFragment();
                showToast("移库任务已完成");
            }
        } else {
            showToast(addMoveDetailResultModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void getMoveDetailUseCountData(AddMoveDetailCountModel addMoveDetailCountModel) {
        if (addMoveDetailCountModel == null) {
            return;
        }
        if (addMoveDetailCountModel.isSuccess()) {
            //数量
            addMoveDetailUseCount.setText(addMoveDetailCountModel.getData().getInvNum());
            //箱单位
            cartonUnit = addMoveDetailCountModel.getData().getCartonUnit();
            //箱数量单位
            standard = addMoveDetailCountModel.getData().getStandard();
            //判断是SKU还是箱
            if (addMoveDetailCountModel.getData().getSkuIs().equals("1")) {
                // SKU mode: the box rows are hidden and the quantity field is fully re-enabled,
                // which undoes any earlier box-mode or unique-code lock.
                isSkuFlag = true;
                useBoxCountLayout.setVisibility(View.GONE);
                addMoveDetailMoveBoxCountLayout.setVisibility(View.GONE);
                addMoveDetailMoveCount.setClickable(true);
                addMoveDetailMoveCount.setFocusable(true);
                addMoveDetailMoveCount.setEnabled(true);
                addMoveDetailMoveCount.setFocusableInTouchMode(true);
                addMoveDetailMoveCountLayout.setBackground(getResources().getDrawable(R.drawable.normal_white_slide_bc));
            } else {
                // Box mode: the quantity field is disabled and greyed out. boxSize is parsed from
                // cartonSize so the watcher and the confirmation breakdown can convert between
                // boxes and pieces.
                isSkuFlag = false;
                addMoveDetailMoveCount.setClickable(false);
                addMoveDetailMoveCount.setFocusable(false);
                addMoveDetailMoveCount.setEnabled(false);
                addMoveDetailMoveCount.setFocusableInTouchMode(false);
                addMoveDetailMoveCountLayout.setBackground(getResources().getDrawable(R.drawable.normal_grey_slide_bc));
                //箱规
                boxSize = Double.parseDouble(addMoveDetailCountModel.getData().getCartonSize());
                // Shows the server's box-converted usable amount next to the plain usable count.
                useBoxCount.setText(addMoveDetailCountModel.getData().getConvertBoxNum());
                useBoxCountLayout.setVisibility(View.VISIBLE);
                addMoveDetailMoveBoxCountLayout.setVisibility(View.VISIBLE);
            }
            // This runs after the mode branch, so unique codes override SKU mode and keep the
            // quantity field locked.
            if (isOpenSingleCode) {
                addMoveDetailMoveCount.setClickable(false);
                addMoveDetailMoveCount.setFocusable(false);
                addMoveDetailMoveCount.setEnabled(false);
                addMoveDetailMoveCount.setFocusableInTouchMode(false);
                addMoveDetailMoveCountLayout.setBackground(getResources().getDrawable(R.drawable.normal_grey_slide_bc));
                // If the total exceeds the usable amount, the selection screen is pushed at once;
                // otherwise the user picks all or part. For example, a total of 10 with 6 usable
                // pushes the screen, while 6 with 6 usable opens the choice dialog.
                if (Double.parseDouble(addMoveDetailCountModel.getData().getTotalNum()) > Double.parseDouble(addMoveDetailCountModel.getData().getInvNum())) {
                    // Keeps this fragment, which stays registered for scans, from reacting while
                    // the pushed screen is active. reloadView turns handling back on.
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("sku", addMoveDetailSkuEdit.getText().toString());
                    bundle.putString("position", addMoveDetailOldPosition.getText().toString());
                    bundle.putString("usableNum", addMoveDetailCountModel.getData().getInvNum());
                    bundle.putString("customerCode", customerCode);
                    AddMoveSingleCodeFragment addMoveSingleCodeFragment = new AddMoveSingleCodeFragment();
                    addMoveSingleCodeFragment.setArguments(bundle);
                    pushFragment(this, addMoveSingleCodeFragment);
                } else {
                    addMoveDetailMoveCount.setClickable(false);
                    addMoveDetailMoveCount.setFocusable(false);
                    addMoveDetailMoveCount.setEnabled(false);
                    addMoveDetailMoveCount.setFocusableInTouchMode(false);
                    addMoveDetailMoveCountLayout.setBackground(getResources().getDrawable(R.drawable.normal_grey_slide_bc));
                    // The usable amount is passed on so that "all" can copy it straight into the
                    // move quantity.
                    chooseMoveTypeDialog(addMoveDetailCountModel.getData().getInvNum());
                }
            }

        } else {
            showToast(addMoveDetailCountModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void chooseCustomer(WarnSettingCustomerListModel warnSettingCustomerListModel) {
        if (warnSettingCustomerListModel == null) {
            return;
        }
        if (warnSettingCustomerListModel.isSuccess()) {
            // Empties the current list before the field is pointed at the server's list. A null
            // list becomes an empty one, so the size checks below stay valid.
            customerList.clear();
            customerList = warnSettingCustomerListModel.getDataList();
            if (customerList == null) {
                customerList = new ArrayList<>();
            }
            // The scanned SKU is written into its field only now, after the server has answered
            // successfully.
            addMoveDetailSkuEdit.setText(isScanString);
            if (customerList.isEmpty()) {
                stopProgressDialog();
            } else if (customerList.size() > 1) {
                stopProgressDialog();
                chooseCustomerDialog();
            } else {
                customerCode = customerList.get(0).getCustomer();
                // Both fields must be filled, so a SKU scanned before the source only records the
                // customer. The chain then starts later, when the source is scanned.
                if (!addMoveDetailOldPosition.getText().toString().equals("") && !addMoveDetailSkuEdit.getText().toString().equals("")) {
                    startProgressDialog("加载中...");
                    iSearchOnlyCodePresenter.searchOnlyCode("http://wms-service.example:8801/wms-app/", new SearchOnlyCodeModelTS(addMoveDetailOldPosition.getText().toString(), addMoveDetailSkuEdit.getText().toString(), customerCode));
                } else {
                    stopProgressDialog();
                }
            }
        } else {
            showToast(warnSettingCustomerListModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void searchPositionData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            if (isTargetFlag) {
                addMoveDetailTargetPosition.setText(isScanString);
                stopProgressDialog();
            } else {
                addMoveDetailOldPosition.setText(isScanString);
                // A new source restarts the chain only when a SKU is already present. The target
                // needs no lookup because it does not affect counts or modes.
                if (!addMoveDetailOldPosition.getText().toString().equals("") && !addMoveDetailSkuEdit.getText().toString().equals("")) {
                    startProgressDialog("加载中...");
                    iSearchOnlyCodePresenter.searchOnlyCode("http://wms-service.example:8801/wms-app/", new SearchOnlyCodeModelTS(addMoveDetailOldPosition.getText().toString(), addMoveDetailSkuEdit.getText().toString(), customerCode));
                    startProgressDialog("加载中...");
                } else {
                    stopProgressDialog();
                }
            }
        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    /**
     * No-op. SKU scans go through the customer lookup instead.
     */
    @Override
    public void searchSkuData(AppBaseResponseModel appBaseResponseModel) {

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
        // Stops scan and unique-code events from reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must come from the base class first, because ButterKnife binds the annotated
        // fields against it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for scan and unique-code events while the view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.add_move_detail_save_button, R.id.add_move_detail_complete_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_move_detail_save_button:
                if (addMoveDetailOldPosition.getText().toString().equals("")) {
                    showToast("原始库位不能为空");
                } else if (addMoveDetailSkuEdit.getText().toString().equals("")) {
                    showToast("SKU不能为空");
                } else {
                    startProgressDialog("加载中...");
                    AddMoveDetailSaveModelTS addMoveDetailSaveModelTS = new AddMoveDetailSaveModelTS();
                    addMoveDetailSaveModelTS.setOriginalLocation(addMoveDetailOldPosition.getText().toString());
                    addMoveDetailSaveModelTS.setSku(addMoveDetailSkuEdit.getText().toString());
                    addMoveDetailSaveModelTS.setUserId(userId);
                    addMoveDetailSaveModelTS.setCustomer(customerCode);
                    // Sends whatever unique codes were picked, which is an empty list if none
                    // were.
                    addMoveDetailSaveModelTS.setOnlyCodes(onlyCodeList);
                    addMoveDetailSaveModelTS.setMoveOnlyCodeScanType(isPartMove);
                    // An empty operationId is sent as null rather than as an empty string.
                    if (operationId.equals("")) {
                        addMoveDetailSaveModelTS.setOperationId(null);
                    } else {
                        addMoveDetailSaveModelTS.setOperationId(operationId);
                    }
                    // The target and quantity are optional on save and are left unset in the
                    // request when blank.
                    if (!addMoveDetailTargetPosition.getText().toString().equals("")) {
                        addMoveDetailSaveModelTS.setTargetLocation(addMoveDetailTargetPosition.getText().toString());
                    }
                    if (!addMoveDetailMoveCount.getText().toString().equals("")) {
                        addMoveDetailSaveModelTS.setMoveNum(addMoveDetailMoveCount.getText().toString());
                    }
                    iAddMoveDetailPresenter.saveAddMoveDetailData("http://wms-service.example:8801/wms-app/", addMoveDetailSaveModelTS);
                }
                break;
            case R.id.add_move_detail_complete_button:
                if (addMoveDetailOldPosition.getText().toString().equals("")) {
                    showToast("原始库位不能为空");
                } else if (addMoveDetailSkuEdit.getText().toString().equals("")) {
                    showToast("SKU不能为空");
                } else if (addMoveDetailTargetPosition.getText().toString().equals("")) {
                    showToast("目标库位不能为空");
                } else if (addMoveDetailMoveCount.getText().toString().equals("")) {
                    showToast("移库数量不能为空");
                } else {
                    // The dialog shows the values and sends the complete request itself.
                    submitCompleteDialog(addMoveDetailTargetPosition.getText().toString(), addMoveDetailMoveCount.getText().toString());
                }
                break;
        }
    }


    /**
     * 扫码 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventModel) {
        // Ignores empty scans. After that, only the first scan is handled until isScanNow is
        // turned back on, so scans that arrive while a dialog is open are dropped.
        if (!eventModel.getEventModel().isEmpty()) {
            if (isScanNow) {
                isScanNow = false;
                // Stored for the server callbacks, which write it into a field only after it has
                // been validated.
                isScanString = eventModel.getEventModel();
                chooseScanTypeDialog(eventModel.getEventModel());
            }
        }
    }

    /**
     * 唯一码 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(OnlyCodeEvent eventModel) {
        // Takes the list sent back by the unique-code screen and sets the move quantity to its
        // size. For example, 5 picked codes give "5".
        if (eventModel.getEventModel() != null && !eventModel.getEventModel().isEmpty() && eventModel.getEventModel().size() > 0) {
            // The old list is emptied, then the field points to the event's list, which later
            // saves send as onlyCodes.
            onlyCodeList.clear();
            onlyCodeList = eventModel.getEventModel();
            addMoveDetailMoveCount.setText(eventModel.getEventModel().size() + "");
        }
    }


    /**
     * 选择库位或者主数据
     */
    public void chooseScanTypeDialog(final String scanString) {
        // Lets the user say whether a scan is the source, the SKU or the target. Every exit turns
        // scan handling back on; location choices go to position validation and the SKU choice
        // goes to the customer lookup.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout rl = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_move_choose_type, null);
        alertDialog.setView(rl);
        alertDialog.setCanceledOnTouchOutside(false);
        // Turns scanning back on when the dialog is cancelled without a button, for example with
        // the back key, since outside taps are disabled.
        alertDialog.setOnCancelListener(d -> isScanNow = true);
        alertDialog.show();
        TextView text = alertDialog.findViewById(R.id.dialog_a_m_c_t_scan_text);
        text.setText(scanString);
        Button addMoveOldPosition = alertDialog.findViewById(R.id.dialog_a_m_c_t_old_position);
        Button addMoveSku = alertDialog.findViewById(R.id.dialog_a_m_c_t_sku);
        Button addMoveTargetPosition = alertDialog.findViewById(R.id.dialog_a_m_c_t_target_position);
        Button cancel = alertDialog.findViewById(R.id.dialog_a_m_c_t_cancel);
        // Marks the scan as the source before the position lookup, so searchPositionData fills the
        // source field and continues the chain.
        addMoveOldPosition.setOnClickListener(v -> {
            isScanNow = true;
            isTargetFlag = false;
            alertDialog.dismiss();
            startProgressDialog("加载中...");
            FindSkuAndPositionModelTS findSkuAndPositionModelTS = new FindSkuAndPositionModelTS();
            findSkuAndPositionModelTS.setLocation(scanString);
            iFindSkuAndPositionPresenter.searchPositionData("http://wms-service.example:8801/wms-app/", findSkuAndPositionModelTS);
        });
        // The SKU path does not use isTargetFlag. Its answer goes to chooseCustomer.
        addMoveSku.setOnClickListener(v -> {
            isScanNow = true;
            alertDialog.dismiss();
            startProgressDialog("加载中...");
            WarnSettingModelTS warnSettingModelTS = new WarnSettingModelTS();
            warnSettingModelTS.setSku(scanString);
            warnSettingPresenter.chooseCustomer("http://wms-service.example:8801/wms-app/", warnSettingModelTS);
        });
        // Marks the scan as the target, so a successful lookup fills only the target field.
        addMoveTargetPosition.setOnClickListener(v -> {
            isScanNow = true;
            isTargetFlag = true;
            alertDialog.dismiss();
            startProgressDialog("加载中...");
            FindSkuAndPositionModelTS findSkuAndPositionModelTS = new FindSkuAndPositionModelTS();
            findSkuAndPositionModelTS.setLocation(scanString);
            iFindSkuAndPositionPresenter.searchPositionData("http://wms-service.example:8801/wms-app/", findSkuAndPositionModelTS);
        });
        cancel.setOnClickListener(v -> {
            isScanNow = true;
            alertDialog.dismiss();
        });
    }


    /**
     * 提交对话框
     */
    public void submitCompleteDialog(String targetLocation, String moveCount) {
        // Shows the target and quantity for confirmation. In box mode it also shows the quantity
        // as whole boxes plus a leftover, and only its complete button sends the request.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout rl = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_move_detail_submit, null);
        alertDialog.setView(rl);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView aMDTarget = alertDialog.findViewById(R.id.dialog_a_m_d_target_location);
        TextView aMDCount = alertDialog.findViewById(R.id.dialog_a_m_d_move_count);
        TextView aMDBoxCount = alertDialog.findViewById(R.id.dialog_a_m_d_move_box_count);
        RelativeLayout aMDBoxCountLayout = alertDialog.findViewById(R.id.dialog_a_m_d_move_box_count_layout);
        Button aMDSave = alertDialog.findViewById(R.id.dialog_a_m_d_save_button);
        Button aMDCompleteButton = alertDialog.findViewById(R.id.dialog_a_m_d_complete_button);
        aMDTarget.setText(targetLocation);
        aMDCount.setText(moveCount);
        if (isSkuFlag) {
            aMDBoxCountLayout.setVisibility(View.GONE);
        } else {
            // Splits the quantity into whole boxes and a remainder, with the remainder cut to an
            // int. For example, 30 with boxSize 12 gives 2 boxes and 6 left over, shown as 2,
            // cartonUnit, 6, standard. 24 gives 2 with no remainder, so only the box part is
            // shown.
            int box = Double.valueOf(Math.floor(Double.parseDouble(moveCount) / boxSize)).intValue();
            int less = Double.valueOf(Double.parseDouble(moveCount) % boxSize).intValue();
            if(less == 0){
                aMDBoxCount.setText(box + cartonUnit);
            }else{
                aMDBoxCount.setText(box + cartonUnit + less + standard);
            }
            aMDBoxCountLayout.setVisibility(View.VISIBLE);
        }
        // Builds the request from the live fields rather than from the method's arguments. The
        // user id, customer, unique codes and move type are the same ones a save would send.
        aMDCompleteButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            startProgressDialog("加载中...");
            AddMoveDetailSaveModelTS addMoveDetailSaveModelTS = new AddMoveDetailSaveModelTS();
            addMoveDetailSaveModelTS.setOriginalLocation(addMoveDetailOldPosition.getText().toString());
            addMoveDetailSaveModelTS.setSku(addMoveDetailSkuEdit.getText().toString());
            addMoveDetailSaveModelTS.setUserId(userId);
            addMoveDetailSaveModelTS.setTargetLocation(addMoveDetailTargetPosition.getText().toString());
            addMoveDetailSaveModelTS.setMoveNum(addMoveDetailMoveCount.getText().toString());
            addMoveDetailSaveModelTS.setCustomer(customerCode);
            addMoveDetailSaveModelTS.setOnlyCodes(onlyCodeList);
            addMoveDetailSaveModelTS.setMoveOnlyCodeScanType(isPartMove);
            if (operationId.equals("")) {
                addMoveDetailSaveModelTS.setOperationId(null);
            } else {
                addMoveDetailSaveModelTS.setOperationId(operationId);
            }
            iAddMoveDetailPresenter.completeMoveDetailData("http://wms-service.example:8801/wms-app/", addMoveDetailSaveModelTS);
        });
        // This button only closes the dialog and sends nothing.
        aMDSave.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * 选择客户对话框
     */
    public void chooseCustomerDialog() {
        // Lists the customers for a SKU that belongs to several. It is built from customerList as
        // it stands when opened, and a tap continues the same chain as a single-customer answer.
        chooseCustomerDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout rl = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_customer, null);
        chooseCustomerDialog.setView(rl);
        chooseCustomerDialog.setCanceledOnTouchOutside(false);
        chooseCustomerDialog.show();
        RecyclerView customerListView = chooseCustomerDialog.findViewById(R.id.dialog_c_c_listView);
        Button cancel = chooseCustomerDialog.findViewById(R.id.dialog_c_c_cancel);
        setRecycleView(customerListView);
        dialogChooseCustomerAdapter = new DialogChooseCustomerAdapter(getActivity(), customerList);
        customerListView.setAdapter(dialogChooseCustomerAdapter);
        setOnClick();
        cancel.setOnClickListener(v -> {
            // Cancelling leaves customerCode as it was and only hides the progress dialog.
            chooseCustomerDialog.dismiss();
            stopProgressDialog();
        });
    }


    private void setRecycleView(RecyclerView recycleView) {
        // Vertical, non-reversed list with the shared divider and default item animations.
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        // The adapter gives a tap position, which is used as an index into customerList.
        dialogChooseCustomerAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Sets the picked customer. The unique-code search then runs only if a source is
                // already present; otherwise the progress dialog is hidden.
                customerCode = customerList.get(pos).getCustomer();
                if (!addMoveDetailOldPosition.getText().toString().equals("") && !addMoveDetailSkuEdit.getText().toString().equals("")) {
                    startProgressDialog("加载中...");
                    iSearchOnlyCodePresenter.searchOnlyCode("http://wms-service.example:8801/wms-app/", new SearchOnlyCodeModelTS(addMoveDetailOldPosition.getText().toString(), addMoveDetailSkuEdit.getText().toString(), customerCode));
                } else {
                    stopProgressDialog();
                }
                // The dialog closes whichever branch ran.
                chooseCustomerDialog.dismiss();
            }

            @Override
            public void onLongClick(int pos) {

            }
        });
    }

    /**
     * 全部移库还是部分移库
     */
    public void chooseMoveTypeDialog(String invNum) {
        // Asks whether the whole usable amount moves or only a chosen subset. "All" fills the
        // quantity with invNum and sets the move type to 0. "Part" sets it to 1 and opens the
        // unique-code selection screen with the same arguments the count callback uses.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout rl = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_move_type, null);
        alertDialog.setView(rl);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Button all = alertDialog.findViewById(R.id.dialog_a_m_t_all_button);
        Button part = alertDialog.findViewById(R.id.dialog_a_m_t_all_part);
        all.setOnClickListener(v -> {
            isPartMove = 0;
            // Whole move: the quantity becomes the usable amount text, and the unique-code list is
            // left as it is.
            addMoveDetailMoveCount.setText(invNum);
            alertDialog.dismiss();
        });
        part.setOnClickListener(v -> {
            isPartMove = 1;
            // Stops scan handling here while the pushed screen is active. reloadView restores it
            // when this screen is shown again.
            isScanNow = false;
            Bundle bundle = new Bundle();
            bundle.putString("sku", addMoveDetailSkuEdit.getText().toString());
            bundle.putString("position", addMoveDetailOldPosition.getText().toString());
            bundle.putString("usableNum", invNum);
            bundle.putString("customerCode", customerCode);
            AddMoveSingleCodeFragment addMoveSingleCodeFragment = new AddMoveSingleCodeFragment();
            addMoveSingleCodeFragment.setArguments(bundle);
            pushFragment(this, addMoveSingleCodeFragment);
            alertDialog.dismiss();
        });
    }

}
