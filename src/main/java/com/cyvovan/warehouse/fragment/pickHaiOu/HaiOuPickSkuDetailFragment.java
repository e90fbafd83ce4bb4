/*
 * Shows the pick locations for one SKU and lets the user save or complete the picked count at each
 * location. initData reads the "sku" and "type" arguments and calls getData, which creates
 * presenters and requests the detail. The presenter answers through the IHaiOuPickSkuDetail
 * callbacks, which rebuild the list adapter and close the progress dialog and the swipe spinner.
 * Tapping a row opens a dialog whose two buttons send the entered count, or "0" when it is blank,
 * to save or to complete; a successful complete reloads the list. Scans arrive over EventBus and
 * are gated by isScanNow, which each non-null callback sets back to true.
 */
package com.cyvovan.warehouse.fragment.pickHaiOu;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.HaiOuPickSkuDetailPresenter.HaiOuPickSkuDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.HaiOuPickSkuDetailPresenter.IHaiOuPickSkuDetailPresenter;
import com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter.IPrintSkuLabelPresenter;
import com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter.PrintSkuLabelPresenterImpl;
import com.cyvovan.warehouse.adapter.HaiOuPickSkuDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuPickSkuDetail;
import com.cyvovan.warehouse.fragmnetInterface.IPrintSkuLabel;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.HaiOuPickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaiOuPickSkuDetailFragment extends SubFragment implements IHaiOuPickSkuDetail, SwipeRefreshLayout.OnRefreshListener, IPrintSkuLabel {

    @BindView(R.id.pick_sku_detail_edit)
    EditText pickSkuDetailEdit;
    @BindView(R.id.pick_sku_detail_search_button)
    Button pickSkuDetailSearchButton;
    @BindView(R.id.pick_sku_detail_sku)
    TextView pickSkuDetailSku;
    @BindView(R.id.pick_sku_detail_sku_name_text)
    TextView pickSkuDetailSkuNameText;
    @BindView(R.id.pick_sku_detail_sku_name)
    TextView pickSkuDetailSkuName;
    @BindView(R.id.pick_sku_detail_list)
    RecyclerView pickSkuDetailList;
    @BindView(R.id.pick_sku_detail_swipe)
    SwipeRefreshLayout pickSkuDetailSwipe;

    /**
     * skuId is taken from the last successful detail response and is used for label printing and
     * scan logging; sku comes from the fragment arguments and is sent in every request and shown
     * in the dialog.
     */
    private String skuId, sku;
    /**
     * Replaced by the response's list on each successful load; the adapter and the row click
     * handler share this same reference, so a click position indexes it directly.
     */
    private List<HaiOuPickSkuDetailModel.lcoationList> listData = new ArrayList<>();
    /**
     * Both presenters are created in getData, so printSkuLabel and the dialog buttons need getData
     * to have run at least once (initData does this).
     */
    private IHaiOuPickSkuDetailPresenter iPickSkuDetailPresenter;
    private HaiOuPickSkuDetailAdapter mAdapter;
    private AlertDialog completeSkuDialog;
    private IPrintSkuLabelPresenter iPrintSkuLabelPresenter;
    /**
     * Sent with every detail request; it stays 0 when the "type" argument is absent.
     */
    private int type = 0;
    /**
     * Scan gate: a scan is accepted only while this is true. It goes false when a scan starts a
     * load and back to true in reloadView and in every callback that gets a non-null response, so
     * a second scan during a pending request is dropped.
     */
    private boolean isScanNow = true;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_haiou_pick_sku_detail, null);

        title = "拣货SKU详情";

        return view;
    }


    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The layout manager and divider are set up here, before getPickSkuDetail attaches an
        // adapter.
        this.setRecycleView();

        cleanRightBarItem();
        setRightBarItemNoImage("刷 新");
        // The right bar button reloads using the current text in the search box.
        showRightBarItem(view1 -> {
            getData();
        });


    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-enables scanning whenever the view is reloaded, even if the last request never
        // reported back.
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107966);
        // Registers this fragment as the pull-to-refresh listener, so a swipe calls onRefresh and
        // then getData.
        SwipeRefreshUtil.setSiwpeLayout(pickSkuDetailSwipe, getActivity(), this);
        // The fragment needs non-null arguments holding a "sku" string; "type" falls back to 0.
        sku = getArguments().getString("sku");
        type = getArguments().getInt("type", 0);
        getData();
    }

    //setSiwpeLayout
    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        // The progress dialog opened here is closed in getPickSkuDetail, or left open if the
        // response is null.
        startProgressDialog("加载中...");
        iPickSkuDetailPresenter = new HaiOuPickSkuDetailPresenterImpl(this);
        iPrintSkuLabelPresenter = new PrintSkuLabelPresenterImpl(this);
        // The current search box text goes out with sku and type, so a typed or scanned value
        // narrows the result.
        iPickSkuDetailPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/", new HaiOuPickSkuDetailModelTS(sku, pickSkuDetailEdit.getText().toString(), type));
    }

    @Override
    public void savePickSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        // A null response returns early, leaving the progress dialog, the spinner and isScanNow
        // unchanged.
        if (appBaseResponseModel == null) {
            return;
        }

        // Saving does not reload the list; only the toast, the progress dialog and the spinner
        // change.
        if (appBaseResponseModel.isSuccess()) {
            showToast("已保存");
            stopProgressDialog();
        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
        isScanNow = true;
        pickSkuDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completePickSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }

        // On success getData starts a new load, so the progress dialog stays up until
        // getPickSkuDetail closes it; on failure it is closed here. Sound type 2 is played for
        // success and 3 for failure.
        if (appBaseResponseModel.isSuccess()) {
            StartMusicType(2);
            showToast("已完成拣货");
            getData();
        } else {
            StartMusicType(3);
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
        isScanNow = true;
        pickSkuDetailSwipe.setRefreshing(false);
    }

    @Override
    public void getPickSkuDetail(HaiOuPickSkuDetailModel pickSkuDetailModel) {
        if (pickSkuDetailModel == null) {
            return;
        }
        if (pickSkuDetailModel.isSuccess()) {
            // clear() empties the previous list object before the field is pointed at the list
            // from the new response.
            listData.clear();
            listData = pickSkuDetailModel.getData().getLcoationLists();
            skuId = pickSkuDetailModel.getData().getSkuId();
            pickSkuDetailSku.setText(pickSkuDetailModel.getData().getSku());
            pickSkuDetailSkuName.setText(pickSkuDetailModel.getData().getSkuName());
            // A new adapter is built on every load; the row click listener is attached only when
            // the list has at least one row.
            mAdapter = new HaiOuPickSkuDetailAdapter(getActivity(), listData, this);
            pickSkuDetailList.setAdapter(mAdapter);
            if (listData.size() > 0) {
                this.setOnClick();
            }
        } else {
            showToast(pickSkuDetailModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
        pickSkuDetailSwipe.setRefreshing(false);
    }

    @Override
    public void getSkuPrintDetail(PrintSkuDetailModel printSkuDetailModel) {

    }

    @Override
    public void getPickSkuPrintDetail(PrintPickSkuLabelModel printPickSkuLabelModel) {
        if (printPickSkuLabelModel == null) {
            return;
        }

        if (printPickSkuLabelModel.isSuccess()) {
            // Passes the returned print data to the two-argument printSkuLabel, with 1 as its
            // second argument.
            printSkuLabel(printPickSkuLabelModel.getData().getPrintData(), 1);
        } else {
            showToast(printPickSkuLabelModel.getMsg());
        }

        stopProgressDialog();

    }

    /**
     * Requests label data for one order detail using skuId from the last load; the reply arrives
     * in getPickSkuPrintDetail.
     */
    public void printSkuLabel(String orderDetailId) {
        startProgressDialog("加载中...");
        iPrintSkuLabelPresenter.getPickSkuPrintDetail("http://wms-service.example:8801/wms-app/", new PrintSkuDetailModelTS("", skuId, orderDetailId));
    }

    @Override
    public void getPickSkuDetailSubmit(PickSkuDetailSubmitModel pickSkuDetailSubmitModel) {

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
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration happens once the view exists, so scan events can reach onEveMain.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        pickSkuDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        pickSkuDetailList.setItemAnimator(new DefaultItemAnimator());
        pickSkuDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes listData, the same list that was given to the adapter.
                completeSkuDialog(listData.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    public void completeSkuDialog(HaiOuPickSkuDetailModel.lcoationList skuDetail) {

        // A new dialog is built on each tap, and the field holds only the latest one.
        completeSkuDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout text = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_complete_pick_sku, null);
        completeSkuDialog.setView(text);
        completeSkuDialog.setCanceledOnTouchOutside(true);
        // show() comes before the findViewById calls below, since the dialog's content view is
        // created when it is shown.
        completeSkuDialog.show();
        TextView view_sku = (TextView) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_sku);
        TextView view_all_count = (TextView) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_all_count);
        TextView view_count = (TextView) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_count);
        LinearLayout view_last_print_layout = (LinearLayout) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_layout);
        LinearLayout view_box_main_layout = (LinearLayout) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_main_layout);
        RelativeLayout view_true_count_edit_layout = (RelativeLayout) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_true_count_edit_layout);
        EditText view_true_count_edit = (EditText) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_true_count_edit);

        view_sku.setText(this.sku);
        view_all_count.setText(skuDetail.getNum() + "");
        view_count.setText(skuDetail.getWaitNum() + "");
        view_true_count_edit.setText("");

        // A pickingStatus of 1 means the location is already picked: the count field is locked and
        // the print layout is hidden. Any other value hides the box layout and makes the field
        // editable.
        if (skuDetail.getPickingStatus() == 1) {
            //已完成拣货
            setEditAble(view_true_count_edit, false);
            view_last_print_layout.setVisibility(View.GONE);
        } else {
            //未完成拣货
            view_true_count_edit_layout.setBackgroundResource(R.drawable.normal_white_slide_bc);
            view_box_main_layout.setVisibility(View.GONE);
            setEditAble(view_true_count_edit, true);
        }

        Button complete = (Button) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_save_button);
        // This button (the _save_button id) calls saveSkuDetail. A blank field is sent as "0",
        // while "5" is sent as "5". The dialog closes at once, without waiting for the reply in
        // savePickSkuDetail.
        complete.setOnClickListener(view -> {
            if (!view_true_count_edit.getText().toString().isEmpty()) {
                startProgressDialog("加载中...");
                iPickSkuDetailPresenter.saveSkuDetail("http://wms-service.example:8801/wms-app/", new HaiOuPickSkuDetailCompleteModelTS(skuDetail.getOrderDetailId(), skuDetail.getLocation(), sku, view_true_count_edit.getText().toString()));
            } else {
                startProgressDialog("加载中...");
                iPickSkuDetailPresenter.saveSkuDetail("http://wms-service.example:8801/wms-app/", new HaiOuPickSkuDetailCompleteModelTS(skuDetail.getOrderDetailId(), skuDetail.getLocation(), sku, "0"));
            }
            completeSkuDialog.dismiss();
        });

        Button save = (Button) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_complete_button);
        // This button (the _complete_button id) calls completeSkuDetail with the same count rule;
        // the reply arrives in completePickSkuDetail.
        save.setOnClickListener(view -> {
            if (!view_true_count_edit.getText().toString().isEmpty()) {
                startProgressDialog("加载中...");
                iPickSkuDetailPresenter.completeSkuDetail("http://wms-service.example:8801/wms-app/", new HaiOuPickSkuDetailCompleteModelTS(skuDetail.getOrderDetailId(), skuDetail.getLocation(), sku, view_true_count_edit.getText().toString()));
            } else {
                startProgressDialog("加载中...");
                iPickSkuDetailPresenter.completeSkuDetail("http://wms-service.example:8801/wms-app/", new HaiOuPickSkuDetailCompleteModelTS(skuDetail.getOrderDetailId(), skuDetail.getLocation(), sku, "0"));
            }
            completeSkuDialog.dismiss();
        });

    }

    /**
     * 在主线程接收事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {

        // An empty scan, or any scan while an earlier one is still loading, is ignored.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            // The scanned text goes into the search box first so that getData sends it. The scan
            // is then passed to postScanInfo with the skuId from the previous load, "ORDER" and
            // logNode5.
            pickSkuDetailEdit.setText(event.getEventModel());
            getData();
            this.postScanInfo(new SuperScanInfoModelTS(skuId, "ORDER", event.getEventModel(), AppConfig.logNode5));

        }

    }


    @OnClick(R.id.pick_sku_detail_search_button)
    public void onClick() {
        // Search runs only while the list has rows; an empty query is rejected with a toast.
        if (listData.size() > 0) {
            if (pickSkuDetailEdit.getText().toString().isEmpty()) {
                showToast("查询内容不能为空！");
                return;
            }
            this.getData();
        }
    }


}
