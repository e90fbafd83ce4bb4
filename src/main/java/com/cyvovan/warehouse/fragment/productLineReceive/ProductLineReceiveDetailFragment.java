/*
 * Shows one production-line receipt's detail: the header fields, the list of packings and how many
 * of them are already accepted, and lets the user pick a line and accept packings by scanning.
 * Each request goes through the presenter, which answers through the IProductLineReceive callbacks
 * here; getProductLineReceiveDetail is the one that fills the screen. The isScanNow flag is the
 * shared gate: a fetch or a scan closes it, and the detail callback or a failed check reopens it,
 * so scans that arrive while a request is pending are ignored. Scan results arrive over EventBus,
 * registered in onCreateView and unregistered in onDestroy.
 */
package com.cyvovan.warehouse.fragment.productLineReceive;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ProductLineReceivePresenter.IProductLineReceivePresenter;
import com.cyvovan.warehouse.Warehouse.ProductLineReceivePresenter.ProductLineReceivePresenterImpl;
import com.cyvovan.warehouse.adapter.DialogOffLineLineListAdapter;
import com.cyvovan.warehouse.adapter.ProductLineReceiveDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IProductLineReceive;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.ProductLineReceiveDetailModel;
import com.cyvovan.warehouse.model.ProductLineReceiveModel;
import com.cyvovan.warehouse.modelToService.ProductLineReceiveModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产线签收单明细
 */

public class ProductLineReceiveDetailFragment extends SubFragment implements IProductLineReceive {

    /**
     * Replaced with a new instance on every successful detail load rather than updated in place.
     */
    private ProductLineReceiveDetailAdapter productLineReceiveDetailAdapter;

    //访问网络数据载体
    private IProductLineReceivePresenter iProductLineReceivePresenter;

    //参数
    private String workOrderCode;

    /**
     * Packings shown in the list; after a successful load it refers to the list taken from the
     * latest response.
     */
    private List<ProductLineReceiveDetailModel.docOrderPackings> listData = new ArrayList<>();

    //扫描控制
    private boolean isScanNow = true;
    /**
     * Value of isScanNow saved in onPause, so onResume reopens scanning only if it was open when
     * the fragment paused.
     */
    private boolean scanBeforePause;

    //数据加载控制
    private boolean isFirstIn = true;

    /**
     * These views are assigned by the generated ProductLineReceiveDetailFragment_ViewBinding and
     * set back to null by its unbind.
     */
    @BindView(R.id.item_p_l_r_l_order)
    TextView itemPLRLOrder;
    @BindView(R.id.product_line_receive_detail_code)
    TextView productLineReceiveDetailCode;
    @BindView(R.id.item_p_l_r_l_process_num)
    TextView itemPLRLProcessNum;
    @BindView(R.id.item_p_l_r_l_order_status)
    TextView itemPLRLOrderStatus;
    /**
     * Besides display, this label holds the line code that onEveMain sends with each scan; the
     * line picker dialog overwrites it.
     */
    @BindView(R.id.product_line_receive_detail_line_code)
    TextView productLineReceiveDetailLineCode;
    @BindView(R.id.product_line_receive_detail_line_code_layout)
    RelativeLayout productLineReceiveDetailLineCodeLayout;
    @BindView(R.id.product_line_receive_detail_total_count)
    TextView productLineReceiveDetailTotalCount;
    @BindView(R.id.product_line_receive_detail_create_time)
    TextView productLineReceiveDetailCreateTime;
    @BindView(R.id.product_line_receive_detail_receive_time)
    TextView productLineReceiveDetailReceiveTime;
    @BindView(R.id.product_line_receive_detail_scan_num)
    TextView productLineReceiveDetailScanNum;
    @BindView(R.id.product_line_receive_detail_list)
    RecyclerView productLineReceiveDetailList;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInState) {
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_product_line_receive_detail, null);
        title = "产线签收详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // The right bar item labelled "刷新" reloads the detail through getData.
        setRightBarItemNoImage("刷新");
        showRightBarItem(v -> {
            getData();
        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        // Scanning starts open; getData closes it again while a load is pending.
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        setRightBarItemNoImage("刷新");
        showRightBarItem(v -> getData());
        isScanNow = true;
        // Recreates the presenter bound to this fragment and refetches; isFirstIn stays false, so
        // only the list and the accepted count are refreshed, not the header labels.
        iProductLineReceivePresenter = new ProductLineReceivePresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        //设置bugly监控
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);

        // The presenter must exist before getData, which calls it; workOrderCode comes from the
        // fragment arguments and is the key the detail request sends.
        iProductLineReceivePresenter = new ProductLineReceivePresenterImpl(this);

        workOrderCode = getArguments().getString("workOrderCode");
        getData();

    }

    /**
     * Empty: nothing on this screen reacts to the receipt list callback.
     */
    @Override
    public void getProductLineReceive(ProductLineReceiveModel model) {

    }

    //获得产线签收单详情数据
    @Override
    public void getProductLineReceiveDetail(ProductLineReceiveDetailModel detailModel) {
        // A null response returns at once, leaving the progress dialog up and scanning closed.
        if (detailModel == null)
            return;
        if (detailModel.isSuccess()) {
            // Clearing empties the list the previous adapter still holds; the field is then
            // pointed at the response's list and a new adapter is attached.
            listData.clear();
            listData = detailModel.getData().getDocOrderPackingsList();
            productLineReceiveDetailAdapter = new ProductLineReceiveDetailAdapter(getActivity(), listData);
            productLineReceiveDetailList.setAdapter(productLineReceiveDetailAdapter);
            // Header labels are filled only on the first successful load; later refreshes leave
            // them alone, so a line code picked in the dialog survives a refresh.
            if (isFirstIn) {
                itemPLRLOrder.setText(detailModel.getData().getWorkOrderCode());
                productLineReceiveDetailCode.setText(detailModel.getData().getFinishedGoodsCode());
                itemPLRLProcessNum.setText((detailModel.getData().getProcessNum()));
                itemPLRLOrderStatus.setText(detailModel.getData().getLifeCycleStatusFormat());
                productLineReceiveDetailLineCode.setText(detailModel.getData().getProdLineCode());
                productLineReceiveDetailTotalCount.setText(detailModel.getData().getPackingSum());
                productLineReceiveDetailCreateTime.setText(detailModel.getData().getSysTime());
                productLineReceiveDetailReceiveTime.setText(detailModel.getData().getSendTime());
            }
            isFirstIn = false;
            // Counts packings whose cross accept status is the string "60"; for five packings of
            // which two carry it, the label shows 2, and an empty list shows 0.
            int scanNum = 0;
            if (listData.size() > 0) {
                for (ProductLineReceiveDetailModel.docOrderPackings item : listData) {
                    if (item.getCrossAcceptStatus().equals("60")) {
                        scanNum += 1;
                    }
                }
            }
            productLineReceiveDetailScanNum.setText(scanNum + "");
        } else {
            showToast(detailModel.getMsg());
        }
        stopProgressDialog();
        // Reopens scanning after any answered load, success or error, ending the wait started by
        // getData or by a scan.
        isScanNow = true;
    }

    //完成产线签收单
    @Override
    public void completeProductLineReceive(AppBaseResponseModel model) {
        if (model == null)
            return;
        // On success getData starts its own progress dialog and keeps scanning closed, so the
        // method returns before stopProgressDialog and the refetch's dialog stays up until the
        // detail arrives.
        if (model.isSuccess()) {
            //重新获取单据详情
            getData();
            showToast(model.getMsg());
            return;
        }
        // On failure the dialog closes and scanning reopens here, since no refetch follows.
        showToast(model.getMsg());
        stopProgressDialog();
        isScanNow = true;
    }

    //获得产线列表数据
    @Override
    public void getLineListData(OffLineLineListModel listModel) {
        if (listModel == null)
            return;
        if (listModel.isSuccess()) {
            // Only a successful list opens the picker; either way the progress dialog started by
            // checkLine is closed.
            offLineLineCodeDialog(listModel.getDataList());
        } else {
            showToast(listModel.getMsg());
        }
        stopProgressDialog();
    }

    //验证产线签收单扫码
    @Override
    public void checkProductLineReceiveDetailScan(AppBaseResponseModel model) {
        if (model == null)
            return;
        // On success the refetch re-enables scanning. On failure scanning is re-enabled here.
        if (model.isSuccess()) {
            getData();
        } else {
            showToast(model.getMsg());
            isScanNow = true;
        }
        stopProgressDialog();
    }

    //选择产线代码
    @OnClick(R.id.product_line_receive_detail_line_code_layout)
    public void onClick() {
        checkLine();
    }

    //查找产线代码
    public void checkLine() {
        // The answer arrives in getLineListData, which opens the picker dialog.
        startProgressDialog("加载中...");
        iProductLineReceivePresenter.getOffLineLineListData("http://wms-service.example:8801/wms-app/");
    }

    //获得产线签收单数据
    private void getData() {
        startProgressDialog("加载中...");
        // Scanning closes before the request goes out and reopens in getProductLineReceiveDetail.
        isScanNow = false;
        iProductLineReceivePresenter.getProductLineReceiveDetailInfo("http://wms-service.example:8801/wms-app/", new ProductLineReceiveModelTS("", workOrderCode));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning comes back after a resume only if it was on before the pause.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved before closing the gate, so scans that arrive while paused are dropped and
        // onResume restores the earlier state.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; after this no scan events reach onEveMain.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered once the view exists, because onEveMain reads the line code and order labels.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 设置RecycleView
     */
    private void setRecycleView() {
        // Sets up the main packing list; called from initWidget before any data arrives.
        productLineReceiveDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //设置列表增加或减少时动画效果
        productLineReceiveDetailList.setItemAnimator(new DefaultItemAnimator());
        //纵向列表
        productLineReceiveDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 扫描结果返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo info) {
        // An empty scan or a closed gate drops the event; otherwise the gate closes at once, so a
        // second scan is ignored until checkProductLineReceiveDetailScan answers.
        if (!info.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            startProgressDialog("加载中...");
            ProductLineReceiveModelTS productLineReceiveModelTS = new ProductLineReceiveModelTS();
            productLineReceiveModelTS.setPackingId(info.getEventModel());
            // Line code and work order code are read from the labels, so they come from the first
            // load or from the line picker.
            productLineReceiveModelTS.setProdLineCode(productLineReceiveDetailLineCode.getText().toString());
            productLineReceiveModelTS.setWorkOrderCode(itemPLRLOrder.getText().toString());
            iProductLineReceivePresenter.checkProductLineReceiveDetailScan("http://wms-service.example:8801/wms-app/", productLineReceiveModelTS);
        }
    }

    /**
     * 完成dialog
     */
    public void submitDialog(String orderCode, String totalCount, String stagingCode, boolean isStaging, String prodLineCode) {
        AlertDialog checkDialog = new AlertDialog.Builder(getActivity()).create();
        checkDialog.setView((LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_product_line_receive, null));
        checkDialog.setCanceledOnTouchOutside(false);
        // The lookups below run after show() because an AlertDialog installs its content view when
        // shown, which is what makes the inflated views findable.
        checkDialog.show();
        TextView item_p_l_r_order_code = checkDialog.findViewById(R.id.dialog_p_l_r_order_code);
        TextView item_p_l_r_total_count = checkDialog.findViewById(R.id.dialog_p_l_r_total_count);
        TextView item_p_l_r_order_toast = checkDialog.findViewById(R.id.dialog_p_l_r_order_toast);
        Button item_p_l_r_cancel_button = checkDialog.findViewById(R.id.dialog_p_l_r_cancel_button);
        Button item_p_l_r_complete_button = checkDialog.findViewById(R.id.dialog_p_l_r_complete_button);
        // When isStaging is true the warning names stagingCode; otherwise it is hidden and
        // blanked.
        if (isStaging) {
            item_p_l_r_order_toast.setVisibility(View.VISIBLE);
            item_p_l_r_order_toast.setText("该单已强制关单，与暂存区" + stagingCode + "合并请进行退货操作！");
        } else {
            item_p_l_r_order_toast.setVisibility(View.GONE);
            item_p_l_r_order_toast.setText("");
        }
        item_p_l_r_order_code.setText(orderCode);
        item_p_l_r_total_count.setText(totalCount);
        item_p_l_r_cancel_button.setOnClickListener(v -> checkDialog.dismiss());
        // Confirming dismisses first, then sends the completion for orderCode and prodLineCode;
        // the answer goes to completeProductLineReceive.
        item_p_l_r_complete_button.setOnClickListener(v -> {
            checkDialog.dismiss();
            startProgressDialog("加载中...");
            iProductLineReceivePresenter.completeProductLineReceive("http://wms-service.example:8801/wms-app/", new ProductLineReceiveModelTS("", orderCode, prodLineCode));
        });
    }

    /**
     * 产线线体选择dialog
     *
     * @param datas 产线列表数据
     */
    public void offLineLineCodeDialog(List<OffLineLineListModel.data> datas) {
        AlertDialog checkDialogs = new AlertDialog.Builder(getActivity()).create();
        checkDialogs.setView((LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_off_line_line_list, null));
        checkDialogs.setCanceledOnTouchOutside(false);
        checkDialogs.show();
        RecyclerView dialog_o_l_l_l_listView = checkDialogs.findViewById(R.id.dialog_o_l_l_l_listView);
        dialog_o_l_l_l_listView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //设置列表增加或减少时动画效果
        dialog_o_l_l_l_listView.setItemAnimator(new DefaultItemAnimator());
        //纵向列表
        dialog_o_l_l_l_listView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Button button_o_l_l_l_cancel = checkDialogs.findViewById(R.id.dialog_o_l_l_l_cancel);
        // datas is shown as given; a tap writes that entry's line code into the header label and
        // closes the dialog, with no request sent.
        DialogOffLineLineListAdapter dialogOffLineLineListAdapter = new DialogOffLineLineListAdapter(getActivity(), datas);
        dialog_o_l_l_l_listView.setAdapter(dialogOffLineLineListAdapter);
        button_o_l_l_l_cancel.setOnClickListener(v -> checkDialogs.dismiss());
        dialogOffLineLineListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                productLineReceiveDetailLineCode.setText(datas.get(position).getProdLineCode());
                checkDialogs.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }
}
