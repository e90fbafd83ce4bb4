/*
 * Runs the stock-check detail screen for one check: it loads the check's rows for the selected
 * tab, shows up to 30 of them, and reacts to barcode scans delivered over EventBus. Each scan
 * reaches onEveMain, which is gated by isScanNow. In the wait tab a scan goes to location lookup
 * and then to unique-code submission. In the diff and already tabs a dialog asks whether the scan
 * is a location or a SKU, and a count dialog opens once both match a row. Requests go through the
 * presenter made in initData, and the ICheckDetailInfoFragment callbacks refresh the list and turn
 * scanning back on.
 */
package com.cyvovan.warehouse.fragment.checkSingleCode;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.CheckDetailInfoPresenter.CheckDetailInfoPresenterImpl;
import com.cyvovan.warehouse.Warehouse.CheckDetailInfoPresenter.ICheckDetailInfoPresenter;
import com.cyvovan.warehouse.adapter.CheckSingleCodeDetailAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICheckDetailInfoFragment;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuStandardModel;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;
import com.cyvovan.warehouse.model.CheckDetailInfoPositionAndSkuModel;
import com.cyvovan.warehouse.model.CheckSingleCodeLocationModel;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoSubmitModelTS;
import com.cyvovan.warehouse.modelToService.CheckSingleCodeSubmitSingleModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSingleCodeDetailFragment extends SubFragment implements ICheckDetailInfoFragment {


    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.f_c_s_c_d_wait_text)
    TextView fCSCDWaitText;
    @BindView(R.id.f_c_s_c_d_wait_line)
    View fCSCDWaitLine;
    @BindView(R.id.f_c_s_c_d_wait_layout)
    RelativeLayout fCSCDWaitLayout;
    @BindView(R.id.f_c_s_c_d_diff_text)
    TextView fCSCDDiffText;
    @BindView(R.id.f_c_s_c_d_diff_line)
    View fCSCDDiffLine;
    @BindView(R.id.f_c_s_c_d_diff_layout)
    RelativeLayout fCSCDDiffLayout;
    @BindView(R.id.f_c_s_c_d_already_text)
    TextView fCSCDAlreadyText;
    @BindView(R.id.f_c_s_c_d_already_line)
    View fCSCDAlreadyLine;
    @BindView(R.id.f_c_s_c_d_already_layout)
    RelativeLayout fCSCDAlreadyLayout;
    @BindView(R.id.f_c_s_c_d_position_count)
    TextView fCSCDPositionCount;
    @BindView(R.id.f_c_s_c_d_sku_count)
    TextView fCSCDSkuCount;
    @BindView(R.id.f_c_s_c_d_list_list)
    RecyclerView fCSCDListList;
    @BindView(R.id.f_c_s_c_d_clear_position_layout)
    RelativeLayout fCSCDClearPositionLayout;
    @BindView(R.id.f_c_s_c_d_position_text)
    TextView fCSCDPositionText;
    @BindView(R.id.f_c_s_c_d_sku_text)
    TextView fCSCDSkuText;
    @BindView(R.id.f_c_s_c_d_single_code_text)
    TextView fCSCDSingleCodeText;
    @BindView(R.id.f_c_s_c_d_notice_text)
    TextView fCSCDNoticeText;
    @BindView(R.id.f_c_s_c_d_sku_layout)
    LinearLayout fCSCDSkuLayout;
    @BindView(R.id.f_c_s_c_d_submit_position)
    TextView fCSCDSubmitPosition;
    @BindView(R.id.f_c_s_c_d_bottom_layout)
    LinearLayout fCSCDBottomLayout;
    @BindView(R.id.f_c_s_c_d_single_code_layout)
    LinearLayout fCSCDSingleCodeLayout;

    /**
     * Check id read from the arguments; it is sent with every list request, location submit and
     * unique-code submit, and is passed on to the product entry screen.
     */
    private String id;
    /**
     * Read from the arguments when data loads: 0 makes the diff tab visible, and any other value
     * hides it.
     */
    private int type;
    /**
     * Selected tab as set by clickTopChange: 1 wait, 2 diff, 3 already. It picks the scan flow in
     * onEveMain and is sent both as the list filter and to the adapter.
     */
    private int paramType = 1;

    /**
     * Gate for incoming scans. onEveMain drops scans while it is false and clears it on accepting
     * one, so one scan is handled at a time. Each path that ends the handling (a toast, a dialog
     * cancel or a server reply) sets it back to true.
     */
    private boolean isScanNow = true;

    /**
     * Full row set of the current tab as returned by the server; lookups search all of it, while
     * the adapter only gets the first 30 rows.
     */
    private List<CheckDetailInfoModel.data.list> listData = new ArrayList<>();

    private CheckSingleCodeDetailAdapter mAdapter;
    private ICheckDetailInfoPresenter iCheckDetailInfoPresenter;

    /**
     * Row found by checkListExist for the current location and SKU; submitDialog reads it to fill
     * the dialog and takes the detail id it submits from it.
     */
    private CheckDetailInfoModel.data.list dialogCheckInfo;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_single_code_detail, null);
        title = "盘点详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemNoImage("商品录入");
        // Scanning is turned off while the product entry screen is pushed on top, so scans are
        // ignored here; reloadView turns it back on.
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                CheckAddProductFragment checkAddProductFragment = new CheckAddProductFragment();
                checkAddProductFragment.setArguments(bundle);
                pushFragment(CheckSingleCodeDetailFragment.this, checkAddProductFragment);
            }
        });
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        setRecycleView(fCSCDListList);
    }

    /**
     * 重新加载
     */
    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-enables the scanning that the right bar button turned off before it pushed the
        // product entry screen.
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();

        // Tags crash reports sent from this screen with a scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);

        // The arguments must be present and hold an id; getInt gives 0 when type is absent, which
        // shows the diff tab.
        id = getArguments().getString("id");
        type = getArguments().getInt("type");
        // Resets the filter to the wait tab value before the first load.
        paramType = 1;

        // The presenter must exist before getCheckDetailData runs, because that method uses it for
        // the first load.
        iCheckDetailInfoPresenter = new CheckDetailInfoPresenterImpl(this);
        getCheckDetailData();
    }

    @Override
    public void checkDetailInfoData(CheckDetailInfoModel checkDetailInfoModel) {
        if (checkDetailInfoModel == null) return;
        if (checkDetailInfoModel.isSuccess()) {
            fCSCDPositionCount.setText(checkDetailInfoModel.getData().getLocationNum());
            fCSCDSkuCount.setText(checkDetailInfoModel.getData().getSkuTypeNum());
            listData.clear();
            // The server list replaces listData, so any row order changed by a location scan is
            // undone on every reload.
            listData = checkDetailInfoModel.getData().getListList();

            if (type == 0) fCSCDDiffLayout.setVisibility(View.VISIBLE);
            else fCSCDDiffLayout.setVisibility(View.GONE);

            // Only the first 30 rows are shown. With 45 rows, rows 0 to 29 go to the adapter as a
            // subList view of listData, while scans still search all 45.
            if (listData.size() > 30) mAdapter = new CheckSingleCodeDetailAdapter(getActivity(), listData.subList(0,30), paramType);
            else mAdapter = new CheckSingleCodeDetailAdapter(getActivity(), listData, paramType);
            fCSCDListList.setAdapter(mAdapter);
        } else {
            // On failure the server message is shown and the previous listData is kept.
            showToast(checkDetailInfoModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void submitCheckDetailInfoData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            // On success the list is reloaded so that the counted row shows its new state in the
            // current tab.
            getCheckDetailData();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        // Scanning resumes whether the submit succeeded or failed, ending the wait that began when
        // submitDialog sent the count.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void submitSingleCodeInfoData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("唯一码提交成功！");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        // Ends the scan begun in checkSingleCode, which left isScanNow false while the request was
        // out.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void submitLocationInfoData(CheckSingleCodeLocationModel checkSingleCodeLocationModel) {
        if (checkSingleCodeLocationModel == null) return;
        if (checkSingleCodeLocationModel.isSuccess()) {
            // notScanIs 1 means the server reports SKUs at this location with no unique code
            // entered. The first submit, from onClick, sends flag 0, and confirming here resends
            // the same location with flag 1.
            if (checkSingleCodeLocationModel.getData().getNotScanIs() == 1) {
                showSubmitDialog("当前库位的sku:" + checkSingleCodeLocationModel.getData().getSkus() + "未录入任何唯一码，是否确认提交当前库位？", "确认", "取消", v -> {
                    dialogDismiss();
                    startProgressDialog("加载中...");
                    // Reads the location text when the user confirms, so clearing or changing it
                    // before confirming changes what is sent.
                    iCheckDetailInfoPresenter.submitLocationInfoData("http://wms-service.example:8801/wms-app/", new CheckSingleCodeSubmitSingleModelTS(id, fCSCDPositionText.getText().toString(), 1));
                }, v -> {
                    dialogDismiss();
                });
            } else {
                showToast("库位提交成功！");
                // A completed location submit reloads the list for the current tab.
                getCheckDetailData();
            }
        } else {
            showToast(checkSingleCodeLocationModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void checkAlreadyInfoData(CheckDetailInfoPositionAndSkuModel checkDetailInfoPositionAndSkuModel) {

    }

    /**
     * Makes the list a vertical linear list with dividers and default add and remove animations;
     * initWidget calls it once.
     */
    private void setRecycleView(RecyclerView listView) {
        //添加分割线
        listView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //设置增加或删除条目的动画
        listView.setItemAnimator(new DefaultItemAnimator());
        //创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        listView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has built the view, so the @BindView fields are
        // unset before this line.
        unbinder = ButterKnife.bind(this, view);
        //接受方注册：
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view fields, while EventBus stays registered until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //接受方取消注册：
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches tab: clears the counts and the location, SKU and unique-code texts, restyles the
     * tab headers and input areas, sets paramType and reloads. Any number other than 2 or 3 falls
     * to default, the wait tab (1), which shows the unique-code input and the location clear and
     * submit controls. Tabs 2 and 3 show the SKU input instead.
     */
    private void clickTopChange(int num) {
        fCSCDPositionCount.setText("");
        fCSCDSkuCount.setText("");
        fCSCDPositionText.setText("");
        fCSCDSkuText.setText("");
        fCSCDSingleCodeText.setText("");
        switch (num) {
            default:
                paramType = 1;
                fCSCDWaitText.setTextColor(getResources().getColor(R.color.app_color));
                fCSCDDiffText.setTextColor(getResources().getColor(R.color.color_606266));
                fCSCDAlreadyText.setTextColor(getResources().getColor(R.color.color_606266));
                fCSCDWaitLine.setVisibility(View.VISIBLE);
                fCSCDDiffLine.setVisibility(View.GONE);
                fCSCDAlreadyLine.setVisibility(View.GONE);
                fCSCDNoticeText.setText("先扫描库位在扫描唯一码！");
                fCSCDClearPositionLayout.setVisibility(View.VISIBLE);
                fCSCDSkuLayout.setVisibility(View.GONE);
                fCSCDSingleCodeLayout.setVisibility(View.VISIBLE);
                fCSCDSubmitPosition.setVisibility(View.VISIBLE);
                break;
            case 2:
                paramType = 2;
                fCSCDWaitText.setTextColor(getResources().getColor(R.color.color_606266));
                fCSCDDiffText.setTextColor(getResources().getColor(R.color.app_color));
                fCSCDAlreadyText.setTextColor(getResources().getColor(R.color.color_606266));
                fCSCDWaitLine.setVisibility(View.GONE);
                fCSCDDiffLine.setVisibility(View.VISIBLE);
                fCSCDAlreadyLine.setVisibility(View.GONE);
                fCSCDNoticeText.setText("先扫描库位在扫描SKU！");
                fCSCDClearPositionLayout.setVisibility(View.GONE);
                fCSCDSkuLayout.setVisibility(View.VISIBLE);
                fCSCDSingleCodeLayout.setVisibility(View.GONE);
                fCSCDSubmitPosition.setVisibility(View.GONE);
                break;
            case 3:
                paramType = 3;
                fCSCDWaitText.setTextColor(getResources().getColor(R.color.color_606266));
                fCSCDDiffText.setTextColor(getResources().getColor(R.color.color_606266));
                fCSCDAlreadyText.setTextColor(getResources().getColor(R.color.app_color));
                fCSCDWaitLine.setVisibility(View.GONE);
                fCSCDDiffLine.setVisibility(View.GONE);
                fCSCDAlreadyLine.setVisibility(View.VISIBLE);
                fCSCDNoticeText.setText("先扫描库位在扫描SKU！");
                fCSCDClearPositionLayout.setVisibility(View.GONE);
                fCSCDSkuLayout.setVisibility(View.VISIBLE);
                fCSCDSingleCodeLayout.setVisibility(View.GONE);
                fCSCDSubmitPosition.setVisibility(View.GONE);
                break;
        }
        // The reload uses the paramType just set, so the list matches the selected tab.
        getCheckDetailData();
    }

    /**
     * Opens the progress dialog and requests rows for the check id, filtered by paramType;
     * checkDetailInfoData puts the received rows into listData and closes the dialog.
     */
    private void getCheckDetailData() {
        startProgressDialog("加载中...");
        CheckDetailInfoModelTS checkDetailInfoModelTS = new CheckDetailInfoModelTS();
        checkDetailInfoModelTS.setCheckId(id);
        checkDetailInfoModelTS.setParamType(paramType);
        iCheckDetailInfoPresenter.getCheckDetailInfoData("http://wms-service.example:8801/wms-app/", checkDetailInfoModelTS);
    }

    /**
     * Checks a scanned value against the current tab's rows. With isLocation true it sets the
     * location; otherwise it sets the SKU. In the diff and already tabs, once both a location and
     * a SKU are set, dialogCheckInfo is looked up for them and a row found opens the count dialog.
     * Scanning is re-enabled on return unless the count dialog was opened.
     */
    private void checkPositionFromList(String sku, boolean isLocation) {
        // An empty list means nothing can match. Only the diff and already tabs show a message;
        // the wait tab just re-enables scanning.
        if (listData.size() > 0) {
            boolean isUnExist = true;
            if (!isLocation) {
                for (int i = 0; i < listData.size(); i++) {
                    // A scanned SKU matches a row by the row's sku, by either ERP code, or by the
                    // carton barcode of any of its SKU standards.
                    if (sku.equals(listData.get(i).getSku()) || sku.equals(listData.get(i).getErpCode1()) || sku.equals(listData.get(i).getErpCode2())) {
                        isUnExist = false;
                        break;
                    }
                    if (listData.get(i).getSkuStandardList() != null && listData.get(i).getSkuStandardList().size() > 0) {
                        for (BatchGroundDetailSkuStandardModel batchGroundDetailSkuStandardModel : listData.get(i).getSkuStandardList()) {
                            if (batchGroundDetailSkuStandardModel.getCartonBarCode().equals(sku)) {
                                isUnExist = false;
                                break;
                            }
                        }
                    }
                }
                // An unknown SKU gets a toast and StartMusic, and scanning resumes at the end of
                // the method.
                if (isUnExist) {
                    showToast("无此待盘SKU，请核查后再扫描！");
                    StartMusic();
                } else {
                    fCSCDSkuText.setText(sku);
                    // In the diff and already tabs, a SKU completes the pair once a location is
                    // already set; the wait tab only stores the SKU text.
                    if (paramType == 2 || paramType == 3) {
                        if (!fCSCDPositionText.getText().toString().isEmpty()) {
                            dialogCheckInfo = checkListExist(fCSCDPositionText.getText().toString(), sku);
                            if (dialogCheckInfo == null) {
                                showToast("此SKU在此库位无待盘数据！");
                            } else {
                                submitDialog();
                                // Returning skips the re-enable below; submitDialog's buttons, its
                                // cancel or the submit reply turn scanning back on.
                                return;
                            }
                        }
                    }
                }
            } else {
                // Rows at the scanned location are pulled out of listData and put back at the
                // front, so the location appears among the 30 shown rows. Each row goes in at
                // index 0, which reverses their order: with [A@L1, B@L2, C@L2] and L2 scanned, the
                // list becomes [C, B, A].
                List<CheckDetailInfoModel.data.list> checkDetailInfoModelList = new ArrayList<>();
                Iterator iterator = listData.iterator();
                while (iterator.hasNext()) {
                    CheckDetailInfoModel.data.list checkDetailInfoModel = (CheckDetailInfoModel.data.list) iterator.next();
                    if (checkDetailInfoModel.getLocation().equals(sku)) {
                        checkDetailInfoModelList.add(checkDetailInfoModel);
                        iterator.remove();
                        isUnExist = false;
                    }
                }
                if (!isUnExist) {
                    for (CheckDetailInfoModel.data.list checkDetailInfoModel : checkDetailInfoModelList) {
                        listData.add(0, checkDetailInfoModel);
                    }
                    if (listData.size() > 30) mAdapter = new CheckSingleCodeDetailAdapter(getActivity(), listData.subList(0,30), paramType);
                    else mAdapter = new CheckSingleCodeDetailAdapter(getActivity(), listData, paramType);
                    fCSCDListList.setAdapter(mAdapter);

                    // The location is stored only when at least one row has it.
                    fCSCDPositionText.setText(sku);
                    if (paramType == 2 || paramType == 3) {
                        // Works like the SKU branch: with a SKU already set, the location
                        // completes the pair, and a matched row opens the count dialog.
                        if (!fCSCDSkuText.getText().toString().isEmpty()) {
                            dialogCheckInfo = checkListExist(sku, fCSCDSkuText.getText().toString());
                            if (dialogCheckInfo == null) {
                                showToast("此SKU在此库位无待盘数据！");
                            } else {
                                submitDialog();
                                return;
                            }
                        }
                    }
                } else {
                    showToast("无此待盘库位，请核查后再扫描！");
                    StartMusic();
                }
            }
        } else {
            if (isLocation) {
                if (paramType == 2) {
                    showToast("无此差异库位，请核查后再扫描！");
                } else if (paramType == 3) {
                    showToast("无此已盘库位，请核查后再扫描！");
                }
            } else {
                if (paramType == 2) {
                    showToast("此sku在此库位无差异数据！");
                } else if (paramType == 3) {
                    showToast("此sku在此库位无已盘数据！");
                }
            }
        }
        // Reached by every path that did not open the count dialog, so the next scan is accepted.
        isScanNow = true;
    }

    /**
     * Handles a wait-tab scan made after a location is set. It searches the rows at that location
     * for a matching unique code. On a match it stores the code and submits it with the check id,
     * the row's detail id, the location and the row's SKU, and submitSingleCodeInfoData re-enables
     * scanning after the reply. No match shows a toast; an empty list re-enables scanning with no
     * message.
     */
    private void checkSingleCode(String singleCode) {
        if (listData.size() > 0) {
            boolean isUnExist = true;
            for (CheckDetailInfoModel.data.list checkDetailInfoModel : listData) {
                if (checkDetailInfoModel.getLocation().equals(fCSCDPositionText.getText().toString())) {
                    if (checkDetailInfoModel.getOnlyCodesList() != null && checkDetailInfoModel.getOnlyCodesList().size() > 0)
                        for (CheckDetailInfoModel.data.list.onlyCodes onlyCodes : checkDetailInfoModel.getOnlyCodesList()) {
                            if (onlyCodes.getOnlyCode().equals(singleCode)) {
                                isUnExist = false;
                                isScanNow = false;
                                fCSCDSingleCodeText.setText(singleCode);
                                startProgressDialog("加载中...");
                                this.iCheckDetailInfoPresenter.submitSingleCodeInfoData("http://wms-service.example:8801/wms-app/", new CheckSingleCodeSubmitSingleModelTS(id, checkDetailInfoModel.getCheckDetailId(), fCSCDPositionText.getText().toString(), checkDetailInfoModel.getSku(), singleCode));
                                break;
                            }
                        }
                }
            }
            if (isUnExist) showToast("无此待盘唯一码！");
            else return;
        }
        // When a request is sent, scanning is re-enabled when the reply arrives, not here.
        isScanNow = true;
    }

    /**
     * 判断单品相关数据是否存在
     */
    private CheckDetailInfoModel.data.list checkListExist(String location, String sku) {
        // Returns the last row at the location whose SKU, ERP codes or carton barcodes match,
        // because the loop does not stop on a match; returns null when no row matches.
        CheckDetailInfoModel.data.list elementCheckInfo = null;
        for (CheckDetailInfoModel.data.list checkDetailInfoModel : listData) {
            if (checkDetailInfoModel.getLocation().equals(location)) {
                if (sku.equals(checkDetailInfoModel.getSku()) || sku.equals(checkDetailInfoModel.getErpCode1()) || sku.equals(checkDetailInfoModel.getErpCode2()))
                    elementCheckInfo = checkDetailInfoModel;
                else if (checkDetailInfoModel.getSkuStandardList() != null && checkDetailInfoModel.getSkuStandardList().size() > 0) {
                    for (BatchGroundDetailSkuStandardModel standardModel : checkDetailInfoModel.getSkuStandardList()) {
                        if (standardModel.getCartonBarCode().equals(sku))
                            elementCheckInfo = checkDetailInfoModel;
                    }
                }

            }
        }

        return elementCheckInfo;
    }

    /**
     * Used in the diff and already tabs, where one scanned value could be either a location or a
     * SKU. Cancel re-enables scanning; the other buttons leave that to checkPositionFromList.
     */
    public void chooseScanTypeDialog(final String sku) {
        // The scanned text is shown so the user can tell which kind it is. Choosing location or
        // SKU passes it to checkPositionFromList with isLocation true or false.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_check_sacn_type, null);
        dialog.setView(dialogView);
        // Touching outside does not close the dialog, so scanning stays off until a button is
        // pressed or the dialog is cancelled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> isScanNow = true);
        dialog.show();

        // Views are looked up after show(), once the dialog has installed the view set on it.
        TextView scanText = (TextView) dialog.findViewById(R.id.dialog_check_scan_type_scan_text);
        scanText.setText(sku);
        Button oldPosition = (Button) dialog.findViewById(R.id.dialog_check_scan_type_old_position);
        Button sku_ = (Button) dialog.findViewById(R.id.dialog_check_scan_type_sku);
        Button cancel = (Button) dialog.findViewById(R.id.dialog_check_scan_type_cancel);
        oldPosition.setOnClickListener(v -> {
            dialog.dismiss();
            checkPositionFromList(sku, true);
        });
        sku_.setOnClickListener(v -> {
            dialog.dismiss();
            checkPositionFromList(sku, false);
        });
        cancel.setOnClickListener(v -> {
            isScanNow = true;
            dialog.dismiss();
        });
    }

    public void submitDialog() {
        // Count dialog for dialogCheckInfo: shows its SKU and its stock and usable quantities,
        // plus its batch or produce time when those are enabled, and submits the entered count.
        // Scanning stays off while it is open; cancel, back, or the reply to a submit turns it
        // back on.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_check_info_submit, null);
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> isScanNow = true);
        dialog.show();

        TextView sku = dialog.findViewById(R.id.dialog_c_i_s_sku);
        TextView invNum = dialog.findViewById(R.id.dialog_c_i_s_invNum);
        TextView usableNum = dialog.findViewById(R.id.dialog_c_i_s_usableNum);
        TextView is_prodBatch = dialog.findViewById(R.id.dialog_c_i_s_prodBatch);
        TextView is_prodTimer = dialog.findViewById(R.id.dialog_c_i_s_time);
        EditText realInvNum = dialog.findViewById(R.id.dialog_c_i_s_true_count);
        RelativeLayout is_p_c = dialog.findViewById(R.id.dialog_c_i_s_prodBatch_layout);//是否开启批次码
        RelativeLayout is_t_c = dialog.findViewById(R.id.dialog_c_i_s_time_layout);//是否开启时间码

        sku.setText(dialogCheckInfo.getSku());
        invNum.setText(dialogCheckInfo.getInvNum());
        usableNum.setText(dialogCheckInfo.getUsableNum());

        Button submit = dialog.findViewById(R.id.dialog_c_i_s_submit);
        Button cancel = dialog.findViewById(R.id.dialog_c_i_s_cancel);

        // Category 2 accepts whole numbers only; any other category also accepts decimals and gets
        // lengthFilter.
        if (dialogCheckInfo.getSkuCategory() != 2) {
            realInvNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            realInvNum.setFilters(new InputFilter[]{lengthFilter});
        } else {
            realInvNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (dialogCheckInfo != null) {
            // Batch takes precedence: a row with both isProdBatch 1 and enableStrict 1 shows only
            // the batch.
            if (dialogCheckInfo.getIsProdBatch() == 1) {
                is_prodBatch.setText(dialogCheckInfo.getProdBatch());
                is_p_c.setVisibility(View.VISIBLE);
                is_t_c.setVisibility(View.GONE);
            } else if (dialogCheckInfo.getEnableStrict() == 1) {
                is_t_c.setVisibility(View.VISIBLE);
                is_p_c.setVisibility(View.GONE);
                is_prodTimer.setText(dialogCheckInfo.getProduceTime());
            } else {
                is_p_c.setVisibility(View.GONE);
                is_t_c.setVisibility(View.GONE);
            }
        }

        cancel.setOnClickListener(v -> {
            isScanNow = true;
            dialog.dismiss();
        });
        submit.setOnClickListener(v -> {
            // An empty count keeps the dialog open. Otherwise the typed text is sent unchanged as
            // the counted quantity.
            if (realInvNum.getText().toString().isEmpty()) {
                showToast("实际盘点数量不能为空！");
            } else {
                dialog.dismiss();
                startProgressDialog("加载中...");
                CheckDetailInfoSubmitModelTS checkDetailInfoSubmitModelTS = new CheckDetailInfoSubmitModelTS();
                // The detail id comes from dialogCheckInfo at press time;
                // submitCheckDetailInfoData then reloads the list and re-enables scanning.
                checkDetailInfoSubmitModelTS.setCheckDetailId(dialogCheckInfo.getCheckDetailId());
                checkDetailInfoSubmitModelTS.setCheckNum(realInvNum.getText().toString());
                iCheckDetailInfoPresenter.submitCheckDetailInfoData("http://wms-service.example:8801/wms-app/", checkDetailInfoSubmitModelTS);
            }

        });
    }

    /**
     * Receives scans on the main thread. A non-empty scan is taken only when isScanNow is true,
     * and taking it turns isScanNow off at once. In the diff and already tabs the user picks how
     * to read the scan. In the wait tab the first scan sets the location, and later scans count as
     * unique codes until the location is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        //在UI线程执行
        if (!scanResultInfo.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            if (paramType == 2 || paramType == 3) {
                chooseScanTypeDialog(scanResultInfo.getEventModel());
            } else {
                if (fCSCDPositionText.getText().toString().isEmpty()) {
                    checkPositionFromList(scanResultInfo.getEventModel(), true);
                } else {
                    checkSingleCode(scanResultInfo.getEventModel());
                }
            }
        }
    }

    /**
     * The tab headers pass 1, 2 or 3 to clickTopChange, which resets the inputs and reloads the
     * list.
     */
    @OnClick({R.id.f_c_s_c_d_wait_layout, R.id.f_c_s_c_d_diff_layout, R.id.f_c_s_c_d_already_layout, R.id.f_c_s_c_d_clear_position_layout, R.id.f_c_s_c_d_submit_position})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.f_c_s_c_d_wait_layout:
                clickTopChange(1);
                break;
            case R.id.f_c_s_c_d_diff_layout:
                clickTopChange(2);
                break;
            case R.id.f_c_s_c_d_already_layout:
                clickTopChange(3);
                break;
            case R.id.f_c_s_c_d_clear_position_layout://清除库位
                // Clearing the location sends the next wait-tab scan back to location lookup; the
                // SKU text is left as it is.
                fCSCDPositionText.setText("");
                fCSCDSingleCodeText.setText("");
                break;
            case R.id.f_c_s_c_d_submit_position:
                // A location submit needs a location and a loaded list; otherwise the press does
                // nothing. It sends flag 0, and submitLocationInfoData may ask the user to resend
                // with flag 1.
                if (!fCSCDPositionText.getText().toString().isEmpty() && (listData != null && listData.size() > 0)) {
                    startProgressDialog("加载中...");
                    iCheckDetailInfoPresenter.submitLocationInfoData("http://wms-service.example:8801/wms-app/", new CheckSingleCodeSubmitSingleModelTS(id, fCSCDPositionText.getText().toString(), 0));
                }
                break;
        }
    }
}
