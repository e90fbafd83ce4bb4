/*
 * Records one scanned product against a check whose id comes from the fragment arguments. Each
 * non-empty scan event opens a dialog asking whether the code is a location, a SKU or a single
 * code. Location and single code go straight into their text fields. A SKU is sent to the
 * warn-setting presenter, and chooseCustomer either fills the SKU, name and customer from a single
 * result or opens a picker when several customers match. Submit requires all four values and sends
 * them with the id to the add-product presenter. isScanNow is the shared gate: a scan clears it,
 * and whichever path ends that scan sets it again.
 */
package com.cyvovan.warehouse.fragment.checkSingleCode;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.CheckAddProductPresenter.CheckAddProductPresenterImpl;
import com.cyvovan.warehouse.Warehouse.CheckAddProductPresenter.ICheckAddProductPresenter;
import com.cyvovan.warehouse.Warehouse.WarnSettingPresenter.WarnSettingPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogChooseCustomerAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICheckAddProduct;
import com.cyvovan.warehouse.fragmnetInterface.IWarnSetting;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerInfoModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.CheckAddProductModelTS;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckAddProductFragment extends SubFragment implements IWarnSetting, ICheckAddProduct {
    @BindView(R.id.check_add_product_position)
    TextView checkAddProductPosition;
    @BindView(R.id.check_add_product_sku)
    TextView checkAddProductSku;
    @BindView(R.id.check_add_product_customer)
    TextView checkAddProductCustomer;
    @BindView(R.id.check_add_product_single_code)
    TextView checkAddProductSingleCode;
    @BindView(R.id.check_add_product_sku_name)
    TextView checkAddProductSkuName;
    @BindView(R.id.check_add_product_submit_text)
    TextView checkAddProductSubmitText;
    Unbinder unbinder;

    private WarnSettingPresenterImpl warnSettingPresenter;
    private AlertDialog chooseCustomerDialog;
    /**
     * Starts true so the first scan is accepted; while false, incoming scans are dropped, not
     * queued.
     */
    private boolean isScanNow = true;
    /**
     * Read once in initData and sent with every submission.
     */
    private String id;
    private DialogChooseCustomerAdapter dialogChooseCustomerAdapter;
    /**
     * Replaced by each successful customer lookup and handed to the picker adapter, so row
     * positions index into this list.
     */
    private List<WarnSettingCustomerListModel.data> dataList = new ArrayList<>();
    private ICheckAddProductPresenter iCheckAddProductPresenter;
    /**
     * Holds the customer value of the chosen row, the same string shown in the customer field;
     * submit refuses to send while it is empty.
     */
    private String customerId;


    @Override
    protected View inflaterView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_check_add_product, null);
        title = "商品录入";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Both setNavigationBar and reloadView clear the right bar items, so a reload does not
        // bring them back.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(final View root) {
        super.initWidget(root);
    }

    /**
     * 重新加载
     */
    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }


    /**
     * 正在初始化
     */
    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised on this screen with a fixed scene value.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        // The fragment must be created with an arguments Bundle; if the key is absent, id is null.
        id = getArguments().getString("id");
        warnSettingPresenter = new WarnSettingPresenterImpl(this);
        iCheckAddProductPresenter = new CheckAddProductPresenterImpl(this);

    }

    /**
     * Neither of these two warn-setting callbacks does anything on this screen.
     */
    @Override
    public void saveWarningSafeNum(final AppBaseResponseModel appBaseResponseModel) {

    }

    @Override
    public void skuByCustomer(final WarnSettingCustomerInfoModel warnSettingCustomerInfoModel) {

    }

    @Override
    public void addCheckProduct(final AppBaseResponseModel appBaseResponseModel) {
        // Reached after a submit; a successful result clears only the single code.
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("商品录入成功！");
            // Location, SKU and customer stay filled, so scanning the next single code and tapping
            // submit records another item at the same place; submit refuses an empty single code.
            checkAddProductSingleCode.setText("");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        // Closes the progress dialog opened by onClick on both success and failure.
        stopProgressDialog();

    }

    @Override
    public void chooseCustomer(WarnSettingCustomerListModel warnSettingCustomerListModel) {
        if (warnSettingCustomerListModel == null) {
            return;
        }
        if (warnSettingCustomerListModel.isSuccess()) {
            dataList.clear();
            dataList = warnSettingCustomerListModel.getDataList();
            // With two customers for the scanned SKU the picker opens; with exactly one, row 0
            // fills the SKU, name and customer fields directly.
            if (dataList.size() > 1) {
                chooseCustomerDialog();
            } else {
                checkAddProductSku.setText(dataList.get(0).getSku());
                checkAddProductSkuName.setText(dataList.get(0).getSkuName());
                checkAddProductCustomer.setText(dataList.get(0).getCustomer());
                customerId = dataList.get(0).getCustomer();
            }
        } else {
            showToast(warnSettingCustomerListModel.getMsg());
        }
        // Scanning is re-armed on every outcome except an open customer picker, which re-arms it
        // when it closes.
        isScanNow = chooseCustomerDialog == null || !chooseCustomerDialog.isShowing();
        stopProgressDialog();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class; the Unbinder is kept so onDestroyView
        // can release it.
        unbinder = ButterKnife.bind(this, view);
        // Registration here is paired with unregistering in onDestroy; onEveMain receives scans
        // only while registered.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the submit listener.
        unbinder.unbind();
    }

    /**
     * Shows the scanned text with four choices; the caller has already cleared isScanNow, so no
     * second scan dialog can open on top.
     */
    public void chooseScanTypeDialog(final String scanString) {
        final AlertDialog scanTypeDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout scanTypeDialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_scan_type_single, null);
        scanTypeDialog.setView(scanTypeDialogLayout);
        // Every exit, the buttons or a cancel, goes through a listener that handles isScanNow.
        scanTypeDialog.setCanceledOnTouchOutside(false);
        scanTypeDialog.setOnCancelListener(d -> isScanNow = true);
        scanTypeDialog.show();
        // Looked up after show() because the dialog builds its content only when shown; before
        // that these lookups find nothing.
        TextView scanId_text = scanTypeDialog.findViewById(R.id.dialog_check_scan_type_scan_text);
        scanId_text.setText(scanString);
        Button positionButton = scanTypeDialog.findViewById(R.id.dialog_check_scan_type_old_position);
        Button skuButton = scanTypeDialog.findViewById(R.id.dialog_check_scan_type_sku);
        Button singleCodeButton = scanTypeDialog.findViewById(R.id.dialog_check_scan_type_single);
        Button cancelButton = scanTypeDialog.findViewById(R.id.dialog_check_scan_type_cancel);
        // A location choice only fills the field and re-arms scanning at once.
        positionButton.setOnClickListener(v -> {
            scanTypeDialog.dismiss();
            isScanNow = true;
            checkAddProductPosition.setText(scanString);
        });
        // A SKU choice leaves scanning disarmed; chooseCustomer, or the picker's dismiss listener,
        // re-arms it and closes the progress dialog when the lookup returns.
        skuButton.setOnClickListener(v -> {
            scanTypeDialog.dismiss();
            startProgressDialog("加载中...");
            warnSettingPresenter.chooseCustomer("http://wms-service.example:8801/wms-app/", new WarnSettingModelTS(scanString));
        });
        // A single-code choice fills its field and re-arms scanning, like the location choice.
        singleCodeButton.setOnClickListener(v -> {
            isScanNow = true;
            scanTypeDialog.dismiss();
            checkAddProductSingleCode.setText(scanString);
        });
        cancelButton.setOnClickListener(v -> {
            isScanNow = true;
            scanTypeDialog.dismiss();
        });
    }

    /**
     * A new dialog is built on each call and stored in the field, so chooseCustomer can check
     * whether it is showing and a row tap can dismiss it.
     */
    public void chooseCustomerDialog() {
        chooseCustomerDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout closeQuantityDialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_customer, null);
        chooseCustomerDialog.setView(closeQuantityDialogLayout);
        chooseCustomerDialog.setCanceledOnTouchOutside(false);
        // Cancelling an Android dialog also dismisses it, so a row tap, the cancel button and back
        // all re-arm scanning through this listener.
        chooseCustomerDialog.setOnDismissListener(d -> isScanNow = true);
        chooseCustomerDialog.show();
        RecyclerView chooseCustomer_recycleView = chooseCustomerDialog.findViewById(R.id.dialog_c_c_listView);
        Button cancelButton = chooseCustomerDialog.findViewById(R.id.dialog_c_c_cancel);
        setRecycleView(chooseCustomer_recycleView);
        // The adapter gets the same list that setOnClick indexes, so the tapped position matches
        // the row shown.
        dialogChooseCustomerAdapter = new DialogChooseCustomerAdapter(getActivity(), dataList);
        chooseCustomer_recycleView.setAdapter(dialogChooseCustomerAdapter);
        setOnClick();
        cancelButton.setOnClickListener(v -> {
            // Cancel re-arms scanning through the dismiss listener set above.
            chooseCustomerDialog.dismiss();
            stopProgressDialog();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(final ScanResultInfo event) {
        // Empty scans are ignored; a scan that arrives while the gate is closed is dropped, not
        // saved for later.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            // Cleared before the dialog opens, so a second scan event during the dialog is
            // ignored.
            isScanNow = false;
            chooseScanTypeDialog(event.getEventModel());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Checks run in order: location, SKU, customer, single code. The first empty one shows a toast
     * and returns without sending; for example, with a location scanned but no SKU, only the SKU
     * prompt appears.
     */
    @OnClick(R.id.check_add_product_submit_text)
    public void onClick() {
        if (checkAddProductPosition.getText().toString().isEmpty()) {
            showToast("请扫描库位！");
            return;
        }
        if (checkAddProductSku.getText().toString().isEmpty()) {
            showToast("请扫描SKU！");
            return;
        }
        if (customerId.isEmpty()) {
            showToast("请选择货主！");
            return;
        }
        if (checkAddProductSingleCode.getText().toString().isEmpty()) {
            showToast("请扫描唯一码！");
            return;
        }
        startProgressDialog("加载中...");
        // The values are passed in constructor order: check id, location, SKU, single code,
        // customer; addCheckProduct handles the reply.
        iCheckAddProductPresenter.addCheckProduct("http://wms-service.example:8801/wms-app/", new CheckAddProductModelTS(id, checkAddProductPosition.getText().toString(), checkAddProductSku.getText().toString(),
                checkAddProductSingleCode.getText().toString(), customerId));
    }

    private void setOnClick() {
        dialogChooseCustomerAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                // position indexes dataList, the list the adapter was built from; the customer
                // value fills both customerId and the visible field.
                customerId = dataList.get(position).getCustomer();
                checkAddProductSku.setText(dataList.get(position).getSku());
                checkAddProductSkuName.setText(dataList.get(position).getSkuName());
                checkAddProductCustomer.setText(dataList.get(position).getCustomer());
                chooseCustomerDialog.dismiss();
                isScanNow = true;
            }

            @Override
            public void onLongClick(final int position) {

            }
        });
    }

    //创建表格样式
    private void setRecycleView(RecyclerView recycleView) {
        // Sets up a vertical list with dividers for the customer picker.
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
    }
}
