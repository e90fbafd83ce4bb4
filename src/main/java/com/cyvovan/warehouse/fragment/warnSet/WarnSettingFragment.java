/*
 * Lets the user look up an sku, pick the customer that owns it, and save a warning quantity and a
 * safe-inventory quantity for it. A lookup starts from the search button or from a ScanResultInfo
 * posted on the EventBus. The presenter answers through chooseCustomer, which opens a customer
 * dialog, goes straight to skuByCustomer, or reports that nothing was found. skuByCustomer fills
 * the form and stores skuId, which the save button requires, and saveWarningSafeNum clears the
 * form on success. isScanFlag gates incoming scans: it is set false when a lookup or the dialog
 * starts and back to true after non-null responses, dialog cancel or clearing.
 */
package com.cyvovan.warehouse.fragment.warnSet;

import android.app.AlertDialog;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.WarnSettingPresenter.IWarnSettingPresenter;
import com.cyvovan.warehouse.Warehouse.WarnSettingPresenter.WarnSettingPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogChooseWarnCustomerAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IWarnSetting;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerInfoModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarnSettingFragment extends SubFragment implements IWarnSetting {

    @BindView(R.id.warn_setting_sku_edit)
    EditText warnSettingSkuEdit;
    @BindView(R.id.warn_setting_sku_search_button)
    Button warnSettingSkuSearchButton;
    @BindView(R.id.warn_setting_chinese_name)
    TextView warnSettingChineseName;
    @BindView(R.id.warn_setting_sku_code)
    TextView warnSettingSkuCode;
    @BindView(R.id.warn_setting_sku_code_layout)
    RelativeLayout warnSettingSkuCodeLayout;
    @BindView(R.id.warn_setting_warn_count)
    EditText warnSettingWarnCount;
    @BindView(R.id.warn_setting_suggest_count)
    EditText warnSettingSuggestCount;
    @BindView(R.id.warn_setting_clean_button)
    Button warnSettingCleanButton;
    @BindView(R.id.warn_setting_save_button)
    Button warnSettingSaveButton;
    /**
     * Created in initData; every request goes through it, and its replies come back through the
     * IWarnSetting callbacks below.
     */
    private IWarnSettingPresenter iWarnSettingPresenter;
    //是否扫描页面
    private boolean isScanFlag = true;
    private DialogChooseWarnCustomerAdapter dialogChooseWarnCustomerAdapter;
    /**
     * Customers returned for the last searched sku; it is reassigned to each successful response's
     * list, handed to the dialog adapter, and indexed by position when a row is picked.
     */
    private List<WarnSettingCustomerListModel.data> customerList = new ArrayList<>();
    //输入框输入sku
    private String skuString = "";
    /**
     * Id of the record loaded by skuByCustomer; empty means nothing is loaded, and the save button
     * then refuses to send.
     */
    private String skuId = "";

    /**
     * Kept in a field so both the cancel button and the row click listener can dismiss the current
     * dialog.
     */
    private AlertDialog chooseCustomerDialog;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warn_setting, null);
        title = "安全库存设置";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes any right-hand navigation item after the base bar has been set up.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
    }

    @Override
    protected void initData() {
        super.initData();
        // Marks later crash reports with this screen's user scene tag; getActivity() must be
        // non-null at this point.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // The presenter exists only from here on, so no request can be sent before initData has
        // run.
        iWarnSettingPresenter = new WarnSettingPresenterImpl(this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    /**
     * Callback for the sku search. More than one customer opens the choice dialog; a single entry
     * goes straight to skuByCustomer.
     */
    @Override
    public void chooseCustomer(WarnSettingCustomerListModel model) {
        // A null reply returns at once, leaving any progress dialog showing and isScanFlag as it
        // was.
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // The old list is emptied before the reference is swapped, so an adapter still holding
            // it sees no rows.
            customerList.clear();
            customerList = model.getDataList();
            // Example: two customers stop the progress dialog and open the chooser; one customer
            // keeps a progress dialog up and requests that customer's record for skuString; zero
            // shows a not-found toast.
            if (customerList.size() > 1) {
                stopProgressDialog();
                chooseCustomerDialog();
            } else if (customerList.size() == 1) {
                startProgressDialog("加载中...");
                WarnSettingModelTS modelTS = new WarnSettingModelTS();
                modelTS.setSku(skuString);
                modelTS.setCustomer(customerList.get(0).getCustomer());
                iWarnSettingPresenter.skuByCustomer("http://wms-service.example:8801/wms-app/", modelTS);
            } else {
                showToast("未查询到sku信息");
                stopProgressDialog();
            }
        } else {
            showToast(model.getMsg());
            stopProgressDialog();
        }
        // Reset on every non-null reply, including when the chooser has just opened or a follow-up
        // skuByCustomer request is still pending.
        isScanFlag = true;
    }

    @Override
    public void skuByCustomer(WarnSettingCustomerInfoModel model) {
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // The two counts are joined with an empty string to turn whatever type the getters
            // return into text for the edit boxes.
            warnSettingChineseName.setText(model.getData().getSkuName());
            warnSettingSkuCode.setText(model.getData().getCustomer());
            warnSettingWarnCount.setText(model.getData().getInvWarning() + "");
            warnSettingSuggestCount.setText(model.getData().getSafeInv() + "");
            // Storing the id is what lets the save button pass its first check.
            skuId = model.getData().getId();
        } else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
        isScanFlag = true;
    }

    @Override
    public void saveWarningSafeNum(AppBaseResponseModel model) {
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            showToast("保存成功");
            // Success resets the form through clearAllData; a failure keeps the entered values for
            // another try.
            clearAllData();
        } else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
        isScanFlag = true;
    }

    @OnClick({R.id.warn_setting_sku_search_button, R.id.warn_setting_save_button, R.id.warn_setting_clean_button, R.id.warn_setting_sku_code_layout})
    public void onViewClicked(View view) {
        // One handler serves four bound views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.warn_setting_sku_search_button:
                if (warnSettingSkuEdit.getText().toString().isEmpty()) {
                    showToast("sku不能为空");
                    return;
                }
                // Kept in skuString so that the customer-specific lookup made later uses this sku
                // even if the edit box changes in the meantime.
                skuString = warnSettingSkuEdit.getText().toString();
                // Scans are ignored from here until the reply arrives.
                isScanFlag = false;
                startProgressDialog("加载中...");
                WarnSettingModelTS warnSettingModelTS = new WarnSettingModelTS();
                warnSettingModelTS.setSku(warnSettingSkuEdit.getText().toString());
                iWarnSettingPresenter.chooseCustomer("http://wms-service.example:8801/wms-app/", warnSettingModelTS);
                break;
            case R.id.warn_setting_save_button:
                // Checks run in order: a loaded record, a non-empty warning count, a safe count
                // that is neither empty nor "0", then warning not above safe.
                if (skuId.isEmpty()) {
                    showToast("没有查询sku信息");
                    return;
                }
                if (warnSettingWarnCount.getText().toString().isEmpty()) {
                    showToast("库存预警数量不能为空");
                    return;
                }
                if (warnSettingSuggestCount.getText().toString().isEmpty() || warnSettingSuggestCount.getText().toString().equals("0")) {
                    showToast("安全库存数量不能为空");
                    return;
                }
                // Compares the parsed integers: warning 5 with safe 3 is refused because 5 > 3,
                // while 5 with 5 passes.
                if (Integer.parseInt(warnSettingWarnCount.getText().toString()) > Integer.parseInt(warnSettingSuggestCount.getText().toString())) {
                    showToast("安全库存数要大于等于库存预警数");
                    return;
                }
                startProgressDialog("加载中...");
                WarnSettingModelTS warnSettingSafeNumModelTS = new WarnSettingModelTS();
                warnSettingSafeNumModelTS.setId(skuId);
                // Both counts are sent as the entered text, not as the parsed numbers.
                warnSettingSafeNumModelTS.setInvWarning(warnSettingWarnCount.getText().toString());
                warnSettingSafeNumModelTS.setSafeInv(warnSettingSuggestCount.getText().toString());
                iWarnSettingPresenter.saveWarningSafeNum("http://wms-service.example:8801/wms-app/", warnSettingSafeNumModelTS);
                break;
            case R.id.warn_setting_clean_button:
                clearAllData();
                break;
            case R.id.warn_setting_sku_code_layout:
                // Tapping the customer row reopens the chooser with the list from the last search;
                // before any search the list is empty and a toast is shown.
                if (customerList.size() == 0) {
                    showToast("未查询到sku信息");
                    return;
                }
                isScanFlag = false;
                chooseCustomerDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration is paired with unregister in onDestroy, so scan events keep arriving
        // between view destruction and fragment destruction.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ThreadMode就是在哪个线程接收事件
    // 这里指定的是主线程接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // An empty scan is dropped, then any scan that arrives while a lookup or the chooser is
        // active.
        if (event.getEventModel().isEmpty()) {
            return;
        }
        if (!isScanFlag) {
            return;
        }
        skuString = event.getEventModel();
        // The edit box shows the scanned code, and the same request as the search button follows.
        warnSettingSkuEdit.setText(skuString);
        isScanFlag = false;
        startProgressDialog("加载中...");
        WarnSettingModelTS warnSettingModelTS = new WarnSettingModelTS();
        warnSettingModelTS.setSku(skuString);
        iWarnSettingPresenter.chooseCustomer("http://wms-service.example:8801/wms-app/", warnSettingModelTS);
    }

    /**
     * 选择货主选择框
     */
    public void chooseCustomerDialog() {
        // A new dialog and adapter are built on each call; touching outside cannot close it, but
        // the back key cancels it and the cancel listener below restores scanning.
        chooseCustomerDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_choose_customer, null);
        chooseCustomerDialog.setView(layout);
        chooseCustomerDialog.setCanceledOnTouchOutside(false);
        chooseCustomerDialog.show();
        // findViewById on the dialog is only valid after show(), which installs the view passed to
        // setView.
        RecyclerView recycleView = (RecyclerView) chooseCustomerDialog.findViewById(R.id.dialog_c_c_listView);
        Button cancel = (Button) chooseCustomerDialog.findViewById(R.id.dialog_c_c_cancel);
        setRecycleView(recycleView);
        dialogChooseWarnCustomerAdapter = new DialogChooseWarnCustomerAdapter(getActivity(), customerList);
        recycleView.setAdapter(dialogChooseWarnCustomerAdapter);
        // Must run after the adapter is created, because it registers on
        // dialogChooseWarnCustomerAdapter.
        setOnClick();
        cancel.setOnClickListener(v -> {
            isScanFlag = true;
            chooseCustomerDialog.dismiss();
        });
        // Covers cancellation by the back key; dismiss() alone does not trigger this listener.
        chooseCustomerDialog.setOnCancelListener(d -> isScanFlag = true);
    }

    /**
     * 设置RecyclerView的属性
     *
     * @param recycleView 控件
     */
    private void setRecycleView(RecyclerView recycleView) {
        // Each row gets a divider, the default animator and a vertical linear layout.
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));//设置分割线
        recycleView.setItemAnimator(new DefaultItemAnimator());
        //线性列表展示
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 选择完货主，点击事件处理
     */
    private void setOnClick() {
        dialogChooseWarnCustomerAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Dismissing does not call the cancel listener, so isScanFlag stays false until
                // skuByCustomer replies.
                chooseCustomerDialog.dismiss();
                startProgressDialog("加载中...");
                WarnSettingModelTS modelTS = new WarnSettingModelTS();
                modelTS.setSku(skuString);
                // position indexes customerList, the same list the adapter was given when the
                // dialog was built.
                modelTS.setCustomer(customerList.get(position).getCustomer());
                iWarnSettingPresenter.skuByCustomer("http://wms-service.example:8801/wms-app/", modelTS);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * 清除所有数据
     */
    private void clearAllData() {
        // skuId is cleared, so save is refused until a new lookup; customerList and skuString are
        // kept for the customer row.
        isScanFlag = true;
        // Only skuId is cleared in state; the edit box and form fields below are emptied so the
        // screen shows nothing loaded.
        skuId = "";
        warnSettingSkuEdit.setText("");
        warnSettingChineseName.setText("");
        warnSettingSkuCode.setText("");
        warnSettingWarnCount.setText("");
        warnSettingSuggestCount.setText("");
    }
}
