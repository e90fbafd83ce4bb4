/*
 * Shows the rows of one stock check, split into three tabs, and records counted quantities for
 * scanned location and SKU codes. initData reads the check id and type, creates the presenter and
 * loads tab 1; the presenter answers through checkDetailInfoData, which fills the header counts
 * and the list. Scan codes arrive by EventBus in onEveMain and go through chooseScanTypeDialog
 * into checkPositionFromList, which matches them against listData. A match may first need a batch
 * or date picked in chooseTimeAndBatchDialog before submitDialog sends a count, and a successful
 * submit reloads the tab. The position and SKU text views act as the shared "current scan pair"
 * that matching, server lookups and submission all read.
 */
package com.cyvovan.warehouse.fragment.check;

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
import com.cyvovan.warehouse.adapter.CheckDetailInfoListAdapter;
import com.cyvovan.warehouse.adapter.DialogChooseTimeBatchAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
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

/**
 * 盘点明细页面
 */
public class CheckDetailInfoFragment extends SubFragment implements ICheckDetailInfoFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so bound views are
     * only usable between those two calls.
     */
    Unbinder unbinder;

    //待盘、异常、已盘top
    @BindView(R.id.f_c_d_i_wait_layout)
    RelativeLayout fCDIWaitLayout;
    @BindView(R.id.f_c_d_i_wait_line)
    View fCDIWaitLine;
    @BindView(R.id.f_c_d_i_wait_text)
    TextView fCDIWaitText;
    @BindView(R.id.f_c_d_i_diff_layout)
    RelativeLayout fCDIDiffLayout;
    @BindView(R.id.f_c_d_i_diff_line)
    View fCDIDiffLine;
    @BindView(R.id.f_c_d_i_diff_text)
    TextView fCDIDiffText;
    @BindView(R.id.f_c_d_i_already_layout)
    RelativeLayout fCDIAlreadyLayout;
    @BindView(R.id.f_c_d_i_already_line)
    View fCDIAlreadyLine;
    @BindView(R.id.f_c_d_i_already_text)
    TextView fCDIAlreadyText;

    //顶部盘点结果
    @BindView(R.id.f_c_d_i_position_count)
    TextView fCDIPositionCount;
    /**
     * Holds the currently scanned location, not just a label: checkPositionFromList, setOnClick
     * and the free-entry submit read this text as the location half of the pair.
     */
    @BindView(R.id.f_c_d_i_position_text)
    TextView fCDIPositionText;
    @BindView(R.id.f_c_d_i_sku_count)
    TextView fCDISkuCount;
    /**
     * Holds the currently scanned SKU; an empty string means no SKU has been scanned yet for the
     * current pair.
     */
    @BindView(R.id.f_c_d_i_sku_text)
    TextView fCDISkuText;

    //底部列表
    @BindView(R.id.f_c_d_i_list_list)
    RecyclerView fCDIListList;

    //是否扫描--主要限制不再提交时扫码
    private boolean isScanNow = true;

    /**
     * Created in initData before the first load; every request goes through it, and it answers
     * through the ICheckDetailInfoFragment callbacks below.
     */
    private ICheckDetailInfoPresenter iCheckDetailInfoPresenter;

    /**
     * Check id taken from the "id" argument and sent with every load and submit request.
     */
    private String id;
    //初次进入的盘点类型
    private int type;
    //1：待盘，2：异常，3：已盘
    private int paramType;

    /**
     * Full row list from the latest load; scans are matched against all of it, even though the
     * adapter shows at most the first 30 rows.
     */
    private List<CheckDetailInfoModel.data.list> listData = new ArrayList<>();

    /**
     * Rebuilt on every load and every location reorder rather than notified of changes.
     */
    private CheckDetailInfoListAdapter mAdapter;

    //单个提交的数据
    private CheckDetailInfoModel.data.list dialogCheckInfo;

    /**
     * Inflates without a parent and sets the inherited title field that the base class shows.
     */
    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_check_detail_info, null);
        title = "盘点详情";
        return view;
    }

    /**
     * Calls the base setup first, then removes any right-hand bar items so this screen shows none.
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    /**
     * Configures the list before any adapter exists, so the adapter set later by
     * checkDetailInfoData gets this layout and these dividers.
     */
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView(fCDIListList);
    }

    @Override
    protected void reloadView() {
        // Repeats the bar cleanup, because a reload goes through the base class again and would
        // restore its items.
        super.reloadView();
        cleanRightBarItem();
    }


    /**
     * Order matters: the id and type must be read and the presenter built before
     * getCheckDetailData runs, since that call uses all three. A missing "type" argument reads as
     * 0, which is the mode that rejects unknown scans.
     */
    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        id = getArguments().getString("id");
        type = getArguments().getInt("type");

        iCheckDetailInfoPresenter = new CheckDetailInfoPresenterImpl(this);

        // Starts on tab 1, matching the first case of clickTopChange.
        paramType = 1;

        getCheckDetailData();
    }

    /**
     * Presenter callback for a list load. On success it resets the SKU half of the scan pair but
     * keeps the location, so the next SKU scan can still pair with the last location.
     */
    @Override
    public void checkDetailInfoData(CheckDetailInfoModel checkDetailInfoModel) {
        if (checkDetailInfoModel == null)
            return;
        if (checkDetailInfoModel.isSuccess()) {

            fCDIPositionCount.setText(checkDetailInfoModel.getData().getLocationNum());
            fCDISkuCount.setText(checkDetailInfoModel.getData().getSkuTypeNum());
            fCDISkuText.setText("");
            listData.clear();
            // Replaces the list with the response's list, so any earlier reordering by location
            // scans is gone after a reload.
            listData = checkDetailInfoModel.getData().getListList();
            // The difference tab is offered only when the check type is 0.
            if (type == 0) {
                fCDIDiffLayout.setVisibility(View.VISIBLE);
            } else {
                fCDIDiffLayout.setVisibility(View.GONE);
            }
            // subList is a view onto listData, not a copy; with 45 rows the adapter sees rows 0 to
            // 29 while matching still searches all 45.
            if (listData.size() > 30)
                mAdapter = new CheckDetailInfoListAdapter(getActivity(), listData.subList(0, 30));
            else
                mAdapter = new CheckDetailInfoListAdapter(getActivity(), listData);

            // Hides the batch and date selectors and restores their prompt texts, so a selection
            // left over from the previous row never carries into the new list.
            fCDIProductLayout.setVisibility(View.GONE);
            fCDIProdBatchLayout.setVisibility(View.GONE);
            fCDIChooseProductTime.setText("请选择生产日期");
            fCDIProdBatch.setText("请选择生产批次");
            fCDIListList.setAdapter(mAdapter);
        } else {
            showToast(checkDetailInfoModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * Presenter callback for a count submit. Success reloads the current tab so the submitted row
     * moves out of it, and scanning is re-enabled whether or not the submit succeeded.
     */
    @Override
    public void submitCheckDetailInfoData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null)
            return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("盘点录入成功");
            getCheckDetailData();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void submitLocationInfoData(CheckSingleCodeLocationModel appBaseResponseModel) {

    }

    @Override
    public void submitSingleCodeInfoData(AppBaseResponseModel appBaseResponseModel) {

    }

    /**
     * Presenter callback for the server lookup of a location and SKU that are not in the list.
     * Each non-null part of the response fills its half of the scan pair, and the free-entry
     * submit dialog opens only once both halves are non-empty; otherwise the next scan supplies
     * the missing half.
     */
    @Override
    public void checkAlreadyInfoData(CheckDetailInfoPositionAndSkuModel appBaseResponseModel) {
        if (appBaseResponseModel == null)
            return;
        if (appBaseResponseModel.isSuccess()) {

            if (appBaseResponseModel.getData().getLocation() != null) {
                fCDIPositionText.setText(appBaseResponseModel.getData().getLocation());
            }
            if (appBaseResponseModel.getData().getSku() != null) {
                fCDISkuText.setText(appBaseResponseModel.getData().getSku());
            }
            if (!(fCDIPositionText.getText().toString().isEmpty()) && !(fCDISkuText.getText().toString().isEmpty())) {
                submitDialog(false);
            }
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * Shared by the main list and the batch/date picker list, so both get the same dividers and a
     * vertical layout.
     */
    private void setRecycleView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The base class creates the view first, so binding has a view to bind to. EventBus
     * registration here is paired with unregistration in onDestroy, not in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps each tab header to the paramType value it loads: wait is 1, difference is 2, already is
     * 3.
     */
    @OnClick({R.id.f_c_d_i_already_layout, R.id.f_c_d_i_wait_layout, R.id.f_c_d_i_diff_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_c_d_i_already_layout:
                clickTopChange(3);
                break;
            case R.id.f_c_d_i_diff_layout:
                clickTopChange(2);
                break;
            case R.id.f_c_d_i_wait_layout:
                clickTopChange(1);
                break;
        }
    }

    /**
     * Clears the counts and both halves of the scan pair before switching, so a half-entered
     * location or SKU is not carried into another tab. It then highlights the chosen header and
     * underline and reloads.
     */
    private void clickTopChange(int position) {
        fCDIPositionCount.setText("");
        fCDISkuCount.setText("");
        fCDIPositionText.setText("");
        fCDISkuText.setText("");
        switch (position) {
            case 1:
                paramType = 1;
                fCDIWaitText.setTextColor(getResources().getColor(R.color.app_color));
                fCDIDiffText.setTextColor(getResources().getColor(R.color.color_606266));
                fCDIAlreadyText.setTextColor(getResources().getColor(R.color.color_606266));
                fCDIWaitLine.setVisibility(View.VISIBLE);
                fCDIDiffLine.setVisibility(View.GONE);
                fCDIAlreadyLine.setVisibility(View.GONE);
                break;
            case 2:
                paramType = 2;
                fCDIWaitText.setTextColor(getResources().getColor(R.color.color_606266));
                fCDIDiffText.setTextColor(getResources().getColor(R.color.app_color));
                fCDIAlreadyText.setTextColor(getResources().getColor(R.color.color_606266));
                fCDIWaitLine.setVisibility(View.GONE);
                fCDIDiffLine.setVisibility(View.VISIBLE);
                fCDIAlreadyLine.setVisibility(View.GONE);
                break;
            case 3:
                paramType = 3;
                fCDIWaitText.setTextColor(getResources().getColor(R.color.color_606266));
                fCDIDiffText.setTextColor(getResources().getColor(R.color.color_606266));
                fCDIAlreadyText.setTextColor(getResources().getColor(R.color.app_color));
                fCDIWaitLine.setVisibility(View.GONE);
                fCDIDiffLine.setVisibility(View.GONE);
                fCDIAlreadyLine.setVisibility(View.VISIBLE);
                break;
        }
        // paramType is already updated above, so this request loads the newly selected tab.
        getCheckDetailData();
    }

    /**
     * Shows the progress dialog, which checkDetailInfoData stops, and requests the rows of this
     * check for the current tab.
     */
    private void getCheckDetailData() {
        startProgressDialog("加载中...");
        CheckDetailInfoModelTS checkDetailInfoModelTS = new CheckDetailInfoModelTS();
        checkDetailInfoModelTS.setCheckId(id);
        checkDetailInfoModelTS.setParamType(paramType);
        iCheckDetailInfoPresenter.getCheckDetailInfoData("http://api.example:8801/", checkDetailInfoModelTS);
    }

    /**
     * Handles one scanned code that the user has labelled as either a location or a SKU. It pairs
     * the code with the other half already shown on screen. When the pair matches a list row it
     * either opens the count dialog or first asks for a batch or date. In type 0 unknown codes are
     * rejected; otherwise they are sent to the server through checkAlreadyInfoData.
     */
    private void checkPositionFromList(String scanCode, boolean isPosition) {
        if (listData.size() > 0) {
            if (!isPosition) {
                //判断SKU是否存在表内
                boolean isError = true;
                // First pass only decides whether the code exists anywhere in the list, as a SKU,
                // either ERP code, or a carton bar code of any row. It does not check which
                // location the row belongs to.
                for (int i = 0; i < listData.size(); i++) {
                    //先判断原SKU是否存在
                    if (scanCode.equals(listData.get(i).getSku())
                            || scanCode.equals(listData.get(i).getErpCode1())
                            || scanCode.equals(listData.get(i).getErpCode2())) {
                        isError = false;
                        break;
                    } else {
                        //判断其他条码是否存在
                        if (listData.get(i).getSkuStandardList() != null && listData.get(i).getSkuStandardList().size() > 0) {
                            for (BatchGroundDetailSkuStandardModel model : listData.get(i).getSkuStandardList()) {
                                if (model.getCartonBarCode().equals(scanCode)) {
                                    isError = false;
                                    // This break leaves only the carton loop; the outer loop keeps
                                    // going, but isError has already become false.
                                    break;
                                }
                            }
                        }
                    }
                }
                if (isError) {
                    // Type 0 refuses codes that are not in the list; any other type lets the
                    // server decide.
                    if (type == 0)//待盘情况下拦截
                    {
                        StartMusic();
                        showToast("无此待盘SKU，请核查后再扫描！");
                    } else {
                        //库位存在，SKU不存在，提交库位SKU
                        fCDISkuText.setText(scanCode);
                        startProgressDialog("加载中...");
                        // The location half may still be empty here; checkAlreadyInfoData then
                        // waits until both halves are filled before opening a dialog.
                        iCheckDetailInfoPresenter.checkAlreadyInfoData("http://api.example:8801/",
                                new CheckSingleCodeSubmitSingleModelTS(id, fCDIPositionText.getText().toString(), scanCode));
                    }
                } else {
                    fCDISkuText.setText(scanCode);
                    // A SKU scanned before any location only fills the SKU text; the later
                    // location scan completes the pair.
                    if (!(fCDIPositionText.getText().toString().isEmpty())) {
                        //库位存在，SKU存在，验证库位和SKU（和批次）在当前表内存在
                        dialogCheckInfo = checkListExist(fCDIPositionText.getText().toString(), scanCode, "null", "null");
                        if (dialogCheckInfo == null) {
                            if (type == 0)//待盘情况下
                            {
                                showToast("此SKU在此库位无待盘数据！");
                            } else {
                                //库位存在，SKU不存在，提交库位SKU
                                fCDISkuText.setText(scanCode);
                                startProgressDialog("加载中...");
                                iCheckDetailInfoPresenter.checkAlreadyInfoData("http://api.example:8801/",
                                        new CheckSingleCodeSubmitSingleModelTS(id, fCDIPositionText.getText().toString(), scanCode));
                            }
                        } else {
                            //先验证有没有生产日期和批次
                            if (dialogCheckInfo.getIsProdBatch() == 1 || dialogCheckInfo.getEnableStrict() == 1) {
                                // The row needs a batch or a production date, so the keys are
                                // reset to the "null" sentinel and the required selectors are
                                // shown. Submission then continues from setOnClick once the user
                                // picks from chooseTimeAndBatchDialog.
                                timeKeyString = "null";
                                batchKeyString = "null";
                                if (dialogCheckInfo.getIsProdBatch() == 1) {
                                    fCDIProdBatch.setText("请选择生产批次");
                                    fCDIProdBatchLayout.setVisibility(View.VISIBLE);
                                } else {
                                    fCDIProdBatch.setText("请选择生产批次");
                                    fCDIProdBatchLayout.setVisibility(View.GONE);
                                }
                                if (dialogCheckInfo.getEnableStrict() == 1) {
                                    fCDIChooseProductTime.setText("请选择生产日期");
                                    fCDIProductLayout.setVisibility(View.VISIBLE);
                                } else {
                                    fCDIChooseProductTime.setText("请选择生产日期");
                                    fCDIProductLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // No batch or date is needed, so the matched row in
                                // dialogCheckInfo is counted directly.
                                submitDialog(true);
                            }
                        }
                    }
                }
            } else {
                //判断库位是否存在，存在的记录移到列表最前
                boolean isError = true;
                // Rows at the scanned location are pulled out with the iterator's remove, which
                // avoids a ConcurrentModificationException during the loop, and are put back at
                // the front below.
                List<CheckDetailInfoModel.data.list> listInfo = new ArrayList<>();
                Iterator<CheckDetailInfoModel.data.list> iterator = listData.iterator();
                while (iterator.hasNext()) {
                    CheckDetailInfoModel.data.list item = iterator.next();
                    // Requires every row to have a non-null location, since equals is called on
                    // it.
                    if (item.getLocation().equals(scanCode)) {
                        listInfo.add(item);
                        isError = false;
                        iterator.remove();
                    }
                }
                if (isError) {
                    // An unknown location is rejected in type 0. In other types it goes to the
                    // server together with the current SKU text, and the location text is filled
                    // only if the response carries one.
                    if (type == 0)//待盘情况下
                    {
                        StartMusic();
                        showToast("无此待盘库位，请核查后再扫描！");
                    } else {
                        //库位不存在，提交库位SKU
                        startProgressDialog("加载中...");
                        iCheckDetailInfoPresenter.checkAlreadyInfoData("http://api.example:8801/",
                                new CheckSingleCodeSubmitSingleModelTS(id, scanCode, fCDISkuText.getText().toString()));
                    }
                } else {
                    // Each row is inserted at index 0, so the moved rows end up in reverse order:
                    // rows A, B at the location become B, A, followed by the rest.
                    for (CheckDetailInfoModel.data.list data : listInfo) {
                        listData.add(0, data);
                    }
                    // The adapter is rebuilt because the old one may hold a subList view of
                    // listData, which was structurally changed above.
                    if (listData.size() > 30)
                        mAdapter = new CheckDetailInfoListAdapter(getActivity(), listData.subList(0, 30));
                    else
                        mAdapter = new CheckDetailInfoListAdapter(getActivity(), listData);
                    fCDIListList.setAdapter(mAdapter);

                    // The location is set only after the reorder, and it then pairs with any SKU
                    // that was scanned earlier.
                    fCDIPositionText.setText(scanCode);
                    if (!(fCDISkuText.getText().toString().isEmpty())) {
                        //库位存在，SKU存在，验证库位和SKU（和批次）在当前表内存在
                        dialogCheckInfo = checkListExist(scanCode, fCDISkuText.getText().toString(), "null", "null");
                        if (dialogCheckInfo == null) {
                            if (type == 0)//待盘情况下
                            {
                                showToast("此SKU在此库位无待盘数据！");
                            } else {
                                //库位存在，SKU不存在，提交库位SKU
                                startProgressDialog("加载中...");
                                iCheckDetailInfoPresenter.checkAlreadyInfoData("http://api.example:8801/",
                                        new CheckSingleCodeSubmitSingleModelTS(id, scanCode, fCDISkuText.getText().toString()));
                            }
                        } else {
                            //先验证有没有生产日期和批次
                            if (dialogCheckInfo.getIsProdBatch() == 1 || dialogCheckInfo.getEnableStrict() == 1) {
                                // Same batch/date gate as for a SKU scan, applied to the pair
                                // completed by this location.
                                timeKeyString = "null";
                                batchKeyString = "null";
                                if (dialogCheckInfo.getIsProdBatch() == 1) {
                                    fCDIProdBatch.setText("请选择生产批次");
                                    fCDIProdBatchLayout.setVisibility(View.VISIBLE);
                                } else {
                                    fCDIProdBatch.setText("请选择生产批次");
                                    fCDIProdBatchLayout.setVisibility(View.GONE);
                                }
                                if (dialogCheckInfo.getEnableStrict() == 1) {
                                    fCDIChooseProductTime.setText("请选择生产日期");
                                    fCDIProductLayout.setVisibility(View.VISIBLE);
                                } else {
                                    fCDIChooseProductTime.setText("请选择生产日期");
                                    fCDIProductLayout.setVisibility(View.GONE);
                                }
                            } else {
                                submitDialog(true);
                            }
                        }
                    }
                }
            }
        } else {
            // The list is empty. Only type 1 still sends scans to the server here, whereas the
            // branches above send them for any nonzero type.
            if (type == 1)//已盘情况下
            {
                // Whichever half was scanned is shown, and the lookup uses the other half as it
                // currently stands on screen.
                if (isPosition) {
                    //提交库位SKU
                    fCDIPositionText.setText(scanCode);
                    startProgressDialog("加载中...");
                    iCheckDetailInfoPresenter.checkAlreadyInfoData("http://api.example:8801/",
                            new CheckSingleCodeSubmitSingleModelTS(id, scanCode, fCDISkuText.getText().toString()));
                } else {
                    //提交库位SKU
                    fCDISkuText.setText(scanCode);
                    startProgressDialog("加载中...");
                    iCheckDetailInfoPresenter.checkAlreadyInfoData("http://api.example:8801/",
                            new CheckSingleCodeSubmitSingleModelTS(id, fCDIPositionText.getText().toString(), scanCode));
                }
            } else {
                // Every other type stops here with a toast and StartMusic.
                showToast("已无待盘点数据！");
                StartMusic();
            }
        }
    }

    /**
     * Returns the row at this exact location whose sku, erpCode1, erpCode2 or a carton bar code
     * equals the given SKU, filtered by batch and time. The loop never breaks, so the last
     * qualifying row wins.
     */
    private CheckDetailInfoModel.data.list checkListExist(String position, String sku, String time, String batch) {
        // This local shadows the field, so callers must assign the result to the field themselves.
        CheckDetailInfoModel.data.list dialogCheckInfo = null;
        for (CheckDetailInfoModel.data.list model : listData) {
            if (model.getLocation().equals(position)) {
                // Location matches; now the SKU must equal the row's SKU or one of its ERP codes.
                // Otherwise the carton bar codes below are tried.
                if (sku.equals(model.getSku())
                        || sku.equals(model.getErpCode1())
                        || sku.equals(model.getErpCode2())) {
                    //未选批次时直接匹配，批次为''时还需匹配生产日期
                    if (model.getIsProdBatch() == 1 && model.getEnableStrict() == 1
                            && (batch.equals("null")
                            || (batch.equals("")
                            ? model.getProdBatch().equals(batch) && model.getProduceTime().equals(time)
                            : model.getProdBatch().equals(batch)))) {
                        dialogCheckInfo = model;
                    }
                    // A row needing neither batch nor date matches on location and SKU alone.
                    if (model.getIsProdBatch() == 0 && model.getEnableStrict() == 0) {
                        dialogCheckInfo = model;
                    }
                    // A batch-only row matches when the batch is unfiltered or equals its
                    // prodBatch; the time argument is ignored.
                    if (model.getIsProdBatch() == 1 && model.getEnableStrict() == 0
                            && (batch.equals("null") || model.getProdBatch().equals(batch))) {
                        dialogCheckInfo = model;
                    }
                    // A date-only row matches when the time is unfiltered or equals its
                    // produceTime; the batch argument is ignored.
                    if (model.getIsProdBatch() == 0 && model.getEnableStrict() == 1
                            && (time.equals("null") || model.getProduceTime().equals(time))) {
                        dialogCheckInfo = model;
                    }
                } else {
                    // The same four rules are applied when the SKU matches a carton bar code of
                    // the row. A row whose flags are not 0 or 1 never matches.
                    if (model.getSkuStandardList() != null && model.getSkuStandardList().size() > 0) {
                        for (BatchGroundDetailSkuStandardModel model1 : model.getSkuStandardList()) {
                            if (model1.getCartonBarCode().equals(sku)) {
                                    //未选批次时直接匹配，批次为''时还需匹配生产日期
                                    if (model.getIsProdBatch() == 1 && model.getEnableStrict() == 1
                                            && (batch.equals("null")
                                            || (batch.equals("")
                                            ? model.getProdBatch().equals(batch) && model.getProduceTime().equals(time)
                                            : model.getProdBatch().equals(batch)))) {

                                        dialogCheckInfo = model;
                                    }
                                    if (model.getIsProdBatch() == 0 && model.getEnableStrict() == 0) {
                                        dialogCheckInfo = model;
                                    }
                                    if (model.getIsProdBatch() == 1 && model.getEnableStrict() == 0
                                            && (batch.equals("null") || model.getProdBatch().equals(batch))) {
                                        dialogCheckInfo = model;
                                    }
                                    if (model.getIsProdBatch() == 0 && model.getEnableStrict() == 1
                                            && (time.equals("null") || model.getProduceTime().equals(time))) {
                                        dialogCheckInfo = model;
                                    }
                            }
                        }
                    }
                }
            }
        }
        return dialogCheckInfo;
    }

    /**
     * Lets the user label a scanned code as a location or a SKU. onEveMain has set isScanNow to
     * false before calling this, so each way out of the dialog sets it back to true, or further
     * scans would be dropped forever.
     */
    public void chooseScanTypeDialog(final String scanCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        AlertDialog dialog = builder.create();

        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_check_sacn_type, null);
        dialog.setView(layout);
        // Touching outside does not dismiss the dialog, so the buttons or back-cancel are the only
        // exits and each one restores isScanNow.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> isScanNow = true);
        dialog.show();
        TextView scanCodeText = dialog.findViewById(R.id.dialog_check_scan_type_scan_text);
        Button oldPositionButton = dialog.findViewById(R.id.dialog_check_scan_type_old_position);
        Button skuButton = dialog.findViewById(R.id.dialog_check_scan_type_sku);
        Button cancelButton = dialog.findViewById(R.id.dialog_check_scan_type_cancel);
        scanCodeText.setText(scanCode);
        // Scanning is re-enabled and the dialog closed before the code is processed, so any dialog
        // that checkPositionFromList opens is not stacked over this one.
        oldPositionButton.setOnClickListener(v -> {
            isScanNow = true;
            dialog.dismiss();
            checkPositionFromList(scanCode, true);
        });
        skuButton.setOnClickListener(v -> {
            isScanNow = true;
            dialog.dismiss();
            checkPositionFromList(scanCode, false);
        });
        cancelButton.setOnClickListener(v -> {
            isScanNow = true;
            dialog.dismiss();
        });

    }

    /**
     * Asks for the counted quantity. With isNormalAdd it counts the matched row in dialogCheckInfo
     * by its detail id; otherwise it is a free entry sent with the check id and the on-screen
     * location and SKU.
     */
    public void submitDialog(boolean isNormalAdd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        AlertDialog dialog = builder.create();

        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_check_info_submit, null);
        dialog.setView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView sku = dialog.findViewById(R.id.dialog_c_i_s_sku);
        TextView invNum = dialog.findViewById(R.id.dialog_c_i_s_invNum);
        TextView usableNum = dialog.findViewById(R.id.dialog_c_i_s_usableNum);
        TextView prodBatch = dialog.findViewById(R.id.dialog_c_i_s_prodBatch);
        TextView time = dialog.findViewById(R.id.dialog_c_i_s_time);
        EditText trueCount = dialog.findViewById(R.id.dialog_c_i_s_true_count);

        RelativeLayout prodBatchLayout = dialog.findViewById(R.id.dialog_c_i_s_prodBatch_layout);
        RelativeLayout timeLayout = dialog.findViewById(R.id.dialog_c_i_s_time_layout);

        RelativeLayout invNumLayout = dialog.findViewById(R.id.dialog_c_i_s_invNum_layout);
        RelativeLayout usableNumLayout = dialog.findViewById(R.id.dialog_c_i_s_usableNum_layout);

        Button submitButton = dialog.findViewById(R.id.dialog_c_i_s_submit);
        Button cancelButton = dialog.findViewById(R.id.dialog_c_i_s_cancel);

        if (isNormalAdd) {
            // SKU category 2 allows whole numbers only; any other category allows decimals,
            // limited by the inherited lengthFilter.
            if (dialogCheckInfo.getSkuCategory() != 2) {
                trueCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                trueCount.setFilters(new InputFilter[]{lengthFilter});
            } else {
                trueCount.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            if (dialogCheckInfo != null) {
                sku.setText(dialogCheckInfo.getSku());
                invNum.setText(dialogCheckInfo.getInvNum());
                usableNum.setText(dialogCheckInfo.getUsableNum());
                // When a row has both a batch and a date, only the batch is shown.
                if (dialogCheckInfo.getIsProdBatch() == 1) {
                    prodBatch.setText(dialogCheckInfo.getProdBatch());
                    prodBatchLayout.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.GONE);
                } else if (dialogCheckInfo.getEnableStrict() == 1) {
                    timeLayout.setVisibility(View.VISIBLE);
                    prodBatchLayout.setVisibility(View.GONE);
                    time.setText(dialogCheckInfo.getProduceTime());
                } else {
                    prodBatchLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Free entry has no row, so only the scanned SKU is shown and the stock figures, batch
            // and date are hidden.
            sku.setText(fCDISkuText.getText().toString());
            invNumLayout.setVisibility(View.GONE);
            usableNumLayout.setVisibility(View.GONE);
            prodBatchLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        }
        cancelButton.setOnClickListener(v -> {
            isScanNow = true;
            dialog.dismiss();
        });
        // An empty quantity keeps the dialog open so the user can type one. A non-empty one closes
        // it, and submitCheckDetailInfoData later re-enables scanning.
        submitButton.setOnClickListener(v -> {
            if (trueCount.getText().toString().isEmpty()) {
                showToast("实际盘点数量不能为空！");
                isScanNow = true;
            } else {
                dialog.dismiss();
                // The row version sends only the detail id and quantity; the free version sends
                // check id, location and SKU so the server can create the entry.
                if (isNormalAdd) {
                    startProgressDialog("加载中...");
                    CheckDetailInfoSubmitModelTS checkDetailInfoSubmitModelTS = new CheckDetailInfoSubmitModelTS();
                    checkDetailInfoSubmitModelTS.setCheckDetailId(dialogCheckInfo.getCheckDetailId());
                    checkDetailInfoSubmitModelTS.setCheckNum(trueCount.getText().toString());
                    iCheckDetailInfoPresenter.submitCheckDetailInfoData("http://api.example:8801/", checkDetailInfoSubmitModelTS);
                } else {
                    startProgressDialog("加载中...");
                    CheckDetailInfoSubmitModelTS checkDetailInfoSubmitModelTS = new CheckDetailInfoSubmitModelTS();
                    checkDetailInfoSubmitModelTS.setCheckId(id);
                    checkDetailInfoSubmitModelTS.setCheckNum(trueCount.getText().toString());
                    checkDetailInfoSubmitModelTS.setLocation(fCDIPositionText.getText().toString());
                    checkDetailInfoSubmitModelTS.setSku(fCDISkuText.getText().toString());
                    iCheckDetailInfoPresenter.submitCheckDetailInfoData("http://api.example:8801/", checkDetailInfoSubmitModelTS);
                }
            }
        });
    }

    /**
     * 生产日期/生产批次选择弹框
     */
    private DialogChooseTimeBatchAdapter dialogChooseTimeBatchAdapter;
    /**
     * Options of the matched row for the picker currently open; the setOnClick listener reads the
     * picked item from this list.
     */
    private List<CheckDetailInfoModel.data.list.prodBatchOptions> chooseTimeAndBatchList = new ArrayList<>();
    /**
     * Kept in a field so the item listener in setOnClick can dismiss it.
     */
    private AlertDialog chooseTimeBatchDialog;
    /**
     * "null" is the sentinel for nothing picked yet, and checkListExist treats it as no filter.
     * Both keys are reset whenever a new row needs a batch or date.
     */
    private String timeKeyString = "null";
    private String batchKeyString = "null";

    /**
     * Opens a picker for the production dates or batches of the matched row. It relies on
     * dialogCheckInfo being set, which holds because the selectors that call it are shown only
     * after checkPositionFromList finds a row.
     */
    public void chooseTimeAndBatchDialog(boolean isTime) {
        chooseTimeBatchDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_choose_time_batch, null);
        chooseTimeBatchDialog.setView(layout);
        chooseTimeBatchDialog.setCanceledOnTouchOutside(false);
        chooseTimeBatchDialog.show();
        TextView title = chooseTimeBatchDialog.findViewById(R.id.dialog_c_t_b_title);
        RecyclerView listView = chooseTimeBatchDialog.findViewById(R.id.dialog_c_t_b_listView);
        Button cancel = chooseTimeBatchDialog.findViewById(R.id.dialog_c_t_b_cancel);
        setRecycleView(listView);
        if (isTime) {
            title.setText("请选择生产日期！");
            chooseTimeAndBatchList = new ArrayList<>();
            chooseTimeAndBatchList = dialogCheckInfo.getProduceTimeOptions();
        } else {
            title.setText("请选择生产批次！");
            chooseTimeAndBatchList = new ArrayList<>();
            chooseTimeAndBatchList = dialogCheckInfo.getProdBatchOptions();
        }
        // A new adapter is built for each opening, so setOnClick must run after this line to
        // attach its listener to it.
        dialogChooseTimeBatchAdapter = new DialogChooseTimeBatchAdapter(getActivity(), chooseTimeAndBatchList);
        listView.setAdapter(dialogChooseTimeBatchAdapter);
        setOnClick(isTime);

        // Cancelling only closes the picker. The batch and date texts and keys keep their earlier
        // values.
        cancel.setOnClickListener(v -> {
            chooseTimeBatchDialog.dismiss();
            stopProgressDialog();
        });
    }

    /**
     * Runs on the main thread, so it can show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo resultInfo) {
        if (!resultInfo.getEventModel().isEmpty()) {
            // Scans that arrive while the scan-type dialog is open are dropped, not queued,
            // because isScanNow stays false until that dialog is left.
            if (isScanNow) {
                isScanNow = false;
                chooseScanTypeDialog(resultInfo.getEventModel());
            }
        }
    }

    /**
     * Handles a pick in the batch/date picker. It records the shown value and its key, and once
     * every attribute the row needs is chosen it looks up the exact row and opens the count
     * dialog.
     */
    private void setOnClick(boolean isTime) {
        dialogChooseTimeBatchAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (isTime) {
                    fCDIChooseProductTime.setText(chooseTimeAndBatchList.get(position).getValue());
                    timeKeyString = chooseTimeAndBatchList.get(position).getKey();
                    // A row that also needs a batch waits until a batch has been picked, detected
                    // by the batch text no longer showing its prompt. So picking a date first
                    // opens nothing, and the later batch pick completes the lookup.
                    if (dialogCheckInfo.getIsProdBatch() == 1) {
                        // Only runs once a batch has been picked; the lookup then uses both the
                        // picked date and the picked batch.
                        if (!(fCDIProdBatch.getText().toString().equals("请选择生产批次"))) {
                            //查找当前生产批次+生产日期的数据，如果有询问盘点数量，无数据显示toast
                            if (checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString) != null) {
                                dialogCheckInfo = checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString);
                                submitDialog(true);
                            } else {
                                showToast("未查询到当前生产日期下产品！");
                            }
                        }
                    } else {
                        // The existence check here filters by date only, passing "null" for the
                        // batch.
                        if (checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, "null") != null) {
                            dialogCheckInfo = checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString);
                            submitDialog(true);
                        } else {
                            showToast("未查询到当前生产日期下产品！");
                        }
                    }
                } else {
                    fCDIProdBatch.setText(chooseTimeAndBatchList.get(position).getValue());
                    batchKeyString = chooseTimeAndBatchList.get(position).getKey();
                    // An empty batch key can only be told apart by its date, so for a row that
                    // needs dates the lookup waits until a date has been picked.
                    if (batchKeyString.equals("")) {
                        if (dialogCheckInfo.getEnableStrict() == 1) {
                            if (!(fCDIChooseProductTime.getText().toString().equals("请选择生产日期"))) {
                                //查找当前生产批次+生产日期的数据 ，如果有询问盘点数量，无数据显示toast
                                if (checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString) != null) {
                                    dialogCheckInfo = checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString);
                                    submitDialog(true);
                                } else {
                                    showToast("未查询到当前批次下产品！");
                                }
                            }
                        } else {
                            // The row needs no date, so the empty batch key alone selects the row.
                            if (checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), "null", batchKeyString) != null) {
                                dialogCheckInfo = checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString);
                                submitDialog(true);
                            } else {
                                showToast("未查询到当前批次下产品！");
                            }
                        }
                    } else {
                        // Example: a row needing both, with batch key "B1". Called with time
                        // "null" and batch "B1", checkListExist matches through its plain batch
                        // comparison without needing a date.
                        if (checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), "null", batchKeyString) != null) {
                            dialogCheckInfo = checkListExist(fCDIPositionText.getText().toString(), fCDISkuText.getText().toString(), timeKeyString, batchKeyString);
                            submitDialog(true);
                        } else {
                            showToast("未查询到当前批次下产品！");
                        }
                    }
                }
                // The picker closes after every pick, whether or not a row was found.
                chooseTimeBatchDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * The two selector rows open the same picker, in batch mode or in date mode.
     */
    @OnClick({R.id.f_c_d_i_prodBatch_click_layout, R.id.f_c_d_i_product_click_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.f_c_d_i_prodBatch_click_layout://生产批次
                chooseTimeAndBatchDialog(false);
                break;
            case R.id.f_c_d_i_product_click_layout://生产日期
                chooseTimeAndBatchDialog(true);
                break;
        }
    }

    /**
     * The batch and date selectors below are shown or hidden by checkPositionFromList and
     * checkDetailInfoData, and their prompt texts are compared by setOnClick to tell whether a
     * value has been picked.
     */
    @BindView(R.id.f_c_d_i_prodBatch_layout)
    RelativeLayout fCDIProdBatchLayout;
    @BindView(R.id.f_c_d_i_prodBatch)
    TextView fCDIProdBatch;
    @BindView(R.id.f_c_d_i_choose_product_time)
    TextView fCDIChooseProductTime;
    @BindView(R.id.f_c_d_i_prodBatch_click_layout)
    LinearLayout fCDIProdBatchClickLayout;
    @BindView(R.id.f_c_d_i_product_click_layout)
    LinearLayout fCDIProductClickLayout;
    @BindView(R.id.f_c_d_i_bottom_layout)
    LinearLayout fCDIBottomLayout;
    @BindView(R.id.f_c_d_i_product_layout)
    RelativeLayout fCDIProductLayout;
}
