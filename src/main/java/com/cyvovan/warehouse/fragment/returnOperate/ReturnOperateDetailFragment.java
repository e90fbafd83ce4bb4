/*
 * Shows one return work order: it loads the header fields and SKU rows through the presenter, lets
 * the user enter per-inventory return quantities for a SKU in a dialog, and submits the edited
 * model. initData starts the load with the "id" argument, and reloadView and onRefresh repeat it.
 * getReturnOperateDetailList takes each result and rebuilds the adapter and the row click handler.
 * A scanned code arriving over EventBus opens the quantity dialog for the SKU with that code. The
 * loads, dialogs and lifecycle callbacks all share isScanNow to decide when scans are acted on,
 * and a successful submit pops this fragment.
 */
package com.cyvovan.warehouse.fragment.returnOperate;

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
import com.cyvovan.warehouse.Warehouse.ReturnOperateDetailPresenter.IReturnOperateDetailPresenter;
import com.cyvovan.warehouse.Warehouse.ReturnOperateDetailPresenter.ReturnOperateDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogReturnOperateDetailAdapter;
import com.cyvovan.warehouse.adapter.ReturnOperateDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReturnOperateDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnOperateDetailModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateDetailModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnOperateDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IReturnOperateDetail {

    @BindView(R.id.return_operate_detail_code)
    TextView returnOperateDetailCode;
    @BindView(R.id.return_operate_detail_goods_code)
    TextView returnOperateDetailGoodsCode;
    @BindView(R.id.return_operate_detail_name_text)
    TextView returnOperateDetailNameText;
    @BindView(R.id.return_operate_detail_name)
    TextView returnOperateDetailName;
    @BindView(R.id.return_operate_detail_list)
    RecyclerView returnOperateDetailList;
    @BindView(R.id.return_operate_detail_submit)
    Button returnOperateDetailSubmit;


    /**
     * Rows shown in the main list. Each successful load replaces this with the model's own SKU
     * list, so quantities written into these items by the dialog become part of the data that is
     * later submitted.
     */
    private List<ReturnOperateDetailModel.skuList> listData = new ArrayList<>();
    /**
     * A new adapter is built on every successful load. setOnClick and the quantity dialog's OK
     * button both call into it, so they depend on a load having succeeded.
     */
    private ReturnOperateDetailAdapter mAdapter;
    /**
     * Work-order id read from the "id" argument in initData and sent with every detail request.
     */
    private String id = "";

    /**
     * Set false while a request is in flight, while paused (onResume restores it), and when a row
     * tap opens the dialog. Set true again when either request callback returns a non-null
     * response.
     */
    private boolean isScanNow = true;
    /**
     * Snapshot of isScanNow taken in onPause and read back in onResume.
     */
    private boolean scanBeforePause;

    /**
     * Created in initData and again in reloadView, each time with this fragment as the view that
     * receives both result callbacks.
     */
    private IReturnOperateDetailPresenter iReturnOperateDetailPresenter;
    /**
     * Last successfully loaded model. It stays null until then, and while it is null the submit
     * dialog's OK does nothing but close.
     */
    private ReturnOperateDetailModel returnOperateDetailModel;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_return_operate_detail, null);
        title = "退货详情";

        return inflate;

    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes the right-hand navigation bar items after the base setup. reloadView does the
        // same.
        cleanRightBarItem();

    }


    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The list's layout manager, divider and animator are set once here. Each load only swaps
        // in a new adapter.
        setRecycleView();
        isScanNow = true;

    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
        // A reload builds a fresh presenter and fetches the same id again.
        iReturnOperateDetailPresenter = new ReturnOperateDetailPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);

        // Requires arguments that carry an "id" entry, which ReturnOperateMissionFragment
        // supplies. If no arguments were set, getArguments() returns null and this line throws.
        id = getArguments().getString("id");


        iReturnOperateDetailPresenter = new ReturnOperateDetailPresenterImpl(this);
        getData();
    }

    @Override
    public void onRefresh() {
        // Refreshing re-runs the load for the same id.
        getData();

    }

    @Override
    public void getReturnOperateDetailList(ReturnOperateDetailModel returnOperateDetailModel) {
        if (returnOperateDetailModel == null) {
            return;
        }
        if (returnOperateDetailModel.isSuccess()) {
            this.returnOperateDetailModel = returnOperateDetailModel;
            // The previous list is cleared before the model's list takes its place. That same list
            // is then written back into the model, so the rows edited in dialogs are the ones
            // submitted.
            listData.clear();
            listData = returnOperateDetailModel.getData().getSkuLists();
            this.returnOperateDetailModel.getData().setSkuLists(listData);
            returnOperateDetailCode.setText(returnOperateDetailModel.getData().getWorkOrderCode());
            returnOperateDetailGoodsCode.setText(returnOperateDetailModel.getData().getFinishedGoodsCode());
            returnOperateDetailName.setText(returnOperateDetailModel.getData().getFinishedGoodsCodeDesc());
            // Because each load creates a new adapter, the item click listener has to be attached
            // again, which setOnClick does.
            mAdapter = new ReturnOperateDetailAdapter(getActivity(), listData);
            returnOperateDetailList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(returnOperateDetailModel.getMsg());
        }

        // Runs on both success and error, ending the load started in getData and turning scans
        // back on.
        stopProgressDialog();
        isScanNow = true;
    }

    @Override
    public void completeReturnOperateDetail(AppBaseResponseModel baseResponseModel) {
        if (baseResponseModel == null) {
            return;
        }
        if (baseResponseModel.isSuccess()) {
            showToast("退货成功");
            // After a successful submit the fragment is popped and the previous screen returns.
            popFragment();
        } else {
            showToast(baseResponseModel.getMsg());
        }

        stopProgressDialog();
        isScanNow = true;
    }

    private void getData() {
        // Every load shows a progress dialog and blocks scans until getReturnOperateDetailList
        // receives a response.
        startProgressDialog("加载中...");
        isScanNow = false;
        iReturnOperateDetailPresenter.getReturnDetailData("http://wms.example:8801/wms-app/", new ReturnOperateDetailModelTS(id));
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
        // Records whether scanning was on, then blocks scans while the fragment is paused.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that was registered in onCreateView, so onEveMain stops
        // receiving scan events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment for ScanResultInfo events, which are delivered to onEveMain on
        // the main thread.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        returnOperateDetailList.addItemDecoration(
                new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        returnOperateDetailList.setItemAnimator(new DefaultItemAnimator());
        returnOperateDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A row tap blocks scans until the dialog's dismiss listener turns them back on.
                isScanNow = false;
                ReturnOperateDetailDialog(listData.get(position));

            }

            @Override
            public void onLongClick(int pos) {

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Scans are ignored when the code is empty or while isScanNow is false.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            if (listData.size() > 0) {
                boolean isFind = false;
                // Linear search for an exact, case-sensitive SKU match, and the first match wins.
                // For example, scanning a code equal to the second row's getSku() opens that row's
                // dialog.
                for (ReturnOperateDetailModel.skuList skuData : listData) {
                    if (skuData.getSku().equals(event.getEventModel())) {
                        ReturnOperateDetailDialog(skuData);
                        // Unlike a row tap, a scan leaves isScanNow true, so later scans are still
                        // handled while this dialog is open.
                        isScanNow = true;
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    // StartMusic runs in both failure branches, the no-match case and the
                    // empty-list case, before the toast is shown.
                    StartMusic();
                    isScanNow = true;
                    showToast("无此SKU！");
                }
            } else {
                StartMusic();
                showToast("当前列表无数据！");
                isScanNow = true;
            }
        }
    }


    @OnClick({R.id.return_operate_detail_submit})
    public void onClick() {
        ReturnOperateDetailSubmitDialog();

    }

    /**
     * Builds the per-SKU quantity dialog. It shows the SKU name and arrival count and lists the
     * SKU's inventory entries, and OK adds up their return numbers into the SKU's own return
     * number.
     */
    public void ReturnOperateDetailDialog(ReturnOperateDetailModel.skuList skuData) {
        // 自定义dialog
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        final LinearLayout mView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_return_operate_detail, null);
        dialog.setView(mView);
        dialog.setCanceledOnTouchOutside(false);
        // Any dismissal, by Cancel or by OK, turns scanning back on. Touching outside the dialog
        // cannot close it because of the line above.
        dialog.setOnDismissListener(d -> isScanNow = true);
        // The dialog is shown before the lookups below, because its child views are found through
        // the dialog itself.
        dialog.show();

        TextView dialogRODName = dialog.findViewById(R.id.dialog_r_o_d_name);
        TextView dialogRODCount = dialog.findViewById(R.id.dialog_r_o_d_count);
        final RecyclerView dialogROList = dialog.findViewById(R.id.dialog_r_o_d_list);
        Button dialogRODCancel = dialog.findViewById(R.id.dialog_r_o_d_cancel);
        Button dialogRODOk = dialog.findViewById(R.id.dialog_r_o_d_ok);

        dialogROList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        dialogROList.setItemAnimator(new DefaultItemAnimator());
        dialogROList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        dialogRODName.setText(skuData.getSkuName());
        dialogRODCount.setText(skuData.getArrivalNum());
        // The adapter is given the SKU's own inventory list, and the OK handler reads the return
        // numbers back from that same list.
        DialogReturnOperateDetailAdapter dialogAdapter = new DialogReturnOperateDetailAdapter(getActivity(), skuData.getActInventoryLists());
        dialogROList.setAdapter(dialogAdapter);

        dialogRODCancel.setOnClickListener(view -> dialog.dismiss());
        dialogRODOk.setOnClickListener(view -> {
            // If the SKU has no inventory entries, OK only closes the dialog and leaves the SKU
            // unchanged.
            if (skuData.getActInventoryLists() != null && skuData.getActInventoryLists().size() > 0) {
                int count = 0;
                for (ReturnOperateDetailModel.actInventoryList actInventoryList : skuData.getActInventoryLists()) {
                    // Null or blank return numbers count as zero. For example, entries "3", "" and
                    // "2" give a count of 5, and the SKU's return number becomes "5". Any other
                    // non-numeric text makes parseInt throw.
                    if (actInventoryList.getReturnNum() != null && !actInventoryList.getReturnNum().equals("")) {
                        count += Integer.parseInt(actInventoryList.getReturnNum());
                    }
                }
                skuData.setReturnNum(count + "");
                // Redraws the main list so the new total appears in the SKU's row.
                mAdapter.notifyDataSetChanged();
            }

            dialog.dismiss();
        });
    }


    /**
     * Asks for confirmation before submitting and shows the work-order code currently displayed in
     * the header.
     */
    public void ReturnOperateDetailSubmitDialog() {
        // 自定义dialog
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        final LinearLayout mView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_return_operate_detail_submit, null);
        dialog.setView(mView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView dialogRODSCode = dialog.findViewById(R.id.dialog_r_o_d_s_code);
        Button dialogRODSCancel = dialog.findViewById(R.id.dialog_r_o_d_s_cancel);
        Button dialogRODSOk = dialog.findViewById(R.id.dialog_r_o_d_s_ok);
        dialogRODSCode.setText("工单：" + returnOperateDetailCode.getText());

        dialogRODSCancel.setOnClickListener(view -> dialog.dismiss());
        dialogRODSOk.setOnClickListener(view -> {
            // The dialog is dismissed before any check, so OK always closes the confirmation.
            dialog.dismiss();
            if (returnOperateDetailModel == null) {
                return;
            }
            // completeReturnDetailData stops this progress dialog once a response arrives.
            startProgressDialog("加载中...");

            // The submitted data is the loaded model with any quantities edited in the dialog.
            // Nothing is submitted until a successful load has set returnOperateDetailModel.
            iReturnOperateDetailPresenter.completeReturnDetailData("http://wms.example:8801/wms-app/", returnOperateDetailModel.getData());
        });
    }
}
