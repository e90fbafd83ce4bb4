/*
 * Drives the receiving screen for one SKU. initData reads the sku, asnId, boxStyle and boxSize
 * arguments, creates the presenter and asks it for the detail. The presenter answers through
 * getReceiveSkuDetail, saveReceiveSkuDetail, submitReceiveSkuDetail and saveTemperature, and these
 * fill the form, reload it or close the screen. The received quantity is typed in directly or,
 * with the box switch on, computed as carton size times box count, with the carton barcode typed
 * or delivered by an EventBus ScanResultInfo. Most requests open a progress dialog that the
 * matching callback, or the reload it triggers, closes.
 */
package com.cyvovan.warehouse.fragment.receice;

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

public class ReceiveSkuDetailFragment extends SubFragment implements IReceiveSkuDetail {
    @BindView(R.id.receive_s_d_sku_name)
    TextView receiveSDSkuName;
    @BindView(R.id.receive_s_d_count_receive)
    TextView receiveSDCountReceive;
    @BindView(R.id.receive_s_d_count_total)
    TextView receiveSDCountTotal;
    @BindView(R.id.receive_s_d_count_true)
    EditText receiveSDCountTrue;
    @BindView(R.id.receive_s_d_switch_button)
    Switch receiveSDSwitchButton;
    @BindView(R.id.receive_s_d_box_style)
    EditText receiveSDBoxStyle;
    @BindView(R.id.receive_s_d_box_standard)
    TextView receiveSDBoxStandard;
    @BindView(R.id.receive_s_d_box_main_layout)
    LinearLayout receiveSDBoxMainLayout;
    @BindView(R.id.receive_s_d_data_layout)
    LinearLayout receiveSDDataLayout;
    @BindView(R.id.receive_s_d_no_data)
    ImageView receiveSDNoData;
    @BindView(R.id.receive_s_d_save_button)
    Button receiveSDSaveButton;
    @BindView(R.id.receive_s_d_complete_button)
    Button receiveSDCompleteButton;
    @BindView(R.id.receive_s_d_bottom_layout)
    LinearLayout receiveSDBottomLayout;
    @BindView(R.id.receive_s_d_bottom_main_layout)
    LinearLayout receiveSDBottomMainLayout;
    @BindView(R.id.receive_s_d_count_check)
    TextView receiveSDCountCheck;
    @BindView(R.id.receive_s_d_AbnormalTemperature_layout)
    RelativeLayout receiveSDAbnormalTemperatureLayout;
    @BindView(R.id.receive_s_d_temperatureMeasurement)
    EditText receiveSDTemperatureMeasurement;
    @BindView(R.id.receive_s_d_temperatureMeasurement_layout)
    RelativeLayout receiveSDTemperatureMeasurementLayout;
    @BindView(R.id.receive_s_d_qualifiedRate)
    EditText receiveSDQualifiedRate;
    @BindView(R.id.receive_s_d_AbnormalTemperature_checkBox)
    CheckBox receiveSDAbnormalTemperatureCheckBox;
    /**
     * True only while getReceiveSkuDetail sets the abnormal-temperature checkbox itself, so the
     * checkbox listener returns early and sends no temperature save for that change.
     */
    private boolean isSettingChecked = false;
    @BindView(R.id.receive_s_d_qualifiedRate_layout)
    RelativeLayout receiveSDQualifiedRateLayout;
    @BindView(R.id.receive_s_d_count_true_layout)
    RelativeLayout receiveSDCountTrueLayout;
    @BindView(R.id.receive_s_d_box_style_text)
    TextView receiveSDBoxStyleText;
    @BindView(R.id.receive_s_d_box_standard_text)
    TextView receiveSDBoxStandardText;
    @BindView(R.id.receive_s_d_box_count)
    EditText receiveSDBoxCount;
    @BindView(R.id.receive_s_d_count_status)
    TextView receiveSDCountStatus;
    @BindView(R.id.receive_s_d_box_count_text)
    TextView receiveSDBoxCountText;
    //定义所需model，presenter
    Unbinder unbinder;
    /**
     * Created in initData before the first request; every click handler and listener that sends a
     * request depends on it already existing.
     */
    private IReceiveSkuDetailPresenter iReceiveSkuDetailPresenter;
    private String skuString;

    private String asnIdString;

    /**
     * Taken from each successful detail response and sent with every save, submit and temperature
     * request; it stays null until the first successful load.
     */
    private String asnDetailIds;

    /**
     * Chooses the over-receipt path in the complete handler: 0 asks for confirmation, 1 submits at
     * once and 2 refuses; any other value does nothing.
     */
    private int excessReceive;

    /**
     * Both boxStyle and boxSize default to "" from the arguments. Only when both are non-empty and
     * the SKU has carton standards does the load prefill the box style and turn the box switch on.
     */
    private String boxStyle = "";

    private String boxSize = "";

    /**
     * Scans are applied to the box style only while this is true; initData sets it to true.
     */
    private boolean isScanNow = true;

    /**
     * Carton standards of the current SKU. getReceiveSkuDetail clears it and then replaces it with
     * the response's list, so a response without a list leaves it empty.
     */
    private List<ReceiveSkuDetailModel.data.basSkuStandardList> basSkuStandardListList = new ArrayList<>();

    //view创建,绑定
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_receive_sku_detail, null);
        title = "SKU收货中";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
    }

    //初始化视图
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Box mode locks the quantity field and empties it, so the quantity can only come from the
        // box-count watcher. Leaving box mode unlocks the field and clears the box fields in
        // order: style, then count, then standard. While the standard still holds a size, clearing
        // the count also clears the quantity.
        receiveSDSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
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

        // Looks up the typed or scanned barcode among the carton standards. A match shows that
        // standard's carton size and empties the box count so the quantity is computed again.
        receiveSDBoxStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    boolean isHas = false;
                    for (ReceiveSkuDetailModel.data.basSkuStandardList list : basSkuStandardListList) {
                        // If two standards share a barcode, the last match in the list decides the
                        // carton size shown.
                        if (list.getCartonBarCode().equals(s.toString())) {
                            isHas = true;
                            receiveSDBoxStandard.setText(list.getCartonSize());
                            receiveSDBoxCount.setText("");
                        }
                    }
                    // When nothing matches, the previous carton size stays on screen and only a
                    // toast is shown; empty text, as when the switch clears the field, skips the
                    // lookup entirely.
                    if (!isHas) {
                        showToast("当前sku无此箱型！");
                    }
                }
            }
        });

        // Computes the quantity from carton size and box count. For example, size "12" with count
        // "2.5" gives 12 × 2.5 = 30.0, written as "30.0". Because the result is a double, whole
        // counts also end in ".0".
        receiveSDBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no carton size chosen there is nothing to multiply, so a change to the box
                // count is ignored and the quantity is left as it is.
                if (receiveSDBoxStandard.getText().toString().isEmpty()) {
                    return;
                }

                if (!s.toString().isEmpty()) {
                    receiveSDCountTrue.setText(Integer.parseInt(receiveSDBoxStandard.getText().toString()) * Double.parseDouble(s.toString()) + "");
                } else {
                    // Emptying the box count also empties the quantity, so the complete handler
                    // rejects it until a count is entered.
                    receiveSDCountTrue.setText("");
                }

            }
        });


        // A tick by the user sends a temperature save; the box set by getReceiveSkuDetail sends
        // none. The saveTemperature callback closes the progress dialog opened here.
        receiveSDAbnormalTemperatureCheckBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isSettingChecked) {
                return;
            }
            startProgressDialog("加载中...");
            // The third constructor argument carries the new state: 1 when ticked, 0 when cleared.
            // It is sent together with asnDetailIds.
            if (isChecked) {
                iReceiveSkuDetailPresenter.saveTemperature("http://wms-service.example:8801/wms-app/", new ReceiveSaveTemperatureModelTS("", asnDetailIds, 1));
            } else {
                iReceiveSkuDetailPresenter.saveTemperature("http://wms-service.example:8801/wms-app/", new ReceiveSaveTemperatureModelTS("", asnDetailIds, 0));
            }
        }));

        receiveSDQualifiedRate.setFilters(new InputFilter[]{lengthFilter});
        receiveSDTemperatureMeasurement.setFilters(new InputFilter[]{lengthFilter});

    }

    //重新加载数据
    @Override
    protected void reloadView() {
        super.reloadView();
    }

    //业务数据加载
    @Override
    protected void initData() {
        super.initData();
        isScanNow = true;

        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107969);
        // The sku and asnId arguments are kept in fields because the reload after a successful
        // save sends the same pair again.
        skuString = getArguments().getString("sku");
        asnIdString = getArguments().getString("asnId");

        // The "" defaults keep the later equals checks in getReceiveSkuDetail working when the
        // caller passed no box arguments.
        boxStyle = getArguments().getString("boxStyle", "");
        boxSize = getArguments().getString("boxSize", "");

        //执行业务层请求
        startProgressDialog("加载中...");

        // The presenter is given this fragment as its view, which is how the detail and save
        // results come back to the callbacks below.
        iReceiveSkuDetailPresenter = new ReceiveSkuDetailPresenterImpl(this);
        iReceiveSkuDetailPresenter.getReceiveSkuDetail("http://wms-service.example:8801/wms-app/", new ReceiveSkuDetailInfoModelTS(skuString, asnIdString));
    }

    @Override
    public void getReceiveSkuDetail(ReceiveSkuDetailModel receiveSkuDetailModel) {
        // A null response returns before any view or state changes.
        if (receiveSkuDetailModel == null) {
            return;
        }
        if (receiveSkuDetailModel.isSuccess()) {
            // Clearing before the null check matters: if the new response carries no standards,
            // the old ones must not stay usable for barcode lookup.
            basSkuStandardListList.clear();
            if (receiveSkuDetailModel.getData().getBasSkuStandardListList() != null) {
                basSkuStandardListList = receiveSkuDetailModel.getData().getBasSkuStandardListList();
            }
            asnDetailIds = receiveSkuDetailModel.getData().getAsnDetailIds();
            receiveSDSkuName.setText(receiveSkuDetailModel.getData().getSku());
            receiveSDCountReceive.setText(receiveSkuDetailModel.getData().getWaitNum() + "");
            receiveSDCountCheck.setText(receiveSkuDetailModel.getData().getQualityTestNum());
            // The quantity is emptied on every load, including the reload after a save, so a saved
            // amount is not left in the field.
            receiveSDCountTrue.setText("");
            receiveSDCountTotal.setText(receiveSkuDetailModel.getData().getExpectNum() + "");
            excessReceive = receiveSkuDetailModel.getData().getExcessReceive();
            // SKUs of category 2 accept whole numbers only. Every other category accepts decimals
            // and gets the length filter.
            if (receiveSkuDetailModel.getData().getSkuCategory() != 2) {
                receiveSDCountTrue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                receiveSDCountTrue.setFilters(new InputFilter[]{lengthFilter});
            } else {
                receiveSDCountTrue.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            // The status label is shown unless enableExcess is exactly 1.
            if (receiveSkuDetailModel.getData().getEnableExcess() != 1) {
                receiveSDCountStatus.setVisibility(View.VISIBLE);
            } else {
                receiveSDCountStatus.setVisibility(View.GONE);
            }

            // With no carton standards the switch is locked off. Otherwise the box style text is
            // set before the switch is checked, so its watcher has already looked up the carton
            // size by the time box mode shows the box fields.
            if (basSkuStandardListList.size() == 0) {
                receiveSDSwitchButton.setClickable(false);
                receiveSDSwitchButton.setChecked(false);
            } else {
                receiveSDSwitchButton.setClickable(true);
                if (!boxStyle.equals("") && !boxSize.equals("")) {
                    receiveSDBoxStyle.setText(boxStyle);
                    receiveSDSwitchButton.setChecked(true);
                } else {
                    receiveSDSwitchButton.setChecked(false);
                }
            }

            // The qualified rate is shown only when the response flag is 1. That visibility is
            // what makes the complete handler require and range-check it.
            if (receiveSkuDetailModel.getData().getInputQualifiedRateIs() == 1) {
                receiveSDQualifiedRate.setText(receiveSkuDetailModel.getData().getQualifiedRate());
                receiveSDQualifiedRateLayout.setVisibility(View.VISIBLE);
            } else {
                receiveSDQualifiedRateLayout.setVisibility(View.GONE);
            }

            // The temperature fields are shown only when the flag is 1. The checkbox is set
            // between the two isSettingChecked assignments so that reflecting the server's state
            // does not send a temperature save back.
            if (receiveSkuDetailModel.getData().getInputTemperatureIs() == 1) {
                receiveSDTemperatureMeasurement.setText(receiveSkuDetailModel.getData().getTemperatureMeasurement());
                receiveSDTemperatureMeasurementLayout.setVisibility(View.VISIBLE);
                receiveSDAbnormalTemperatureLayout.setVisibility(View.VISIBLE);
                isSettingChecked = true;
                receiveSDAbnormalTemperatureCheckBox.setChecked(receiveSkuDetailModel.getData().getDetailAbnormalTemperatureIs() == 1);
                isSettingChecked = false;
            } else {
                receiveSDTemperatureMeasurementLayout.setVisibility(View.GONE);
                receiveSDAbnormalTemperatureLayout.setVisibility(View.GONE);
            }

            // Shows the form and bottom bar and hides the empty-state image. The failure branch
            // below shows the image and hides the form instead.
            receiveSDDataLayout.setVisibility(View.VISIBLE);
            receiveSDNoData.setVisibility(View.GONE);
            receiveSDBottomMainLayout.setVisibility(View.VISIBLE);
            stopProgressDialog();
        } else {
            //业务错误
            showToast(receiveSkuDetailModel.getMsg());
            stopProgressDialog();
            receiveSDDataLayout.setVisibility(View.GONE);
            receiveSDNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the dialog opened by the save click stays open. The detail reload sent here ends
     * in getReceiveSkuDetail, which closes it, so the toast appears while the data refreshes.
     */
    @Override
    public void saveReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            iReceiveSkuDetailPresenter.getReceiveSkuDetail("http://wms-service.example:8801/wms-app/", new ReceiveSkuDetailInfoModelTS(skuString, asnIdString));
            showToast("保存成功");
        } else {
            //业务错误
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }

    }

    /**
     * A successful submit leaves the screen with popFragment; on failure the form stays for
     * correction. The dialog is closed in both cases.
     */
    @Override
    public void submitReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("完成收货");
            popFragment();
        } else {
            //业务错误
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * Answers the request sent by the checkbox listener and closes the dialog that listener
     * opened. The checkbox state is not changed back on failure.
     */
    @Override
    public void saveTemperature(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("保存成功");
        } else {
            //业务错误
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    //页面生命周期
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
        // Pairs with the register call in onCreateView, so that scan events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView; after this the bound view fields must
        // not be used.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView returns the inflated view, so every @BindView
        // field is set before any listener can fire.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }


    //点击事件
    @OnClick({R.id.receive_s_d_save_button, R.id.receive_s_d_complete_button})
    public void onViewClicked(View view) {
        // Save sends only asnDetailIds and the quantity text, with no validation. Complete first
        // checks the quantity, then the qualified rate and temperature if they are shown, and then
        // compares the quantity with the waiting count.
        switch (view.getId()) {
            case R.id.receive_s_d_save_button:
                startProgressDialog("加载中...");
                ReceiveSkuDetailModelTS saveModelTS = new ReceiveSkuDetailModelTS();
                saveModelTS.setAsnDetailIds(asnDetailIds);
                saveModelTS.setReceiveNum(receiveSDCountTrue.getText().toString());
                iReceiveSkuDetailPresenter.saveReceiveSkuDetail("http://wms-service.example:8801/wms-app/", saveModelTS);
                break;
            case R.id.receive_s_d_complete_button:
                //完成收货
                //收货数量不能为空，合格率和测温温度显示时不能为空
                if (receiveSDCountTrue.getText().toString().isEmpty()) {
                    showToast("收货数量不能为空!");
                    return;
                }

                if (receiveSDQualifiedRateLayout.getVisibility() == View.VISIBLE) {
                    if (receiveSDQualifiedRate.getText().toString().isEmpty()) {
                        showToast("合格率不能为空!");
                        return;
                    } else {
                        try {
                            //判断合格率在0-100
                            if (Double.parseDouble(receiveSDQualifiedRate.getText().toString()) > 100 || Double.parseDouble(receiveSDQualifiedRate.getText().toString()) < 0) {
                                showToast("请输入0-100的数字！");
                                return;
                            }
                        } catch (Exception e) {
                            showToast("请输入0-100的数字！");
                            return;
                        }
                    }
                }

                if (receiveSDTemperatureMeasurementLayout.getVisibility() == View.VISIBLE) {
                    if (receiveSDTemperatureMeasurement.getText().toString().isEmpty()) {
                        showToast("测温温度不能为空!");
                        return;
                    }
                }


                double countTrue;
                try {
                    // A quantity such as "30.0" from the box watcher parses the same way as one
                    // typed in.
                    countTrue = Double.parseDouble(receiveSDCountTrue.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的收货数量！");
                    return;
                }
                // The comparison uses the waiting count shown on screen, not the expected total.
                // For example, with 50 waiting, 50 only asks for confirmation, while 60 goes to
                // the over-receipt branch.
                if (Double.parseDouble(receiveSDCountReceive.getText().toString()) >= countTrue) {
                    // Confirming sends the quantity, temperature and qualified rate; hidden fields
                    // still send whatever text they hold. The dialog is dismissed right after the
                    // request is sent.
                    showSubmitDialog("是否确定完成收货", "确定", "取消", v12 -> {
                        startProgressDialog("加载中...");
                        ReceiveSkuDetailModelTS receiveSkuDetailModelTS = new ReceiveSkuDetailModelTS();
                        receiveSkuDetailModelTS.setAsnDetailIds(asnDetailIds);
                        receiveSkuDetailModelTS.setReceiveNum(receiveSDCountTrue.getText().toString());
                        receiveSkuDetailModelTS.setTemperatureMeasurement(receiveSDTemperatureMeasurement.getText().toString());
                        receiveSkuDetailModelTS.setQualifiedRate(receiveSDQualifiedRate.getText().toString());
                        iReceiveSkuDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", receiveSkuDetailModelTS);
                        dialogDismiss();
                    }, v1 -> {
                        dialogDismiss();
                    });
                } else {
                    // 0 asks whether to over-receive before submitting, 1 submits with no prompt,
                    // and 2 shows a refusal dialog and sends nothing.
                    switch (excessReceive) {
                        case 0:
                            showSubmitDialog("收货数量大于预期数量，是否超量收货？", "确定", "取消", v12 -> {
                                startProgressDialog("加载中...");
                                ReceiveSkuDetailModelTS receiveSkuDetailModelTS = new ReceiveSkuDetailModelTS();
                                receiveSkuDetailModelTS.setAsnDetailIds(asnDetailIds);
                                receiveSkuDetailModelTS.setReceiveNum(receiveSDCountTrue.getText().toString());
                                receiveSkuDetailModelTS.setTemperatureMeasurement(receiveSDTemperatureMeasurement.getText().toString());
                                receiveSkuDetailModelTS.setQualifiedRate(receiveSDQualifiedRate.getText().toString());
                                iReceiveSkuDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", receiveSkuDetailModelTS);
                                dialogDismiss();
                            }, v1 -> {
                                dialogDismiss();
                            });
                            break;
                        case 1:
                            // With no confirmation dialog here, the progress dialog opened before
                            // submitting is closed by submitReceiveSkuDetail.
                            startProgressDialog("加载中...");
                            ReceiveSkuDetailModelTS receiveSkuDetailModelTS = new ReceiveSkuDetailModelTS();
                            receiveSkuDetailModelTS.setAsnDetailIds(asnDetailIds);
                            receiveSkuDetailModelTS.setReceiveNum(receiveSDCountTrue.getText().toString());
                            receiveSkuDetailModelTS.setTemperatureMeasurement(receiveSDTemperatureMeasurement.getText().toString());
                            receiveSkuDetailModelTS.setQualifiedRate(receiveSDQualifiedRate.getText().toString());
                            iReceiveSkuDetailPresenter.submitReceiveSkuDetail("http://wms-service.example:8801/wms-app/", receiveSkuDetailModelTS);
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
     * Delivered on the main thread, so the handler can write to views directly. Empty scans are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (event.getEventModel().isEmpty()) {
            return;
        }
        if (isScanNow) {
            // Scans are used only in box mode. Writing the scanned text into the box style field
            // triggers its watcher, which looks up the carton size.
            if (receiveSDSwitchButton.isChecked()) {
                receiveSDBoxStyle.setText(event.getEventModel());
                isScanNow = true;
            }

        }
    }
}
