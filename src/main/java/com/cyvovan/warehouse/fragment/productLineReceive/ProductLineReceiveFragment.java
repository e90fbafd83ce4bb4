/*
 * Shows the production-line receipt list and lets the user search it, scan into it, open a row's
 * details and confirm a receipt. getData sends the search text to the presenter, and
 * getProductLineReceive swaps in the returned rows behind a new adapter. The adapter is given the
 * fragment, and the public methods clickProductLineReceive and checkLine open a confirm dialog
 * that submits completion or a line picker that writes the chosen line code into a row. listData
 * and clickLinePosition are shared between the list callbacks and the dialogs. isScanNow gates
 * scan events across pending loads and pause/resume.
 */
package com.cyvovan.warehouse.fragment.productLineReceive;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ProductLineReceivePresenter.IProductLineReceivePresenter;
import com.cyvovan.warehouse.Warehouse.ProductLineReceivePresenter.ProductLineReceivePresenterImpl;
import com.cyvovan.warehouse.adapter.DialogOffLineLineListAdapter;
import com.cyvovan.warehouse.adapter.ProductLineReceiveAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IProductLineReceive;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DistributionGoodsListModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.ProductLineReceiveDetailModel;
import com.cyvovan.warehouse.model.ProductLineReceiveModel;
import com.cyvovan.warehouse.modelToService.ProductLineReceiveModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产线签收
 */
public class ProductLineReceiveFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IProductLineReceive {

    /**
     * These view fields are filled by ProductLineReceiveFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.product_line_receive_edit)
    EditText productLineReceiveEdit;
    @BindView(R.id.product_line_receive_search_button)
    Button productLineReceiveSearchButton;
    @BindView(R.id.product_line_receive_list)
    RecyclerView productLineReceiveList;
    @BindView(R.id.product_line_receive_swipe)
    SwipeRefreshLayout productLineReceiveSwipe;

    private ProductLineReceiveAdapter productLineReceiveAdapter;
    /**
     * Rows on screen. Each successful list response replaces the reference, so the adapter, the
     * row-click handler and the line picker all index the list that was last received.
     */
    private List<DistributionGoodsListModel.data> listData = new ArrayList<>();
    /**
     * A presenter bound to this fragment is created in both initData and reloadView, before
     * getData runs, because getData and both dialogs call it.
     */
    private IProductLineReceivePresenter iProductLineReceivePresenter;
    /**
     * Scans are acted on only while this is true. It is cleared when a load starts and on pause,
     * and set again when a list or complete response arrives, so a scan during a pending request
     * is dropped. onResume restores the value it had before the pause.
     */
    private boolean isScanNow = true; /* 控制EventBus的方法执行 **/
    /**
     * Holds the value isScanNow had when onPause ran.
     */
    private boolean scanBeforePause;
    /**
     * Row index saved by checkLine and read later by the picker dialog to decide which row
     * receives the chosen line code; 0 until a line is tapped.
     */
    private int clickLinePosition = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_line_receive,null);
        title = "产线签收";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes any right-hand bar items, so this screen shows only the base navigation bar.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();

        cleanRightBarItem();
        // Returning to this screen turns scanning back on, creates a new presenter and reloads
        // using the current search text.
        isScanNow = true;

        iProductLineReceivePresenter = new ProductLineReceivePresenterImpl(this);

        getData();
    }

    @Override
    protected void initData() {
        super.initData();

        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);

        // Connects pull-to-refresh to onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(productLineReceiveSwipe,getActivity(),this);

        iProductLineReceivePresenter = new ProductLineReceivePresenterImpl(this);

        getData();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the query with whatever text is in the search field.
        getData();
    }

    @Override
    public void getProductLineReceive(ProductLineReceiveModel productLineReceiveModel) {
        if (productLineReceiveModel == null)
            return;

        if (productLineReceiveModel.isSuccess()) {
            listData.clear();
            // A new adapter is built over the returned list, so the row-click listener must be
            // attached again through setOnClick.
            listData = productLineReceiveModel.getDataList();

            productLineReceiveAdapter = new ProductLineReceiveAdapter(getActivity(),listData,this);
            productLineReceiveList.setAdapter(productLineReceiveAdapter);
            setOnClick();
        } else {
            showToast(productLineReceiveModel.getMsg());
        }

        stopProgressDialog();

        // Runs after both success and failure: scanning is re-enabled and the pull-refresh spinner
        // stops.
        isScanNow = true;
        productLineReceiveSwipe.setRefreshing(false);
    }

    /**
     * This callback and getProductLineReceiveDetail have empty bodies on this screen.
     */
    @Override
    public void checkProductLineReceiveDetailScan(AppBaseResponseModel appBaseResponseModel) {

    }

    @Override
    public void getProductLineReceiveDetail(ProductLineReceiveDetailModel productLineReceiveDetailModel) {

    }

    @Override
    public void completeProductLineReceive(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null)
            return;

        // On success the list is reloaded. getData opens a new progress dialog and keeps scanning
        // off until the list response closes the dialog and re-enables scanning, so this branch
        // returns early.
        if (appBaseResponseModel.isSuccess()) {
            getData();
            showToast(appBaseResponseModel.getMsg());
            return;
        }

        showToast(appBaseResponseModel.getMsg());

        stopProgressDialog();

        isScanNow = true;
        productLineReceiveSwipe.setRefreshing(false);
    }

    @Override
    public void getLineListData(OffLineLineListModel offLineLineListModel) {
        if (offLineLineListModel == null)
            return;

        // A successful list opens the picker. The progress dialog is closed in both cases, and
        // isScanNow is not changed here.
        if (offLineLineListModel.isSuccess()) {
            offLineLineCodeDialog(offLineLineListModel.getDataList());
        } else {
            showToast(offLineLineListModel.getMsg());
        }

        stopProgressDialog();
    }

    /** 点击签收按钮，进行弹窗操作 **/
    public void clickProductLineReceive(String orderCode,String totalCount,int inventoryType,String stagingCode,String prodLdneCode) {
        // Example: inventoryType 30 with a null stagingCode calls submitDialog with "" and true,
        // so the notice is shown with an empty staging code; any other type hides the notice.
        if (inventoryType == 30) {
            submitDialog(orderCode,totalCount,(stagingCode == null ? "" : stagingCode),true,prodLdneCode);
        } else {
            submitDialog(orderCode,totalCount,"",false,prodLdneCode);
        }
    }

    /** 点击产线，加载产线列表供选择 **/
    public void checkLine(int position) {
        // The position is saved before the asynchronous request, because the picker built from the
        // response needs to know which row to update.
        this.clickLinePosition = position;
        startProgressDialog("加载中...");
        iProductLineReceivePresenter.getOffLineLineListData("http://wms-service.example:8801/wms-app/");
    }

    private void getData() {
        startProgressDialog("加载中...");
        // Scans are ignored from here until getProductLineReceive runs.
        isScanNow = false;
        // The current field text is the query. An empty text can be sent here from refresh or a
        // reload; only the search button blocks empty input.
        iProductLineReceivePresenter.getProductLineReceiveDetail("http://wms-service.example:8801/wms-app/",new ProductLineReceiveModelTS(productLineReceiveEdit.getText().toString()));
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
        // Saves the state before turning scanning off, so scans that arrive while paused are
        // dropped and onResume can restore the saved state.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return  view;
    }

    private void setOnClick() {
        productLineReceiveAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Scanning is turned off while the detail screen is pushed; reloadView turns it
                // back on when this screen reloads.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // The detail screen receives the work order code of the tapped row from the same
                // list the adapter shows.
                bundle.putString("workOrderCode",listData.get(position).getWorkOrderCode());
                ProductLineReceiveDetailFragment productLineReceiveDetailFragment = new ProductLineReceiveDetailFragment();
                productLineReceiveDetailFragment.setArguments(bundle);
                pushFragment(ProductLineReceiveFragment.this,productLineReceiveDetailFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    private void setRecycleView() {
        // Same divider and vertical layout as the list inside the line-picker dialog.
        productLineReceiveList.addItemDecoration(new GridItemDividerDecoration(
                (Context)getActivity(),
                R.dimen.divider_height_0,
                R.color.divider_color));

        productLineReceiveList.setItemAnimator(new DefaultItemAnimator());
        productLineReceiveList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
    }

    /** EventBus接收主线程 **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo msg) {
        // A scan is acted on only when it is non-empty and isScanNow is true. The scanned text is
        // copied into the search field, so getData and later refreshes query it.
        if (!msg.getEventModel().isEmpty() && isScanNow) {
            productLineReceiveEdit.setText(msg.getEventModel());
            getData();
        }
    }

    @OnClick(R.id.product_line_receive_search_button)
    public void onViewClicked() {
        // Only the search button rejects an empty query; a toast is shown and nothing is sent.
        if (productLineReceiveEdit.getText().toString().isEmpty()) {
            showToast("查询内容不能为空！");
            return;
        }

        getData();
    }

    /** 提交弹窗 **/
    public void submitDialog(final String orderCodeString, final String totalCountString, final String stagingCode, boolean whetherStagingCode,final String prodLdneCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        AlertDialog dialog = builder.create();
        LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.dialog_product_line_receive,null);

        dialog.setView(linearLayout);
        dialog.setCanceledOnTouchOutside(false);//点击区域外不消失
        // The dialog is shown before its child views are looked up, so findViewById runs after the
        // inflated layout has been installed.
        dialog.show();

        TextView dialogOrderCode = dialog.findViewById(R.id.dialog_p_l_r_order_code);
        TextView dialogTotalCount = dialog.findViewById(R.id.dialog_p_l_r_total_count);
        TextView dialogOrderToast = dialog.findViewById(R.id.dialog_p_l_r_order_toast);

        Button buttonCancel = dialog.findViewById(R.id.dialog_p_l_r_cancel_button);
        Button buttonComplete = dialog.findViewById(R.id.dialog_p_l_r_complete_button);

        // The staging notice, which includes stagingCode, is visible only when whetherStagingCode
        // is true; otherwise it is hidden and its text is cleared.
        if (whetherStagingCode) {
            dialogOrderToast.setVisibility(View.VISIBLE);
            dialogOrderToast.setText("该单已强制关单，与暂存区" + stagingCode + "合并请进行退货操作！");
        } else {
            dialogOrderToast.setVisibility(View.GONE);
            dialogOrderToast.setText("");
        }

        dialogOrderCode.setText(orderCodeString);
        dialogTotalCount.setText(totalCountString);

        buttonCancel.setOnClickListener(v -> dialog.dismiss());

        buttonComplete.setOnClickListener(v -> {
            dialog.dismiss();
            startProgressDialog("加载中...");
            // Sends the order code and line code with a blank first field; the result comes back
            // through completeProductLineReceive, which closes the progress dialog on failure or
            // reloads the list on success.
            iProductLineReceivePresenter.completeProductLineReceive("http://wms-service.example:8801/wms-app/",new ProductLineReceiveModelTS("",orderCodeString,prodLdneCode));
        });

    }

    /** 产线选择弹窗 **/
    public void offLineLineCodeDialog(final List<OffLineLineListModel.data> dataList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        AlertDialog dialog = builder.create();
        LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.dialog_off_line_line_list,null);

        dialog.setView(linearLayout);
        dialog.setCanceledOnTouchOutside(false);//点击区域外不消失
        dialog.show();

        RecyclerView offLineLineListView = dialog.findViewById(R.id.dialog_o_l_l_l_listView);
        offLineLineListView.addItemDecoration(new GridItemDividerDecoration(
                (Context)getActivity(),
                R.dimen.divider_height_0,
                R.color.divider_color));
        offLineLineListView.setItemAnimator(new DefaultItemAnimator());
        offLineLineListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        Button button_cancel = dialog.findViewById(R.id.dialog_o_l_l_l_cancel);

        DialogOffLineLineListAdapter dialogOffLineLineListAdapter = new DialogOffLineLineListAdapter(getActivity(),dataList);
        offLineLineListView.setAdapter(dialogOffLineLineListAdapter);

        button_cancel.setOnClickListener(v -> dialog.dismiss());

        dialogOffLineLineListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                final String productLineCode = dataList.get(position).getProdLineCode();
                // The chosen line code is written into the row saved by checkLine. The list is
                // then redrawn, or an adapter is created if none exists yet.
                listData.get(clickLinePosition).setProdLineCode(productLineCode);

                if (productLineReceiveAdapter != null) {
                    productLineReceiveAdapter.notifyDataSetChanged();
                } else {
                    productLineReceiveAdapter = new ProductLineReceiveAdapter(getActivity(),listData,ProductLineReceiveFragment.this);
                    productLineReceiveList.setAdapter(productLineReceiveAdapter);
                }

                dialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }
}
