/*
 * Android screen for packing one shipping box of an order. It loads the box's packed lines and
 * waiting lines through the presenter, and lets the operator record counts by scanning a SKU, ERP
 * or carton barcode or by tapping a packed row. It then submits completion and, once the box is
 * closed, prints a box label image. The two line lists, packingId, packingStatus and the isScanNow
 * gate are shared between the EventBus scan handler, the count dialog and the presenter callbacks.
 * Label printing runs as a chain: getVehicleType, then an optional vehicle pick, then
 * getTemplateSizeDetail, then getSkuPrintImageDetail, which prints the bitmap.
 */
package com.cyvovan.warehouse.fragment.enchaseToB;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EnchaseDetailPresenter.EnchaseDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EnchaseDetailPresenter.IEnchaseDetailPresenter;
import com.cyvovan.warehouse.adapter.DialogEnchaseDetailVehicleTypeAdapter;
import com.cyvovan.warehouse.adapter.EnchaseDetailListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.EnchaseDetailCompleteModel;
import com.cyvovan.warehouse.model.EnchaseDetailModel;
import com.cyvovan.warehouse.model.EnchaseDetailSkuModel;
import com.cyvovan.warehouse.model.EnchaseDetailVehicleTypeModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.EnchaseDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.EnchaseDetailModelTS;
import com.cyvovan.warehouse.modelToService.PrintImageSkuLabelModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.utils.printUtil.ImageDispose;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IEnchaseDetail view for EnchaseDetailPresenterImpl, so each network result comes
 * back through one of the overridden get/complete callbacks below; it also handles
 * pull-to-refresh.
 */
public class EnchaseToBDetailFragment extends SubFragment implements IEnchaseDetail, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.enchase_detail_order_code)
    TextView enchaseDetailOrderCode;
    @BindView(R.id.enchase_detail_box_name)
    TextView enchaseDetailBoxName;
    @BindView(R.id.enchase_detail_order_swipe)
    SwipeRefreshLayout enchaseDetailOrderSwipe;
    @BindView(R.id.enchase_detail_list)
    RecyclerView enchaseDetailList;
    @BindView(R.id.enchase_detail_complete_button)
    Button enchaseDetailCompleteButton;
    @BindView(R.id.enchase_detail_print_label_button)
    Button enchaseDetailPrintLabelButton;
    @BindView(R.id.enchase_detail_remark)
    TextView enchaseDetailRemark;
    /**
     * Box id taken from the arguments and replaced when completion splits the order into a new
     * box; its last four characters are shown as the box name, so it must be at least four
     * characters long.
     */
    private String packingId;
    private String orderId;
    /**
     * 0 means the box is still open: the complete button shows and scans are accepted. Any other
     * value means packing is done: the print button shows and scans are rejected.
     */
    private int packingStatus;
    /**
     * Vehicle type picked in the vehicle dialog, or null when the server offers none; it is passed
     * with the label image request.
     */
    private String vehicleType;
    /**
     * Gate that lets only one scan be handled at a time. It is cleared when a scan starts matching
     * and set again by dialog buttons, cancel, error toasts or the completion callback.
     */
    private boolean isScanNow;

    /**
     * Packed lines shown in the list and sent on completion; it is replaced by the server's list
     * on every detail load, so the adapter is rebuilt each time.
     */
    private List<EnchaseDetailSkuModel> listData = new ArrayList<>();
    /**
     * Lines not yet in this box; a scan that matches one opens the count dialog, and confirming
     * appends that same object to listData.
     */
    private List<EnchaseDetailSkuModel> listWaitData = new ArrayList<>();
    private EnchaseDetailListAdapter enchaseDetailListAdapter;
    /**
     * Label width and height from the server; it must be set before the image response arrives or
     * printing stops with a toast.
     */
    private TemplateSizeModel.data templateSize;
    private IEnchaseDetailPresenter iEnchaseDetailPresenter;
    /**
     * Label print count from the order info; at 1 or more, the print button asks for confirmation
     * before printing again.
     */
    private int printCarrierCount = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View parentView =   inflater.inflate(R.layout.fragment_enchase_detail, null);
        title = "装箱详情";
        return parentView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The list uses a vertical linear layout with a divider decoration; see setRecycleView.
        setRecycleView(enchaseDetailList);
        // This fragment is the refresh listener, so onRefresh below runs on pull.
        SwipeRefreshUtil.setSiwpeLayout(enchaseDetailOrderSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        // Re-adds the remark bar button and re-requests the detail for the current packingId with
        // a fresh presenter bound to this view.
        super.reloadView();
            setRightBarItemNoImage("编辑备注");
            showRightBarItem(view -> {
                //编辑备注
                Bundle bundle = new Bundle();
                // orderId is filled from the last detail response, so it is null until the first
                // load returns.
                bundle.putString("id", orderId);
                bundle.putInt("type", 4);
                AddOrderRemarkFragment addOrderRemarkFragment = new AddOrderRemarkFragment();
                addOrderRemarkFragment.setArguments(bundle);
                pushFragment(this, addOrderRemarkFragment);
            });
            // The progress dialog is ended in getEnchaseDetail once the response is handled.
            startProgressDialog("加载中...");
            iEnchaseDetailPresenter = new EnchaseDetailPresenterImpl(this);
            iEnchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailModelTS(packingId));
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh only stops the spinner; it does not reload the detail.
        enchaseDetailOrderSwipe.setRefreshing(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);

        // A missing packingStatus argument defaults to 0, so the box is treated as open.
        packingStatus = getArguments().getInt("packingStatus", 0);
        packingId = getArguments().getString("packingId");

        setRightBarItemNoImage("编辑备注");
        showRightBarItem(view -> {
            //编辑备注
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putInt("type", 4);
            AddOrderRemarkFragment addOrderRemarkFragment = new AddOrderRemarkFragment();
            addOrderRemarkFragment.setArguments(bundle);
            pushFragment(this, addOrderRemarkFragment);
        });
        // The packing status decides which of the two bottom buttons is visible: complete for an
        // open box, print label for a closed one.
        if (packingStatus == 0) {
            enchaseDetailCompleteButton.setVisibility(View.VISIBLE);
            enchaseDetailPrintLabelButton.setVisibility(View.GONE);
        } else {
            enchaseDetailCompleteButton.setVisibility(View.GONE);
            enchaseDetailPrintLabelButton.setVisibility(View.VISIBLE);
        }
        // Opens the scan gate before the first load so the first scan is accepted.
        isScanNow = true;
        startProgressDialog("加载中...");
        iEnchaseDetailPresenter = new EnchaseDetailPresenterImpl(this);
        iEnchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailModelTS(packingId));
    }

    @Override
    public void getEnchaseDetail(EnchaseDetailModel enchaseDetailModel) {
        // A null response is ignored.
        if (enchaseDetailModel == null) {
            return;
        }
        if (enchaseDetailModel.isSuccess()) {
            listData.clear();
            listWaitData.clear();
            // The fields now point at the server's list instances; the clear calls above only
            // empty the previous ones.
            listData = enchaseDetailModel.getData().getAlreadyPackList();
            listWaitData = enchaseDetailModel.getData().getWaitPackingList();
            // The box name is the last four characters of packingId plus "箱"; for example,
            // "PKG0457" shows "0457箱".
            enchaseDetailBoxName.setText(packingId.substring(packingId.length()-4) + "箱");
            enchaseDetailOrderCode.setText(enchaseDetailModel.getData().getOrderInfo().getOrderId());
            orderId = enchaseDetailModel.getData().getOrderInfo().getOrderId();
            printCarrierCount = enchaseDetailModel.getData().getOrderInfo().getPrintCarrierCount();
            // A new adapter is built over the new listData reference, because the old adapter
            // still holds the previous list.
            enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
            enchaseDetailRemark.setText(enchaseDetailModel.getData().getOrderInfo().getRemark());
            enchaseDetailList.setAdapter(enchaseDetailListAdapter);
            // Rows become tappable for editing only while the box is open and has at least one
            // packed line.
            if (packingStatus == 0) {
                if (listData.size() > 0) setOnClick();
            }
        } else {
            showToast(enchaseDetailModel.getMsg());
        }
        stopProgressDialog();
        enchaseDetailOrderSwipe.setRefreshing(false);
    }

    @Override
    public void completeEnchaseDetail(EnchaseDetailCompleteModel enchaseDetailCompleteModel) {
        if (enchaseDetailCompleteModel == null) {
            return;
        }
        if (enchaseDetailCompleteModel.isSuccess()) {
            // The response's packingId tells the two outcomes apart: null means every item is
            // packed; non-null is the id of a new box the server split off for the rest.
            if (null == enchaseDetailCompleteModel.getData().getPackingId()) {
                //说明已经全部装箱完毕，可以打印箱贴
                stopProgressDialog();
                showToast("装箱完成！");
                packingStatus = 1;
                enchaseDetailCompleteButton.setVisibility(View.GONE);
                enchaseDetailPrintLabelButton.setVisibility(View.VISIBLE);
            } else {
                //相反，则说明这次没有装完，则需要重新获取箱号，然后重新获取详情。
                showToast("装箱成功，已为您分箱，请继续复核!");
                // Switches this screen to the new box and reloads its detail; the progress dialog
                // stays up until getEnchaseDetail stops it.
                this.packingId = enchaseDetailCompleteModel.getData().getPackingId();
                enchaseDetailBoxName.setText(packingId.substring(packingId.length()-4)+ "箱");

                iEnchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailModelTS(packingId));
            }
        } else {
            showToast(enchaseDetailCompleteModel.getMsg());
            stopProgressDialog();
        }
        // The scan gate reopens whatever the outcome.
        isScanNow = true;
        enchaseDetailOrderSwipe.setRefreshing(false);
    }

    @Override
    public void getTemplateSizeDetail(TemplateSizeModel templateSizeModel) {
        if (templateSizeModel == null) {
            return;
        }
        if (templateSizeModel.isSuccess()) {
            // Stored first so that getSkuPrintImageDetail can size the print when the image
            // arrives.
            templateSize = templateSizeModel.getData();
            // An empty vehicle type is sent as null, just like a missing one.
            if (vehicleType != null && !vehicleType.equals("") )
                iEnchaseDetailPresenter.getSkuPrintImageDetail("http://wms-service.example:8801/wms-app/",
                        new PrintImageSkuLabelModelTS(packingId, vehicleType));
            else iEnchaseDetailPresenter.getSkuPrintImageDetail("http://wms-service.example:8801/wms-app/",
                        new PrintImageSkuLabelModelTS(packingId,null));
        } else {
            showToast(templateSizeModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void getSkuPrintImageDetail(ResponseBody printSkuDetailModel) throws IOException {
        if (printSkuDetailModel == null) {
            showToast("打印失败，未获得打印信息。");
        } else {
            if(templateSize == null) {
                showToast("未获取到箱贴模版大小，请重试！");
                return;
            }
            // The image bytes are decoded to a bitmap and printed once at the template width and
            // height truncated to int; for example, a width of 76.5 prints at 76.
            printBitMapLabel(ImageDispose.getPicFromBytes(printSkuDetailModel.bytes(), null), 1, Double.valueOf(templateSize.getWidth()).intValue(), Double.valueOf(templateSize.getHeight()).intValue());

        }
        // The progress dialog is stopped after printing or after a null body, but not on the
        // missing-template return above.
        stopProgressDialog();
    }

    @Override
    public void getVehicleType(EnchaseDetailVehicleTypeModel enchaseDetailVehicleTypeModel) {
        if (enchaseDetailVehicleTypeModel == null) {
            return;
        }
        if (enchaseDetailVehicleTypeModel.isSuccess()) {
            // When the server offers vehicle types, the operator picks one. Otherwise printing
            // continues straight to the template size, with any type from an earlier print cleared.
            if (enchaseDetailVehicleTypeModel.getData() != null
                    && enchaseDetailVehicleTypeModel.getData().size() > 0)
                submitCarStyleDialog(enchaseDetailVehicleTypeModel.getData());
            else {
                vehicleType = null;
                startProgressDialog("加载中...");
                // This is the same template request the vehicle dialog makes after a pick.
                iEnchaseDetailPresenter.getTemplateSizeDetail("http://wms-service.example:8801/wms-app/", new TemplateSizeModelTS("20"));
            }
        } else {
            // A failed vehicle lookup shows the server message and ends the chain.
            showToast(enchaseDetailVehicleTypeModel.getMsg());
            stopProgressDialog();
        }
    }


    private void setRecycleView(RecyclerView recycleView) {
        // The decoration and layout manager match those used for the vehicle dialog's list.
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Binds a tap on a packed row to the plain-count dialog for that row, without a carton and
     * without appending it. It is called again after each dialog confirm so that newly added rows
     * respond.
     */
    private void setOnClick() {
        enchaseDetailListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int view) {
                // The position indexes listData, the same list the adapter displays.
                changeSkuCountNum(listData.get(view), false, false, null);
            }

            @Override
            public void onLongClick(int view) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for scan events each time the view is created; onDestroy unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Handles a scanned code on the main thread. It checks packed lines first (SKU, ERP codes,
     * then carton barcodes), then waiting lines, and rejects the code with a sound when neither
     * list matches. The first matching row wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo msg) {
        // An empty scan is ignored.
        if (!msg.getEventModel().isEmpty()) {
            //根据传回结果来操作界面
            Log.e("okhttp", msg.getEventModel());
            // A closed box rejects every scan with a sound and reopens the gate.
            if (packingStatus != 0) {
                isScanNow = true;
                StartMusic();
                showToast("此箱装箱已完成！");
                return;
            }
            // Scans that arrive while the gate is closed are dropped without any message.
            if (isScanNow) {
                isScanNow = false;
                // Every accepted scan is passed to postScanInfo with orderId and a log node before
                // matching.
                postScanInfo(new SuperScanInfoModelTS(orderId, "ORDER", msg.getEventModel(), AppConfig.logNode9));
                //sku和标准码都可以正常识别，如果是标准码则找到后需要弹窗，让操作员填入箱规数，确认填入箱数
                if (listData.size() > 0) {
                    for (int i = 0;i < listData.size(); i++) {
                        // getSku is compared with the scanned string on its left, while the ERP
                        // codes are compared with the scanned string as receiver, so a null ERP
                        // code simply fails to match.
                        if (listData.get(i).getSku().equals(msg.getEventModel()) ||
                                msg.getEventModel().equals(listData.get(i).getErpCode1()) ||
                                msg.getEventModel().equals(listData.get(i).getErpCode2())) {
                            // A positive waiting count opens the plain-count dialog, and the gate
                            // stays closed until the dialog's buttons or cancel reopen it.
                            if (Double.parseDouble(listData.get(i).getWaitPackingNum()) > 0) changeSkuCountNum(listData.get(i), false, false, null);
                            else {
                                showToast("该sku无待装箱数！");
                                StartMusic();
                                isScanNow = true;
                            }
                            // Stops at the first matching packed row, even when it had nothing
                            // left to pack.
                            return;
                        } else {
                            if (listData.get(i).getStandardsList() != null && listData.get(i).getStandardsList().size() > 0) {
                                for (EnchaseDetailSkuModel.standards standards : listData.get(i).getStandardsList()) {
                                    if (standards.getCartonBarCode().equals(msg.getEventModel())) {
                                        if (Double.parseDouble(listData.get(i).getWaitPackingNum()) > 0) {
                                            // A carton larger than the remaining count is
                                            // rejected; for example, carton size 12 with 8 waiting
                                            // is refused, while 12 with 30 waiting opens the
                                            // carton dialog.
                                            if (Double.parseDouble(standards.getCartonSize()) > Double.parseDouble(listData.get(i).getWaitPackingNum())) {
                                                isScanNow = true;
                                                showToast("箱规数大于剩余待复核数，请拆箱！");
                                                StartMusic();
                                                return;
                                            }
                                            changeSkuCountNum(listData.get(i), true, false, standards);
                                            // On this packed-carton path the gate reopens as soon
                                            // as the dialog is shown.
                                            isScanNow = true;
                                        } else {
                                            showToast("该sku无待装箱数！");
                                            StartMusic();
                                            isScanNow = true;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                //然后开始针对待复核列表的再次轮询校验，所有skuList都匹配不中，才说明此sku/箱规码不属于此单
                if (listWaitData.size() == 0) {
                    isScanNow = true;
                    showToast("不属于此单的sku/箱码！");
                    StartMusic();
                } else {
                    for (int i = 0;i < listWaitData.size(); i++) {
                        if (listWaitData.get(i).getSku().equals(msg.getEventModel()) ||
                                msg.getEventModel().equals(listWaitData.get(i).getErpCode1()) ||
                                msg.getEventModel().equals(listWaitData.get(i).getErpCode2())) {
                            // isAdd is true, so confirming the dialog appends this waiting line to
                            // listData.
                            changeSkuCountNum(listWaitData.get(i), false, true, null);
                            isScanNow = false;
                            return;
                        } else if (listWaitData.get(i).getStandardsList() != null &&
                                listWaitData.get(i).getStandardsList().size() > 0) {
                            for (EnchaseDetailSkuModel.standards standards : listWaitData.get(i).getStandardsList()) {
                                if (standards.getCartonBarCode().equals(msg.getEventModel())) {
                                    //说明是箱规码。直接修改状态, 此时先判断箱规数是否大于剩余的数量
                                    if (Double.parseDouble(listWaitData.get(i).getWaitPackingNum()) > 0) {
                                        if (Double.parseDouble(standards.getCartonSize()) > Double.parseDouble(listWaitData.get(i).getWaitPackingNum())) {
                                            showToast("箱规数大于剩余待复核数，请拆箱！");
                                            StartMusic();
                                            // Re-binds row taps before the gate reopens below.
                                            setOnClick();
                                        } else {
                                            // The dialog's buttons open the gate again.
                                            changeSkuCountNum(listWaitData.get(i), true, true, standards);
                                            return;
                                        }
                                    } else {
                                        showToast("该sku无待装箱数！");
                                        StartMusic();
                                        setOnClick();
                                    }
                                    isScanNow = true;
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when no waiting line matched by code or carton barcode.
                    isScanNow = true;
                    StartMusic();
                    showToast("不属于此单的sku/箱码！");
                }
            }
        }

    }


    /**
     * Opens the count dialog for one line. In carton mode (isBoxFlag) the operator enters a carton
     * count and the packed quantity is computed as cartons × carton size; standardsModel must be
     * non-null here. Otherwise the operator types the quantity directly. OK checks that the
     * quantity is no more than the waiting count, adds it to packingNum, subtracts it from
     * waitPackingNum, appends the line when isAdd, and refreshes the list.
     */
    public void changeSkuCountNum(EnchaseDetailSkuModel model, boolean isBoxFlag, boolean isAdd, EnchaseDetailSkuModel.standards standardsModel) {
        //isBoxFlag 是否为箱规数，否则为单个sku复核数
        //isAdd , 是否是从待复核列表中添加进入到已复核中 ，是则需要add进已复核列表中
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_enchase_btb_detail_change, null);
        dialog.setView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        // Back-key cancel reopens the scan gate, just as the cancel button does.
        dialog.setOnCancelListener(d -> isScanNow = true);
        // The dialog is shown before the findViewById calls because its content views are only
        // reachable after show.
        dialog.show();
        TextView sku = (TextView) dialog.findViewById(R.id.dialog_e_b_d_c_sku);
        TextView skuName = (TextView) dialog.findViewById(R.id.dialog_e_b_d_c_sku_name);
        TextView waitNum = (TextView) dialog.findViewById(R.id.dialog_e_b_d_c_wait_num);
        TextView boxStyle = (TextView) dialog.findViewById(R.id.dialog_e_b_d_c_box_style);
        TextView boxSize = (TextView) dialog.findViewById(R.id.dialog_e_b_d_c_box_size);
        EditText boxCount = (EditText) dialog.findViewById(R.id.dialog_e_b_d_c_box_count);
        LinearLayout boxLayout = (LinearLayout) dialog.findViewById(R.id.dialog_e_b_d_c_box_mainLayout);
        RelativeLayout alreadyLayout = (RelativeLayout) dialog.findViewById(R.id.dialog_e_b_d_c_already_num_layout_main);
        EditText alreadyNum = (EditText) dialog.findViewById(R.id.dialog_e_b_d_c_already_num);

        Button okButton = (Button) dialog.findViewById(R.id.dialog_e_b_d_c_submit_ok);
        Button cancelButton = (Button) dialog.findViewById(R.id.dialog_e_b_d_c_submit_cancel);

        sku.setText(model.getSku());
        skuName.setText(model.getSkuName());
        // Mirrors the carton count into alreadyNum; for example, carton size "12" with "3" typed
        // gives "36.0", since a double concatenated with a string prints with ".0".
        boxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the carton count also clears the computed quantity.
                if (s.toString().isEmpty()) {
                    alreadyNum.setText("");
                } else {
                    if (standardsModel.getCartonSize() != null)
                        alreadyNum.setText(Double.parseDouble(standardsModel.getCartonSize()) * Double.parseDouble(s.toString()) + "");
                }
            }
        });
        //如果是箱信息
        if (isBoxFlag) {
            //需要将待装箱数 转化为箱数及件数
            int boxNum = Double.valueOf(Math.floor(Double.valueOf(model.getWaitPackingNum()).intValue() / Integer.parseInt(standardsModel.getCartonSize()))).intValue();
            int looseNum = Double.valueOf((Double.valueOf(model.getWaitPackingNum()).intValue() % Integer.parseInt(standardsModel.getCartonSize()))).intValue();
            if (looseNum > 0) waitNum.setText(boxNum  + standardsModel.getUnit() + looseNum + model.getStandard());
            else waitNum.setText(boxNum + standardsModel.getUnit());
            // Carton mode shows the carton fields and makes alreadyNum read-only, so it is filled
            // only by the watcher above.
            boxLayout.setVisibility(View.VISIBLE);
            alreadyLayout.setVisibility(View.GONE);
            alreadyNum.setEnabled(false);
            alreadyNum.setFocusable(false);
            boxStyle.setText(standardsModel.getCartonBarCode());
            boxSize.setText(standardsModel.getCartonSize());
        } else {
            // Plain mode shows the waiting count as stored and lets the operator type the
            // quantity.
            waitNum.setText(model.getWaitPackingNum());
            alreadyLayout.setVisibility(View.VISIBLE);
            boxLayout.setVisibility(View.GONE);
            alreadyNum.setEnabled(true);
            alreadyNum.setFocusable(true);
        }

        //确定按钮
        okButton.setOnClickListener(view -> {
            if (isBoxFlag) {
                //如果是箱规数。箱规数*每箱件数大于待装箱数时也给予提示
                if (boxCount.getText().toString().isEmpty()) {
                    showToast("装箱箱数不能为空！");
                    return;
                } else {
                    // For example, 3 cartons × 12 = 36 against 30 waiting is refused.
                    if (Double.parseDouble(boxCount.getText().toString()) * Double.parseDouble(standardsModel.getCartonSize()) > Double.parseDouble(model.getWaitPackingNum())) {
                        showToast("本次复核数量不可大于待复核数！");
                        return;
                    } else {
                        // Adds to any earlier packed quantity; for example, "10" plus 36 gives
                        // "46.0". A null or empty packingNum takes the computed text as is.
                        if (model.getPackingNum() != null && !model.getPackingNum().equals("")) model.setPackingNum(Double.valueOf(alreadyNum.getText().toString()) + Double.valueOf(model.getPackingNum()) + "");
                        else model.setPackingNum(alreadyNum.getText().toString());
                    }
                }
            } else {
                if (alreadyNum.getText().toString().isEmpty()) {
                    showToast("已装箱数不能为空!");
                    return;
                }
                //如果是单个复核信息
                //如果是已复核列表中，则需要计算两者之和，否则需要直接赋值
                //如果已复核数大于待装箱数，弹出提示
                if (Double.parseDouble(alreadyNum.getText().toString()) > Double.parseDouble(model.getWaitPackingNum())) {
                    showToast("本次复核数量不可大于待复核数！");
                    return;
                }else {
                    if (model.getPackingNum() != null && !model.getPackingNum().equals("")) model.setPackingNum(Double.valueOf(alreadyNum.getText().toString()) + Double.valueOf(model.getPackingNum()) + "");
                    else model.setPackingNum(alreadyNum.getText().toString());
                }
            }
            //改变待装箱数
            model.setWaitPackingNum(Double.parseDouble(model.getWaitPackingNum()) - Double.parseDouble(alreadyNum.getText().toString()) + "");
            //如果是待装箱中，已经又了单子了，则不需要重新add进集合
            if (isAdd) listData.add(model);
            // The adapter is null when no detail has loaded yet, so one is created over listData.
            if (null != enchaseDetailListAdapter) enchaseDetailListAdapter.notifyDataSetChanged();
            else {
                enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                enchaseDetailList.setAdapter(enchaseDetailListAdapter);
            }
            // Re-binds taps so rows appended above respond.
            setOnClick();
            isScanNow = true;
            dialog.dismiss();
        });
        //取消按钮
        cancelButton.setOnClickListener(view -> {
            isScanNow = true;
            dialog.dismiss();

        });
    }

    @OnClick(R.id.enchase_detail_complete_button)
    public void onViewClicked() {
        //已装箱列表为空时提示，否则确认后提交完成装箱
        if (listData.size() == 0) showToast("待装箱数为空！");
        else {
            // Confirming submits packingId with the whole packed list; the result arrives in
            // completeEnchaseDetail.
            showSubmitDialog("是否完成装箱？", "确定", "取消", view -> {
                startProgressDialog("加载中...");
                iEnchaseDetailPresenter.completeEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailCompleteModelTS(packingId, listData));
                dialogDismiss();
            }, view -> dialogDismiss());
        }
    }

    @OnClick(R.id.enchase_detail_print_label_button)
    public void onClick() {
        // A label already printed once needs confirmation; both branches then start the
        // getVehicleType step of the print chain.
        if (printCarrierCount >= 1) {
            showSubmitDialog("打印次数已超过一次！确认是否继续打印？", "确认", "取消", view -> {
                dialogDismiss();
                startProgressDialog("加载中...");
                iEnchaseDetailPresenter.getVehicleType("http://wms-service.example:8801/wms-app/");
            }, view -> dialogDismiss());
        } else {
            startProgressDialog("加载中...");
            iEnchaseDetailPresenter.getVehicleType("http://wms-service.example:8801/wms-app/");
        }
    }

    /**
     * Lets the operator pick a vehicle type for the label. A pick stores it and requests the
     * template size, which continues printing. Cancel stops the progress dialog and ends the chain
     * without printing.
     */
    public void submitCarStyleDialog(List<EnchaseDetailVehicleTypeModel.data> recyclerData) {

        AlertDialog submitViewDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout submitViewDialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_enchase_detail_vehicle_type, null);
        submitViewDialog.setView(submitViewDialogLayout);
        submitViewDialog.setCanceledOnTouchOutside(false);
        submitViewDialog.show();
        RecyclerView recycleView = (RecyclerView) submitViewDialog.findViewById(R.id.dialog_e_d_v_t_listView);
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Button submitViewDialogCancel = (Button) submitViewDialog.findViewById(R.id.dialog_e_d_v_t_cancel);
        DialogEnchaseDetailVehicleTypeAdapter dialogEnchaseDetailVehicleTypeAdapter = new DialogEnchaseDetailVehicleTypeAdapter(getActivity(), recyclerData);
        recycleView.setAdapter(dialogEnchaseDetailVehicleTypeAdapter);

        submitViewDialogCancel.setOnClickListener(view -> {
            //dialog取消按钮
            stopProgressDialog();
            submitViewDialog.dismiss();
        });

        dialogEnchaseDetailVehicleTypeAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int view) {
                // The position indexes recyclerData, the same list given to the dialog adapter.
                vehicleType = recyclerData.get(view).getVehicleType();
                startProgressDialog("加载中...");
                iEnchaseDetailPresenter.getTemplateSizeDetail("http://wms-service.example:8801/wms-app/", new TemplateSizeModelTS("20"));
                submitViewDialog.dismiss();
            }

            @Override
            public void onLongClick(int view) {

            }
        });
    }
}
