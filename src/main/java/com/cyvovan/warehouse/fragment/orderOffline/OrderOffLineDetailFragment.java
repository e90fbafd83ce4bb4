/*
 * Shows one work order's detail, fetched by id, and lets the user print product labels for a
 * chosen production line, reprint or invalidate earlier print log entries, and complete the order
 * with a slide-to-confirm SeekBar. Each user action calls the presenter, which answers through the
 * IOrderOffLineDetail callbacks below; those callbacks fill the views, print, or reload. getData
 * is the shared reload path: it opens the progress dialog, and getOrderOffLineDetail closes it.
 * The print button, the dialogs and the callbacks share id, lineCode and listData. The presenter
 * must exist before any request, so initData and reloadView create it before calling getData.
 */
package com.cyvovan.warehouse.fragment.orderOffline;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.OrderOffLineDetailPresenter.IOrderOffLineDetailPresenter;
import com.cyvovan.warehouse.Warehouse.OrderOffLineDetailPresenter.OrderOffLineDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogOffLineLineListAdapter;
import com.cyvovan.warehouse.adapter.OrderOffLineDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IOrderOffLineDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.OrderOffLineDetailModel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the pull-to-refresh listener and as the listener of the
 * completion slider.
 */
public class OrderOffLineDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IOrderOffLineDetail, SeekBar.OnSeekBarChangeListener{

    @BindView(R.id.order_off_line_detail_code)
    TextView orderOffLineDetailCode;
    @BindView(R.id.order_off_line_detail_list)
    RecyclerView orderOffLineDetailList;
    @BindView(R.id.order_off_line_detail_clear_button)
    TextView orderOffLineDetailClearButton;
    @BindView(R.id.order_off_line_detail_print_button)
    TextView orderOffLineDetailPrintButton;
    @BindView(R.id.order_off_line_detail_product_code)
    TextView orderOffLineDetailProductCode;
    @BindView(R.id.order_off_line_detail_sku)
    TextView orderOffLineDetailSku;
    @BindView(R.id.order_off_line_detail_plan_count)
    TextView orderOffLineDetailPlanCount;
    @BindView(R.id.order_off_line_detail_complete_count)
    TextView orderOffLineDetailCompleteCount;
    @BindView(R.id.order_off_line_detail_remain_num_count)
    TextView orderOffLineDetailRemainNumCount;
    @BindView(R.id.order_off_line_detail_print_total_count)
    TextView orderOffLineDetailPrintTotalCount;
    @BindView(R.id.order_off_line_detail_print_num_count)
    TextView orderOffLineDetailPrintNumCount;
    @BindView(R.id.order_off_line_detail_seek_text)
    TextView orderOffLineDetailSeekText;
    @BindView(R.id.order_off_line_detail_complete)
    SeekBar orderOffLineDetailComplete;
    @BindView(R.id.order_off_line_detail_complete_layout)
    RelativeLayout orderOffLineDetailCompleteLayout;
    @BindView(R.id.order_off_line_detail_sku_text)
    TextView orderOffLineDetailSkuText;
    @BindView(R.id.order_off_line_detail_print_product_count)
    EditText orderOffLineDetailPrintProductCount;
    @BindView(R.id.order_off_line_detail_print_product_box_count)
    EditText orderOffLineDetailPrintProductBoxCount;
    @BindView(R.id.order_off_line_detail_print_line_code)
    TextView orderOffLineDetailPrintLineCode;
    /**
     * Rebuilt on every successful detail load; setOnClick attaches its item listener, so it must
     * run after the adapter is created.
     */
    private OrderOffLineDetailAdapter mAdapter;
    private IOrderOffLineDetailPresenter iOrderOffLineDetailPresenter;

    // Slider progress at which completing the work order is offered
    public static int seekBarProgress = 80;
    /**
     * Work order id read from the fragment arguments in initData and sent with every request built
     * here.
     */
    private String id;
    /**
     * Print log entries from the last successful load. Each load replaces the list rather than
     * refilling it, and item click positions index into whichever list the current adapter was
     * built from.
     */
    private List<OrderOffLineDetailModel.data.workOfflinePrintLogList> listData = new ArrayList<>();
    /**
     * Stays empty until a line is picked in offLineLineCodeDialog; the print button refuses to
     * print while it is empty.
     */
    private String lineCode = "";
    /**
     * True from the completion confirm dialog until the slider is back below the mark (cancel and
     * a failed request reset it to 0), so that only one dialog is shown per slide.
     */
    private boolean completeDialogShowing = false;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view; the title set here is used by the base fragment's
        // navigation bar.
        View view = inflater.inflate(R.layout.fragment_order_off_line_detail, null);
        this.title = "工单下线详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes the right bar items after the base class has built the bar.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView();
        // Registering the listener routes slider moves to onProgressChanged and releases to
        // onStopTrackingTouch, which together drive the completion flow.
        orderOffLineDetailComplete.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // A new presenter bound to this view is created before reloading, so the reload request
        // goes through it.
        iOrderOffLineDetailPresenter = new OrderOffLineDetailPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // The arguments must carry "id"; it is read before getData because the detail request is
        // built from it.
        id = getArguments().getString("id");
        iOrderOffLineDetailPresenter = new OrderOffLineDetailPresenterImpl(this);
        getData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the same order through getData.
        getData();
    }

    @Override
    public void getOrderOffLineDetail(OrderOffLineDetailModel orderOffLineDetailModel) {
        // A null model returns at once, so neither the views nor the progress dialog are touched.
        if (orderOffLineDetailModel == null){
            return;
        }
        if (orderOffLineDetailModel.isSuccess()){
            orderOffLineDetailCode.setText(orderOffLineDetailModel.getData().getWorkOrderCode());
            orderOffLineDetailProductCode.setText(orderOffLineDetailModel.getData().getFinishedGoodsCode());
            orderOffLineDetailSku.setText(orderOffLineDetailModel.getData().getFinishedGoodsCodeDesc());
            orderOffLineDetailPlanCount.setText(orderOffLineDetailModel.getData().getProcessNum());
            orderOffLineDetailCompleteCount.setText(orderOffLineDetailModel.getData().getFinishedProcessNum());
            orderOffLineDetailRemainNumCount.setText(orderOffLineDetailModel.getData().getRemainNum());
            orderOffLineDetailPrintTotalCount.setText(orderOffLineDetailModel.getData().getFinishedPrintNum());
            orderOffLineDetailPrintNumCount.setText(orderOffLineDetailModel.getData().getRemainPrintNum());
            // The old list is cleared and then the field is pointed at the new list. A new adapter
            // is needed because the old one still holds the old list, and setOnClick must follow
            // so that reprint clicks reach the new adapter.
            listData.clear();
            listData = orderOffLineDetailModel.getData().getWorkOfflinePrintLogLists();
            mAdapter = new OrderOffLineDetailAdapter(getActivity(), listData);
            orderOffLineDetailList.setAdapter(mAdapter);
            setOnClick();
        }else {
            showToast(orderOffLineDetailModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void completeOrderOffLineDetail(AppBaseResponseModel model) {
        if (model == null){
            return;
        }
        // On success the screen is closed. On failure the slider goes back to 0 and the green hint
        // returns so the user can slide again; that setProgress(0) also clears
        // completeDialogShowing through onProgressChanged.
        if (model.isSuccess()){
            showToast("工单下线完成！");
            popFragment();
        }else {
            showToastDialog(model.getMsg());
            orderOffLineDetailComplete.setProgress(0);
            orderOffLineDetailSeekText.setVisibility(View.VISIBLE);
            orderOffLineDetailSeekText.setTextColor(getResources().getColor(R.color.slide_green));
            orderOffLineDetailSeekText.setText("向右滑动下线工单");
        }
        stopProgressDialog();
    }

    @Override
    public void printOrderOffLineDetail(PrintPickSkuLabelModel model) {
        if (model == null){
            return;
        }
        if (model.isSuccess()){
            // Reloads so the new print log entry and the updated counts appear, then prints the
            // returned label data, passing 1 as the second argument.
            getData();
            printSkuLabel(model.getData().getPrintData(), Integer.parseInt("1"));
        }else {
            showToastDialog(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void againPrintOrderOffLineDetail(PrintPickSkuLabelModel model) {
        if (model == null){
            return;
        }
        if (model.isSuccess()){
            // A reprint only prints again and does not reload the detail.
            printSkuLabel(model.getData().getPrintData(), Integer.parseInt("1"));
        }else {
            showToastDialog(model.getMsg());
        }
        stopProgressDialog();
    }


    @Override
    public void getLineListData(OffLineLineListModel model) {
        if (model == null){
            return;
        }
        if (model.isSuccess()){
            // Opens the line picker with the returned lines; picking one sets lineCode.
            offLineLineCodeDialog(model.getDataList());
        }else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void getPickSkuPrintDetail(PrintPickSkuLabelModel model) {

    }

    @Override
    public void deletePrintOrderOffLineDetail(AppBaseResponseModel model) {
        if (model == null){
            return;
        }
        if (model.isSuccess()){
            showToast("作废成功！");
            // Reloads so the invalidated entry and the counts are refreshed.
            getData();
        }else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    private void getData(){
        // getOrderOffLineDetail closes the progress dialog opened here once a non-null response
        // arrives.
        startProgressDialog("加载中...");
        iOrderOffLineDetailPresenter.orderOffLineDetailData("http://wms-service.example:8801/wms-app/", new OrderOffLineDetailModelTS(id));
    }


    /**
     * These lifecycle overrides only delegate to the superclass.
     */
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setRecycleView(){
        // Vertical list with a divider; initWidget calls this once, while adapters are attached
        // later on each load.
        orderOffLineDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        orderOffLineDetailList.setItemAnimator(new DefaultItemAnimator());
        orderOffLineDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick(){
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Asks before reprinting. On confirm it sends the order id with the clicked
                // entry's print count and entry id, looking the entry up in listData by the
                // clicked position.
                showSubmitDialog("是否重新打印标签？", "打印", "取消", v -> {
                    dialogDismiss();
                    iOrderOffLineDetailPresenter.againPrintOffLineDetailData("http://wms-service.example:8801/wms-app/", new OrderOffLineDetailPrintModelTS(id, listData.get(position).getPrintNum(), listData.get(position).getId()));
                }, v -> {
                    dialogDismiss();
                });
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @OnClick({R.id.order_off_line_detail_clear_button, R.id.order_off_line_detail_print_button, R.id.order_off_line_detail_print_line_code})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.order_off_line_detail_clear_button:
                // Only the product count is cleared; the box count and the chosen line are kept.
                orderOffLineDetailPrintProductCount.setText("");
                break;
            case R.id.order_off_line_detail_print_line_code:
                startProgressDialog("加载中...");
                // getLineListData closes this progress dialog and opens the line picker on
                // success.
                iOrderOffLineDetailPresenter.getOffLineLineListData("http://wms-service.example:8801/wms-app/");
                break;
            case R.id.order_off_line_detail_print_button:
                // The checks run in order: product count, then line. The box count is not checked
                // and may be sent empty.
                if (orderOffLineDetailPrintProductCount.getText().toString().isEmpty()){
                    showToast("请输入成品数量！");
                    return;
                }
                if (lineCode.equals("")){
                    showToast("请选择产线ID！");
                    return;
                }
                // Guards against printing the same thing twice, using the first log entry. For
                // example, if that entry has print count "50" on line "L1" and the user enters
                // "50" with "L1" chosen, a warning dialog appears; any difference opens the
                // summary dialog instead. Both are plain string comparisons, so "050" and "50"
                // count as different, and an empty log skips the guard.
                if (listData.size()>0 && orderOffLineDetailPrintProductCount.getText().toString().equals(listData.get(0).getPrintNum()) && lineCode.equals(listData.get(0).getProdLineCode())){
                    showSubmitDialog("您上次的打印数量，产线id与本次相同，请确认是否操作无误", "打印", "取消", v1 -> {
                        dialogDismiss();
                        startProgressDialog("加载中...");
                        // The print request carries the order id, the product count, an empty
                        // third value, the line code and the box count; printOrderOffLineDetail
                        // handles the reply.
                        iOrderOffLineDetailPresenter.printOffLineDetailData("http://wms-service.example:8801/wms-app/", new OrderOffLineDetailPrintModelTS(id, orderOffLineDetailPrintProductCount.getText().toString(), "", lineCode, orderOffLineDetailPrintProductBoxCount.getText().toString()));
                    }, v12 -> {
                        dialogDismiss();
                    });
                }else {
                    offLineSubmitDialog(orderOffLineDetailPrintProductCount.getText().toString());
                }
                break;
        }
    }


    public void offLineLineCodeDialog(List<OffLineLineListModel.data> dataList){
        // The dialog is shown before findViewById, because the views from setView can only be
        // found once the dialog has been shown.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout orderNumberDialog = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_off_line_line_list, null);
        dialog.setView(orderNumberDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        RecyclerView orderNumberDialogList = (RecyclerView) dialog.findViewById(R.id.dialog_o_l_l_l_listView);
        Button confirmButton = (Button) dialog.findViewById(R.id.dialog_o_l_l_l_cancel);

        orderNumberDialogList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        orderNumberDialogList.setItemAnimator(new DefaultItemAnimator());
        orderNumberDialogList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        DialogOffLineLineListAdapter orderSortListAdapter = new DialogOffLineLineListAdapter(getActivity(), dataList);
        orderNumberDialogList.setAdapter(orderSortListAdapter);
        // This button only dismisses the dialog, so lineCode keeps its previous value.
        confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        orderSortListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                // Picking a row stores its line code for the print button and shows it on screen.
                lineCode = dataList.get(i).getProdLineCode();
                orderOffLineDetailPrintLineCode.setText(lineCode);
                dialog.dismiss();
            }

            @Override
            public void onLongClick(int i) {

            }
        });
    }

    public void offLineSubmitDialog(String countString){
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout orderNumberDialog = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_off_line_submit, null);
        dialog.setView(orderNumberDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The summary shows the product description currently on screen, the chosen line and the
        // count the user entered.
        TextView chinaNameText = (TextView) dialog.findViewById(R.id.dialog_o_l_s_china_name);
        TextView lineCodeText = (TextView) dialog.findViewById(R.id.dialog_o_l_s_line_code);
        TextView printCountText = (TextView) dialog.findViewById(R.id.dialog_o_l_s_count);
        chinaNameText.setText(orderOffLineDetailSku.getText().toString());
        lineCodeText.setText(lineCode);
        printCountText.setText(countString);
        Button confirmButton = (Button) dialog.findViewById(R.id.dialog_o_l_s_print);
        Button cancelButton = (Button) dialog.findViewById(R.id.dialog_o_l_s_cancel);
        confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            startProgressDialog("加载中...");
            // The request reads the count and box fields again when the button is clicked, rather
            // than using countString.
            iOrderOffLineDetailPresenter.printOffLineDetailData("http://wms-service.example:8801/wms-app/", new OrderOffLineDetailPrintModelTS(id, orderOffLineDetailPrintProductCount.getText().toString(), "", lineCode, orderOffLineDetailPrintProductBoxCount.getText().toString()));
        });
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With seekBarProgress at 80, dragging to 85 shows the finish text and opens the confirm
        // dialog once; moving on to 90 is stopped by completeDialogShowing; dropping back to 79
        // clears the flag, so crossing the mark again opens a new dialog.
        if (seekBar.getProgress()>=seekBarProgress){
            orderOffLineDetailSeekText.setVisibility(View.VISIBLE);
            orderOffLineDetailSeekText.setTextColor(getResources().getColor(R.color.app_color));
            orderOffLineDetailSeekText.setText("完成下线");
            if (completeDialogShowing){
                return;
            }
            completeDialogShowing = true;
            showSubmitDialog("是否确认工单下线？", "确定", "取消", v -> {
                dialogDismiss();
                startProgressDialog("加载中...");
                // completeOrderOffLineDetail closes the progress dialog and handles both success
                // and failure.
                iOrderOffLineDetailPresenter.orderOffLineDetailComplete("http://wms-service.example:8801/wms-app/", new OrderOffLineDetailModelTS(id));
            }, v -> {
                dialogDismiss();
                // setProgress(0) calls back into onProgressChanged at once, and its else branch
                // clears completeDialogShowing and hides the hint, so the three hint lines after
                // it must stay after it to show the hint again.
                seekBar.setProgress(0);
                orderOffLineDetailSeekText.setVisibility(View.VISIBLE);
                orderOffLineDetailSeekText.setTextColor(getResources().getColor(R.color.slide_green));
                orderOffLineDetailSeekText.setText("向右滑动下线工单");
            });
        }else {
            completeDialogShowing = false;
            orderOffLineDetailSeekText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A release below the mark snaps back to 0 and restores the hint. A release at or above
        // the mark keeps the position, since onProgressChanged has already opened the confirm
        // dialog.
        if (seekBar.getProgress()<seekBarProgress){
            seekBar.setProgress(0);
            orderOffLineDetailSeekText.setVisibility(View.VISIBLE);
            orderOffLineDetailSeekText.setTextColor(getResources().getColor(R.color.slide_green));
            orderOffLineDetailSeekText.setText("向右滑动下线工单");
        }else {
            seekBar.setProgress(seekBar.getProgress());
            orderOffLineDetailSeekText.setVisibility(View.VISIBLE);
            orderOffLineDetailSeekText.setTextColor(getResources().getColor(R.color.app_color));
            orderOffLineDetailSeekText.setText("完成下线");
        }
    }
}
