/*
 * Shows one SKU line of an inbound order during put-away and lets the operator build a list of
 * target locations with quantities, batch and date details before saving or completing it.
 * initData reads the fragment arguments and asks the presenter for the detail. getGroundSkuDetail
 * fills the header texts and hands the server's location list to a new GroundSkuDetailAdapter,
 * which calls back into the public edit, delete, quality and date methods to change rows in place.
 * Rows are added at the top by the bar's "新增" button or by a scanned location arriving over
 * EventBus. Save and submit send the same listData to the presenter, and their callbacks reload
 * the detail or leave the screen.
 */
package com.cyvovan.warehouse.fragment.ground;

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
import com.cyvovan.warehouse.adapter.GroundSkuDetailAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IGroundSkuDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailSaveModelTS;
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
 * Implements IGroundSkuDetail so that the presenter, which is given this fragment, can deliver
 * load, save, check and submit results to the matching get methods below.
 */
public class GroundSkuDetailFragment extends SubFragment implements IGroundSkuDetail {
    /**
     * The service root passed to every presenter call in this fragment, whether loading, saving or
     * submitting.
     */
    private static final String BASE_URL = "http://wms-service.example:8801/wms-app/";

    Unbinder unbinder;
    @BindView(R.id.ground_sku_detail_list)
    RecyclerView groundSkuDetailList;
    @BindView(R.id.ground_s_d_complete_button)
    Button groundSDCompleteButton;
    @BindView(R.id.ground_s_d_save_button)
    Button groundSDSaveButton;
    /**
     * Replaced by a new instance on every reload and every inserted row instead of being notified,
     * so only the latest instance is attached to the RecyclerView.
     */
    private GroundSkuDetailAdapter mAdapter;

    /**
     * Kept so that onDestroy can release the last picker opened by initDatePicker.
     */
    private DatePicker mDatePicker;

    /**
     * The rows shown and sent to the server. The adapter gets this same list reference, and after
     * a load it is the list object taken from the response, so edits made through the edit methods
     * are exactly what save and submit transmit.
     */
    private List<GroundSkuDetailLocationModel> listData = new ArrayList<>();
    //数据接口
    private IGroundSkuDetailPresenter iGroundSkuDetailPresenter;
    //asnDetailId
    private String asnDetailId;
    //当前数据缓存
    private GroundSkuDetailDataModel groundSkuDetailDataModelData = new GroundSkuDetailDataModel();
    //添加显示库位
    private boolean isScanFlag = true;
    /**
     * Held so that chooseGoodsQualityDialogDismiss can close the dialog chooseDialog last opened;
     * each new chooseDialog call overwrites it.
     */
    private AlertDialog chooseGoodsQualityDialog;

    /**
     * Unit code from the server detail, "0", "1" or "2"; any other value leaves the warranty text
     * blank and stops initDatePicker from deriving the missing date.
     */
    private String warrantyUnitString = "";
    /**
     * Warranty length in that unit, copied from the detail. It is stamped as text onto every new
     * row and is the count added or subtracted when initDatePicker fills in the other date.
     */
    private int warrantyString;
    /**
     * Copied from the detail onto each new row so the adapter can read it per row.
     */
    private int skuCategory;
    @BindView(R.id.ground_s_d_sku_name)
    TextView groundSDSkuName;
    @BindView(R.id.ground_s_d_count_receive)
    TextView groundSDCountReceive;
    @BindView(R.id.ground_s_d_count_waitNum)
    TextView groundSDCountWaitNum;
    @BindView(R.id.ground_s_d_plan_position)
    TextView groundPlanPosition;
    @BindView(R.id.ground_s_d_warranty)
    TextView groundSDWarranty;
    @BindView(R.id.ground_s_d_china_name)
    TextView groundSDChinaName;
    @BindView(R.id.ground_s_d_bottom_layout)
    LinearLayout groundSDBottomLayout;
    /**
     * Box style and size come from the fragment arguments and are passed both to each new row and
     * to every adapter built here.
     */
    private String boxStyle = "";
    private String boxSize = "";
    @BindView(R.id.ground_s_d_push_push_image)
    ImageView groundSDPushPushImage;
    @BindView(R.id.ground_s_d_push_layout)
    LinearLayout groundSDPushLayout;
    /**
     * Whether the push panel is expanded; only the no-argument onViewClicked toggles it.
     */
    private boolean isFullFlag = false;
    /**
     * Result of the last completeness check, shared by the save button and submitDialog.
     * submitDialog recomputes it when its dialog opens and reads it again when OK is tapped.
     */
    private boolean isAllOk = true;

    /**
     * Order type from the arguments; "RR" makes new rows start with inventory status 2, and any
     * other value starts them with 1.
     */
    private String asnType = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters declared on the root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_ground_sku_detail, null);
        title = "SKU上架中";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(false);
        setRightBarItemNoImage("新增");
        // The right bar item shows the text "新增" with no icon. Tapping it inserts a blank editable
        // row that carries the SKU's box, warranty and category values, and then attaches a new
        // adapter. The handler reads getData() from the cached detail, so it depends on a
        // successful load having replaced the empty default.
        showRightBarItem(v -> {
            GroundSkuDetailLocationModel model = new GroundSkuDetailLocationModel();
            model.setLocation("");
            model.setNum("");
            model.setAdd(true);
            model.setEdit(true);
            model.setBoxSize(boxSize);
            model.setBoxStyle(boxStyle);
            model.setWarranty("" + warrantyString);
            model.setSkuCategory(skuCategory);
            model.setWarrantyUnit(warrantyUnitString);
            if (asnType.equals("RR")) {
                model.setInvStatus(2);
            }else {
                model.setInvStatus(1);
            }
            // Index 0 puts the new row on top and shifts every existing row's position down by
            // one.
            listData.add(0, model);
            // A new adapter is built instead of notifying the old one; it takes the batch and
            // strict flags from the loaded detail plus the box values.
            mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                    , groundSkuDetailDataModelData.getData().getIsProdBatch()
                    , groundSkuDetailDataModelData.getData().getEnableStrict(),
                    boxStyle, boxSize);
            groundSkuDetailList.setAdapter(mAdapter);
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Sets up layout manager, divider and animator once; the adapter is attached later, when
        // data arrives.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }


    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(requireActivity().getApplicationContext(), 107955);
        // The arguments must carry asnDetailId, boxStyle, boxSize and asnType; a null Bundle from
        // getArguments() would throw here.
        asnDetailId = getArguments().getString("asnDetailId");
        boxStyle = getArguments().getString("boxStyle");
        boxSize = getArguments().getString("boxSize");
        asnType = getArguments().getString("asnType");
        // The progress dialog opened here is stopped at the end of getGroundSkuDetail.
        startProgressDialog("加载中...");
        // The presenter gets this fragment as its view. Every later load, save, check and submit
        // goes through this same instance.
        iGroundSkuDetailPresenter = new GroundSkuDetailPresenterImpl(this);
        GroundSkuDetailModelTS modelTS = new GroundSkuDetailModelTS();
        modelTS.setAsnDetailId(asnDetailId);
        modelTS.setUserId(userId);
        iGroundSkuDetailPresenter.getGroundSkuDetail(BASE_URL, modelTS);
    }

    /**
     * 查询SKU上架详情
     *
     * @param groundSkuDetailDataModel
     */
    @Override
    public void getGroundSkuDetail(GroundSkuDetailDataModel groundSkuDetailDataModel) {
        if (groundSkuDetailDataModel == null) {
            return;
        }
        // On success the whole response is cached, because setNavigationBar, onEveMain and the
        // adapters read its data later. On failure only the server message is shown, and the
        // previous rows stay.
        if (groundSkuDetailDataModel.isSuccess()) {
            groundSkuDetailDataModelData = groundSkuDetailDataModel;
            groundSDSkuName.setText(groundSkuDetailDataModel.getData().getSku());
            // The unit text from getStandard is appended directly to each count; a receive count
            // of 12 with standard "箱" shows "12箱".
            groundSDCountReceive.setText(groundSkuDetailDataModel.getData().getReceiveNum() + groundSkuDetailDataModel.getData().getStandard());
            groundSDCountWaitNum.setText(groundSkuDetailDataModel.getData().getWaitNum() + groundSkuDetailDataModel.getData().getStandard());
            groundPlanPosition.setText(groundSkuDetailDataModel.getData().getPlanLocation());
            warrantyString = groundSkuDetailDataModel.getData().getWarranty();
            warrantyUnitString = groundSkuDetailDataModel.getData().getWarrantyUnit();
            skuCategory = groundSkuDetailDataModel.getData().getSkuCategory();
//  0、天  1、月   2、年
            groundSDChinaName.setText(groundSkuDetailDataModel.getData().getSkuName());
            // Warranty 18 with unit "1" shows "18个月"; an unrecognised unit shows nothing.
            switch (warrantyUnitString) {
                case "0" -> groundSDWarranty.setText(warrantyString + "天");
                case "1" -> groundSDWarranty.setText(warrantyString + "个月");
                case "2" -> groundSDWarranty.setText(warrantyString + "年");
                default -> groundSDWarranty.setText("");
            }

            // clear() empties the list object the old adapter still holds. listData then switches
            // to the server's list, which the new adapter shares.
            listData.clear();
            listData = groundSkuDetailDataModel.getData().getDetailLocationsList();
            mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this,
                    groundSkuDetailDataModelData.getData().getIsProdBatch(),
                    groundSkuDetailDataModelData.getData().getEnableStrict(),
                    boxStyle, boxSize);
            groundSkuDetailList.setAdapter(mAdapter);
            // Scanning is allowed only when the detail is editable, and the same flag shows or
            // hides the save and complete bar.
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

    /**
     * 保存
     *
     * @param appBaseResponseModel
     */
    @Override
    public void getGroundSkuSaveDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // After a successful save the detail is fetched again so the rows reflect the server's
        // state. The progress dialog opened by the save stays up until that reload's callback
        // stops it.
        if (appBaseResponseModel.isSuccess()) {
            showToast("保存成功");
            GroundSkuDetailModelTS modelTS = new GroundSkuDetailModelTS();
            modelTS.setAsnDetailId(asnDetailId);
            modelTS.setUserId(userId);
            iGroundSkuDetailPresenter.getGroundSkuDetail(BASE_URL, modelTS);
        } else {
            showToastDialog(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    /**
     * 确认完成
     *
     * @param appBaseResponseModel
     */
    @Override
    public void getGroundSkuSubmitDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // The progress dialog is stopped before popFragment leaves the screen.
        if (appBaseResponseModel.isSuccess()) {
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
        if (groundSkuDetailCheckModel == null) {
            return;
        }
        // When the check data is "0", the server's message is shown as a confirmation and only 确定
        // sends the submit with the current rows. Any other data submits at once.
        if (groundSkuDetailCheckModel.isSuccess()) {
            if ("0".equals(groundSkuDetailCheckModel.getData())) {
                showSubmitDialog(groundSkuDetailCheckModel.getMsg(), "确定", "取消", v -> {
                    GroundSkuDetailSaveModelTS modelTS = new GroundSkuDetailSaveModelTS();
                    modelTS.setUserId(userId);
                    modelTS.setAsnDetailId(asnDetailId);
                    modelTS.setDetailLocations(listData);
                    iGroundSkuDetailPresenter.getGroundSkuSubmitDetail(BASE_URL, modelTS);
                    dialogDismiss();
                }, v -> {
                    // Cancelling stops the progress dialog here, because no request follows that
                    // would stop it.
                    dialogDismiss();
                    stopProgressDialog();
                });
            } else {
                GroundSkuDetailSaveModelTS modelTS = new GroundSkuDetailSaveModelTS();
                modelTS.setUserId(userId);
                modelTS.setAsnDetailId(asnDetailId);
                modelTS.setDetailLocations(listData);
                iGroundSkuDetailPresenter.getGroundSkuSubmitDetail(BASE_URL, modelTS);
            }
        } else {
            showToastDialog(groundSkuDetailCheckModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void setTabBarHidden(Boolean hide) {
        super.setTabBarHidden(hide);
    }

    /**
     * 更换货物质量
     *
     * @param position
     * @param Id
     */
    public void changeSkuQuality(int position, int Id) {
        // Stores the chosen inventory status on the row in place. There is no bounds check and no
        // refresh here, so the position must be valid and the caller updates its own view.
        listData.get(position).setInvStatus(Id);
    }

    /**
     * 删除当前条数据
     *
     * @param position
     */
    public void deleteSku(int position) {
        // The row is removed only after confirmation, using the position captured when the dialog
        // opened. notifyDataSetChanged redraws everything because every later row shifts up by
        // one.
        showSubmitDialog("确定删除此数据？", "确定", "取消", v -> {
            listData.remove(position);
            mAdapter.notifyDataSetChanged();
            dialogDismiss();
        }, v -> {
            dialogDismiss();
        });
    }

    /**
     * 编辑数量
     *
     * @param position
     * @param number
     */
    public void editSkuCount(int position, String number) {
        // Positions past the end are ignored. Both branches store the text as given, so an empty
        // string clears the quantity. number must not be null, because equals is called on it.
        if (listData.size() > position) {
            if (number.equals("")) {
                listData.get(position).setNum("");
            } else {
                listData.get(position).setNum(number);
            }
        }
    }

    /**
     * 编辑箱数量
     *
     * @param position
     * @param number
     */
    public void editSkuBoxCount(int position, String number) {
        // Same guard and storage as editSkuCount, applied to the box count.
        if (listData.size() > position) {
            if (number.equals("")) {
                listData.get(position).setBoxCount("");
            } else {
                listData.get(position).setBoxCount(number);
            }
        }
    }

    /**
     * 编辑批号
     *
     * @param position
     * @param number
     */
    public void editprodBatch(int position, String number) {
        // Same guard and storage as editSkuCount, applied to the production batch.
        if (listData.size() > position) {
            if (number.equals("")) {
                listData.get(position).setProdBatch("");
            } else {
                listData.get(position).setProdBatch(number);
            }
        }
    }

    public void editPosition(int position, String number) {
        // Same guard and storage as editSkuCount, applied to the location; the stored location is
        // what save and submit check for emptiness.
        if (listData.size() > position) {
            if (number.equals("")) {
                listData.get(position).setLocation("");
            } else {
                listData.get(position).setLocation(number);
            }
        }
    }

    /**
     * 质量选择弹窗
     */
    public void chooseDialog(View.OnClickListener okClick, View.OnClickListener cancelClick, View.OnClickListener cancelSecondClick) {
        // The dialog is shown before its views are looked up, because an AlertDialog installs its
        // content only when it is created or shown, and findViewById would return null before
        // that.
        chooseGoodsQualityDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_goods_quality, null);
        chooseGoodsQualityDialog.setView(dialogLayout);
        // Touching outside does not close it, so it stays open until
        // chooseGoodsQualityDialogDismiss or another explicit dismiss.
        chooseGoodsQualityDialog.setCanceledOnTouchOutside(false);
        chooseGoodsQualityDialog.show();
        TextView chooseGoodsQualityOk = chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_perfect);
        TextView chooseGoodsQualityCancel = chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_imperfect);
        TextView chooseGoodsQualityCancelTwo = chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_second_imperfect);
        // The three caller listeners are attached as given; closing the dialog is left to
        // chooseGoodsQualityDialogDismiss.
        chooseGoodsQualityOk.setOnClickListener(okClick);
        chooseGoodsQualityCancel.setOnClickListener(cancelClick);
        chooseGoodsQualityCancelTwo.setOnClickListener(cancelSecondClick);
    }

    /**
     * 退出质量选择弹窗
     */
    public void chooseGoodsQualityDialogDismiss() {
        // Does nothing when no dialog exists yet or when it is no longer showing.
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
        // Releases the last date picker, then drops the EventBus subscription made in
        // onCreateView.
        if (mDatePicker != null) mDatePicker.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the @BindView fields, so no code may touch them after this point.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering here starts delivery of scan events to onEveMain; binding right after fills
        // the views that the handler and the callbacks use.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void setRecycleView() {
        // Divider height and colour come from resources; the list is laid out vertically and is
        // not reversed.
        groundSkuDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        groundSkuDetailList.setItemAnimator(new DefaultItemAnimator());
        groundSkuDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // A scan with empty text is ignored.
        if (!event.getEventModel().isEmpty()) {
            Log.e("scanTwo", "scanTwo");
            // Scans wait while the priority-location question is open.
            if (chooseDialogIsShowing()) {
                return;
            }
            // isScanFlag blocks further scans while one is being handled. It also stays false when
            // the detail is not editable, because getGroundSkuDetail copies isEdit into it.
            if (isScanFlag) {
                isScanFlag = false;
                // A scanned location that a row already has adds nothing. Otherwise the
                // provision-location rules below decide, with or without rows.
                if (listData.size() > 0) {
                    // 已有相同库位的明细时不再添加
                    for (GroundSkuDetailLocationModel model : listData) {
                        // The match is an exact string comparison with each row's stored location.
                        if (event.getEventModel().equals(model.getLocation())) {
                            isScanFlag = true;
                            return;
                        }
                    }
                    // With a provision location set, scanning that same location adds a row
                    // directly, while any other location first asks whether to put away there.
                    // With none set, the scan adds a row directly. Every new row gets the scanned
                    // location, an empty quantity, the status chosen by asnType, and the SKU's
                    // box, warranty and category values.
                    if (groundSkuDetailDataModelData.getData().getProvisionLocation() != null) {
                        if (event.getEventModel().equals(groundSkuDetailDataModelData.getData().getProvisionLocation())) {
                            GroundSkuDetailLocationModel model1 = new GroundSkuDetailLocationModel();
                            model1.setLocation(event.getEventModel());
                            model1.setNum("");
                            if (asnType.equals("RR")) {
                                model1.setInvStatus(2);
                            }else {
                                model1.setInvStatus(1);
                            }
                            model1.setEdit(true);
                            model1.setAdd(true);
                            model1.setBoxSize(boxSize);
                            model1.setBoxStyle(boxStyle);
                            model1.setWarranty("" + warrantyString);
                            model1.setWarrantyUnit(warrantyUnitString);
                            model1.setSkuCategory(skuCategory);
                            listData.add(0, model1);
                            mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                                    , groundSkuDetailDataModelData.getData().getIsProdBatch()
                                    , groundSkuDetailDataModelData.getData().getEnableStrict(),
                                    boxStyle, boxSize);
                            groundSkuDetailList.setAdapter(mAdapter);
                        } else {
                            // The dialog does not block this method: confirm builds and inserts
                            // the row later, when tapped, and cancel sets isScanFlag back to true.
                            showSubmitDialog("该SKU有优先指定库位，是否确定上架？", "确认", "取消", v -> {
                                dialogDismiss();
                                GroundSkuDetailLocationModel model1 = new GroundSkuDetailLocationModel();
                                model1.setLocation(event.getEventModel());
                                model1.setNum("");

                                if (asnType.equals("RR")) {
                                    model1.setInvStatus(2);
                                }else {
                                    model1.setInvStatus(1);
                                }
                                model1.setEdit(true);
                                model1.setAdd(true);
                                model1.setBoxSize(boxSize);
                                model1.setBoxStyle(boxStyle);
                                model1.setWarranty("" + warrantyString);
                                model1.setWarrantyUnit(warrantyUnitString);
                                model1.setSkuCategory(skuCategory);
                                listData.add(0, model1);
                                mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                                        , groundSkuDetailDataModelData.getData().getIsProdBatch()
                                        , groundSkuDetailDataModelData.getData().getEnableStrict(),
                                        boxStyle, boxSize);
                                groundSkuDetailList.setAdapter(mAdapter);
                            }, v -> {
                                isScanFlag = true;
                                dialogDismiss();
                            });
                        }
                    } else {
                        GroundSkuDetailLocationModel model1 = new GroundSkuDetailLocationModel();
                        model1.setLocation(event.getEventModel());
                        model1.setNum("");
                        if (asnType.equals("RR")) {
                            model1.setInvStatus(2);
                        }else {
                            model1.setInvStatus(1);
                        }
                        model1.setEdit(true);
                        model1.setAdd(true);
                        model1.setBoxSize(boxSize);
                        model1.setBoxStyle(boxStyle);
                        model1.setWarranty("" + warrantyString);
                        model1.setWarrantyUnit(warrantyUnitString);
                        model1.setSkuCategory(skuCategory);
                        listData.add(0, model1);
                        mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                                , groundSkuDetailDataModelData.getData().getIsProdBatch()
                                , groundSkuDetailDataModelData.getData().getEnableStrict(),
                                boxStyle, boxSize);
                        groundSkuDetailList.setAdapter(mAdapter);
                    }
                } else {
                    // With no rows there is nothing to compare against, so only the
                    // provision-location rules apply, and each branch builds the same row as the
                    // branches above.
                    if (groundSkuDetailDataModelData.getData().getProvisionLocation() != null) {
                        if (event.getEventModel().equals(groundSkuDetailDataModelData.getData().getProvisionLocation())) {
                            GroundSkuDetailLocationModel model1 = new GroundSkuDetailLocationModel();
                            model1.setLocation(event.getEventModel());
                            model1.setNum("");
                            if (asnType.equals("RR")) {
                                model1.setInvStatus(2);
                            }else {
                                model1.setInvStatus(1);
                            }
                            model1.setEdit(true);
                            model1.setAdd(true);
                            model1.setBoxSize(boxSize);
                            model1.setBoxStyle(boxStyle);
                            model1.setWarranty("" + warrantyString);
                            model1.setWarrantyUnit(warrantyUnitString);
                            model1.setSkuCategory(skuCategory);
                            listData.add(0, model1);
                            mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                                    , groundSkuDetailDataModelData.getData().getIsProdBatch()
                                    , groundSkuDetailDataModelData.getData().getEnableStrict(),
                                    boxStyle, boxSize);
                            groundSkuDetailList.setAdapter(mAdapter);
                        } else {
                            showSubmitDialog("该SKU有优先指定库位，是否确定上架？", "确认", "取消", v -> {
                                dialogDismiss();
                                GroundSkuDetailLocationModel model1 = new GroundSkuDetailLocationModel();
                                model1.setLocation(event.getEventModel());
                                model1.setNum("");
                                if (asnType.equals("RR")) {
                                    model1.setInvStatus(2);
                                }else {
                                    model1.setInvStatus(1);
                                }

                                model1.setEdit(true);
                                model1.setAdd(true);
                                model1.setBoxSize(boxSize);
                                model1.setBoxStyle(boxStyle);
                                model1.setWarranty("" + warrantyString);
                                model1.setWarrantyUnit(warrantyUnitString);
                                model1.setSkuCategory(skuCategory);
                                listData.add(0, model1);
                                mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                                        , groundSkuDetailDataModelData.getData().getIsProdBatch()
                                        , groundSkuDetailDataModelData.getData().getEnableStrict(),
                                        boxStyle, boxSize);
                                groundSkuDetailList.setAdapter(mAdapter);
                            }, v -> {
                                isScanFlag = true;
                                dialogDismiss();
                            });
                        }
                    } else {
                        GroundSkuDetailLocationModel model = new GroundSkuDetailLocationModel();
                        model.setLocation(event.getEventModel());
                        model.setNum("");
                        if (asnType.equals("RR")) {
                            model.setInvStatus(2);
                        }else {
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
                        mAdapter = new GroundSkuDetailAdapter(getActivity(), listData, this
                                , groundSkuDetailDataModelData.getData().getIsProdBatch()
                                , groundSkuDetailDataModelData.getData().getEnableStrict(),
                                boxStyle, boxSize);
                        groundSkuDetailList.setAdapter(mAdapter);
                    }
                }
                // Scanning is re-enabled once the event has been handled, including the case where
                // a confirmation dialog was only opened.
                isScanFlag = true;
            }
        }
    }

    @OnClick({R.id.ground_s_d_complete_button, R.id.ground_s_d_save_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ground_s_d_save_button:
                // Save does nothing when the list is empty.
                if (listData.size() > 0) {
                    isAllOk = true;
                    for (int i = 0; i < listData.size(); i++) {
                        // A row fails only when both quantity and location are empty. A row with
                        // location "B02" and an empty quantity still passes here, whereas
                        // submitDialog needs both fields.
                        if (listData.get(i).getNum().equals("") && listData.get(i).getLocation().equals("")) {
                            isAllOk = false;
                        }
                    }
                    if (isAllOk) {
                        startProgressDialog("加载中...");
                        GroundSkuDetailSaveModelTS modelTS = new GroundSkuDetailSaveModelTS();
                        modelTS.setUserId(userId);
                        modelTS.setAsnDetailId(asnDetailId);
                        modelTS.setDetailLocations(listData);
                        iGroundSkuDetailPresenter.getGroundSkuSaveDetail(BASE_URL, modelTS);
                    } else {
                        showToast("请完善上架信息");
                    }
                }
                break;
            case R.id.ground_s_d_complete_button:
                // Completion first shows a summary dialog, and the submit is sent only from that
                // dialog's OK button.
                submitDialog();
                break;
        }
    }


    /**
     * isProduce true picks the production time, in a range from a fixed start up to now. False picks
     * the expiry time, in a range from now up to a fixed end. The position must still be a valid
     * index when the picker returns.
     */
    public void initDatePicker(int position, boolean isProduce) {
        long beginTime;
        long afterTime;
        if (isProduce) {
            beginTime = DateFormatUtils.str2Long("2016-01-01 00:00", false);
            afterTime = System.currentTimeMillis();
        } else {
            beginTime = System.currentTimeMillis();
            afterTime = DateFormatUtils.str2Long("2100-01-01 00:00", false);
        }

        // The callback writes the picked date as text into the row. If the other date is still
        // empty, it is derived from the warranty: picking a production time P with warranty 12 and
        // unit "1" sets expiry to P plus 12 months, and picking an expiry E with warranty 30 and
        // unit "0" sets production to E minus 30 days. An unrecognised unit leaves the other date
        // empty.
        mDatePicker = new DatePicker(getActivity(), timestamp -> {
            if (isProduce) {
                listData.get(position).setProduceTime(DateFormatUtils.long2Str(timestamp, false));
                // Both an empty string and null count as "not yet set", so a date the user already
                // chose is never overwritten.
                if ("".equals(listData.get(position).getLoseEfficacyTime()) || listData.get(position).getLoseEfficacyTime() == null) {
                    switch (warrantyUnitString) {
                        case "0" -> listData.get(position).setLoseEfficacyTime(DateFormatUtils.dayAddNum(listData.get(position).getProduceTime(), warrantyString));
                        case "1" -> listData.get(position).setLoseEfficacyTime(DateFormatUtils.monthAddNum(listData.get(position).getProduceTime(), warrantyString));
                        case "2" -> listData.get(position).setLoseEfficacyTime(DateFormatUtils.yearAddNum(listData.get(position).getProduceTime(), warrantyString));
                    }
                }
            } else {
                listData.get(position).setLoseEfficacyTime(DateFormatUtils.long2Str(timestamp, false));
                if ("".equals(listData.get(position).getProduceTime()) || listData.get(position).getProduceTime() == null) {
                    switch (warrantyUnitString) {
                        case "0" -> listData.get(position).setProduceTime(DateFormatUtils.dayAddNum(listData.get(position).getLoseEfficacyTime(), -warrantyString));
                        case "1" -> listData.get(position).setProduceTime(DateFormatUtils.monthAddNum(listData.get(position).getLoseEfficacyTime(), -warrantyString));
                        case "2" -> listData.get(position).setProduceTime(DateFormatUtils.yearAddNum(listData.get(position).getLoseEfficacyTime(), -warrantyString));
                    }
                }
            }
            // Only the edited row is redrawn.
            mAdapter.notifyItemChanged(position);
        }, beginTime, afterTime);

        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 只显示日期，不显示时间
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
        // 显示
        mDatePicker.show(new Date().toString());
        // 初始化一个时间戳
        mDatePicker.setSelectedTime(Long.parseLong(String.valueOf(new Date().getTime())), false);
    }


    public void submitDialog() {
        // isAllOk is reset here and decided by the loop below; the OK button reads the value
        // computed when the dialog opened, not at tap time.
        isAllOk = true;
        StringBuilder str = new StringBuilder();

        AlertDialog submitDialog = new AlertDialog.Builder(getActivity()).create();
        RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_ground_sku_submit, null);
        submitDialog.setView(dialogLayout);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.show();

        TextView dGSSPosition = submitDialog.findViewById(R.id.dialog_g_s_s_position);
        TextView dGSSCount = submitDialog.findViewById(R.id.dialog_g_s_s_count);
        TextView dGSSWarnInfo = submitDialog.findViewById(R.id.dialog_g_s_s_warn_info);
        // Only editable rows count. listSize counts those with a location, countNum sums the
        // quantities of those with both fields, and str lists the 1-based numbers of those whose
        // location differs from the plan location. For plan "A01" and editable rows [A01, 3] and
        // [B02, 2.5], the dialog shows 2 locations, a total of 5.5 and a warning naming [ 2 ].
        int listSize = 0;
        double countNum = 0;
        String asnLocation = groundPlanPosition.getText().toString();
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isEdit()) {
                    if (!listData.get(i).getLocation().equals("")) {
                        listSize += 1;
                    }
                    // A blank plan location turns the mismatch warning off.
                    if (!asnLocation.isEmpty() && !asnLocation.equals(listData.get(i).getLocation())) {
                        str.append(" [ ");
                        str.append(i + 1);
                        str.append(" ] ");
                    }
                    if (listData.get(i).getNum().equals("") || listData.get(i).getLocation().equals("")) {
                        isAllOk = false;
                    } else {
                        // Quantities are parsed as double, so a quantity that is not numeric
                        // throws NumberFormatException here.
                        countNum += Double.parseDouble(listData.get(i).getNum());
                    }
                }
            }
        }

        if (str.length() > 0) {
            dGSSWarnInfo.setText("上架信息" + str + "的上架库位不是计划库位。");
        }

        dGSSPosition.setText(listSize + "");
        // The total is printed via double-to-string, so a whole total of 5 appears as "5.0".
        dGSSCount.setText(countNum + "");
        Button dialogGSSOk = submitDialog.findViewById(R.id.dialog_g_s_s_submit_ok);
        Button dialogGSSCancel = submitDialog.findViewById(R.id.dialog_g_s_s_cancel);
        // OK submits the current rows only if every editable row had both fields, and otherwise
        // shows a prompt; the dialog closes in either case.
        dialogGSSOk.setOnClickListener(v -> {
            if (isAllOk) {
                startProgressDialog("加载中...");
                GroundSkuDetailSaveModelTS modelTS = new GroundSkuDetailSaveModelTS();
                modelTS.setUserId(userId);
                modelTS.setAsnDetailId(asnDetailId);
                modelTS.setDetailLocations(listData);
                iGroundSkuDetailPresenter.getGroundSkuSubmitDetail(BASE_URL, modelTS);
            } else {
                showToast("请完善上架信息");
            }
            submitDialog.dismiss();
        });


        dialogGSSCancel.setOnClickListener(v -> submitDialog.dismiss());
    }

    @OnClick(R.id.ground_s_d_push_push_image)
    public void onViewClicked() {
        // Each tap flips between the collapsed and the expanded panel and swaps the icon to match.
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
