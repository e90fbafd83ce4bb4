/*
 * Shows one SKU of an inbound waybill being put away into storage locations, and lets the user
 * add, edit, save and finally submit the location rows. initData reads the waybill number, SKU and
 * box settings from the arguments and asks the presenter for the detail; getGroundSkuDetail then
 * fills the header views and hands listData to a new adapter. Rows are added by the navigation-bar
 * button or by a scanned location code, and the adapter calls back into the edit methods, which
 * write into the same listData by index. Save posts the rows with the single asnDetailId;
 * completing opens a summary dialog, then posts them with asnDetailIds from the response. A submit
 * success closes the screen.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.GroundSkuDetailPresenter.GroundSkuDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.GroundSkuDetailPresenter.IGroundSkuDetailPresenter;
import com.cyvovan.warehouse.adapter.HaiOuGroundSkuDetailAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IGroundSkuDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuGroundSkuDetailModelTS;
import com.cyvovan.warehouse.utils.DateFormatUtils;
import com.cyvovan.warehouse.view.DatePicker;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKU上架详情
 */

public class HaiOuGroundSkuDetailFragment extends SubFragment  implements IGroundSkuDetail {
    @BindView(R.id.ground_s_d_china_name)
    TextView groundSDChinaName;
    @BindView(R.id.ground_sku_detail_list)
    RecyclerView groundSkuDetailList;
    @BindView(R.id.ground_s_d_save_button)
    Button groundSDSaveButton;
    @BindView(R.id.ground_s_d_complete_button)
    Button groundSDCompleteButton;
    Unbinder unbinder;
    @BindView(R.id.ground_s_d_bottom_layout)
    LinearLayout groundSDBottomLayout;
    @BindView(R.id.ground_s_d_sku_name)
    TextView groundSDSkuName;
    @BindView(R.id.ground_s_d_count_receive)
    TextView groundSDCountReceive;
    @BindView(R.id.ground_s_d_count_waitNum)
    TextView groundSDCountWaitNum;
    @BindView(R.id.ground_s_d_warranty)
    TextView groundSDWarranty;
    @BindView(R.id.ground_s_d_push_push_image)
    ImageView groundSDPushPushImage;
    @BindView(R.id.ground_s_d_push_layout)
    LinearLayout groundSDPushLayout;
    @BindView(R.id.ground_s_d_plan_position)
    TextView groundPlanPosition;




    /**
     * Recreated, not notified, whenever a row is inserted or the detail reloads, because each
     * adapter is built with the batch and strict flags read from the loaded detail.
     */
    private HaiOuGroundSkuDetailAdapter mAdapter;
    private IGroundSkuDetailPresenter iGroundSkuDetailPresenter;
    /**
     * The same list object is passed to the adapter, so the edit methods below change exactly what
     * the adapter displays; it is replaced wholesale when the detail response arrives.
     */
    private List<GroundSkuDetailLocationModel> listData = new ArrayList<>();//SKU上架详情的模型数组
    /**
     * Starts as an empty model and is overwritten only by a successful detail response; the add
     * button and scan handler read its getData() for the adapter flags and the priority location.
     */
    private GroundSkuDetailDataModel groundSkuDetailDataModelData = new GroundSkuDetailDataModel();//SKU上架详情初始化
    /**
     * Gates scanning. Set from the detail's edit flag, and restored to true at the end of each
     * scan, so between events it holds the edit flag from the last load.
     */
    private boolean isScanFlag = true;
    private String asnDetailIds;//头部运单详情id
    /**
     * Shelf-life amount in the unit given by warrantyUnitString; used both for the header text and
     * to derive one date from the other in the date picker.
     */
    private int warrantyString;//商品保质期
    private String warrantyUnitString = "";
    private String customerAsnno;//运单号
    private String asnDetailId;
    private String boxStyle = "";//是否标箱
    private String boxSize = "";
    private DatePicker mDatePicker;//时间滚轮
    /**
     * Tracks whether the extra info panel is expanded; toggled only by the arrow image.
     */
    private boolean isFullFlag = false;
    /**
     * Shared by the save check and the submit summary; the submit dialog's OK button reads it when
     * clicked, so it holds whatever the last check computed.
     */
    private boolean isAllOk = true;
    private String asnType = "";
    private int skuCategory;
    private String skuString;//sku
    private AlertDialog chooseGoodsQualityDialog;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the title set next is the inherited field the base fragment
        // uses for this page.
        View view = inflater.inflate(R.layout.fragment_haiou_ground_sku_detail, null);
        title = "SKU上架中";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(false);
        setRightBarItemNoImage("新增");
        showRightBarItem(v -> {
            // The new row inherits box, warranty and category values captured from the arguments
            // and the last detail response, so it is only fully filled after the detail has
            // loaded.
            GroundSkuDetailLocationModel model = new GroundSkuDetailLocationModel();
            model.setLocation("");
            model.setNum("");
            model.setAdd(true);
            model.setEdit(true);
            model.setBoxSize(boxSize);
            model.setBoxStyle(boxStyle);
            model.setWarranty("" + warrantyString);
            model.setSkuCategory(skuCategory);
            model.setWarrantyUnit(warrantyUnitString);//保质期单位0:天 1:自然月 2:年
            // Return orders (type "RR") start new rows with inventory status 2, all other types
            // with 1; the scan path uses the same rule.
            if (asnType.equals("RR")) {
                model.setInvStatus(2);
            } else {
                model.setInvStatus(1);
            }
            listData.add(0, model);
            // A fresh adapter is attached rather than notifying insertion at index 0, so the list
            // redraws from the top with the new row first.
            mAdapter = new HaiOuGroundSkuDetailAdapter(getActivity(), listData, this, groundSkuDetailDataModelData.getData().getIsProdBatch(), groundSkuDetailDataModelData.getData().getEnableStrict(), boxStyle, boxSize);
            groundSkuDetailList.setAdapter(mAdapter);
        });
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The recycler's layout manager and decorations are set once here; adapters are attached
        // later, after data arrives.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(requireActivity().getApplicationContext(), 107955);

        // Only the waybill number has a default; the other arguments are read as they were put and
        // may be null if the caller omitted them.
        customerAsnno = getArguments().getString("customerAsnno", "");
        asnDetailId = getArguments().getString("asnDetailId");
        boxStyle = getArguments().getString("boxStyle");
        boxSize = getArguments().getString("boxSize");
        asnType = getArguments().getString("asnType");
        skuString = getArguments().getString("sku");


        // The loading dialog opened here is closed at the end of getGroundSkuDetail.
        startProgressDialog("加载中...");
        // The presenter calls back into the IGroundSkuDetail methods below with each response.
        iGroundSkuDetailPresenter = new GroundSkuDetailPresenterImpl(this);
        iGroundSkuDetailPresenter.getHaiOuGroundSkuDetail("http://wms-service.example:8801/wms-app/", new HaiOuGroundSkuDetailModelTS(customerAsnno, skuString));
    }

    @Override
    public void getGroundSkuDetail(GroundSkuDetailDataModel groundSkuDetailDataModel) {
        if (null == groundSkuDetailDataModel) {
            return;
        } else if (groundSkuDetailDataModel.isSuccess()) {
            groundSkuDetailDataModelData = groundSkuDetailDataModel;
            asnDetailIds = groundSkuDetailDataModel.getData().getAsnDetailIds();
            groundSDSkuName.setText(groundSkuDetailDataModel.getData().getSku());
            // Quantities are shown with the unit string appended directly, e.g. receive number 10
            // and unit "PCS" give "10PCS".
            groundSDCountReceive.setText(groundSkuDetailDataModel.getData().getReceiveNum() + groundSkuDetailDataModel.getData().getStandard());
            groundSDCountWaitNum.setText(groundSkuDetailDataModel.getData().getWaitNum() + groundSkuDetailDataModel.getData().getStandard());
            groundPlanPosition.setText(groundSkuDetailDataModel.getData().getPlanLocation());
            warrantyString = groundSkuDetailDataModel.getData().getWarranty();
            warrantyUnitString = groundSkuDetailDataModel.getData().getWarrantyUnit();
            skuCategory = groundSkuDetailDataModel.getData().getSkuCategory();
            groundSDChinaName.setText(groundSkuDetailDataModel.getData().getSkuName());
            // Unit code "0" is days, "1" months, "2" years; e.g. warranty 12 with unit "1" shows
            // "12个月", and any other code leaves the text empty.
            switch (warrantyUnitString) {
                case "0":
                    groundSDWarranty.setText(warrantyString + "天");
                    break;
                case "1":
                    groundSDWarranty.setText(warrantyString + "个月");
                    break;
                case "2":
                    groundSDWarranty.setText(warrantyString + "年");
                    break;
                default:
                    groundSDWarranty.setText("");
                    break;
            }
            // Clears the previous list object before listData is pointed at the list from the
            // response, which the new adapter then shares.
            listData.clear();
            listData = groundSkuDetailDataModel.getData().getDetailLocationsList();
            mAdapter = new HaiOuGroundSkuDetailAdapter(getActivity(), listData, this, groundSkuDetailDataModelData.getData().getIsProdBatch(), groundSkuDetailDataModelData.getData().getEnableStrict(), boxStyle, boxSize);
            groundSkuDetailList.setAdapter(mAdapter);
            // Rows and scanning are editable only when the server says the detail is editable; the
            // same flag shows or hides the save and complete buttons.
            isScanFlag = groundSkuDetailDataModel.getData().isEdit();


            if (groundSkuDetailDataModel.getData().isEdit()) {
                groundSDBottomLayout.setVisibility(View.VISIBLE);
            } else {
                groundSDBottomLayout.setVisibility(View.GONE);
            }

        } else {
            showToast(groundSkuDetailDataModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void getGroundSkuSaveDetail(AppBaseResponseModel appBaseResponseModel) {
        if (null == appBaseResponseModel) {
            return;
        } else if (appBaseResponseModel.isSuccess()) {
            showToast("保存成功");
            stopProgressDialog();
        } else {
            showToastDialog(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void getGroundSkuSubmitDetail(AppBaseResponseModel appBaseResponseModel) {
        if (null == appBaseResponseModel) {
            return;
        } else if (appBaseResponseModel.isSuccess()) {
            showToast("上架已完成");
            stopProgressDialog();
            popFragment();
        } else {
            showToastDialog(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void getGroundSkuSubmitCheckDetail(GroundSkuDetailCheckModel groundSkuDetailCheckModel) {
        if (null == groundSkuDetailCheckModel) {
            return;
        } else if (groundSkuDetailCheckModel.isSuccess()) {
            if ("0".equals(groundSkuDetailCheckModel.getData())) {
                showSubmitDialog(groundSkuDetailCheckModel.getMsg(), "确定", "取消", v -> {
                    GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS = new GroundSkuDetailSaveModelTS();
                    groundSkuDetailSaveModelTS.setUserId(userId);
                    groundSkuDetailSaveModelTS.setAsnDetailIds(asnDetailIds);
                    groundSkuDetailSaveModelTS.setDetailLocations(listData);
                    iGroundSkuDetailPresenter.getHaiOuGroundSkuSubmitDetail("http://wms-service.example:8801/wms-app/", groundSkuDetailSaveModelTS);
                    // The confirmation dialog is closed but the loading dialog stays up, since the
                    // submit callback closes it.
                    dialogDismiss();
                }, v -> {
                    dialogDismiss();
                    // Cancelling here ends the flow, so the loading dialog is closed as well.
                    stopProgressDialog();
                });
            } else {
                GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS = new GroundSkuDetailSaveModelTS();
                groundSkuDetailSaveModelTS.setUserId(userId);
                groundSkuDetailSaveModelTS.setAsnDetailIds(asnDetailIds);
                groundSkuDetailSaveModelTS.setDetailLocations(listData);
                iGroundSkuDetailPresenter.getHaiOuGroundSkuSubmitDetail("http://wms-service.example:8801/wms-app/", groundSkuDetailSaveModelTS);
            }
        } else {
            showToastDialog(groundSkuDetailCheckModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void setTabBarHidden(Boolean isHidden) {
        super.setTabBarHidden(isHidden);
    }

    /**
     * Called by the adapter when a row's goods quality is chosen; stores the inventory status on
     * that row with no bounds check.
     */
    public void changeSkuQuality(int position, int status) {
        listData.get(position).setInvStatus(status);
    }

    /**
     * Asks for confirmation first; the row index is captured at call time and used when the user
     * confirms.
     */
    public void deleteSku(final int positionId) {
        showSubmitDialog("确定删除此数据？",
                "确定", "取消", v -> {
                    listData.remove(positionId);
                    // A full refresh is used so the positions of the rows after the removed one
                    // are rebound.
                    mAdapter.notifyDataSetChanged();
                    dialogDismiss();
                }, v -> dialogDismiss());
    }

    /**
     * Called as the quantity is typed; positions at or past the end of the list are ignored, and
     * no adapter refresh is triggered because the text already shows in the field.
     */
    public void editSkuCount(int position, String skuCount) {
        if (listData.size() > position) {
            if (skuCount.equals("")) {
                listData.get(position).setNum("");
            } else {
                listData.get(position).setNum(skuCount);
            }
        }
    }

    /**
     * Same pattern as editSkuCount, writing the box count of the row.
     */
    public void editSkuBoxCount(int position, String skuCount) {
        if (listData.size() > position) {
            if (skuCount.equals("")) {
                listData.get(position).setBoxCount("");
            } else {
                listData.get(position).setBoxCount(skuCount);
            }
        }
    }

    /**
     * Same pattern as editSkuCount, writing the production batch of the row.
     */
    public void editprodBatch(int position, String skuCount) {
        if (listData.size() > position) {
            if (skuCount.equals("")) {
                listData.get(position).setProdBatch("");
            } else {
                listData.get(position).setProdBatch(skuCount);
            }
        }
    }

    /**
     * Same pattern as editSkuCount, writing the storage location of the row; the scan duplicate
     * check and the submit summary read this value.
     */
    public void editPosition(int position, String num) {
        if (listData.size() > position) {
            if (num.equals("")) {
                listData.get(position).setLocation("");
            } else {
                listData.get(position).setLocation(num);
            }
        }
    }

    /**
     * Opens the goods-quality chooser for the adapter, wiring its three options to the three
     * listeners; it cannot be closed by touching outside, so one of the options or
     * chooseGoodsQualityDialogDismiss must close it.
     */
    public void chooseDialog(View.OnClickListener submit, View.OnClickListener cancel, View.OnClickListener cancelSecond) {
        chooseGoodsQualityDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_goods_quality, null);
        chooseGoodsQualityDialog.setView(dialogLayout);
        chooseGoodsQualityDialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        // The dialog is shown before its views are looked up, since an AlertDialog's content view
        // is installed only when it is first shown.
        chooseGoodsQualityDialog.show();
        TextView perfect = chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_perfect);
        TextView imperfect = chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_imperfect);
        TextView secondImperfect = chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_second_imperfect);
        perfect.setOnClickListener(submit);
        imperfect.setOnClickListener(cancel);
        secondImperfect.setOnClickListener(cancelSecond);
    }

    /**
     * Safe to call whether or not the chooser was ever opened; it only dismisses a dialog that is
     * currently showing.
     */
    public void chooseGoodsQualityDialogDismiss() {
        if (chooseGoodsQualityDialog != null && chooseGoodsQualityDialog.isShowing()) {
            chooseGoodsQualityDialog.dismiss();
        }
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
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so bound views must not be
        // touched after this point.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view through inflaterView; the views are bound only after it
        // returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        //注册Eventbus
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    private void setRecycleView() {
        // Zero-height divider from the resources, a default animator and a vertical list, applied
        // once before any adapter is set.
        groundSkuDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        groundSkuDetailList.setItemAnimator(new DefaultItemAnimator());
        groundSkuDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 扫码接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (!event.getEventModel().isEmpty()) {
            Log.e("scanTwo", "scanTwo");
            // Scans wait while the priority-location question is open.
            if (chooseDialogIsShowing()) {
                return;
            }
            // When the loaded detail is not editable the flag stays false, so every scan only
            // shows the cannot-edit toast.
            if (isScanFlag) {
                isScanFlag = false;
                if (listData.size() > 0) {//判断库位是否已存在
                    // Exact string match against every row's location, e.g. scanning "A-01" when a
                    // row already holds "A-01" adds nothing and asks for a manual add instead.
                    for (GroundSkuDetailLocationModel model : listData) {
                        if (event.getEventModel().equals(model.getLocation())) {
                            isScanFlag = true;
                            showToast("已有相同库位，无法扫描新增，请手动新增！");
                            return;
                        }
                    }
                }

                // With no priority location any new location is accepted at once; with one, only
                // an exact match skips the question.
                if (null != groundSkuDetailDataModelData.getData().getProvisionLocation()) {
                    if (event.getEventModel().equals(groundSkuDetailDataModelData.getData().getProvisionLocation())) {//判断优先库位
                        setScanDataToList(event.getEventModel());
                    } else {
                        showSubmitDialog("该SKU有优先指定库位，是否确定上架？", "确认", "取消", v -> {
                            dialogDismiss();
                            setScanDataToList(event.getEventModel());
                        }, v -> {
                            isScanFlag = true;
                            dialogDismiss();
                        });
                    }
                } else {
                    setScanDataToList(event.getEventModel());
                }
                // Reached after every branch, including the one that only opened the confirmation,
                // so the flag never stays false after this handler returns.
                isScanFlag = true;
            } else {
                showToast("当前sku无法修改！");
            }

        }
    }

    /**
     * Builds a row for a scanned location with the same defaults as the add button but an empty
     * quantity, inserts it first and reattaches a new adapter.
     */
    private void setScanDataToList(String s) {
        GroundSkuDetailLocationModel model = new GroundSkuDetailLocationModel();
        model.setLocation(s);
        model.setNum("");
        if (asnType.equals("RR")) {
            model.setInvStatus(2);
        } else {
            model.setInvStatus(1);
        }
        model.setEdit(true);
        model.setAdd(true);
        model.setBoxSize(boxSize);
        model.setBoxStyle(boxStyle);
        model.setWarranty("" + warrantyString);
        model.setWarrantyUnit(warrantyUnitString);
        model.setSkuCategory(skuCategory);
        listData.add(0, model);
        mAdapter = new HaiOuGroundSkuDetailAdapter(getActivity(), listData, this, groundSkuDetailDataModelData.getData().getIsProdBatch(), groundSkuDetailDataModelData.getData().getEnableStrict(), boxStyle, boxSize);

        groundSkuDetailList.setAdapter(mAdapter);
    }

    @OnClick({R.id.ground_s_d_complete_button, R.id.ground_s_d_save_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ground_s_d_complete_button:
                //显示提交确认弹框
                submitDialog();
                break;
            case R.id.ground_s_d_save_button:
                if (listData.size() > 0) {
                    isAllOk = true;
                    for (int i = 0; i < listData.size(); i++) {
                        //某个字段不为空就能提交保存
                        if (listData.get(i).getNum().equals("") && listData.get(i).getLocation().equals("")) {
                            isAllOk = false;
                        }
                    }
                    if (isAllOk) {
                        startProgressDialog("加载中...");
                        GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS = new GroundSkuDetailSaveModelTS();
                        groundSkuDetailSaveModelTS.setUserId(userId);
                        // Saving identifies the detail by the single id from the arguments, unlike
                        // submit, which uses the ids from the detail response.
                        groundSkuDetailSaveModelTS.setAsnDetailId(asnDetailId);
                        groundSkuDetailSaveModelTS.setDetailLocations(listData);
                        iGroundSkuDetailPresenter.getGroundSkuSaveDetail("http://wms-service.example:8801/wms-app/", groundSkuDetailSaveModelTS);
                    } else {
                        showToast("请完善上架信息");
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Opens the date wheel for one row: production dates are limited to a range ending now, expiry
     * dates to a range starting now.
     */
    public void initDatePicker(final int position, boolean isProduc) {
        long startTime = 0;
        long endTime = 0;
        if (isProduc) {
            startTime = DateFormatUtils.str2Long("2016-01-01 00:00", false);
            endTime = System.currentTimeMillis();
        } else {
            startTime = System.currentTimeMillis();
            endTime = DateFormatUtils.str2Long("2100-01-01 00:00", false);
        }
        mDatePicker = new DatePicker(getActivity(), timestamp -> {
            if (isProduc) {
                String handTime = DateFormatUtils.long2Str(timestamp, false);
                listData.get(position).setProduceTime(handTime);
                // When the other date is still empty it is derived from the shelf life, so one
                // pick fills both; an existing other date is never overwritten.
                if ("".equals(listData.get(position).getLoseEfficacyTime()) || null == listData.get(position).getLoseEfficacyTime()) {
                    switch (warrantyUnitString) {
                        case "0":
                            // E.g. warranty 30 with unit "0" sets expiry to the production day
                            // plus 30 days; unknown units leave expiry empty.
                            listData.get(position).setLoseEfficacyTime(DateFormatUtils.dayAddNum(listData.get(position).getProduceTime(), warrantyString));//保质期天
                            break;
                        case "1":
                            listData.get(position).setLoseEfficacyTime(DateFormatUtils.monthAddNum(listData.get(position).getProduceTime(), warrantyString));//保质期月
                            break;
                        case "2":
                            listData.get(position).setLoseEfficacyTime(DateFormatUtils.yearAddNum(listData.get(position).getProduceTime(), warrantyString));//保质期年
                            break;
                        default:
                            break;
                    }
                }
            } else {
                String handTime = DateFormatUtils.long2Str(timestamp, false);
                listData.get(position).setLoseEfficacyTime(handTime);
                if ("".equals(listData.get(position).getProduceTime()) || null == listData.get(position).getProduceTime()) {
                    switch (warrantyUnitString) {
                        case "0":
                            // The shelf life is negated to count backwards, e.g. a 2-year warranty
                            // puts production two years before the chosen expiry.
                            listData.get(position).setProduceTime(DateFormatUtils.dayAddNum(listData.get(position).getLoseEfficacyTime(), -warrantyString));//保质期天
                            break;
                        case "1":
                            listData.get(position).setProduceTime(DateFormatUtils.monthAddNum(listData.get(position).getLoseEfficacyTime(), -warrantyString));//保质期月
                            break;
                        case "2":
                            listData.get(position).setProduceTime(DateFormatUtils.yearAddNum(listData.get(position).getLoseEfficacyTime(), -warrantyString));//保质期年
                            break;
                        default:
                            break;
                    }
                }
            }

            // Only the edited row is rebound to show the new dates.
            mAdapter.notifyItemChanged(position);
        }, startTime, endTime);
        // 不允许点击屏幕或物理返回键关闭

        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);

        mDatePicker.show(new Date().toString());
        // Preselects the current time on the wheel, without animation.
        mDatePicker.setSelectedTime(Long.parseLong(String.valueOf(new Date().getTime())), false);


    }

    /**
     * Shows a summary before submitting: how many editable rows have a location, the total
     * quantity, and which rows differ from the planned location. Rows not in edit state are left
     * out of all three and of the completeness check.
     */
    public void submitDialog() {
        isAllOk = true;
        StringBuilder GKSeq = new StringBuilder();
        int positionCount = 0;
        double skuCount = 0;
        String planLocation = groundPlanPosition.getText().toString();
        AlertDialog submitDialog = new AlertDialog.Builder(getActivity()).create();
        RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_ground_sku_submit, null);
        submitDialog.setView(dialogLayout);
        submitDialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失

        // Shown first so that findViewById can reach the inflated views.
        submitDialog.show();

        TextView position = submitDialog.findViewById(R.id.dialog_g_s_s_position);
        TextView count = submitDialog.findViewById(R.id.dialog_g_s_s_count);
        TextView warnInfoTextView = submitDialog.findViewById(R.id.dialog_g_s_s_warn_info);

        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isEdit()) {//编辑状态下才区检验和数据
                    if (!listData.get(i).getLocation().equals("")) {
                        positionCount += 1;
                    }
                    // With no plan location no warning is built; otherwise each differing row is
                    // listed by its 1-based position, e.g. plan "A1" with rows "A1" and "B2" gives
                    // " [ 2 ] ".
                    if (!planLocation.isEmpty()) {
                        if (!planLocation.equals(listData.get(i).getLocation())) {
                            GKSeq.append(" [ ");
                            GKSeq.append(i + 1);
                            GKSeq.append(" ] ");
                        }
                    }
                    // A row needs both a quantity and a location; only complete rows are summed,
                    // and Double.parseDouble throws NumberFormatException if a quantity is not a
                    // number.
                    if (listData.get(i).getNum().equals("") || listData.get(i).getLocation().equals("")) {
                        isAllOk = false;
                    } else {
                        skuCount = skuCount + Double.parseDouble(listData.get(i).getNum());
                    }
                }
            }
        }
        if (GKSeq.length() > 0) {
            warnInfoTextView.setText("上架信息" + GKSeq + "的上架库位不是计划库位。");

        }
        position.setText(positionCount + "");
        // The total is a double, so quantities 2 and 3 show as "5.0".
        count.setText(skuCount + "");

        Button submitYes = submitDialog.findViewById(R.id.dialog_g_s_s_submit_ok);
        submitYes.setOnClickListener(v -> {
            // The dialog closes in either case; an incomplete list only shows a toast and nothing
            // is sent.
            if (isAllOk) {
                startProgressDialog("加载中...");
                GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS = new GroundSkuDetailSaveModelTS();
                groundSkuDetailSaveModelTS.setUserId(userId);
                groundSkuDetailSaveModelTS.setAsnDetailIds(asnDetailIds);
                groundSkuDetailSaveModelTS.setDetailLocations(listData);
                iGroundSkuDetailPresenter.getHaiOuGroundSkuSubmitDetail("http://wms-service.example:8801/wms-app/", groundSkuDetailSaveModelTS);
            } else {
                showToast("请完善上架信息");
            }
            submitDialog.dismiss();
        });
        Button cancel = submitDialog.findViewById(R.id.dialog_g_s_s_cancel);
        cancel.setOnClickListener(v -> submitDialog.dismiss());

    }

    @OnClick(R.id.ground_s_d_push_push_image)
    public void onViewClicked() {
        if (isFullFlag) {
            isFullFlag = false;
            groundSDPushLayout.setVisibility(View.GONE);
            groundSDPushPushImage.setImageResource(R.drawable.ground_sku_detail_push_img);
        } else {
            isFullFlag = true;
            groundSDPushLayout.setVisibility(View.VISIBLE);
            groundSDPushPushImage.setImageResource(R.drawable.ground_sku_detail_pack_img);
        }
    }
}
