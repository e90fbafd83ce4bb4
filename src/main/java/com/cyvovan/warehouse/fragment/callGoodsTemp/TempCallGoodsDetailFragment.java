/*
 * Loads one order's header fields and item rows for the orderId passed in the fragment arguments,
 * shows them in text views and a list, and lets the user confirm signing for it. initData reads
 * orderId, creates the presenter and calls getData. The presenter answers through
 * getTempCallGoodsDetailData, which stores the response in submitData and listData and rebuilds
 * the adapter. Row quantities arrive through textChanged. The confirm dialog in onClick sends a
 * submit model built from submitData, and completeTempCallGoodsDetailData then pops the screen on
 * success or shows the server message in a modal dialog.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.TempCallGoodsDetailPresenter.ITempCallGoodsDetailPresenter;
import com.cyvovan.warehouse.Warehouse.TempCallGoodsDetailPresenter.TempCallGoodsDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.TempCallGoodsDetailAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ITempCallGoodsDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsDetailModel;
import com.cyvovan.warehouse.modelToService.TempCallGoodsDetailSubmitModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class TempCallGoodsDetailFragment extends SubFragment
        implements SwipeRefreshLayout.OnRefreshListener, ITempCallGoodsDetail {
    @BindView(R.id.temp_call_goods_detail_order_code)
    TextView tempCallGoodsDetailOrderCode; // 出库单号
    @BindView(R.id.temp_call_goods_detail_warehouse)
    TextView tempCallGoodsDetailWarehouse; // 仓库
    @BindView(R.id.temp_call_goods_detail_time)
    TextView tempCallGoodsDetailTime; // 取料时间
    @BindView(R.id.temp_call_goods_detail_order_id)
    TextView tempCallGoodsDetailOrderId; // 工单编号
    @BindView(R.id.temp_call_goods_detail_list)
    RecyclerView tempCallGoodsDetailList;
    @BindView(R.id.temp_call_goods_detail_processNum)
    TextView tempCallGoodsDetailProcessNum; // 工序
    @BindView(R.id.temp_call_goods_detail_userName)
    TextView tempCallGoodsDetailUserName; // 领用人
    @BindView(R.id.temp_call_goods_detail_finish_goods)
    TextView tempCallGoodsDetailFinishGoods; // 成品编号
    @BindView(R.id.temp_call_goods_detail_complete)
    Button tempCallGoodsDetailComplete;

    /**
     * Created in both initData and reloadView; getData dereferences it, so it must not run before
     * one of them.
     */
    private ITempCallGoodsDetailPresenter iTempCallGoodsDetailPresenter;

    /**
     * Read once in initData from the "orderId" argument, which the list screen fills with the
     * tapped row's order id; every detail request reuses it.
     */
    private String orderId;

    /**
     * Data of the last successful detail response. It is null until the first success, and onClick
     * wraps whatever it holds at the moment of confirmation.
     */
    private TempCallGoodsDetailModel.data submitData;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temp_call_goods_detail,null);
        title = "超领详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes any right-hand bar item; this screen adds none of its own.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // Rebuilds the presenter and repeats the request with the same orderId, so the shown
        // fields are re-read whenever the base class reloads the view.
        iTempCallGoodsDetailPresenter = new TempCallGoodsDetailPresenterImpl(this);
        getData();// 刷新数据
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the same crash-report scene tag as the list screen.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // getArguments() must be non-null; opening this fragment without a Bundle fails here with
        // a NullPointerException.
        orderId = getArguments().getString("orderId");
        iTempCallGoodsDetailPresenter = new TempCallGoodsDetailPresenterImpl(this);
        getData();//更新数据
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 详情数据返回
     * @param model
     */
    @Override
    public void getTempCallGoodsDetailData(TempCallGoodsDetailModel model) {
        // A null model returns at once, touching neither the views nor the progress dialog.
        if (model == null)return;
        if (model.isSuccess()){
            submitData = model.getData();
            id = submitData.getId();
            // Empties the list held so far before the field is pointed at the response's item
            // list.
            listData.clear();
            listData = submitData.getHeaderCallSkuDetailVoss();

            tempCallGoodsDetailOrderCode.setText(submitData.getOrderId());
            tempCallGoodsDetailWarehouse.setText(submitData.getAreaCode());
            tempCallGoodsDetailTime.setText(submitData.getCallGoodsTime());
            tempCallGoodsDetailOrderId.setText(submitData.getWorkOrderCode());
            tempCallGoodsDetailProcessNum.setText(submitData.getProcessNum());
            tempCallGoodsDetailUserName.setText(submitData.getUserName());
            tempCallGoodsDetailFinishGoods.setText(submitData.getFinishedGoodsCode());

            // A fresh adapter is built on every success and is given this fragment, whose public
            // textChanged accepts per-row quantity edits by position.
            TempCallGoodsDetailAdapter mAdapter = new TempCallGoodsDetailAdapter(getActivity(),listData,this);
            tempCallGoodsDetailList.setAdapter(mAdapter);
        }else {
            // On failure the previous fields and rows stay on screen and only a toast shows the
            // message.
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 完成签收返回结果
     * @param model
     */
    @Override
    public void completeTempCallGoodsDetailData(AppBaseResponseModel model) {
        if (model == null)return;
        if (model.isSuccess()){
            // A successful signing leaves this screen by popping it.
            popFragment();
        }else {
            // A failed signing stays on this screen and shows the server message in a dialog that
            // must be closed with its button.
            chooseScanTypeDialog(model.getMsg());
        }
        stopProgressDialog();
    }

    private void getData() {
        startProgressDialog("加载中...");
        // The request always carries the orderId read in initData; onRefresh and reloadView use
        // this method too.
        iTempCallGoodsDetailPresenter.getTempCallGoodsDetailData("http://wms-service.example:8801/wms-app/",orderId);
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setRecycleView() {
        tempCallGoodsDetailList.addItemDecoration(new GridItemDividerDecoration(
                getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        tempCallGoodsDetailList.setItemAnimator(new DefaultItemAnimator());
        // Vertical, non-reversed list with the divider decoration added above.
        tempCallGoodsDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private List<TempCallGoodsDetailModel.data.headerCallSkuDetailVos> listData
            = new ArrayList<>();

    private String id;

    /**
     * 确定签收按钮
     */
    @OnClick({R.id.temp_call_goods_detail_complete})
    public void onClick(){
        // The first listener dismisses the prompt, shows the progress dialog and submits; the
        // second only dismisses.
        showSubmitDialog("是否确认签收？", "确认", "取消", v -> {
            dialogDismiss();
            startProgressDialog("加载中...");
            // The submit model is built from submitData at confirmation time; if no detail has
            // loaded yet it receives null.
            iTempCallGoodsDetailPresenter.completeTempCallGoodsDetail("http://wms-service.example:8801/wms-app/"
            ,new TempCallGoodsDetailSubmitModelTS(submitData));
        }, v -> dialogDismiss());
    }

    /**
     * 确定签收数量 改变
     * @param position
     */
    public void textChanged(int position,String singNum){
        // position must be a valid index into listData, otherwise get throws
        // IndexOutOfBoundsException; the quantity is stored as the text given.
        listData.get(position).setSignNum(singNum);
    }

    /**
     * 提示弹窗
     * @param content
     */
    public void chooseScanTypeDialog(String content) {
        //初始化AlertDialog
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        //获取布局---下面一行代码就是引入自己定义好的布局XML
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_temp_call_goods_detail_error, null);
        //加载自己设置好的布局view
        dialog.setView(linearLayout);
        //设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        //显示
        dialog.show();

        // The lookups run after show() because AlertDialog installs the view set by setView while
        // showing, so earlier findViewById calls would find nothing.
        TextView title = (TextView) dialog.findViewById(R.id.dialog_normal_submit_title);
        title.setText(content);

        TextView ok = (TextView)dialog.findViewById(R.id.dialog_normal_submit_ok);
        // The button only dismisses; with outside touches disabled, this or the back key are the
        // ways to close it.
        ok.setOnClickListener(view -> dialog.dismiss());
    }
}
