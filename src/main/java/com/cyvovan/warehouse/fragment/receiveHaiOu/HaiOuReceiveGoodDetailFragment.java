/*
 * Shows the lines of one inbound order, keyed by the customerAsnno2 argument, in a pull-to-refresh
 * list, and lets the user edit the order's vehicle plate or compartment temperature in a dialog.
 * Loads and saves go through the presenter, which answers through the IHaiOuReceiveGoodDetail
 * callbacks below, and those callbacks close the progress dialog the request opened. Scanned codes
 * arrive on the main thread through EventBus. Each one is reported to the server, then matched
 * against the loaded lines to open the SKU detail screen. The isScanNow flag decides whether scans
 * are handled at all: it is cleared while a sub-screen is being pushed, while paused, and when the
 * order is empty or failed to load.
 */
package com.cyvovan.warehouse.fragment.receiveHaiOu;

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
import com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter.HaiOuReceiveGoodDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter.IHaiOuReceiveGoodDetailPresenter;
import com.cyvovan.warehouse.adapter.ReceiveGoodDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuReceiveGoodDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;
import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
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
 * Acts as its own pull-to-refresh listener and as the view the presenter reports to, so load and
 * save results land in the interface methods below.
 */
public class HaiOuReceiveGoodDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IHaiOuReceiveGoodDetail {


    /**
     * These fields are filled by ButterKnife.bind in onCreateView and nulled by unbinder.unbind in
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.receive_good_detail_list)
    RecyclerView receiveGoodDetailList;
    @BindView(R.id.receive_good_detail_swipe)
    SwipeRefreshLayout receiveGoodDetailSwipe;
    @BindView(R.id.receive_good_detail_no_data)
    ImageView receiveGoodDetailNoData;
    @BindView(R.id.receive_good_detail_note_text)
    TextView receiveGoodDetailNoteText;
    @BindView(R.id.receive_good_detail_note_layout)
    LinearLayout receiveGoodDetailNoteLayout;
    @BindView(R.id.receive_good_detail_carNumber)
    TextView receiveGoodDetailCarNumber;
    @BindView(R.id.receive_good_detail_carNumber_layout)
    RelativeLayout receiveGoodDetailCarNumberLayout;
    @BindView(R.id.receive_good_detail_compartmentTemperature)
    TextView receiveGoodDetailCompartmentTemperature;
    @BindView(R.id.receive_good_detail_compartmentTemperature_layout)
    RelativeLayout temperatureLayout;
    @BindView(R.id.receive_good_detail_AbnormalTemperature_checkBox)
    CheckBox receiveGoodDetailAbnormalTemperatureCheckBox;
    @BindView(R.id.receive_good_detail_AbnormalTemperature_layout)
    RelativeLayout abnormalTemperatureLayout;
    /**
     * Held from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;


    /**
     * A new presenter is created on every load (initData, reloadView, onRefresh), and the dialog's
     * save calls use whichever instance was created last.
     */
    private IHaiOuReceiveGoodDetailPresenter iReceiveGoodDetailPresenter;
    /**
     * Order key read from the arguments in initData and sent with every load, save and scan
     * report.
     */
    private String customerAsnno2;
    private ReceiveGoodDetailAdapter mAdapter;
    /**
     * Lines of the current order. Each successful load replaces the list, and both the item click
     * handler and the scan matcher read it.
     */
    private List<ReceiveGoodDetailModel.data.list> listData = new ArrayList<>();
    /**
     * While this is false, onEveMain ignores scans. It starts true, is cleared when a sub-screen
     * is pushed or the order is empty, and is restored by onResume only if it was true at onPause.
     */
    private boolean isScanNow = true;
    /**
     * Holds the isScanNow value captured in onPause, so that onResume can restore it.
     */
    private boolean scanBeforePause;


    /**
     * Inflates without a parent and sets the inherited title field for this screen.
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_receive_good_detail, null);
        title = "收货详情";
        return v;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        clickBottomClickButton(false);
    }

    /**
     * Sets up the list layout before any data arrives and turns scanning back on.
     */
    @Override
    protected void initWidget(View findViewById) {
        super.initWidget(findViewById);
        setRecycleView();
        isScanNow = true;
    }

    /**
     * Requests the order lines again using the customerAsnno2 already read in initData;
     * getReceiveGoodDetail receives the result and closes the progress dialog.
     */
    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        startProgressDialog("加载中...");
        iReceiveGoodDetailPresenter = new HaiOuReceiveGoodDetailPresenterImpl(this);
        iReceiveGoodDetailPresenter.getHaiOuReceiveGoodDetail("http://wms-service.example:8801/wms-app/", new HaiOuReceiveGoodDetailModelTS(customerAsnno2));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        SwipeRefreshUtil.setSiwpeLayout(receiveGoodDetailSwipe, getActivity(), this);

        customerAsnno2 = getArguments().getString("customerAsnno2");
        startProgressDialog("加载中...");
        iReceiveGoodDetailPresenter = new HaiOuReceiveGoodDetailPresenterImpl(this);
        iReceiveGoodDetailPresenter.getHaiOuReceiveGoodDetail("http://wms-service.example:8801/wms-app/", new HaiOuReceiveGoodDetailModelTS(customerAsnno2));
    }

    /**
     * Tapping either header value opens the edit dialog, prefilled with the text currently shown.
     */
    @OnClick({R.id.receive_good_detail_carNumber, R.id.receive_good_detail_compartmentTemperature})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.receive_good_detail_carNumber:
                addCarAndTemperature(true, receiveGoodDetailCarNumber.getText().toString());
                break;

            case R.id.receive_good_detail_compartmentTemperature:
                addCarAndTemperature(false, receiveGoodDetailCompartmentTemperature.getText().toString());
                break;
        }
    }

    /**
     * Builds a dialog with one field: when isCar is true only the plate field shows, otherwise
     * only the temperature field, and that field is prefilled with info. On submit, the sent
     * ReceiveDetailSaveTemperatureModelTS carries the edited value and null for the other one, and
     * the result comes back through receiveInfoSave.
     */
    public void addCarAndTemperature(boolean isCar, String info) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_receive_goods_detail_car, null);
        dialog.setView(layout);
        dialog.setCanceledOnTouchOutside(false);
        // show() must come before the findViewById calls, because the dialog installs the layout
        // set with setView only when it is first shown.
        dialog.show();

        RelativeLayout receiveGoodDetailCarNumberLayout = dialog.findViewById(R.id.dialog_receive_good_detail_carNumber_layout);
        RelativeLayout receiveGoodDetailCompartmentTemperatureLayout = dialog.findViewById(R.id.dialog_receive_good_detail_compartmentTemperature_layout);
        EditText receiveGoodDetailCarNumber = dialog.findViewById(R.id.dialog_receive_good_detail_carNumber);
        EditText receiveGoodDetailCompartmentTemperature = dialog.findViewById(R.id.dialog_receive_good_detail_compartmentTemperature);
        receiveGoodDetailCompartmentTemperature.setFilters(new InputFilter[]{lengthFilter});

        Button cancel = dialog.findViewById(R.id.dialog_receive_good_detail_cancel);
        Button submit = dialog.findViewById(R.id.dialog_receive_good_detail_submit);

        if (isCar) {
            receiveGoodDetailCarNumber.setText(info);
            receiveGoodDetailCarNumberLayout.setVisibility(View.VISIBLE);
            receiveGoodDetailCompartmentTemperatureLayout.setVisibility(View.GONE);
        } else {
            receiveGoodDetailCompartmentTemperature.setText(info);
            receiveGoodDetailCarNumberLayout.setVisibility(View.GONE);
            receiveGoodDetailCompartmentTemperatureLayout.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Invalid input keeps the dialog open so the user can correct it; the dialog is dismissed
        // only just before the save request is sent.
        submit.setOnClickListener(view -> {
            if (isCar) {
                if (receiveGoodDetailCarNumber.getText().toString().isEmpty()) {
                    showToast("请输入车牌号！");
                    return;
                } else {
                    dialog.dismiss();
                    startProgressDialog("加载中...");
                    iReceiveGoodDetailPresenter.receiveInfoSave("http://wms-service.example:8801/wms-app/", new ReceiveDetailSaveTemperatureModelTS(customerAsnno2, receiveGoodDetailCarNumber.getText().toString(), null));
                }
            } else {
                if (receiveGoodDetailCompartmentTemperature.getText().toString().isEmpty()) {
                    showToast("请输入车厢温度！");
                    return;
                } else {
                    try {
                        // The range check is inclusive, so 0 and 100 pass while -1 or 100.5 are
                        // refused. The typed text is sent rather than the parsed double, so
                        // "36.50" goes out exactly as typed.
                        Double temp = Double.parseDouble(receiveGoodDetailCompartmentTemperature.getText().toString());
                        if (temp > 100 || temp < 0) {
                            showToast("请输入0-100的数字！");
                            return;
                        } else {
                            dialog.dismiss();
                            startProgressDialog("加载中...");
                            iReceiveGoodDetailPresenter.receiveInfoSave("http://wms-service.example:8801/wms-app/", new ReceiveDetailSaveTemperatureModelTS(customerAsnno2, null, receiveGoodDetailCompartmentTemperature.getText().toString()));
                        }
                    } catch (Exception err) {
                        // input that is not a number is rejected with a message
                        showToast("请输入0-100的数字！");
                    }
                }
            }
        });
    }

    /**
     * Makes the same request as initData with the existing customerAsnno2; getReceiveGoodDetail
     * stops the swipe spinner.
     */
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iReceiveGoodDetailPresenter = new HaiOuReceiveGoodDetailPresenterImpl(this);
        iReceiveGoodDetailPresenter.getHaiOuReceiveGoodDetail("http://wms-service.example:8801/wms-app/", new HaiOuReceiveGoodDetailModelTS(customerAsnno2));
    }

    @Override
    public void getReceiveGoodDetail(ReceiveGoodDetailModel model) {
        // A null result returns before the progress dialog or the swipe spinner are stopped.
        if (model == null) return;
        // A null list view means the views are already unbound, so only the progress dialog is
        // closed.
        if (receiveGoodDetailList == null) {
            stopProgressDialog();
            return;
        }
        if (model.isSuccess()) {
            String note = model.getDataInfo().getNote();
            receiveGoodDetailNoteText.setText(note);
            // Header rows show only when their flag is exactly 1. For example, inputTemperatureIs
            // 0 hides both the temperature row and the abnormal-temperature row.
            if (model.getDataInfo().getInputCarNumberIs() == 1) {
                receiveGoodDetailCarNumber.setText(model.getDataInfo().getCarNumber());
                receiveGoodDetailCarNumberLayout.setVisibility(View.VISIBLE);
            } else {
                receiveGoodDetailCarNumberLayout.setVisibility(View.GONE);
            }
            if (model.getDataInfo().getInputTemperatureIs() == 1) {
                receiveGoodDetailCompartmentTemperature.setText(model.getDataInfo().getCompartmentTemperature());
                temperatureLayout.setVisibility(View.VISIBLE);
                abnormalTemperatureLayout.setVisibility(View.VISIBLE);
                receiveGoodDetailAbnormalTemperatureCheckBox.setChecked(model.getDataInfo().getHeaderAbnormalTemperatureIs() == 1 ? true : false);
            } else {
                temperatureLayout.setVisibility(View.GONE);
                abnormalTemperatureLayout.setVisibility(View.GONE);
            }
            // The adapter is rebuilt around the new list, so the item click listener has to be
            // attached again through setOnClick.
            listData.clear();
            listData = model.getDataInfo().getListList();
            mAdapter = new ReceiveGoodDetailAdapter(getActivity(), listData);
            receiveGoodDetailList.setAdapter(mAdapter);
            setOnClick();
            // An empty order turns scanning off and shows the no-data image; a non-empty order
            // turns scanning back on.
            if (listData.size() > 0) {
                isScanNow = true;
                receiveGoodDetailSwipe.setVisibility(View.VISIBLE);
                receiveGoodDetailNoData.setVisibility(View.GONE);
            } else {
                isScanNow = false;
                receiveGoodDetailSwipe.setVisibility(View.GONE);
                receiveGoodDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(model.getMsg());
            isScanNow = false;
            receiveGoodDetailSwipe.setVisibility(View.GONE);
            receiveGoodDetailNoData.setVisibility(View.VISIBLE);
        }
        // Both the success and failure branches reach this point, so the dialog and the spinner
        // are stopped once per non-null result.
        stopProgressDialog();
        receiveGoodDetailSwipe.setRefreshing(false);
    }

    @Override
    public void addReceiveGoodNote(AppBaseResponseModel model) {
        if (model == null) {
            stopProgressDialog();
            return;
        }
        receiveGoodDetailSwipe.setRefreshing(false);
    }

    @Override
    public void receiveInfoSave(AppBaseResponseModel model) {
        if (model == null) return;
        if (!model.isSuccess()) {
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void saveTemperature(AppBaseResponseModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            showToast("保存成功");
        } else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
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
        View v = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Sets up a vertical, non-reversed linear list with divider lines and default item animations.
     */
    private void setRecycleView() {
        receiveGoodDetailList.addItemDecoration(new GridItemDividerDecoration(
                getActivity(), R.dimen.divider_height, R.color.divider_color));
        receiveGoodDetailList.setItemAnimator(new DefaultItemAnimator());
        receiveGoodDetailList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Must be called after mAdapter is assigned. A tap stops scanning and pushes the SKU detail
     * screen with the line's order number and SKU; unlike the scan path, it passes no asnId or box
     * values.
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("customerAsnno2", listData.get(position).getCustomerAsnno());
                bundle.putString("sku", listData.get(position).getSku());
                HaiOuReceiveSkuDetailFragment subFragment = new HaiOuReceiveSkuDetailFragment();
                subFragment.setArguments(bundle);
                pushFragment(HaiOuReceiveGoodDetailFragment.this, subFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventInfo) {
        if (eventInfo.getEventModel().isEmpty()) return;
        if (isScanNow) {
            postScanInfo(new SuperScanInfoModelTS(customerAsnno2, "ASN", eventInfo.getEventModel(), AppConfig.logNode1));
            if (listData.size() > 0) {
                // match the scanned code against SKU, ERP codes, then carton barcodes
                boolean hasFind = false;
                for (ReceiveGoodDetailModel.data.list mList : listData) {
                    // equals is called on each line's sku, erpCode1 and erpCode2, so a null value
                    // in any of them throws here.
                    if (mList.getSku().equals(eventInfo.getEventModel()) || mList.getErpCode1().equals(eventInfo.getEventModel()) || mList.getErpCode2().equals(eventInfo.getEventModel())) {
                        // Scanning is stopped before the push, so scans that arrive during the
                        // transition are ignored.
                        isScanNow = false;
                        Bundle bundle = new Bundle();
                        bundle.putString("asnId", mList.getAsnId());
                        bundle.putString("sku", mList.getSku());
                        // Empty box values mark a match on an item code rather than on a carton.
                        bundle.putString("boxStyle","");
                        bundle.putString("boxSize","");
                        bundle.putString("customerAsnno2", mList.getCustomerAsnno());
                        HaiOuReceiveSkuDetailFragment subFragment = new HaiOuReceiveSkuDetailFragment();
                        subFragment.setArguments(bundle);
                        pushFragment(HaiOuReceiveGoodDetailFragment.this, subFragment);
                        hasFind = true;
                        break;
                    }
                    if (mList.getBasSkuStandardListList() != null && mList.getBasSkuStandardListList().size() > 0) {
                        for (ReceiveGoodDetailModel.data.list.basSkuStandardList myList : mList.getBasSkuStandardListList()) {
                            if (myList.getCartonBarCode().equals(eventInfo.getEventModel())) {
                                isScanNow = false;
                                Bundle bundle = new Bundle();
                                bundle.putString("asnId", mList.getAsnId());
                                bundle.putString("sku", mList.getSku());
                                bundle.putString("customerAsnno2", mList.getCustomerAsnno());
                                // A carton match passes the matched barcode and its carton size on
                                // as boxStyle and boxSize.
                                bundle.putString("boxStyle",myList.getCartonBarCode());
                                bundle.putString("boxSize",myList.getCartonSize());
                                HaiOuReceiveSkuDetailFragment subFragment = new HaiOuReceiveSkuDetailFragment();
                                subFragment.setArguments(bundle);
                                pushFragment(HaiOuReceiveGoodDetailFragment.this, subFragment);
                                hasFind = true;
                                break;
                            }
                        }
                    }
                    // Needed because the inner break leaves only the carton loop.
                    if (hasFind) break;
                }
                // When nothing matches, a message is shown, the alert sound plays, and scanning
                // stays on for the next code.
                if (hasFind == false) {
                    showToast("无效的SKU");
                    StartMusic();
                    isScanNow = true;
                }
            } else
                isScanNow = true;
        }
    }
}
