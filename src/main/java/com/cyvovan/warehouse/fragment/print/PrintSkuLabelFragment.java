/*
 * Runs a screen where the user looks up a SKU or ERP code, typed in or received as a scan event,
 * and prints product labels for the result. The search button and scan events both send the same
 * request through the presenter, and the presenter answers through getSkuPrintDetail. That
 * callback replaces the result list, rebuilds the adapter with the current copy count and, when
 * auto-print is on, prints the first result at once. The copy-count field is shared state: plus
 * and minus edit it and rebuild the adapter so the rows get the new count. The auto-print flag
 * lives both in a field and in shared preferences under one key, so it survives restarts.
 */
package com.cyvovan.warehouse.fragment.print;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter.IPrintSkuLabelPresenter;
import com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter.PrintSkuLabelPresenterImpl;
import com.cyvovan.warehouse.adapter.PrintSkuLabelListAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPrintSkuLabel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.utils.SharedPreferencesUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IPrintSkuLabel so the presenter built in initData can hand lookup results back to
 * this fragment.
 */
public class PrintSkuLabelFragment extends SubFragment implements IPrintSkuLabel {

    @BindView(R.id.print_sku_label_user_name)
    TextView printSkuLabelUserName;
    @BindView(R.id.print_sku_label_user_card)
    TextView printSkuLabelUserCard;
    @BindView(R.id.print_sku_label_edit)
    EditText printSkuLabelEdit;
    @BindView(R.id.print_sku_label_search_button)
    Button printSkuLabelSearchButton;
    @BindView(R.id.print_sku_label_minus)
    ImageView printSkuLabelMinus;
    @BindView(R.id.print_sku_label_edit_num)
    EditText printSkuLabelEditNum;
    @BindView(R.id.print_sku_label_add)
    ImageView printSkuLabelAdd;
    @BindView(R.id.print_sku_label_list)
    RecyclerView printSkuLabelList;

    /**
     * Stays null until initData runs, so the search button and scan handler depend on initData
     * having run first.
     */
    private IPrintSkuLabelPresenter iPrintSkuLabelPresenter;

    private PrintSkuLabelListAdapter printSkuLabelListAdapter;

    /**
     * Holds the current lookup results and is handed to every adapter built here; each successful
     * response swaps in a new list object.
     */
    private List<PrintSkuDetailModel.data> dataList = new ArrayList<>();

    // 自动打印的标识：1：自动；0：不自动
    private int isAutoPrint = 1;

    @BindView(R.id.print_sku_label_start_auto_print_switch)
    Switch printSkuLabelStartAutoPrintSwitch;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_print_sku_label, null);
        title = "打印产品标签";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Runs after the base setup so the right-hand items that setup adds are removed again.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setRecycleView_0(printSkuLabelList);
        // Keeps the field and the "mConnectPrintAuto" preference in step, with 1 for on and 0 for
        // off.
        printSkuLabelStartAutoPrintSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isAutoPrint = 1;
                SharedPreferencesUtil.putInt(getActivity(), "mConnectPrintAuto", 1);
            } else {
                isAutoPrint = 0;
                SharedPreferencesUtil.putInt(getActivity(), "mConnectPrintAuto", 0);
            }
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);
        // The presenter gets this fragment as its view, and its results arrive in
        // getSkuPrintDetail.
        iPrintSkuLabelPresenter = new PrintSkuLabelPresenterImpl(this);
        printSkuLabelUserName.setText(userName + "-" + userMobile);
        printSkuLabelUserCard.setText("工号：" + userWork);
        // Defaults to 1 (auto-print on) when the preference has never been written.
        isAutoPrint = SharedPreferencesUtil.getInt(getActivity(), "mConnectPrintAuto", 1);
        // setChecked fires the listener only when the state actually changes, and it then writes
        // the same value back to preferences.
        printSkuLabelStartAutoPrintSwitch.setChecked(isAutoPrint == 1);
    }

    @Override
    public void getSkuPrintDetail(PrintSkuDetailModel printSkuDetailModel) {
        if (printSkuDetailModel == null) {
            return;
        }
        if (printSkuDetailModel.isSuccess()) {
            // Empties the previous list object, which the old adapter may still reference, before
            // the field is pointed at the new data.
            if (dataList != null) {
                dataList.clear();
            }
            dataList = printSkuDetailModel.getData();
            // An empty or missing result builds no new adapter and prints nothing.
            if (dataList != null && dataList.size() > 0) {
                printSkuLabelListAdapter = new PrintSkuLabelListAdapter(getActivity(), dataList, printSkuLabelEditNum.getText().toString(), this);
                printSkuLabelList.setAdapter(printSkuLabelListAdapter);
                // 是否自动打印
                if (isAutoPrint == 1) {
                    // Auto-print needs a copy count, so an empty count field only shows a toast
                    // asking the user to enter it.
                    if (printSkuLabelEditNum.getText().toString().isEmpty()) {
                        showToast("请手动修改打印数量！");
                    } else {
                        // Prints only the first result, e.g. a count field of "3" prints the first
                        // item's label data with 3.
                        printSkuLabel(dataList.get(0).getPrintData(), Integer.parseInt(printSkuLabelEditNum.getText().toString()));
                    }
                }
            }
        } else {
            showToast(printSkuDetailModel.getMsg());
        }
        // Reached on both success and failure, closing the dialog opened by the search button or
        // the scan handler.
        stopProgressDialog();
    }

    @Override
    public void getPickSkuPrintDetail(PrintPickSkuLabelModel printPickSkuLabelModel) {

    }

    /**
     * Forwards type as the second argument of printSkuLabel, the same position where the
     * auto-print path passes the copy count.
     */
    public void printOneAndMore(int type, PrintSkuDetailModel.printData printData) {
        printSkuLabel(printData, type);
    }

    @OnClick({R.id.print_sku_label_add, R.id.print_sku_label_minus, R.id.print_sku_label_search_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.print_sku_label_add:
                // An empty count becomes "1"; otherwise it goes up by one, e.g. "4" becomes "5".
                if (printSkuLabelEditNum.getText().toString().isEmpty() ||
                        printSkuLabelEditNum.getText().toString().equals("")) {
                    printSkuLabelEditNum.setText("1");
                } else {
                    int num = Integer.parseInt(printSkuLabelEditNum.getText().toString());
                    printSkuLabelEditNum.setText("" + (num + 1));
                }
                // Rebuilds the adapter so the rows pick up the new count text.
                printSkuLabelListAdapter = new PrintSkuLabelListAdapter(getActivity(), dataList, printSkuLabelEditNum.getText().toString(), this);
                printSkuLabelList.setAdapter(printSkuLabelListAdapter);
                break;
            case R.id.print_sku_label_minus:
                // An empty field shows a toast, and "1" is kept as the lowest count; otherwise the
                // count drops by one, e.g. "5" becomes "4".
                if (printSkuLabelEditNum.getText().toString().isEmpty()) {
                    showToast("请手动修改打印数量！");
                    return;
                }
                if (printSkuLabelEditNum.getText().toString().equals("1")) {
                    showToast("打印数量最小1份！");
                    return;
                }
                int num = Integer.parseInt(printSkuLabelEditNum.getText().toString());
                printSkuLabelEditNum.setText("" + (num - 1));
                printSkuLabelListAdapter = new PrintSkuLabelListAdapter(getActivity(), dataList, printSkuLabelEditNum.getText().toString(), this);
                printSkuLabelList.setAdapter(printSkuLabelListAdapter);
                break;
            case R.id.print_sku_label_search_button:
                // An empty code sends no request and shows a prompt instead.
                if (printSkuLabelEdit.getText().toString().isEmpty()) {
                    showToast("请输入SKU/ERP代码！");
                    return;
                }
                // The dialog is closed in getSkuPrintDetail once the presenter answers.
                startProgressDialog("加载中...");
                iPrintSkuLabelPresenter.getSkuPrintDetail("http://wms-service.example:8801/wms-app/", new PrintSkuDetailModelTS(printSkuLabelEdit.getText().toString()));
                break;
        }
    }

    /**
     * Scan events arrive on the main thread and send the same request as the search button, using
     * the scanned text instead of the edit field; an empty scan is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        if (!scanResultInfo.getEventModel().isEmpty()) {
            startProgressDialog("加载中...");
            iPrintSkuLabelPresenter.getSkuPrintDetail("http://wms-service.example:8801/wms-app/", new PrintSkuDetailModelTS(scanResultInfo.getEventModel()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers after the view is created so scan events can reach onEveMain.
        EventBus.getDefault().register(this);// 注册EventBus
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters when the fragment is destroyed, ending the delivery of scan events.
        EventBus.getDefault().unregister(this);// 注销EventBus
    }
}
