/*
 * Shows the already-received lines of one inbound order, identified by the asnId argument, and
 * lets a barcode scan or a tapped row change a line's received quantity. Every load goes through
 * the presenter's getBatchReceiveDetail, and its result arrives in getBatchReceiveDetailData,
 * which replaces the wait list, the already list and the excessReceive mode. Scan events and the
 * edit dialog send submitReceiveSkuDetail, and each submit response starts another full reload.
 * The isScanNow flag is shared by these paths: it is cleared while a submit or dialog is pending
 * and set again when a reload succeeds, so a scan is only acted on while no earlier one is
 * waiting.
 */
package com.cyvovan.warehouse.fragment.receice;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.BatchReceiveDetailPresenter.BatchReceiveDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.BatchReceiveDetailPresenter.IBatchReceiveDetailPresenter;
import com.cyvovan.warehouse.adapter.BatchReceiveDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IBatchReceiveDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.BatchReceiveSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pull-to-refresh listener and as the view the presenter reports back to through
 * the IBatchReceiveDetail callbacks.
 */
public class BatchReceiveDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IBatchReceiveDetail {

    /**
     * The bound views are filled by ButterKnife in onCreateView and set to null by unbind in
     * onDestroyView, so they are null outside that window.
     */
    @BindView(R.id.batch_receive_detail_list)
    RecyclerView batchReceiveDetailList;
    @BindView(R.id.batch_receive_detail_swipe)
    SwipeRefreshLayout batchReceiveDetailSwipe;
    @BindView(R.id.batch_receive_detail_no_data)
    ImageView batchReceiveDetailNoData;
    @BindView(R.id.batch_receive_detail_note_text)
    TextView batchReceiveDetailNoteText;
    @BindView(R.id.batch_receive_detail_note_layout)
    LinearLayout batchReceiveDetailNoteLayout;
    @BindView(R.id.batch_receive_detail_addNote_button)
    Button batchReceiveDetailAddNoteButton;
    @BindView(R.id.batch_receive_detail_wait_button)
    Button batchReceiveDetailWaitButton;

    /**
     * Binding returned by ButterKnife.bind; it may be unbound only once, because a second unbind
     * throws.
     */
    Unbinder unbinder;

    /**
     * Created in initData; reloadView, onRefresh and the scan handler all assume initData has
     * already run.
     */
    private IBatchReceiveDetailPresenter ibatchReceiveDetailPresenter;

    /**
     * Sent with every detail request and with the scan statistics; a null value is sent if the
     * arguments lack it.
     */
    private String asnId;
    /**
     * Added only to the reloads that follow a submit or a note response.
     */
    private String returnTicketNum;

    private BatchReceiveDetailAdapter mAdapter;

    /**
     * Replaced, not merged, on each successful load; row taps and the scan lookup read entries
     * from it.
     */
    private List<BatchReceiveDetailModel.data.alreadyList> alreadyListData = new ArrayList<>();
    /**
     * Searched before alreadyListData when a scan arrives; the wait button opens the next screen
     * only when this list is non-empty.
     */
    private List<BatchReceiveDetailModel.data.waitList> waitListData = new ArrayList<>();

    /**
     * Server mode that controls quantities above waitNum in the dialog: 0 and 2 show the error
     * text when the input is over, and 1 hides it; on submit, 0 and 1 send the value, while 2 only
     * shows the error text.
     */
    private int excessReceive;

    //防止多次扫描产生的标志位
    private boolean isScanNow = true;
    /**
     * Holds isScanNow across a pause, so onResume turns scanning back on only if it was on before.
     */
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_receive_detail, null);
        title = "已收货";

        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(true);
        clickBottomClickButton(true);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The layout manager, animator and divider are set once here, so later loads only need to
        // swap the adapter.
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-enables scanning and reloads by asnId alone, the same request that initData sends.
        isScanNow = true;
        startProgressDialog("加载中...");
        ReceiveGoodDetailModelTS skuModelTS = new ReceiveGoodDetailModelTS();
        skuModelTS.setAsnId(asnId);
        ibatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", skuModelTS);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        SwipeRefreshUtil.setSiwpeLayout(batchReceiveDetailSwipe, getActivity(), this);

        // getArguments() returns null when no Bundle was set, so the caller must pass one or this
        // line throws.
        asnId = getArguments().getString("asnId");
        returnTicketNum = getArguments().getString("returnTicketNum");

        startProgressDialog("加载中...");
        // The presenter must exist before the first request, because its response calls back into
        // this fragment.
        ibatchReceiveDetailPresenter = new BatchReceiveDetailPresenterImpl(this);
        ReceiveGoodDetailModelTS skuModelTS = new ReceiveGoodDetailModelTS();
        skuModelTS.setAsnId(asnId);
        ibatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", skuModelTS);
    }

    @Override
    public void onRefresh() {
        // Shows the progress dialog; the swipe spinner is stopped when getBatchReceiveDetailData
        // handles the response.
        startProgressDialog("加载中...");
        ReceiveGoodDetailModelTS skuModelTS = new ReceiveGoodDetailModelTS();
        skuModelTS.setAsnId(asnId);
        ibatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", skuModelTS);
    }

    @Override
    public void getBatchReceiveDetailData(BatchReceiveDetailModel batchReceiveDetailModel) {

        if (batchReceiveDetailModel == null){
            return;
        }
        // A response that arrives after onDestroyView finds the views unbound, so it only closes
        // the progress dialog.
        if (batchReceiveDetailList == null){

            stopProgressDialog();

            return;
        }
        if (batchReceiveDetailModel.isSuccess()) {

            String note = batchReceiveDetailModel.getDataInfo().getNote();
            batchReceiveDetailNoteText.setText(note);

            alreadyListData.clear();
            waitListData.clear();
            // The lists from the response replace the fields, so row positions and scan lookups
            // use this response's data.
            alreadyListData = batchReceiveDetailModel.getDataInfo().getAlreadyListData();

            waitListData = batchReceiveDetailModel.getDataInfo().getWaitListData();

            excessReceive = batchReceiveDetailModel.getDataInfo().getExcessReceive();

            // A list longer than 31 entries is cut to its first 30 for display: 40 entries show
            // 30, 31 show all 31, and 0 shows the no-data image.
            if (alreadyListData.size() > 0) {
                if (alreadyListData.size() > 31){
                    mAdapter = new BatchReceiveDetailAdapter(getActivity(), alreadyListData.subList(0, 30));
                }else {
                    mAdapter = new BatchReceiveDetailAdapter(getActivity(), alreadyListData);
                }
                batchReceiveDetailList.setAdapter(mAdapter);
                batchReceiveDetailList.setVisibility(View.VISIBLE);
                batchReceiveDetailNoData.setVisibility(View.GONE);

                // The click listener belongs to the adapter instance, so it must be attached again
                // after each new adapter.
                setOnClick();
            } else {
                batchReceiveDetailList.setVisibility(View.GONE);
                batchReceiveDetailNoData.setVisibility(View.VISIBLE);
            }
            // A successful load ends the scan lock set by a matched scan or by a dialog submit.
            isScanNow = true;
        } else {
            showToast(batchReceiveDetailModel.getMsg());
            // After a failed load, scanning stays off until a later successful load or another
            // path sets the flag again.
            isScanNow = false;
            batchReceiveDetailList.setVisibility(View.GONE);
            batchReceiveDetailNoData.setVisibility(View.VISIBLE);
        }
        stopProgressDialog();
        batchReceiveDetailSwipe.setRefreshing(false);
    }

    @Override
    public void submitReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null){
            stopProgressDialog();
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            ReceiveGoodDetailModelTS skuModelTS = new ReceiveGoodDetailModelTS();
            skuModelTS.setAsnId(asnId);
            skuModelTS.setReturnTicketNum(returnTicketNum);
            ibatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", skuModelTS);
        } else {
            showToast(appBaseResponseModel.getMsg());
            ReceiveGoodDetailModelTS skuModelTS = new ReceiveGoodDetailModelTS();
            skuModelTS.setAsnId(asnId);
            skuModelTS.setReturnTicketNum(returnTicketNum);
            ibatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", skuModelTS);
        }
        batchReceiveDetailSwipe.setRefreshing(false);
    }

    @Override
    public void addReceiveGoodNote(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null){
            stopProgressDialog();
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            startProgressDialog("加载中...");
            ReceiveGoodDetailModelTS skuModelTS = new ReceiveGoodDetailModelTS();
            skuModelTS.setAsnId(asnId);
            skuModelTS.setReturnTicketNum(returnTicketNum);
            ibatchReceiveDetailPresenter.getBatchReceiveDetail("http://wms-service.example:8801/wms-app/", skuModelTS);
        } else {
            showToast(appBaseResponseModel.getMsg());
            isScanNow = false;
            batchReceiveDetailList.setVisibility(View.GONE);
            stopProgressDialog();
        }
        batchReceiveDetailSwipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is saved before it is cleared; in the other order, onResume would always see
        // false.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for scan events and binds the views on the layout returned by the superclass.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    private void setRecycleView() {
        batchReceiveDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height, R.color.divider_color));
        batchReceiveDetailList.setItemAnimator(new DefaultItemAnimator());
        batchReceiveDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setOnClick() {
        // The clicked position indexes the full alreadyListData; the adapter shows at most its
        // leading entries, so each shown position points to the same entry in the full list.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Scanning is blocked while the edit dialog is open; cancel or a successful reload
                // re-enables it.
                isScanNow = false;
                addReceiveDialog(alreadyListData.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Runs on the main thread for each scan; an empty code is ignored. When scanning is on, it
     * posts scan statistics, then looks the code up first in waitListData and then in
     * alreadyListData, sends at most one submit, and locks scanning until the reload that follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {

        if (event.getEventModel().isEmpty()) {
            return;
        }

        // While the flag is off, scans are dropped without statistics or feedback.
        if (isScanNow) {
            //统计上传扫码数据
            SuperScanInfoModelTS skuModelTS = new SuperScanInfoModelTS(asnId, "ASN", event.getEventModel(), AppConfig.logNode2);
            postScanInfo(skuModelTS);

            // Marks a match so the outer loop stops and the already list is not searched.
            boolean isDid = false;

            if (waitListData.size() > 0) {
                for (BatchReceiveDetailModel.data.waitList list : waitListData) {
                    // A match on the SKU or on either ERP code receives one unit of a waiting
                    // line.
                    if (list.getSku().equals(event.getEventModel()) || list.getErpCode1().equals(event.getEventModel()) || list.getErpCode2().equals(event.getEventModel())) {
                        isScanNow = false;
                        BatchReceiveSkuDetailModelTS skuModelTS2 = new BatchReceiveSkuDetailModelTS();
                        skuModelTS2.setAsnDetailId(list.getAsnDetailId());
                        skuModelTS2.setReceiveNum("1");
                        ibatchReceiveDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", skuModelTS2);

                        isDid = true;
                        break;
                    } else {
                        if (list.getBasSkuStandardListList() != null && list.getBasSkuStandardListList().size() > 0) {
                            for (BatchReceiveDetailModel.data.waitList.basSkuStandardList basSkuStandardList : list.getBasSkuStandardListList()) {
                                // A carton barcode match receives the whole carton: the line is
                                // sent with cartonSize as its quantity.
                                if (basSkuStandardList.getCartonBarCode().equals(event.getEventModel())) {
                                    isScanNow = false;
                                    BatchReceiveSkuDetailModelTS skuModelTS2 = new BatchReceiveSkuDetailModelTS();
                                    skuModelTS2.setAsnDetailId(list.getAsnDetailId());
                                    skuModelTS2.setReceiveNum(basSkuStandardList.getCartonSize());
                                    ibatchReceiveDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", skuModelTS2);

                                    isDid = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The inner carton loop only breaks itself, so this check also ends the outer
                    // loop.
                    if (isDid) {
                        break;
                    }
                }
            }

            if (!isDid && alreadyListData.size() > 0) {
                for (BatchReceiveDetailModel.data.alreadyList list : alreadyListData) {
                    if (list.getSku().equals(event.getEventModel()) || list.getErpCode1().equals(event.getEventModel()) || list.getErpCode2().equals(event.getEventModel())) {
                        isScanNow = false;
                        // Sends the new total, not an increment. The sum is a double turned into
                        // text, so a receiveNum of "4" is sent as "5.0".
                        double receiveNum = Double.parseDouble(list.getReceiveNum());
                        BatchReceiveSkuDetailModelTS skuModelTS2 = new BatchReceiveSkuDetailModelTS();
                        skuModelTS2.setAsnDetailId(list.getAsnDetailId());
                        skuModelTS2.setReceiveNum(receiveNum + 1 + "");
                        ibatchReceiveDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", skuModelTS2);

                        isDid = true;
                        break;
                    } else {
                        if (list.getBasSkuStandardListList() != null && list.getBasSkuStandardListList().size() > 0) {
                            for (BatchReceiveDetailModel.data.alreadyList.basSkuStandardList basSkuStandardList : list.getBasSkuStandardListList()) {
                                if (basSkuStandardList.getCartonBarCode().equals(event.getEventModel())) {
                                    isScanNow = false;
                                    double receiveNum = Double.parseDouble(list.getReceiveNum());
                                    BatchReceiveSkuDetailModelTS skuModelTS2 = new BatchReceiveSkuDetailModelTS();
                                    skuModelTS2.setAsnDetailId(list.getAsnDetailId());
                                    // A carton scan adds its cartonSize to the current total, so
                                    // "4" plus a carton of "12" is sent as "16.0".
                                    skuModelTS2.setReceiveNum((receiveNum + Double.parseDouble(basSkuStandardList.getCartonSize())) + "");
                                    ibatchReceiveDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", skuModelTS2);

                                    isDid = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isDid) {
                        break;
                    }
                }
            }

            // With no match in either list, the user gets a toast and an error sound, and scanning
            // stays on for the next scan.
            if (!isDid) {
                showToast("无此sku/箱码！");

                //播放错误声音
                StartMusic();

                isScanNow = true;
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so this dialog reads only the tapped
     * entry. The dialog is prefilled with the SKU, waitNum and current receiveNum, checks edits
     * against waitNum, and submits the typed value as the new received total.
     */
    public void addReceiveDialog(BatchReceiveDetailModel.data.alreadyList alreadyListData) {

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_batch_receive_detail, null);
        dialog.setView(linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before the findViewById calls because an AlertDialog installs its
        // custom view only when it is shown.
        dialog.show();

        TextView sku = dialog.findViewById(R.id.dialog_b_r_d_sku);
        TextView number = dialog.findViewById(R.id.dialog_b_r_d_number);
        TextView errorToast = dialog.findViewById(R.id.dialog_b_r_d_error_toast);
        EditText editText = dialog.findViewById(R.id.dialog_b_r_d_edit);
        Button cancel = dialog.findViewById(R.id.dialog_b_r_d_cancel);
        Button submit = dialog.findViewById(R.id.dialog_b_r_d_submit);

        sku.setText(alreadyListData.getSku());
        number.setText(alreadyListData.getWaitNum());
        editText.setText(alreadyListData.getReceiveNum());

        //设置光标显示位置
        editText.setSelection(alreadyListData.getReceiveNum().length(), 0);

        // SKU category 2 accepts whole numbers only; other categories accept decimals, limited by
        // lengthFilter.
        if (alreadyListData.getSkuCategory() != 2) {
            editText.setFilters(new InputFilter[]{lengthFilter});
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field or a value that is not a number, such as a lone ".", hides the
                // error instead of flagging it.
                if (editable.toString().isEmpty()) {
                    errorToast.setVisibility(View.GONE);
                } else {

                    double changeData;
                    try {
                        changeData = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        errorToast.setVisibility(View.GONE);
                        return;
                    }
                    // waitNum is the limit: with waitNum "10" and input "12", mode 0 or 2 shows
                    // the error and mode 1 hides it.
                    double maxNumber = Double.parseDouble(alreadyListData.getWaitNum());

                    if (changeData > maxNumber) {

                        switch (excessReceive) {
                            case 0:
                            case 2:
                                errorToast.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                errorToast.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }

                    } else {
                        errorToast.setVisibility(View.GONE);
                    }
                }
            }
        });

        cancel.setOnClickListener(view -> {
            // Cancel is the dialog's only path that turns scanning back on without a reload.
            isScanNow = true;
            dialog.dismiss();
        });

        submit.setOnClickListener(view -> {
            // Scanning is cleared first, so it stays off even when the empty-input toast keeps the
            // dialog open.
            isScanNow = false;

            if (editText.getText().toString().isEmpty()) {
                showToast("收货数量不能为空");
            } else {

                BatchReceiveSkuDetailModelTS skuModelTS2 = new BatchReceiveSkuDetailModelTS();
                skuModelTS2.setAsnDetailId(alreadyListData.getAsnDetailId());
                skuModelTS2.setReceiveNum(editText.getText().toString());

                switch (excessReceive) {
                    case 0:
                    case 1:
                        // The dialog is dismissed before the request, and the reload after the
                        // response refreshes the list and re-enables scanning.
                        dialog.dismiss();
                        startProgressDialog("加载中...");
                        ibatchReceiveDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", skuModelTS2);
                        break;
                    case 2:
                        errorToast.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Shared handler for both bottom buttons; the binding class routes their clicks here.
     */
    @OnClick({R.id.batch_receive_detail_addNote_button, R.id.batch_receive_detail_wait_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_receive_detail_addNote_button:
                Bundle orderBundle = new Bundle();
                orderBundle.putString("id", asnId);
                orderBundle.putInt("type", 3);
                AddOrderRemarkFragment orderRemarkFragment = new AddOrderRemarkFragment();
                orderRemarkFragment.setArguments(orderBundle);
                pushFragment(BatchReceiveDetailFragment.this, orderRemarkFragment);
                break;
            case R.id.batch_receive_detail_wait_button:
                // The wait screen opens only when there are waiting lines, and scanning stays off
                // while it is pushed; with no waiting lines, a toast is shown and scanning is
                // turned back on.
                if (waitListData.size() > 0) {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("asnId", asnId);
                    WaitBatchReceiveDetailFragment waitBatchReceiveDetailFragment = new WaitBatchReceiveDetailFragment();
                    waitBatchReceiveDetailFragment.setArguments(bundle);
                    pushFragment(BatchReceiveDetailFragment.this, waitBatchReceiveDetailFragment);
                } else {
                    showToast("已无待收货任务！");
                    isScanNow = true;
                }
                break;
            default:
                break;
        }
    }
}
