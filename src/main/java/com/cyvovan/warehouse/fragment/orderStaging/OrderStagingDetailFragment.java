/*
 * Shows one staging record, fetched by the id passed in the fragment arguments, and lets the user
 * confirm or close it with scanned or typed input. Requests go through the presenter, which
 * answers through the IOrderStagingDetail callbacks here; each request opens a progress dialog
 * that the callbacks close. The staging status from the last detail response picks the visible
 * layout, where scans are written and which checks the complete button runs. Printing takes two
 * calls in order: the template size first, then the label image, which is sized from that
 * template.
 */
package com.cyvovan.warehouse.fragment.orderStaging;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.OrderStagingDetailPresenter.IOrderStagingDetailPresenter;
import com.cyvovan.warehouse.Warehouse.OrderStagingDetailPresenter.OrderStagingDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.OrderStagingDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IOrderStagingDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderStagingDetailModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.OrderStagingDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderStagingPrintModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;
import com.cyvovan.warehouse.utils.printUtil.ImageDispose;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStagingDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IOrderStagingDetail {

    /**
     * Record id read from the "id" argument in initData; it is sent with the detail, confirm and
     * close requests and with the label image request.
     */
    private String id ;
    /**
     * Staging status from the last successful detail response. 0 selects the confirm flow and any
     * other value selects the review-and-close flow; it stays 0 until a response arrives.
     */
    private int status;
    /**
     * Built in initData and again in reloadView, each time just before getData, which sends its
     * request through it.
     */
    private IOrderStagingDetailPresenter iOrderStagingDetailPresenter;
    private OrderStagingDetailAdapter mAdapter;
    /**
     * Rows from the last successful detail response; the adapter shows them and the confirm
     * request sends them back.
     */
    private List<OrderStagingDetailModel.data.workStagingList> listData = new ArrayList<>();
    /**
     * Template size from the latest successful size response; getSkuPrintImageDetail will not
     * print while this is null.
     */
    private TemplateSizeModel.data templateSize;

    /**
     * Gate for scanner input. Scan events are applied only while this is true. A detail response
     * sets it true; loading, onPause and tapping a list item set it false, and onResume restores
     * the value it had before the pause.
     */
    private boolean isScanNow = true;
    /**
     * Copy of isScanNow taken in onPause; onResume turns scanning back on only when this copy is
     * true.
     */
    private boolean scanBeforePause;

    @BindView(R.id.order_staging_detail_code)
    TextView orderStagingDetailCode;
    @BindView(R.id.order_staging_detail_product_code)
    TextView orderStagingDetailProductCode;
    @BindView(R.id.order_staging_detail_sku)
    TextView orderStagingDetailSku;
    @BindView(R.id.order_staging_detail_position)
    EditText orderStagingDetailPosition;
    @BindView(R.id.order_staging_detail_print_count)
    EditText orderStagingDetailPrintCount;
    @BindView(R.id.order_staging_detail_list)
    RecyclerView orderStagingDetailList;
    @BindView(R.id.order_staging_detail_complete)
    TextView orderStagingDetailComplete;
    @BindView(R.id.order_staging_detail_top_toast_text)
    TextView orderStagingDetailTopToastText;
    @BindView(R.id.order_staging_detail_already_uncheck_layout)
    LinearLayout orderStagingDetailAlreadyUncheckLayout;
    @BindView(R.id.order_staging_detail_already_position)
    TextView orderStagingDetailAlreadyPosition;
    @BindView(R.id.order_staging_detail_already_check_code)
    EditText orderStagingDetailAlreadyCheckCode;
    @BindView(R.id.order_staging_detail_already_check_position)
    EditText orderStagingDetailAlreadyCheckPosition;
    @BindView(R.id.order_staging_detail_already_check_layout)
    LinearLayout orderStagingDetailAlreadyCheckLayout;
    @BindView(R.id.order_staging_detail_status)
    TextView orderStagingDetailStatus;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_staging_detail, null);
        title = "欠料暂存详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes the right bar item, so this screen shows no right-hand action.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Divider, animator and vertical layout manager are set once here; the adapter is attached
        // later, on each detail response.
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
        // A new presenter bound to this fragment is made before reloading, so getData always has
        // one to call.
        iOrderStagingDetailPresenter = new OrderStagingDetailPresenterImpl(OrderStagingDetailFragment.this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // id must be read before getData, because the detail request carries it.
        id = getArguments().getString("id");

        iOrderStagingDetailPresenter = new OrderStagingDetailPresenterImpl(OrderStagingDetailFragment.this);
        getData();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reloads the same record through getData.
        getData();
    }

    @Override
    public void getOrderStagingDetail(OrderStagingDetailModel orderStagingDetailModel) {
        if (orderStagingDetailModel == null){
            return;
        }
        if (orderStagingDetailModel.isSuccess()){
            listData.clear();
            // The field now refers to the response's own list, which both the new adapter and a
            // later confirm request use.
            listData = orderStagingDetailModel.getData().getWorkStagingLists();

            orderStagingDetailCode.setText(orderStagingDetailModel.getData().getWorkOrderCode());
            orderStagingDetailProductCode.setText(orderStagingDetailModel.getData().getFinishedGoodsCode());
            orderStagingDetailSku.setText(orderStagingDetailModel.getData().getFinishedGoodsCodeDesc());
            orderStagingDetailStatus.setText(orderStagingDetailModel.getData().getLifeCycleStatusFormat());

            // Stored so the scan handler and the complete button pick the same flow as the layout
            // chosen below.
            status = orderStagingDetailModel.getData().getStagingStatus();

            // Status 0 shows the editable position row and builds the adapter with its flag true;
            // any other value shows the stored location and the review fields, with the flag
            // false.
            if (status == 0){
                orderStagingDetailComplete.setText("确认暂存");
                orderStagingDetailTopToastText.setText("可扫描库位");
                orderStagingDetailAlreadyUncheckLayout.setVisibility(View.VISIBLE);
                orderStagingDetailAlreadyCheckLayout.setVisibility(View.GONE);

                mAdapter = new OrderStagingDetailAdapter(getActivity(), listData, true);

            }else {
                orderStagingDetailComplete.setText("结束暂存");
                orderStagingDetailTopToastText.setText("可扫描工单号/库位");
                orderStagingDetailAlreadyPosition.setText(orderStagingDetailModel.getData().getStagingLocation());
                orderStagingDetailAlreadyUncheckLayout.setVisibility(View.GONE);
                orderStagingDetailAlreadyCheckLayout.setVisibility(View.VISIBLE);

                mAdapter = new OrderStagingDetailAdapter(getActivity(), listData, false);

            }

            // A new adapter replaces the old one on each successful load, so setOnClick attaches
            // the row listener again.
            orderStagingDetailList.setAdapter(mAdapter);
            setOnClick();

        }else {
            showToast(orderStagingDetailModel.getMsg());
        }
        stopProgressDialog();
        // Scanning is turned back on after every non-null response, success or failure, undoing
        // the false set in getData.
        isScanNow = true;

    }

    @Override
    public void completeOrderStagingDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null){
            return;
        }
        if (appBaseResponseModel.isSuccess()){
            showToast("暂存成功！");
            // A successful confirm reloads the record through getData, which rebuilds the layout
            // from the status it returns.
            getData();
        }else{
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();

    }

    @Override
    public void alreadyCompleteOrderStagingDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null){
            return;
        }
        if (appBaseResponseModel.isSuccess()){
            showToast("结束暂存成功！");
            // A successful close leaves this screen instead of reloading it.
            popFragment();
        }else{
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();

    }

    @Override
    public void getSkuPrintImageDetail(ResponseBody printSkuDetailModel) throws IOException {
        if (printSkuDetailModel == null){
            showToast("打印失败，未获得打印信息。");
        }else{
            if (templateSize == null){
                showToast("未获取到打印模版大小，请重试！");
                return;
            }else{
                // bytes() reads the whole response body into memory before it is decoded into a
                // bitmap.
                Bitmap bitmap = ImageDispose.getPicFromBytes(printSkuDetailModel.bytes(),null);
                // The copy count is parsed from the print-count field, which onClickPrint checked
                // is not empty; width and height are truncated to int, so a width of 50.8 becomes
                // 50.
                printBitMapLabel(bitmap, Integer.parseInt(orderStagingDetailPrintCount.getText().toString()), Double.valueOf(templateSize.getWidth()).intValue(), Double.valueOf(templateSize.getHeight()).intValue());
            }
        }

        stopProgressDialog();
    }

    @Override
    public void getTemplateSizeDetail(TemplateSizeModel templateSizeModel) {
        if (templateSizeModel == null){
            return;
        }
        if (templateSizeModel.isSuccess()){
            // Saved before the image request so getSkuPrintImageDetail can size the label.
            templateSize = templateSizeModel.getData();

            // Second step of printing; the progress dialog opened in onClickPrint stays up until
            // getSkuPrintImageDetail finishes.
            iOrderStagingDetailPresenter.getSkuPrintImageDetail("http://warehouse-api.example:8801/wms-app/",new OrderStagingPrintModelTS(id));
        }else{
            showToast(templateSizeModel.getMsg());
            stopProgressDialog();
        }
    }

    /**
     * Shows the progress dialog and turns scanning off until getOrderStagingDetail runs, so scans
     * that arrive during a load are dropped.
     */
    private void getData() {
        startProgressDialog("加载中...");
        isScanNow = false;
       iOrderStagingDetailPresenter.orderStagingDetailData("http://warehouse-api.example:8801/wms-app/",new OrderStagingDetailModelTS(id));
    }
    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved before clearing, so onResume can tell whether scanning was on before the pause.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment for ScanResultInfo events, which arrive in onEveMain.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        orderStagingDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        orderStagingDetailList.setItemAnimator(new DefaultItemAnimator());
        orderStagingDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * mAdapter must already be set. Tapping any row turns scanning off until the next detail
     * response.
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
            }
            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Runs on the main thread, so it can set view text directly. Empty scans are ignored, and so
     * is every scan while isScanNow is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (event.getEventModel().isEmpty()){
            return;
        }
        if (isScanNow){
            // With status 0 every scan overwrites the position field. Otherwise the first scan
            // fills the work order check field while it is empty and later scans overwrite the
            // location check field; scans A, B, C leave A in the code field and C in the location
            // field.
            if (status == 0){
                orderStagingDetailPosition.setText(event.getEventModel());
            }else{
                if (orderStagingDetailAlreadyCheckCode.getText().toString().isEmpty()){
                    orderStagingDetailAlreadyCheckCode.setText(event.getEventModel());
                }else{
                    orderStagingDetailAlreadyCheckPosition.setText(event.getEventModel());
                }

            }
        }

    }

    /**
     * Status 0 sends the entered position with the current rows. Otherwise it checks in order that
     * the check code is filled and equals the shown work order code, then that the check location
     * is filled and equals the stored location; the first failing check shows a toast and nothing
     * is sent.
     */
    @OnClick(R.id.order_staging_detail_complete)
    public void onClick() {
        if (status == 0){
            if (orderStagingDetailPosition.getText().toString().isEmpty()){
                showToast("请输入或扫描暂存库位！");
            }else{
                startProgressDialog("加载中...");
                iOrderStagingDetailPresenter.completeStagingDetailData("http://warehouse-api.example:8801/wms-app/",new OrderStagingDetailModelTS(id,orderStagingDetailPosition.getText().toString(),listData));
            }
        }else{
            if (orderStagingDetailAlreadyCheckCode.getText().toString().isEmpty()){
                showToast("请输入或扫描复核工单号！");
            }else{
                if (!orderStagingDetailAlreadyCheckCode.getText().toString().equals(orderStagingDetailCode.getText().toString())){
                    showToast("复核工单号不正确！");
                }else{
                    if (orderStagingDetailAlreadyCheckPosition.getText().toString().isEmpty()){
                        showToast("请输入或扫描复核库位！");
                    }else{
                        if (!orderStagingDetailAlreadyCheckPosition.getText().toString().equals(orderStagingDetailAlreadyPosition.getText().toString())){
                            showToast("复核库位不正确！");
                        }else{
                            startProgressDialog("加载中...");
                            iOrderStagingDetailPresenter.alreadyCompleteStagingDetailData("http://warehouse-api.example:8801/wms-app/",new OrderStagingDetailModelTS(id,orderStagingDetailAlreadyCheckPosition.getText().toString()));
                        }
                    }

                }

            }
        }

    }

    /**
     * Only checks that a count was entered. The template size request starts the two-step print,
     * and the count is parsed later in getSkuPrintImageDetail.
     */
    @OnClick(R.id.order_staging_detail_print_button)
    public void onClickPrint() {
        if (orderStagingDetailPrintCount.getText().toString().isEmpty()){
            showToast("请输入打印数量！");
        }else{
            startProgressDialog("加载中...");
            iOrderStagingDetailPresenter.getTemplateSizeDetail("http://warehouse-api.example:8801/wms-app/",new TemplateSizeModelTS("23"));

        }
    }
}
