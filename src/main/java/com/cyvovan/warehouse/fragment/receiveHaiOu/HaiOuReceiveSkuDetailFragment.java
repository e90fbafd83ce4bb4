/*
 * Drives the screen for receiving one SKU of an inbound order. initData reads the SKU,
 * customerAsnno2 and optional box arguments, then asks the presenter for the detail. The presenter
 * answers through the IReceiveSkuDetail callbacks, which fill the views, the carton-spec list and
 * asnDetailIds. In box mode, a typed or scanned box code selects a carton size, and box count
 * times carton size becomes the received quantity. Save posts the quantity and reloads. Complete
 * validates the fields and submits, with excessReceive deciding what happens when the entered
 * quantity is above the waiting quantity.
 */
package com.cyvovan.warehouse.fragment.receiveHaiOu;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ReceiveSkuDetailPresenter.IReceiveSkuDetailPresenter;
import com.cyvovan.warehouse.Warehouse.ReceiveSkuDetailPresenter.ReceiveSkuDetailPresenterImpl;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReceiveSkuDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveSkuDetailModel;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailModelTS;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound with ButterKnife in onCreateView and released in onDestroyView. The EventBus
 * registration made there is undone in onDestroy, so scan events reach onEveMain only between
 * those points.
 */
public class HaiOuReceiveSkuDetailFragment extends SubFragment implements IReceiveSkuDetail {

    /**
     * Sets the title shown by the navigation bar together with the inflated layout.
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_receive_sku_detail, null);
        title = "SKU收货中";

        return view;
    }

    /**
     * Keeps the base navigation bar, passing false to the bottom-button helper.
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
    }

    /**
     * Wires the box-mode switch, the box-code and box-count watchers and the abnormal-temperature
     * checkbox, and caps the length of the rate and temperature fields.
     */
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        //开关事件
        receiveSDSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Box mode on: the received quantity becomes read-only and is cleared, so it can only
            // come from the box-count watcher. Box mode off: the quantity is editable again and
            // the box fields are cleared in order, style, then count, then standard. Because the
            // standard still has text when the count is cleared, the count watcher also clears the
            // quantity.
            if (isChecked) {
                receiveSDBoxMainLayout.setVisibility(View.VISIBLE);
                receiveSDCountTrue.setEnabled(false);
                receiveSDCountTrueLayout.setBackgroundResource(R.drawable.normal_grey_slide_bc);
                receiveSDCountTrue.setText("");
            } else {
                receiveSDCountTrueLayout.setBackgroundResource(R.drawable.normal_white_slide_bc);
                receiveSDBoxMainLayout.setVisibility(View.GONE);
                receiveSDCountTrue.setEnabled(true);
                receiveSDBoxStyle.setText("");
                receiveSDBoxCount.setText("");
                receiveSDBoxStandard.setText("");
            }
        });
        //箱型改变事件
        receiveSDBoxStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Looks the entered code up among the carton specs by carton barcode and shows that
            // spec's carton size. The loop does not stop at a match, so with duplicate barcodes
            // the last match wins. Clearing the box count on a match also clears the quantity
            // through the count watcher.
            @Override
            public void afterTextChanged(Editable s) {
                //箱型改变后，根据对应箱型获取箱规，并显示到页面
                if (!s.toString().isEmpty()) {
                    boolean isFind = false;
                    for (ReceiveSkuDetailModel.data.basSkuStandardList list : basSkuStandardListList) {
                        if (list.getCartonBarCode().equals(s.toString())) {
                            isFind = true;
                            receiveSDBoxStandard.setText(list.getCartonSize());
                            receiveSDBoxCount.setText("");
                        }
                    }
                    if (!isFind) {
                        showToast("当前sku无此箱型！");
                    }
                }
            }
        });
        //箱数改变
        receiveSDBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Without a carton size there is nothing to multiply, so the quantity is left alone.
            @Override
            public void afterTextChanged(Editable s) {
                //填写箱数时，根据箱数计算对应的入库数量
                if (receiveSDBoxStandard.getText().toString().isEmpty()) return;
                if (!s.toString().isEmpty()) {
                    // An int times a double gives a double, so the text always has a decimal part.
                    // Example: carton size "12" and box count "2" give "24.0"; a box count of
                    // "2.5" gives "30.0".
                    receiveSDCountTrue.setText(Integer.parseInt(receiveSDBoxStandard.getText().toString()) * Double.parseDouble(s.toString()) + "");
                } else {
                    receiveSDCountTrue.setText("");
                }
            }
        });
        //异常温度
        receiveSDAbnormalTemperatureCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Set only while getReceiveSkuDetail checks the box from server data, so filling the
            // form does not send a temperature save back.
            if (isSettingChecked) {
                return;
            }
            startProgressDialog("加载中...");
            // Checked sends flag 1 and unchecked sends flag 0 for the same asnDetailIds. The
            // progress dialog shown just before is closed by the saveTemperature callback.
            if (isChecked) {
                iReceiveSkuDetailPresenter.saveTemperature("http://wms-service.example:8801/wms-app/",
                        new ReceiveSaveTemperatureModelTS("", asnDetailIds, 1));
            } else {
                iReceiveSkuDetailPresenter.saveTemperature("http://wms-service.example:8801/wms-app/",
                        new ReceiveSaveTemperatureModelTS("", asnDetailIds, 0));
            }
        });
        // The same lengthFilter instance caps both fields.
        receiveSDQualifiedRate.setFilters(new InputFilter[]{lengthFilter});
        receiveSDTemperatureMeasurement.setFilters(new InputFilter[]{lengthFilter});

    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    /**
     * Requires arguments with "sku" and "customerAsnno2". The box arguments default to "" so that
     * getReceiveSkuDetail can treat absent and empty alike.
     */
    @Override
    protected void initData() {
        super.initData();
        isScanNow = true;
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107969);
        skuString = getArguments().getString("sku");
        customerAsnno2 = getArguments().getString("customerAsnno2");
        boxStyle = getArguments().getString("boxStyle", "");//入库箱型
        boxSize = getArguments().getString("boxSize", "");//入库箱数量
        startProgressDialog("加载中...");
        // The presenter is created here with this fragment as its view, so the save, submit and
        // temperature actions depend on initData having run.
        iReceiveSkuDetailPresenter = new ReceiveSkuDetailPresenterImpl(this);
        iReceiveSkuDetailPresenter.getReceiveSkuDetail("http://wms-service.example:8801/wms-app/",
                new ReceiveSkuDetailInfoModelTS(skuString, "", customerAsnno2));
    }

    /**
     * Fills the form from a detail response. It runs after the first load and again after each
     * successful save. Success shows the data layout and failure shows the no-data image; a null
     * response returns without closing the progress dialog.
     */
    @Override
    public void getReceiveSkuDetail(ReceiveSkuDetailModel receiveSkuDetailModel) {
        if (receiveSkuDetailModel == null) return;
        if (receiveSkuDetailModel.isSuccess()) {
            // Cleared first so that a response without a spec list leaves no old box codes behind.
            // A non-null list from the response replaces the reference itself.
            basSkuStandardListList.clear();
            if (receiveSkuDetailModel.getData().getBasSkuStandardListList() != null) {
                basSkuStandardListList = receiveSkuDetailModel.getData().getBasSkuStandardListList();
            }
            asnDetailIds = receiveSkuDetailModel.getData().getAsnDetailIds();
            receiveSDSkuName.setText(receiveSkuDetailModel.getData().getSku());
            receiveSDCountReceive.setText(receiveSkuDetailModel.getData().getWaitNum() + "");
            receiveSDCountCheck.setText(receiveSkuDetailModel.getData().getQualityTestNum());
            receiveSDCountTrue.setText("");
            receiveSDCountTotal.setText(receiveSkuDetailModel.getData().getExpectNum() + "");
            excessReceive = receiveSkuDetailModel.getData().getExcessReceive();
            // Category 2 accepts only whole numbers. Every other category also accepts decimals
            // and gets the shared length filter.
            switch (receiveSkuDetailModel.getData().getSkuCategory()) {
                case 2:
                    receiveSDCountTrue.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                default:
                    receiveSDCountTrue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    receiveSDCountTrue.setFilters(new InputFilter[]{lengthFilter});
                    break;
            }
            // When excess is enabled (1), the count-status label is hidden; any other value shows
            // it.
            if (receiveSkuDetailModel.getData().getEnableExcess() == 1) {
                receiveSDCountStatus.setVisibility(View.GONE);
            } else {
                receiveSDCountStatus.setVisibility(View.VISIBLE);
            }
            // Box mode needs at least one carton spec. With none, the switch is turned off and
            // cannot be clicked.
            if (basSkuStandardListList.size() == 0) {
                receiveSDSwitchButton.setClickable(false);
                receiveSDSwitchButton.setChecked(false);
            } else {
                receiveSDSwitchButton.setClickable(true);
                // Both box arguments must be non-empty to reopen in box mode. The box style is set
                // before the switch turns on, and the switch listener does not clear it when
                // turned on, so the watcher's lookup result stays. boxSize itself is not written
                // into any field.
                if (!boxStyle.equals("") && !boxSize.equals("")) {
                    receiveSDBoxStyle.setText(boxStyle);
                    receiveSDSwitchButton.setChecked(true);
                }else {
                    receiveSDSwitchButton.setChecked(false);
                }
            }
            //合格率
            if (receiveSkuDetailModel.getData().getInputQualifiedRateIs() == 1) {
                receiveSDQualifiedRate.setText(receiveSkuDetailModel.getData().getQualifiedRate());
                receiveSDQualifiedRateLayout.setVisibility(View.VISIBLE);
            } else {
                receiveSDQualifiedRateLayout.setVisibility(View.GONE);
            }
            //测温温度、异常温度
            if (receiveSkuDetailModel.getData().getInputTemperatureIs() == 1) {
                receiveSDTemperatureMeasurement.setText(receiveSkuDetailModel.getData().getTemperatureMeasurement());
                receiveSDTemperatureMeasurementLayout.setVisibility(View.VISIBLE);
                receiveSDAbnormalTemperatureLayout.setVisibility(View.VISIBLE);
                // Suppresses the checkbox listener for this programmatic setChecked, then lifts
                // the suppression so later user clicks send saves.
                isSettingChecked = true;
                receiveSDAbnormalTemperatureCheckBox.setChecked(receiveSkuDetailModel.getData().getDetailAbnormalTemperatureIs() == 1);
                isSettingChecked = false;
            } else {
                receiveSDTemperatureMeasurementLayout.setVisibility(View.GONE);
                receiveSDAbnormalTemperatureLayout.setVisibility(View.GONE);
            }

            receiveSDDataLayout.setVisibility(View.VISIBLE);
            receiveSDNoData.setVisibility(View.GONE);
            receiveSDBottomMainLayout.setVisibility(View.VISIBLE);
            stopProgressDialog();
        } else {
            showToast(receiveSkuDetailModel.getMsg());
            stopProgressDialog();
            receiveSDDataLayout.setVisibility(View.GONE);
            receiveSDNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the progress dialog stays up: the reload it starts ends in getReceiveSkuDetail,
     * which closes it. Only the failure path closes it here.
     */
    @Override
    public void saveReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            //刷新数据
            iReceiveSkuDetailPresenter.getReceiveSkuDetail("http://wms-service.example:8801/wms-app/",
                    new ReceiveSkuDetailInfoModelTS(skuString, "", customerAsnno2));
            showToast("保存成功");
        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }


    /**
     * A successful submit leaves the screen. The progress dialog is closed on both outcomes.
     */
    @Override
    public void submitReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("完成收货");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * Result of the checkbox-triggered save. The checkbox is not reverted on failure, only a
     * message is shown.
     */
    @Override
    public void saveTemperature(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("保存成功");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pairs with the registration in onCreateView.
     */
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

    /**
     * Binds the views before anything reads them and starts receiving scan events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Save sends only asnDetailIds and the quantity text, with no validation, so an empty quantity
     * is posted as "".
     */
    @OnClick({R.id.receive_s_d_complete_button, R.id.receive_s_d_save_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_s_d_save_button:
                startProgressDialog("加载中...");
                ReceiveSkuDetailModelTS receiveSkuDetailModelTS = new ReceiveSkuDetailModelTS();
                receiveSkuDetailModelTS.setAsnDetailIds(asnDetailIds);
                receiveSkuDetailModelTS.setReceiveNum(receiveSDCountTrue.getText().toString());
                iReceiveSkuDetailPresenter.saveReceiveSkuDetail("http://wms-service.example:8801/wms-app/", receiveSkuDetailModelTS);
                break;
            case R.id.receive_s_d_complete_button:
                if (receiveSDCountTrue.getText().toString().isEmpty()) {
                    showToast("收货数量不能为空!");
                    return;
                }
                // Complete checks run in order: quantity present and numeric, then qualified rate
                // if its row is shown, then temperature if its row is shown. The first failure
                // shows a toast and stops.
                double countTrue;
                try {
                    countTrue = Double.parseDouble(receiveSDCountTrue.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的收货数量!");
                    return;
                }
                if (receiveSDQualifiedRateLayout.getVisibility() == View.VISIBLE) {
                    if (receiveSDQualifiedRate.getText().toString().isEmpty()) {
                        showToast("合格率不能为空!");
                        return;
                    }
                    try {
                        double jhl = Double.parseDouble(receiveSDQualifiedRate.getText().toString());
                        // The range is inclusive, so 0 and 100 pass.
                        if (jhl > 100 || jhl < 0) {
                            showToast("请输入0-100的数字！");
                            return;
                        }
                    } catch (Exception e) {
                        showToast("请输入0-100的数字！");
                        return;
                    }
                }
                // Only presence is checked for temperature; its value is not range-checked.
                if (receiveSDTemperatureMeasurementLayout.getVisibility() == View.VISIBLE) {
                    if (receiveSDTemperatureMeasurement.getText().toString().isEmpty()) {
                        showToast("测温温度不能为空!");
                        return;
                    }
                }
                // Compares against the waiting quantity shown in receiveSDCountReceive, not the
                // expected total. Example: waiting 10 with 10 entered asks a plain confirmation,
                // while 12 entered falls to the excess branch.
                if (Double.parseDouble(receiveSDCountReceive.getText().toString()) >= countTrue) {
                    showSubmitDialog("是否确定完成收货", "确定", "取消", v -> {
                        startProgressDialog("加载中...");
                        ReceiveSkuDetailModelTS ts = new ReceiveSkuDetailModelTS();
                        ts.setAsnDetailIds(asnDetailIds);
                        ts.setEdit(false);
                        ts.setReceiveNum(receiveSDCountTrue.getText().toString());
                        ts.setTemperatureMeasurement(receiveSDTemperatureMeasurement.getText().toString());
                        ts.setQualifiedRate(receiveSDQualifiedRate.getText().toString());
                        iReceiveSkuDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", ts);
                        dialogDismiss();
                    }, v -> dialogDismiss());
                } else {
                    // excessReceive comes from the last detail response. 0 asks before
                    // over-receiving, 1 submits at once without a dialog, and 2 refuses. Any other
                    // value does nothing.
                    switch (excessReceive) {
                        case 0:
                            showSubmitDialog("收货数量大于预期数量，是否超量收货？", "确定", "取消", v -> {
                                startProgressDialog("加载中...");
                                ReceiveSkuDetailModelTS ts = new ReceiveSkuDetailModelTS();
                                ts.setAsnDetailIds(asnDetailIds);
                                ts.setReceiveNum(receiveSDCountTrue.getText().toString());
                                ts.setTemperatureMeasurement(receiveSDTemperatureMeasurement.getText().toString());
                                ts.setQualifiedRate(receiveSDQualifiedRate.getText().toString());
                                ts.setEdit(false);
                                iReceiveSkuDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", ts);
                                dialogDismiss();
                            }, v -> dialogDismiss());
                            break;
                        // Same payload as the confirmed paths, sent straight away.
                        case 1:
                            startProgressDialog("加载中...");
                            ReceiveSkuDetailModelTS ts = new ReceiveSkuDetailModelTS();
                            ts.setAsnDetailIds(asnDetailIds);
                            ts.setEdit(false);
                            ts.setReceiveNum(receiveSDCountTrue.getText().toString());
                            ts.setTemperatureMeasurement(receiveSDTemperatureMeasurement.getText().toString());
                            ts.setQualifiedRate(receiveSDQualifiedRate.getText().toString());
                            iReceiveSkuDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", ts);
                            break;
                        case 2:
                            showToastDialog("不允许超量收货！");
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so it may set view text. A scan fills the box code only when it is
     * non-empty and box mode is on, which starts the carton lookup in the box-style watcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (!event.getEventModel().isEmpty() && isScanNow && receiveSDSwitchButton.isChecked()) {
            receiveSDBoxStyle.setText(event.getEventModel());
            isScanNow = true;
        }
    }

    /**
     * Request keys read from the arguments in initData and reused for every reload.
     */
    private String skuString;
    private String customerAsnno2;
    /**
     * Box style and box count passed in by the caller. Both must be non-empty for the screen to
     * open in box mode.
     */
    private String boxStyle = "";
    private String boxSize = "";
    /**
     * Gate checked by onEveMain before a scan is accepted.
     */
    private boolean isScanNow = true;
    /**
     * Identifier string from the detail response. It is sent with every save, submit and
     * temperature request.
     */
    private String asnDetailIds;
    /**
     * Over-receive policy from the last detail response, read only by the complete button.
     */
    private int excessReceive;
    private IReceiveSkuDetailPresenter iReceiveSkuDetailPresenter;
    /**
     * Carton specs for the current SKU. The box-code watcher searches them and getReceiveSkuDetail
     * decides from their count whether box mode is allowed.
     */
    private List<ReceiveSkuDetailModel.data.basSkuStandardList> basSkuStandardListList = new ArrayList<>();


    Unbinder unbinder;
    @BindView(R.id.receive_s_d_bottom_main_layout)
    LinearLayout receiveSDBottomMainLayout;
    @BindView(R.id.receive_s_d_complete_button)
    Button receiveSDCompleteButton;
    @BindView(R.id.receive_s_d_save_button)
    Button receiveSDSaveButton;
    @BindView(R.id.receive_s_d_sku_name)
    TextView receiveSDSkuName;
    @BindView(R.id.receive_s_d_no_data)
    ImageView receiveSDNoData;
    @BindView(R.id.receive_s_d_count_receive)
    TextView receiveSDCountReceive;
    @BindView(R.id.receive_s_d_count_check)
    TextView receiveSDCountCheck;
    @BindView(R.id.receive_s_d_count_true)
    EditText receiveSDCountTrue;
    @BindView(R.id.receive_s_d_box_style)
    EditText receiveSDBoxStyle;
    @BindView(R.id.receive_s_d_box_count)
    EditText receiveSDBoxCount;
    @BindView(R.id.receive_s_d_box_style_text)
    TextView receiveSDBoxStyleText;
    @BindView(R.id.receive_s_d_box_count_text)
    TextView receiveSDBoxCountText;
    @BindView(R.id.receive_s_d_box_standard)
    TextView receiveSDBoxStandard;
    @BindView(R.id.receive_s_d_box_standard_text)
    TextView receiveSDBoxStandardText;
    @BindView(R.id.receive_s_d_box_main_layout)
    LinearLayout receiveSDBoxMainLayout;
    @BindView(R.id.receive_s_d_switch_button)
    Switch receiveSDSwitchButton;
    @BindView(R.id.receive_s_d_bottom_layout)
    LinearLayout receiveSDBottomLayout;
    @BindView(R.id.receive_s_d_count_total)
    TextView receiveSDCountTotal;
    @BindView(R.id.receive_s_d_qualifiedRate)
    EditText receiveSDQualifiedRate;
    @BindView(R.id.receive_s_d_qualifiedRate_layout)
    RelativeLayout receiveSDQualifiedRateLayout;
    @BindView(R.id.receive_s_d_temperatureMeasurement)
    EditText receiveSDTemperatureMeasurement;
    @BindView(R.id.receive_s_d_temperatureMeasurement_layout)
    RelativeLayout receiveSDTemperatureMeasurementLayout;
    @BindView(R.id.receive_s_d_AbnormalTemperature_checkBox)
    CheckBox receiveSDAbnormalTemperatureCheckBox;
    /**
     * Guard read by the abnormal-temperature listener so that programmatic setChecked calls do not
     * send a save.
     */
    private boolean isSettingChecked = false;
    @BindView(R.id.receive_s_d_AbnormalTemperature_layout)
    RelativeLayout receiveSDAbnormalTemperatureLayout;
    @BindView(R.id.receive_s_d_data_layout)
    LinearLayout receiveSDDataLayout;
    @BindView(R.id.receive_s_d_count_status)
    TextView receiveSDCountStatus;
    @BindView(R.id.receive_s_d_count_true_layout)
    RelativeLayout receiveSDCountTrueLayout;
}
