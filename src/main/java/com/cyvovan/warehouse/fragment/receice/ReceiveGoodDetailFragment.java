/*
 * Shows the receipt details of one inbound order, identified by the asnId argument. It asks the
 * presenter for header data and line items, shows them, and lets the user edit the car number, the
 * compartment temperature and an abnormal-temperature flag. The presenter reports back through the
 * IReceiveGoodDetail callbacks, and after each successful save the fragment requests the details
 * again so the screen matches the server. Scanned codes arrive through EventBus and are matched
 * against the loaded items to open an item's detail screen. The isScanNow flag decides whether a
 * scan is acted on: it is cleared when leaving the screen, when paused, and after an empty or
 * failed load, and it is set again on resume or reload.
 */
package com.cyvovan.warehouse.fragment.receice;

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
import com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter.IReceiveGoodDetailPresenter;
import com.cyvovan.warehouse.Warehouse.ReceiveGoodDetailPresenter.ReceiveGoodDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.ReceiveGoodDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReceiveGoodDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;
import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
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
 * Implements OnRefreshListener so a pull-to-refresh calls onRefresh, and IReceiveGoodDetail so the
 * presenter can deliver its results to the methods below.
 */
public class ReceiveGoodDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IReceiveGoodDetail {


    @BindView(R.id.receive_good_detail_list)
    RecyclerView receiveGoodDetailList;
    @BindView(R.id.receive_good_detail_swipe)
    SwipeRefreshLayout receiveGoodDetailSwipe;
    @BindView(R.id.receive_good_detail_AbnormalTemperature_layout)
    RelativeLayout abnormalTemperatureLayout;
    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView releases it, which
     * clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.receive_good_detail_note_layout)
    LinearLayout receiveGoodDetailNoteLayout;
    @BindView(R.id.receive_good_detail_carNumber)
    TextView receiveGoodDetailCarNumber;
    @BindView(R.id.receive_good_detail_carNumber_layout)
    RelativeLayout receiveGoodDetailCarNumberLayout;
    @BindView(R.id.receive_good_detail_compartmentTemperature_layout)
    RelativeLayout temperatureLayout;
    @BindView(R.id.receive_good_detail_compartmentTemperature)
    TextView receiveGoodDetailCompartmentTemperature;
    @BindView(R.id.receive_good_detail_AbnormalTemperature_checkBox)
    CheckBox receiveGoodDetailAbnormalTemperatureCheckBox;
    @BindView(R.id.receive_good_detail_no_data)
    ImageView receiveGoodDetailNoData;
    @BindView(R.id.receive_good_detail_note_text)
    TextView receiveGoodDetailNoteText;

    private IReceiveGoodDetailPresenter iReceiveGoodDetailPresenter;
    private ReceiveGoodDetailAdapter mAdapter;
    /**
     * Items from the last successful load. Each load replaces the reference with the server's
     * list. Both the item click listener and scan matching read from it.
     */
    private List<ReceiveGoodDetailModel.data.list> listData = new ArrayList<ReceiveGoodDetailModel.data.list>();
    /**
     * Read from the fragment arguments in initData and sent with every detail and save request.
     */
    private String asnId;
    /**
     * Also read from the arguments. It is sent on pull-to-refresh and on reloads after a save, but
     * not on the first load or in reloadView.
     */
    private String returnTicketNum;
    /**
     * Gate for scan events. onEveMain ignores scans while this is false, so that scans are not
     * handled twice or while another screen is on top.
     */
    private boolean isScanNow = true;
    /**
     * Keeps the value isScanNow had at onPause, so onResume turns scanning back on only if it was
     * on before.
     */
    private boolean scanBeforePause;
    /**
     * True while the code sets the checkbox from server data, so the change listener does not send
     * that value back to the server as a user edit.
     */
    private boolean isSettingChecked = false;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_good_detail, null);
        title = "收货详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
        setRightBarItemNoImage("编辑备注");
        // The right bar item opens the remark editor for this order, passing the asnId under the
        // key "id" and the type value 3.
        showRightBarItem(v -> {
            Bundle b = new Bundle();
            b.putString("id", asnId);
            b.putInt("type", 3);
            AddOrderRemarkFragment fragment = new AddOrderRemarkFragment();
            fragment.setArguments(b);
            pushFragment(this, fragment);
        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        isScanNow = true;
        // Checking the box sends the flag 1 and unchecking sends 0, both for this asnId. The
        // server response comes back through saveTemperature, which closes the progress dialog
        // started here.
        receiveGoodDetailAbnormalTemperatureCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Returns early when the change came from getReceiveGoodDetail setting the box, so no
            // save request and no dialog are started.
            if (isSettingChecked) {
                return;
            }
            startProgressDialog("加载中...");
            if (isChecked) {
                iReceiveGoodDetailPresenter.saveTemperature("http://wms-service.example:8801/wms-app/", new ReceiveSaveTemperatureModelTS(asnId, "", 1));
            } else {
                iReceiveGoodDetailPresenter.saveTemperature("http://wms-service.example:8801/wms-app/", new ReceiveSaveTemperatureModelTS(asnId, "", 0));
            }
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        startProgressDialog("加载中...");
        // Creates a new presenter and requests the details again using only asnId.
        iReceiveGoodDetailPresenter = new ReceiveGoodDetailPresenterImpl(this);
        ReceiveGoodDetailModelTS receiveModel = new ReceiveGoodDetailModelTS();
        receiveModel.setAsnId(asnId);
        iReceiveGoodDetailPresenter.getReceiveGoodDetail("http://wms-service.example:8801/wms-app/", receiveModel);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene tag.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        SwipeRefreshUtil.setSiwpeLayout(receiveGoodDetailSwipe, getActivity(), this);
        // The arguments must contain asnId; every later request uses this value.
        asnId = getArguments().getString("asnId");
        returnTicketNum = getArguments().getString("returnTicketNum");
        startProgressDialog("加载中...");
        // The presenter is first created here. The checkbox listener and the save dialog reuse
        // whichever presenter instance is current.
        iReceiveGoodDetailPresenter = new ReceiveGoodDetailPresenterImpl(this);
        ReceiveGoodDetailModelTS receiveModel = new ReceiveGoodDetailModelTS();
        receiveModel.setAsnId(asnId);
        iReceiveGoodDetailPresenter.getReceiveGoodDetail("http://wms-service.example:8801/wms-app/", receiveModel);
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iReceiveGoodDetailPresenter = new ReceiveGoodDetailPresenterImpl(this);
        ReceiveGoodDetailModelTS receiveModel = new ReceiveGoodDetailModelTS();
        receiveModel.setAsnId(asnId);
        // Unlike the first load, pull-to-refresh also sends returnTicketNum.
        receiveModel.setReturnTicketNum(returnTicketNum);
        iReceiveGoodDetailPresenter.getReceiveGoodDetail("http://wms-service.example:8801/wms-app/", receiveModel);
    }

    @Override
    public void getReceiveGoodDetail(ReceiveGoodDetailModel result) {
        // A null result returns without stopping the progress dialog or the refresh spinner.
        if (result == null) {
            return;
        }
        // After onDestroyView has unbound the views these fields are null, so a late response only
        // closes the dialog and touches no view.
        if (receiveGoodDetailList == null) {
            stopProgressDialog();
            return;
        }
        if (result.isSuccess()) {

            String str = result.getDataInfo().getNote();
            receiveGoodDetailNoteText.setText(str);

            //车牌
            if (result.getDataInfo().getInputCarNumberIs() == 1) {
                receiveGoodDetailCarNumber.setText(result.getDataInfo().getCarNumber());
                receiveGoodDetailCarNumberLayout.setVisibility(View.VISIBLE);
            } else {
                receiveGoodDetailCarNumberLayout.setVisibility(View.GONE);
            }
            //车厢温度
            if (result.getDataInfo().getInputTemperatureIs() == 1) {
                receiveGoodDetailCompartmentTemperature.setText(result.getDataInfo().getCompartmentTemperature());
                temperatureLayout.setVisibility(View.VISIBLE);
                abnormalTemperatureLayout.setVisibility(View.VISIBLE);

                // Wraps the programmatic setChecked in isSettingChecked, so the checkbox listener
                // returns early instead of sending a save request.
                isSettingChecked = true;
                if (result.getDataInfo().getHeaderAbnormalTemperatureIs() == 1) {
                    receiveGoodDetailAbnormalTemperatureCheckBox.setChecked(true);
                } else {
                    receiveGoodDetailAbnormalTemperatureCheckBox.setChecked(false);
                }
                isSettingChecked = false;
            } else {
                temperatureLayout.setVisibility(View.GONE);
                abnormalTemperatureLayout.setVisibility(View.GONE);
            }

            // A new adapter is built around each new list, so setOnClick must run again afterwards
            // to attach the item click listener to that adapter.
            listData.clear();
            listData = result.getDataInfo().getListList();
            mAdapter = new ReceiveGoodDetailAdapter(getActivity(), listData);
            receiveGoodDetailList.setAdapter(mAdapter);
            setOnClick();
            // With items present, scanning is enabled and the list is shown. With none, the
            // no-data image replaces the list and scanning is turned off.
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
            //显示错误信息
            showToast(result.getMsg());
            // A failed load shows the server message, turns scanning off and shows the no-data
            // image in place of the list.
            isScanNow = false;
            receiveGoodDetailSwipe.setVisibility(View.GONE);
            receiveGoodDetailNoData.setVisibility(View.VISIBLE);
        }
        // Both the progress dialog and the pull-to-refresh spinner end here on every path past the
        // null checks.
        stopProgressDialog();
        receiveGoodDetailSwipe.setRefreshing(false);
    }

    @Override
    public void addReceiveGoodNote(AppBaseResponseModel result) {
        // Unlike the detail callback, a null result here still closes the progress dialog.
        if (result == null) {
            stopProgressDialog();
            return;
        }
        if (result.isSuccess()) {
            // On success the details are reloaded. The dialog started here stays open until
            // getReceiveGoodDetail stops it.
            startProgressDialog("加载中...");
            iReceiveGoodDetailPresenter = new ReceiveGoodDetailPresenterImpl(this);
            ReceiveGoodDetailModelTS receiveModel = new ReceiveGoodDetailModelTS();
            receiveModel.setAsnId(asnId);
            receiveModel.setReturnTicketNum(returnTicketNum);
            iReceiveGoodDetailPresenter.getReceiveGoodDetail("http://wms-service.example:8801/wms-app/", receiveModel);
        } else {
            showToast(result.getMsg());
            // On failure the list is hidden and scanning is turned off, but the no-data image is
            // not shown.
            isScanNow = false;
            receiveGoodDetailSwipe.setVisibility(View.GONE);
            stopProgressDialog();
        }
        receiveGoodDetailSwipe.setRefreshing(false);
    }

    @Override
    public void receiveInfoSave(AppBaseResponseModel result) {
        if (result == null) {
            return;
        }
        // Handles saves of the car number or temperature from the edit dialog. On success it
        // requests the details again, reusing the current presenter.
        if (result.isSuccess()) {
            showToast("保存成功");
            ReceiveGoodDetailModelTS receiveModel = new ReceiveGoodDetailModelTS();
            receiveModel.setAsnId(asnId);
            receiveModel.setReturnTicketNum(returnTicketNum);
            iReceiveGoodDetailPresenter.getReceiveGoodDetail("http://wms-service.example:8801/wms-app/", receiveModel);
        } else {
            showToast(result.getMsg());
        }
        // Closes the dialog right after sending the reload, so the reload runs without a visible
        // progress dialog until its own callback.
        stopProgressDialog();
    }

    @Override
    public void saveTemperature(AppBaseResponseModel result) {
        if (result == null) {
            return;
        }
        // Same flow as receiveInfoSave, but for the abnormal-temperature checkbox. The reload then
        // resets the checkbox to the server's value, with isSettingChecked guarding the listener.
        if (result.isSuccess()) {
            showToast("保存成功");
            ReceiveGoodDetailModelTS receiveModel = new ReceiveGoodDetailModelTS();
            receiveModel.setAsnId(asnId);
            receiveModel.setReturnTicketNum(returnTicketNum);
            iReceiveGoodDetailPresenter.getReceiveGoodDetail("http://wms-service.example:8801/wms-app/", receiveModel);
        } else {
            showToast(result.getMsg());
        }
        stopProgressDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Turns scanning back on only if it was on when the screen paused. Scanning that was off,
        // for example after an empty load, stays off.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the scan state before switching it off, so scans that arrive while paused are
        // ignored.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView and stops scan events from reaching a
        // destroyed fragment.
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
        // Registers for ScanResultInfo events (handled in onEveMain) and binds the views. Both
        // happen after the base class has created the view.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    private void setRecycleView() {
        // Uses a vertical linear list with divider lines between rows.
        receiveGoodDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height, R.color.divider_color));
        receiveGoodDetailList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        receiveGoodDetailList.setLayoutManager(mLayoutManager);
    }


    /**
     * 条目点击事件
     */
    private void setOnClick() {
        // Tapping an item turns scanning off and opens the SKU detail screen with that item's
        // asnId and sku. The position indexes listData, which was passed to the same adapter.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
                Bundle b = new Bundle();
                b.putString("asnId", listData.get(position).getAsnId());
                b.putString("sku", listData.get(position).getSku());
                ReceiveSkuDetailFragment fragment = new ReceiveSkuDetailFragment();
                fragment.setArguments(b);
                pushFragment(ReceiveGoodDetailFragment.this, fragment);

            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }


    /**
     * 处理扫码结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan codes are ignored, and so is any scan while isScanNow is false.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                // The scan is passed to postScanInfo as an ASN scan for this order before
                // matching, so a code is recorded even when it matches nothing.
                postScanInfo(new SuperScanInfoModelTS(asnId, "ASN", event.getEventModel(), AppConfig.logNode1));
                if (listData.size() > 0) {
                    boolean isJump = false;
                    // Items are checked in list order. For each item, sku, erpCode1 and erpCode2
                    // are tried first, then its carton barcodes. Example: item A has sku "S1" and
                    // carton "C9", and item B has sku "C9". A scan of "C9" matches A's carton
                    // before B is reached, so A opens.
                    for (ReceiveGoodDetailModel.data.list data : listData) {
                        if (data.getSku().equals(event.getEventModel()) || data.getErpCode1().equals(event.getEventModel()) || data.getErpCode2().equals(event.getEventModel())) {
                            isJump = true;
                            isScanNow = false;
                            Bundle b = new Bundle();
                            b.putString("asnId", data.getAsnId());
                            b.putString("sku", data.getSku());
                            // A direct code match opens the detail screen with an empty box style
                            // and size. A carton match passes that carton's barcode and size
                            // instead.
                            b.putString("boxStyle", "");
                            b.putString("boxSize", "");
                            ReceiveSkuDetailFragment fragment = new ReceiveSkuDetailFragment();
                            fragment.setArguments(b);
                            pushFragment(this, fragment);
                            break;
                        } else {
                            // Items without carton standards cannot match by carton, so the loop
                            // moves on to the next item.
                            if (data.getBasSkuStandardListList() == null || data.getBasSkuStandardListList().size() <= 0) {
                                continue;
                            }
                            for (ReceiveGoodDetailModel.data.list.basSkuStandardList basSku : data.getBasSkuStandardListList()) {
                                if (basSku.getCartonBarCode().equals(event.getEventModel())) {
                                    isJump = true;
                                    isScanNow = false;
                                    Bundle b = new Bundle();
                                    b.putString("asnId", data.getAsnId());
                                    b.putString("sku", data.getSku());
                                    b.putString("boxStyle", basSku.getCartonBarCode());
                                    b.putString("boxSize", basSku.getCartonSize());
                                    ReceiveSkuDetailFragment fragment = new ReceiveSkuDetailFragment();
                                    fragment.setArguments(b);
                                    pushFragment(this, fragment);
                                    break;
                                }
                            }
                            // The inner break only leaves the carton loop; this break stops the
                            // outer item loop after a carton match.
                            if (isJump) {
                                break;
                            }
                        }
                    }
                    // When no item matched, a toast and a sound alert the user and scanning stays
                    // on for the next code.
                    if (!isJump) {
                        showToast("无效的SKU");
                        StartMusic();
                        isScanNow = true;
                    }
                } else {
                    // With no items loaded nothing can match; scanning is simply left on.
                    isScanNow = true;
                }
            }
        }
    }

    /**
     * Opens a dialog that edits a single field. isCarNumberType picks the car number or the
     * temperature row, and text pre-fills it with the value currently shown.
     */
    public void addCarAndTemperature(boolean isCarNumberType, String text) {
        AlertDialog chooseDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout checkLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_receive_goods_detail_car, null);
        chooseDialog.setView(checkLayout);
        // Tapping outside the dialog does not close it; only Cancel or a valid Save does.
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.show();
        // These lookups come after show(), because an AlertDialog installs the view given to
        // setView only when it is first shown.
        RelativeLayout carNumberLayout = (RelativeLayout) chooseDialog.findViewById(R.id.dialog_receive_good_detail_carNumber_layout);
        RelativeLayout compartmentTemperatureLayout = (RelativeLayout) chooseDialog.findViewById(R.id.dialog_receive_good_detail_compartmentTemperature_layout);
        EditText receiveGoodCarNumber = (EditText) chooseDialog.findViewById(R.id.dialog_receive_good_detail_carNumber);
        EditText receiveGoodCompartmentTemperature = (EditText) chooseDialog.findViewById(R.id.dialog_receive_good_detail_compartmentTemperature);
        // Only the temperature field gets lengthFilter; the car number field has no length limit.
        InputFilter[] filters = {lengthFilter};
        receiveGoodCompartmentTemperature.setFilters(filters);
        Button buttonCancel = (Button) chooseDialog.findViewById(R.id.dialog_receive_good_detail_cancel);
        Button buttonSave = (Button) chooseDialog.findViewById(R.id.dialog_receive_good_detail_submit);

        if (isCarNumberType) {
            receiveGoodCarNumber.setText(text);
            carNumberLayout.setVisibility(View.VISIBLE);
            compartmentTemperatureLayout.setVisibility(View.GONE);
        } else {
            receiveGoodCompartmentTemperature.setText(text);
            carNumberLayout.setVisibility(View.GONE);
            compartmentTemperatureLayout.setVisibility(View.VISIBLE);
        }

        buttonCancel.setOnClickListener(v -> {
            chooseDialog.dismiss();
        });
        // When input is invalid, Save shows a toast and leaves the dialog open so the user can
        // correct it.
        buttonSave.setOnClickListener(v -> {
            if (isCarNumberType) {
                if (receiveGoodCarNumber.getText().toString().isEmpty()) {
                    showToast("请输入车牌号！");

                } else {
                    chooseDialog.dismiss();
                    startProgressDialog("加载中...");
                    // A car number save sends null as the temperature; the response is handled in
                    // receiveInfoSave.
                    iReceiveGoodDetailPresenter.receiveInfoSave("http://wms-service.example:8801/wms-app/", new ReceiveDetailSaveTemperatureModelTS(asnId, receiveGoodCarNumber.getText().toString(), null));

                }
            } else {
                if (receiveGoodCompartmentTemperature.getText().toString().isEmpty()) {
                    showToast("请输入车厢温度！");
                } else {
                    try {
                        // The input must parse as a number from 0 to 100 inclusive. "36.5" passes,
                        // while "-3" and "120" are rejected. Text such as "abc" throws while
                        // parsing, and the catch shows the same message.
                        double e = Double.parseDouble(receiveGoodCompartmentTemperature.getText().toString());
                        if (e > 100 || e < 0) {
                            showToast("请输入0-100的数字！");
                        } else {
                            chooseDialog.dismiss();
                            startProgressDialog("加载中...");
                            // The temperature is sent as the text the user typed, not as the
                            // parsed number, so "036.50" is saved exactly as typed.
                            iReceiveGoodDetailPresenter.receiveInfoSave("http://wms-service.example:8801/wms-app/", new ReceiveDetailSaveTemperatureModelTS(asnId, null, receiveGoodCompartmentTemperature.getText().toString()));

                        }

                    } catch (Exception e) {
                        showToast("请输入0-100的数字！");
                    }
                }
            }
        });

    }

    /**
     * Tapping the car number or temperature shown on screen opens the edit dialog pre-filled with
     * that text.
     */
    @OnClick({R.id.receive_good_detail_carNumber, R.id.receive_good_detail_compartmentTemperature})
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.receive_good_detail_carNumber): {
                addCarAndTemperature(true, receiveGoodDetailCarNumber.getText().toString());
                break;
            }
            case (R.id.receive_good_detail_compartmentTemperature): {
                addCarAndTemperature(false, receiveGoodDetailCompartmentTemperature.getText().toString());
                break;
            }
        }
    }
}
