/*
 * Shows the detail lines of one receipt in a dismantle-box-print receiving flow. It lets the
 * operator edit the header car number and compartment temperature, and sends barcode scans to a
 * per-SKU receiving screen. Loads go through the presenter, and its callback
 * getDismantlBoxPrintReceiveDetail fills the header views and rebuilds the adapter over listData.
 * The shared flag isScanNow decides whether EventBus scan events are handled: it is cleared while
 * another screen is pushed or the fragment is paused, and set again by later loads or on resume.
 * Dialog submissions go through receiveInfoSave, and a successful save reloads the whole detail.
 */
package com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter.DismantlBoxPrintReceiveDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter.IDismantlBoxPrintReceiveDetailPresenter;
import com.cyvovan.warehouse.adapter.DismantlBoxPrintReceiveDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.receiveHaiOu.HaiOuReceiveSkuDetailFragment;
import com.cyvovan.warehouse.fragmnetInterface.IDismantlBoxPrintReceiveDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveDetailModelTS;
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
 * Acts as both the presenter's view interface and the swipe-refresh listener, so every server
 * result comes back into one of the callback methods below.
 */
public class DismantlBoxPrintReceiveDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IDismantlBoxPrintReceiveDetail {

    @BindView(R.id.dismantl_box_print_receive_detail_AbnormalTemperature_checkBox)
    CheckBox dismantlBoxPrintReceiveDetailAbnormalTemperatureCheckBox;
    @BindView(R.id.dismantl_box_print_receive_detail_no_data)
    ImageView dismantlBoxPrintReceiveDetailNoData;
    @BindView(R.id.dismantl_box_print_receive_detail_note_text)
    TextView dismantlBoxPrintReceiveDetailNoteText;
    @BindView(R.id.dismantl_box_print_receive_detail_AbnormalTemperature_layout)
    RelativeLayout abnormalTemperatureLayout;
    @BindView(R.id.dismantl_box_print_receive_detail_note_layout)
    LinearLayout dismantlBoxPrintReceiveDetailNoteLayout;
    @BindView(R.id.dismantl_box_print_receive_detail_swipe)
    SwipeRefreshLayout dismantlBoxPrintReceiveDetailSwipe;
    @BindView(R.id.dismantl_box_print_receive_detail_compartmentTemperature)
    TextView dismantlBoxPrintReceiveDetailCompartmentTemperature;
    @BindView(R.id.dismantl_box_print_receive_detail_list)
    RecyclerView dismantlBoxPrintReceiveDetailList;
    @BindView(R.id.dismantl_box_print_receive_detail_compartmentTemperature_layout)
    RelativeLayout temperatureLayout;
    // 界面元素组建
    Unbinder unbinder;
    @BindView(R.id.dismantl_box_print_receive_detail_carNumber)
    TextView dismantlBoxPrintReceiveDetailCarNumber;
    @BindView(R.id.dismantl_box_print_receive_detail_carNumber_layout)
    RelativeLayout dismantlBoxPrintReceiveDetailCarNumberLayout;

    // 全局变量
    private String customerAsnno2;
    // 数据源
    private List<DismantlBoxPrintReceiveDetailModel.data.list> listData = new ArrayList<>();

    // 逻辑层
    private IDismantlBoxPrintReceiveDetailPresenter iDismantlBoxPrintReceiveDetailPresenter;
    // 适配器
    private DismantlBoxPrintReceiveDetailAdapter mAdapter;

    // 退货单号
    private String returnTicketNum;

    // 是否扫码
    private boolean isScanNow = true;
    /**
     * Snapshot of isScanNow taken in onPause, so onResume turns scanning back on only if it was on
     * before the pause; a pause caused by pushing a screen records false and keeps scanning off.
     */
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_dismantl_box_print_receive_detail, null);
        title = "收货详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        clickBottomClickButton(false);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // addItemDecoration stacks a new divider on every call, so the list is configured once
        // here rather than on each data load.
        this.setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Reloading re-enables scanning and refetches with the customerAsnno2 kept from initData,
        // then the callback decides again whether scanning stays on.
        isScanNow = true;
        startProgressDialog("加载中...");
        // A fresh presenter is created for every request; addCarAndTemperature later saves through
        // whichever instance was created last.
        iDismantlBoxPrintReceiveDetailPresenter = new DismantlBoxPrintReceiveDetailPresenterImpl(this);
        iDismantlBoxPrintReceiveDetailPresenter.getDismantlBoxPrintReceiveDetail(
                "http://wms-service.example:8801/wms-app/",
                new DismantlBoxPrintReceiveDetailModelTS(
                        customerAsnno2
                )
        );
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised on this screen with a fixed scene tag.
        CrashReport.setUserSceneTag(this.getActivity().getApplicationContext(), 107967);
        SwipeRefreshUtil.setSiwpeLayout(dismantlBoxPrintReceiveDetailSwipe, this.getActivity(), this);
        // The fragment must be created with arguments holding customerAsnno2; it is the only key
        // of the detail request and is reused for scan posts and header saves.
        customerAsnno2 = this.getArguments().getString("customerAsnno2");
        startProgressDialog("加载中...");
        iDismantlBoxPrintReceiveDetailPresenter = new DismantlBoxPrintReceiveDetailPresenterImpl(this);
        iDismantlBoxPrintReceiveDetailPresenter.getDismantlBoxPrintReceiveDetail(
                "http://wms-service.example:8801/wms-app/",
                new DismantlBoxPrintReceiveDetailModelTS(
                        customerAsnno2
                )
        );
    }

    @Override
    public void onRefresh() {
        // Also called after a successful header save, so the screen always shows the server's
        // current values; the callback stops both the dialog and the refresh spinner.
        startProgressDialog("加载中...");
        iDismantlBoxPrintReceiveDetailPresenter = new DismantlBoxPrintReceiveDetailPresenterImpl(this);
        iDismantlBoxPrintReceiveDetailPresenter.getDismantlBoxPrintReceiveDetail(
                "http://wms-service.example:8801/wms-app/",
                new DismantlBoxPrintReceiveDetailModelTS(
                        customerAsnno2
                )
        );
    }

    // 获取收货详情数据回调
    @Override
    public void getDismantlBoxPrintReceiveDetail(DismantlBoxPrintReceiveDetailModel dismantlBoxPrintReceiveDetailModel) {
        // A null result returns at once, leaving the progress dialog and the refresh spinner as
        // they are.
        if (dismantlBoxPrintReceiveDetailModel == null) {
            return;
        }
        // A null bound list means the views were already unbound in onDestroyView before the
        // response arrived, so only the progress dialog is closed and no view is touched.
        if (dismantlBoxPrintReceiveDetailList == null) {
            stopProgressDialog();
            return;
        }
        if (dismantlBoxPrintReceiveDetailModel.isSuccess()) {
            String note = dismantlBoxPrintReceiveDetailModel.getDataInfo().getNote();
            dismantlBoxPrintReceiveDetailNoteText.setText(note);


            // The car number row appears only when the server flag equals 1; any other value hides
            // it.
            if (dismantlBoxPrintReceiveDetailModel.getDataInfo().getInputCarNumberIs() == 1) {
                dismantlBoxPrintReceiveDetailCarNumber.setText(dismantlBoxPrintReceiveDetailModel.getDataInfo().getCarNumber());
                dismantlBoxPrintReceiveDetailCarNumberLayout.setVisibility(View.VISIBLE);
            } else {
                dismantlBoxPrintReceiveDetailCarNumberLayout.setVisibility(View.GONE);
            }

            // 判断头收货是否必填车温
            if (dismantlBoxPrintReceiveDetailModel.getDataInfo().getInputTemperatureIs() == 1) {
                // Flag 1 shows both the temperature row and the abnormal-temperature row, and the
                // checkbox is checked only when getHeaderAbnormalTemperatureIs() is 1 (for example
                // 0 leaves it unchecked); in the else branch the checkbox state is left unchanged.
                dismantlBoxPrintReceiveDetailCompartmentTemperature.setText(dismantlBoxPrintReceiveDetailModel.getDataInfo().getCompartmentTemperature());
                temperatureLayout.setVisibility(View.VISIBLE);
                abnormalTemperatureLayout.setVisibility(View.VISIBLE);
                dismantlBoxPrintReceiveDetailAbnormalTemperatureCheckBox.setChecked(dismantlBoxPrintReceiveDetailModel.getDataInfo().getHeaderAbnormalTemperatureIs() == 1);
            } else {
                temperatureLayout.setVisibility(View.GONE);
                abnormalTemperatureLayout.setVisibility(View.GONE);
            }

            // clear() empties the previous list object, then listData is pointed at the server's
            // list, so the new adapter, the click listener and the scan handler all read the same
            // list.
            listData.clear();
            listData = dismantlBoxPrintReceiveDetailModel.getDataInfo().getListList();
            mAdapter = new DismantlBoxPrintReceiveDetailAdapter(this.getActivity(), listData);
            dismantlBoxPrintReceiveDetailList.setAdapter(mAdapter);


            // Each load builds a new adapter with no listener, so the click listener must be
            // attached again after every rebuild.
            this.setOnClick();
            // Scanning is enabled only when there is at least one line to match against; an empty
            // result shows the no-data image instead of the list area.
            if (listData.size() > 0) {
                isScanNow = true;
                dismantlBoxPrintReceiveDetailSwipe.setVisibility(View.VISIBLE);
                dismantlBoxPrintReceiveDetailNoData.setVisibility(View.GONE);
            } else {
                isScanNow = false;
                dismantlBoxPrintReceiveDetailSwipe.setVisibility(View.GONE);
                dismantlBoxPrintReceiveDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed load shows the server message and falls back to the same empty state, with
            // scanning off.
            showToast(dismantlBoxPrintReceiveDetailModel.getMsg());
            isScanNow = false;
            dismantlBoxPrintReceiveDetailSwipe.setVisibility(View.GONE);
            dismantlBoxPrintReceiveDetailNoData.setVisibility(View.VISIBLE);
        }
        // Both cleanup steps run for every non-null response that arrives while the views are
        // still bound.
        stopProgressDialog();
        dismantlBoxPrintReceiveDetailSwipe.setRefreshing(false);
    }

    // 收货信息保存回调
    @Override
    public void receiveInfoSave(AppBaseResponseModel appBaseResponseModel) {
        // A null response returns without closing the progress dialog.
        if (appBaseResponseModel == null) {
            return;
        }
        if (!appBaseResponseModel.isSuccess()) {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
        // Success shows no toast; it reloads through onRefresh, which opens its own progress
        // dialog, so the header shows the saved car number or temperature.
        if (appBaseResponseModel.isSuccess()) {
            onRefresh();
        }
    }

    // 保存车厢温度回调
    @Override
    public void saveTemperature(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // A toast is shown in both outcomes, but there is no reload, so the header keeps its old
        // text.
        if (appBaseResponseModel.isSuccess()) {
            showToast("保存成功");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void addReceiveGoodNote(AppBaseResponseModel appBaseResponseModel) {
        // A null response only closes the progress dialog; a non-null one only stops the refresh
        // spinner.
        if (appBaseResponseModel == null) {
            stopProgressDialog();
            return;
        }
        dismantlBoxPrintReceiveDetailSwipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If scanning was off before the pause, it stays off here until a load turns it on again.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scans that arrive while the fragment is in the background or covered by a pushed screen
        // are ignored.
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
        // ButterKnife's unbind nulls the bound view fields, which is why the detail callback
        // checks the list for null.
        unbinder.unbind();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; ButterKnife then binds the fields to it and the fragment
        // starts receiving scan events.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void setRecycleView() {
        // Divider size and colour come from resources, and the layout manager makes the list a
        // single vertical column.
        dismantlBoxPrintReceiveDetailList.addItemDecoration(new GridItemDividerDecoration(this.getActivity(), R.dimen.divider_height, R.color.divider_color));
        dismantlBoxPrintReceiveDetailList.setItemAnimator(new DefaultItemAnimator());
        dismantlBoxPrintReceiveDetailList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Scanning is switched off before the push, so scans made on the next screen are
                // not handled here; it stays off until a later load turns it on again.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // position indexes listData, which matches the adapter's items because both are
                // replaced together in the detail callback.
                bundle.putString(
                        "asnDetailId",
                        listData.get(position).getAsnDetailId()
                );
                DismantlBoxPrintingReceiveFragment sFragment = new DismantlBoxPrintingReceiveFragment();
                sFragment.setArguments(bundle);
                pushFragment(DismantlBoxPrintReceiveDetailFragment.this, sFragment);

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * 接收扫码结果事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {// 在ui线程执行
        // Runs on the main thread; empty barcodes, and any scan while isScanNow is false, are
        // dropped.
        if (!event.getEventModel().isEmpty() && isScanNow) {

            // Every accepted scan is posted with the receipt key, the type "ASN", the raw barcode
            // and a log node constant, before and whether or not it matches a line.
            postScanInfo(new SuperScanInfoModelTS(
                            customerAsnno2,
                            "ASN",
                            event.getEventModel(),
                            AppConfig.logNode1
                    )
            );
            // The first line whose SKU, erp code 1 or erp code 2 equals the barcode wins;
            // otherwise that line's carton barcodes are tried before the next line. For example,
            // if the barcode equals the carton barcode on line two, line one fails all checks,
            // line two's codes fail, and its carton matches, so boxStyle is that barcode and
            // boxSize is that carton's size.
            if (listData.size() > 0) {
                boolean isScanHas = false;
                for (DismantlBoxPrintReceiveDetailModel.data.list detail : listData) {
                    if (detail.getSku().equals(event.getEventModel()) || detail.getErpCode1().equals(event.getEventModel()) || detail.getErpCode2().equals(event.getEventModel())) {
                        isScanNow = false;
                        isScanHas = true;
                        Bundle bundle = new Bundle();
                        bundle.putString(
                                "asnId",
                                detail.getAsnId()
                        );
                        bundle.putString(
                                "sku",
                                detail.getSku()
                        );
                        // A direct code match sends empty boxStyle and boxSize, which is how the
                        // next screen tells it apart from a carton match.
                        bundle.putString(
                                "boxStyle",
                                ""
                        );
                        bundle.putString(
                                "boxSize",
                                ""
                        );
                        // This value is the line's own getCustomerAsnno, not this fragment's
                        // customerAsnno2 field.
                        bundle.putString(
                                "customerAsnno2",
                                detail.getCustomerAsnno()
                        );
                        HaiOuReceiveSkuDetailFragment sFragment = new HaiOuReceiveSkuDetailFragment();
                        sFragment.setArguments(bundle);
                        pushFragment(DismantlBoxPrintReceiveDetailFragment.this, sFragment);
                        // Stops the outer loop at the first matching line, so only one screen is
                        // pushed.
                        break;
                    } else {
                        // Lines with a null or empty carton list skip the carton check.
                        if(detail.getBasSkuStandardListList() != null && detail.getBasSkuStandardListList().size() > 0) {
                            for (DismantlBoxPrintReceiveDetailModel.data.list.basSkuStandardList box : detail.getBasSkuStandardListList()) {
                                if (box.getCartonBarCode().equals(event.getEventModel())) {
                                    isScanNow = false;
                                    isScanHas = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString(
                                            "asnId",
                                            detail.getAsnId()
                                    );
                                    bundle.putString(
                                            "sku",
                                            detail.getSku()
                                    );
                                    bundle.putString(
                                            "customerAsnno2",
                                            detail.getCustomerAsnno()
                                    );
                                    bundle.putString(
                                            "boxStyle",
                                            box.getCartonBarCode()
                                    );
                                    bundle.putString(
                                            "boxSize",
                                            box.getCartonSize()
                                    );
                                    HaiOuReceiveSkuDetailFragment sFragment = new HaiOuReceiveSkuDetailFragment();
                                    sFragment.setArguments(bundle);
                                    pushFragment(DismantlBoxPrintReceiveDetailFragment.this, sFragment);
                                    // This break leaves only the carton loop; the isScanHas check
                                    // below then leaves the line loop.
                                    break;
                                }
                            }
                            if (isScanHas) {
                                break;
                            }
                        }
                    }
                }
                // With no match, the operator gets a toast and a sound, and scanning stays enabled
                // for the next try.
                if (!isScanHas) {
                    showToast("无效的SKU");
                    StartMusic();
                    isScanNow = true;
                }
            } else {
                // With no detail lines the scan is only posted; nothing is matched, and scanning
                // stays on.
                isScanNow = true;
            }

        }
    }

    /**
     * isCarNum chooses whether the dialog edits the car number or the compartment temperature, and
     * infoString pre-fills that one field.
     */
    public void addCarAndTemperature(boolean isCarNum, String infoString) {

        AlertDialog dialog = new AlertDialog.Builder(this.getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_dismantl_box_print_receive_detail_car,null);

        dialog.setView(layout);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its children are looked up, because the dialog's own
        // findViewById only finds the content once it has been installed.
        dialog.show();

        RelativeLayout dialogCarNumberLayout = dialog.findViewById(R.id.dialog_dismantl_box_print_receive_detail_carNumber_layout);
        RelativeLayout dialogTemperatureLayout = dialog.findViewById(R.id.dialog_dismantl_box_print_receive_detail_compartmentTemperature_layout);
        EditText dialogCarNumberET = dialog.findViewById(R.id.dialog_dismantl_box_print_receive_detail_carNumber);
        EditText dialogTemperatureET = dialog.findViewById(R.id.dialog_dismantl_box_print_receive_detail_compartmentTemperature);
        // Temperature input passes through lengthFilter.
        dialogTemperatureET.setFilters(new InputFilter[]{lengthFilter});
        Button dialogCancel = dialog.findViewById(R.id.dialog_dismantl_box_print_receive_detail_cancel);
        Button dialogSubmit = dialog.findViewById(R.id.dialog_dismantl_box_print_receive_detail_submit);

        if (isCarNum) {
            dialogCarNumberET.setText(infoString);
            dialogCarNumberLayout.setVisibility(View.VISIBLE);
            dialogTemperatureLayout.setVisibility(View.GONE);
        } else {
            dialogTemperatureET.setText(infoString);
            dialogCarNumberLayout.setVisibility(View.GONE);
            dialogTemperatureLayout.setVisibility(View.VISIBLE);
        }

        dialogCancel.setOnClickListener(v -> dialog.dismiss());
        dialogSubmit.setOnClickListener(v -> {
            if (isCarNum) {
                // An empty car number keeps the dialog open and only shows a toast.
                if (dialogCarNumberET.getText().toString().isEmpty()) {
                    showToast("请输入车牌号！");
                } else {
                    dialog.dismiss();
                    startProgressDialog("加载中...");
                    // A car number save sends null in the temperature slot.
                    iDismantlBoxPrintReceiveDetailPresenter.receiveInfoSave(
                            "http://wms-service.example:8801/wms-app/",
                            new DismantlBoxPrintReceiveDetailModelTS(
                                    customerAsnno2,
                                    dialogCarNumberET.getText().toString(),
                                    null
                            )
                    );
                }
            } else {
                if (dialogTemperatureET.getText().toString().isEmpty()) {
                    showToast("请输入车厢温度！");
                } else {
                    try {
                        // Text that is not a number (for example "abc") throws and reaches the
                        // catch, which shows the same range toast; the dialog stays open.
                        double temperature =Double.parseDouble(dialogTemperatureET.getText().toString());
                        // Both ends are allowed: 0 and 100 pass, while -1 or 100.5 are rejected
                        // and the dialog stays open.
                        if (temperature > 100 || temperature < 0) {
                            showToast("请输入0-100的数字！");
                        } else {
                            dialog.dismiss();
                            startProgressDialog("加载中...");
                            // The typed text is sent, not the parsed value ("25.0" goes as
                            // "25.0"), with null for the car number; the result arrives in
                            // receiveInfoSave, so a success reloads the detail.
                            iDismantlBoxPrintReceiveDetailPresenter.receiveInfoSave(
                                    "http://wms-service.example:8801/wms-app/",
                                    new DismantlBoxPrintReceiveDetailModelTS(
                                            customerAsnno2,
                                            null,
                                            dialogTemperatureET.getText().toString()
                                    )
                            );
                        }
                    }catch (Exception ignored) {
                        showToast("请输入0-100的数字！");
                    }
                }
            }
        });
    }

    /**
     * Tapping either header value opens the edit dialog, pre-filled with the text currently shown.
     */
    @OnClick({R.id.dismantl_box_print_receive_detail_carNumber, R.id.dismantl_box_print_receive_detail_compartmentTemperature})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dismantl_box_print_receive_detail_carNumber:
                this.addCarAndTemperature(true, dismantlBoxPrintReceiveDetailCarNumber.getText().toString());
                break;
            case R.id.dismantl_box_print_receive_detail_compartmentTemperature:
                this.addCarAndTemperature(false, dismantlBoxPrintReceiveDetailCompartmentTemperature.getText().toString());
                break;
        }
    }
}
