/*
 * Shows one work order's call-goods detail and lets the user send a call-goods request for it. The
 * work order code comes from the fragment arguments, and a presenter loads the detail. The
 * presenter answers through the ICallGoodsBoard callbacks, which fill the header text views,
 * rebuild the item list and set the call button's state. Each request opens a progress dialog, and
 * the matching callback closes it. The line code used by the call request is held in lineCode. The
 * detail callback writes it, and so does a row picked in the line dialog. A successful call
 * request reloads the detail.
 */
package com.cyvovan.warehouse.fragment.callGoods;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.cyvovan.warehouse.Warehouse.CallGoodsPresenter.CallGoodsBoardPresenterImpl;
import com.cyvovan.warehouse.Warehouse.CallGoodsPresenter.ICallGoodsBoardPresenter;
import com.cyvovan.warehouse.adapter.CallGoodsBoardDetailAdapter;
import com.cyvovan.warehouse.adapter.DialogOffLineLineListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICallGoodsBoard;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CallGoodsBoardDetailModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 叫料板详情界面
 */

public class CallGoodsBoardDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener,
        ICallGoodsBoard {

    @BindView(R.id.call_goods_board_detail_order_code)
    TextView callGoodsBoardDetailOrderCode;
    @BindView(R.id.call_goods_board_detail_status)
    TextView callGoodsBoardDetailStatus;
    @BindView(R.id.call_goods_board_detail_road_code)
    TextView callGoodsBoardDetailRoadCode;
    @BindView(R.id.call_goods_board_detail_line_id)
    TextView callGoodsBoardDetailLineId;
    @BindView(R.id.call_goods_board_detail_create_time)
    TextView callGoodsBoardDetailCreateTime;
    @BindView(R.id.call_goods_board_detail_list)
    RecyclerView callGoodsBoardDetailList;
    @BindView(R.id.call_goods_board_detail_swipe)
    SwipeRefreshLayout callGoodsBoardDetailSwipe;
    @BindView(R.id.call_goods_board_call_detail_goods_button)
    Button callGoodsBoardCallDetailGoodsButton;
    @BindView(R.id.call_goods_board_detail_finish_goods)
    TextView callGoodsBoardDetailFinishGoods;
    /**
     * Created in initData. Any load or click handled before initData runs would reach a null
     * presenter.
     */
    private ICallGoodsBoardPresenter iCallGoodsBoardPresenter;
    private String workOrderCode;

    /**
     * Holds the item rows. Each successful detail load replaces this reference with the server's
     * list.
     */
    private List<PackageBoardSkuDetailModel.suiteDetailList> listData = new ArrayList<>();

    /**
     * Line code sent with the call request. It is empty until the first successful detail load.
     * After that, each successful load overwrites it with the server's line code, so a line picked
     * in the dialog lasts only until the next reload.
     */
    private String lineCode = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout attributes on the root element of the layout are
        // ignored.
        View root = inflater.inflate(R.layout.fragment_call_goods_board_detail, null);
        title = "料件详情";
        return root;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The list decoration is added here once. Calling setRecycleView a second time would stack
        // a second divider.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports sent from this screen with a fixed numeric scene tag.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107964);
        SwipeRefreshUtil.setSiwpeLayout(callGoodsBoardDetailSwipe, getActivity(), this);
        // The fragment must be created with an arguments bundle. If getArguments() returns null,
        // this line throws.
        workOrderCode = getArguments().getString("workOrderCode");
        // The fragment passes itself in, so the presenter's results come back through the callback
        // methods below.
        iCallGoodsBoardPresenter = new CallGoodsBoardPresenterImpl(this);
        // First load runs at once. Its result arrives in getCallGoodsDetail.
        getPackageDetailData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the same work order. The spinner is cleared in
        // getCallGoodsDetail.
        getPackageDetailData();
    }

    /**
     * Result of the call request. A null result returns early, leaving the progress dialog and the
     * spinner as they were. On success, a detail reload starts so the button shows the new call
     * state. The server message is shown in both cases.
     */
    @Override
    public void getCallGoodsFromService(AppBaseResponseModel appBaseResponseModel) {
        //获取到后端返回的叫料信息,根据返回数据同步获取到叫料板详情
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            getPackageDetailData();
        }
        showToast(appBaseResponseModel.getMsg());
        stopProgressDialog();
        callGoodsBoardDetailSwipe.setRefreshing(false);
    }

    @Override
    public void getCallGoodsDetail(CallGoodsBoardDetailModel callGoodsBoardDetailModel) {
        if (callGoodsBoardDetailModel == null) {
            return;
        }
        if (callGoodsBoardDetailModel.isSuccess()) {
            // Empties the list the current adapter holds, then switches the field to the server's
            // list.
            listData.clear();
            listData = callGoodsBoardDetailModel.getData().getSuiteDetailList();
            callGoodsBoardDetailOrderCode.setText(callGoodsBoardDetailModel.getData().getWorkOrderCode());
            callGoodsBoardDetailStatus.setText(callGoodsBoardDetailModel.getData().getLifeCycleStatusFormat());
            callGoodsBoardDetailRoadCode.setText(callGoodsBoardDetailModel.getData().getFocusPortCode());
            callGoodsBoardDetailLineId.setText(callGoodsBoardDetailModel.getData().getProdLineCode());
            callGoodsBoardDetailFinishGoods.setText(callGoodsBoardDetailModel.getData().getFinishedGoodsCode());
            // Keeps the server's line code for the call request. This replaces any line picked
            // earlier in the dialog.
            lineCode = callGoodsBoardDetailModel.getData().getProdLineCode();
            // If the server allows a call, the button is green and clickable. Otherwise it is grey
            // and not clickable, so the bound click handler does not fire.
            if (callGoodsBoardDetailModel.getData().isCallGoodsIs()) {
                callGoodsBoardCallDetailGoodsButton.setClickable(true);
                callGoodsBoardCallDetailGoodsButton.setText("叫料");
                callGoodsBoardCallDetailGoodsButton.setTextColor(getResources().getColor(R.color.white));
                callGoodsBoardCallDetailGoodsButton.setBackgroundColor(getResources().getColor(R.color.slide_green));
            } else {
                callGoodsBoardCallDetailGoodsButton.setClickable(false);
                callGoodsBoardCallDetailGoodsButton.setText("已叫料");
                callGoodsBoardCallDetailGoodsButton.setTextColor(getResources().getColor(R.color.color_303133));
                callGoodsBoardCallDetailGoodsButton.setBackgroundColor(getResources().getColor(R.color.sp_bg));
            }
            callGoodsBoardCallDetailGoodsButton.setVisibility(View.VISIBLE);
            // A new adapter is built on each successful load instead of updating the old one.
            CallGoodsBoardDetailAdapter allUnScalePackageAdapter = new CallGoodsBoardDetailAdapter(getActivity(), listData);
            callGoodsBoardDetailList.setAdapter(allUnScalePackageAdapter);
        } else {
            showToast(callGoodsBoardDetailModel.getMsg());
        }
        // Runs on both success and failure, but not on a null result.
        stopProgressDialog();
        callGoodsBoardDetailSwipe.setRefreshing(false);
    }

    @Override
    public void getLineListData(OffLineLineListModel offLineLineListModel) {
        if (offLineLineListModel == null) {
            return;
        }
        if (offLineLineListModel.isSuccess()) {
            offLineLineCodeDialog(offLineLineListModel.getDataList());
        } else {
            showToast(offLineLineListModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 获取料件包数据
     */
    public void getPackageDetailData() {
        startProgressDialog("加载中...");
        // The detail request carries only the work order code.
        iCallGoodsBoardPresenter.getCallGoodsDetail("http://wms-service.example:8801/wms-app/", new PackageBoardSkuDetailModelTS(workOrderCode));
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
        // Removes this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 设置RecycleView样式
     */
    private void setRecycleView() {
        //竖直列表
        //添加分割线
        callGoodsBoardDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //设置动画效果
        callGoodsBoardDetailList.setItemAnimator(new DefaultItemAnimator());
        //添加布局器
        callGoodsBoardDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @OnClick({R.id.call_goods_board_detail_line_id, R.id.call_goods_board_call_detail_goods_button})
    public void onClick(View v) {
        // Both ids are wired to this method by the @OnClick binding.
        switch (v.getId()) {
            case R.id.call_goods_board_detail_line_id:
                //弹出线体列表
                startProgressDialog("加载中...");
                // Asks for the line list. The answer opens the picker through getLineListData.
                iCallGoodsBoardPresenter.getOffLineLineListData("http://wms-service.example:8801/wms-app/");
                break;
            case R.id.call_goods_board_call_detail_goods_button:
                //叫料
                startProgressDialog("加载中...");
                // Sends the work order code with the current lineCode. For example, if the server
                // returned line L1 and the user then picked L2 in the dialog, the request carries
                // L2.
                iCallGoodsBoardPresenter.getCallGoodsFromService("http://wms-service.example:8801/wms-app/", new PackageBoardSkuDetailModelTS(workOrderCode, lineCode));
                break;
            default:
                break;
        }
    }

    /**
     * 展示线体列表供选择
     */
    public void offLineLineCodeDialog(List<OffLineLineListModel.data> dataList) {
        //创建Dialog并显示
        AlertDialog offLineLineCodeDialog = new AlertDialog.Builder(getActivity()).create();
        // Inflated with no parent. setView then places it in the dialog.
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_off_line_line_list, null);
        offLineLineCodeDialog.setView(layout);
        // A touch outside the dialog does not close it. The back key still can, because
        // setCancelable is left unchanged.
        offLineLineCodeDialog.setCanceledOnTouchOutside(false);
        // show() must come before the findViewById calls. An AlertDialog installs its custom view
        // only when it is first shown, so earlier lookups return null.
        offLineLineCodeDialog.show();
        //获取控件
        RecyclerView dialogOLLListView = offLineLineCodeDialog.findViewById(R.id.dialog_o_l_l_l_listView);
        dialogOLLListView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        dialogOLLListView.setItemAnimator(new DefaultItemAnimator());
        dialogOLLListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Button cancelButton = (Button) offLineLineCodeDialog.findViewById(R.id.dialog_o_l_l_l_cancel);
        DialogOffLineLineListAdapter dialogOffLineLineListAdapter = new DialogOffLineLineListAdapter(getActivity(), dataList);
        dialogOLLListView.setAdapter(dialogOffLineLineListAdapter);
        // Cancel only closes the dialog and leaves lineCode unchanged.
        cancelButton.setOnClickListener((v -> offLineLineCodeDialog.dismiss()));
        dialogOffLineLineListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes dataList, the same list the adapter shows. Picking a row
                // only sets lineCode and its label. No request is sent until the call button is
                // tapped.
                lineCode = dataList.get(position).getProdLineCode();
                callGoodsBoardDetailLineId.setText(lineCode);
                offLineLineCodeDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

}
