/*
 * Runs the return-to-warehouse registration screen: barcode scans arrive over EventBus, header
 * fields are filled from scans and lookups, and one row per scanned SKU is appended to dataList
 * and shown in ReturnBackListAdapter. A scan goes one of two ways. If the detail layout is open, a
 * dialog asks what the scan is. If it is collapsed, the scan goes straight to a customer or SKU
 * lookup. Presenter results come back through the overridden IReturnBack callbacks, which fill
 * fields, add rows and stop the progress dialog. The isScanNow flag lets only one scan be
 * processed at a time, and the complete button checks the form and submits the header with every
 * row.
 */
package com.cyvovan.warehouse.fragment.ReturnBackDetail;

import android.app.AlertDialog;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.RetrunBackPresenter.ReturnBackPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogChooseCustomerAdapter;
import com.cyvovan.warehouse.adapter.ReturnBackListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.AddReturnBackImageEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReturnBack;
import com.cyvovan.warehouse.model.AddReturnBackModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderRemarkImageModel;
import com.cyvovan.warehouse.model.ReturnBackCustomerListModel;
import com.cyvovan.warehouse.model.ReturnBackDetailModel;
import com.cyvovan.warehouse.model.ReturnBackSkuModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.AddReturnBackDetailModelTS;
import com.cyvovan.warehouse.modelToService.AddReturnBackSubmitModelTS;
import com.cyvovan.warehouse.modelToService.ReturnBackSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:退货入库登记界面
 */
public class ReturnBackFragment extends SubFragment implements IReturnBack {

    /**
     * Header fields are read twice: each new row copies their current text, and submit rebuilds
     * the header from them again, so edits made after a row is added reach the submitted header
     * but not the copies held in earlier rows.
     */
    @BindView(R.id.return_back_carrier)
    EditText returnBackCarrier;
    /**
     * Only set by code from detail lookups and customer choices; the customerCode field, not this
     * text, is what the checks and requests use.
     */
    @BindView(R.id.return_back_customer_code)
    TextView returnBackCustomerCode;//货主代码
    @BindView(R.id.return_back_trackingNo)
    EditText returnBackTrackingNo;
    @BindView(R.id.return_back_toPayMoney)
    EditText returnBackToPayMoney;//应付款
    @BindView(R.id.return_back_invoiceNo)
    EditText returnBackInvoiceNo;//发票号
    @BindView(R.id.return_back_orderId)
    EditText returnBackOrderId;//订单号
    @BindView(R.id.return_back_customerAsnno1)
    EditText returnBackCustomerAsnno1;//客户单号1
    @BindView(R.id.return_back_consigneePhone)
    EditText returnBackConsigneePhone;//收件人电话
    @BindView(R.id.return_back_consigneeName)
    EditText returnBackConsigneeName;//收件人姓名
    /**
     * onEveMain checks this view's text, not returnBackType, before accepting a scan, so scans are
     * refused while it is empty whatever returnBackType holds.
     */
    @BindView(R.id.return_back_return_type)
    TextView returnBackReturnType;//退货类型
    @BindView(R.id.return_back_list)
    RecyclerView returnBackList;
    @BindView(R.id.return_back_complete_button)
    Button returnBackCompleteButton;
    /**
     * Its visibility picks the scan route: visible sends the code through the scan-type dialog,
     * gone sends it straight to a customer or SKU lookup.
     */
    @BindView(R.id.return_back_show_detail_layout)
    LinearLayout returnBackShowDetailLayout;
    @BindView(R.id.return_back_close_image)
    ImageView returnBackCloseImage;
    @BindView(R.id.return_back_close_text)
    TextView returnBackCloseText;
    @BindView(R.id.check_single_code_close_layout)
    LinearLayout checkSingleCodeCloseLayout;

    /**
     * Built in initData with this fragment passed as its IReturnBack view; the overridden
     * callbacks below are where its results are handled.
     */
    private ReturnBackPresenterImpl returnBackPresenter;//接口

    /**
     * Created on the first added row over dataList, so each later row only needs
     * notifyDataSetChanged.
     */
    private ReturnBackListAdapter mAdapter;//退货列表
    private DialogChooseCustomerAdapter dialogChooseCustomerAdapter;//货主列表

    /**
     * Kept in a field so chooseGoodsQualityDialogDismiss can close the latest four-choice dialog
     * from outside chooseDialog.
     */
    private AlertDialog chooseGoodsQualityDialog;
    /**
     * Kept in a field because the item listener set in setOnClick dismisses it after an owner is
     * picked.
     */
    private AlertDialog chooseCustomerDialog;//货主对话框

    /**
     * Rows to register; each row holds copies of the header fields taken when it was added, and
     * the whole list is sent on submit.
     */
    private List<AddReturnBackModel> dataList = new ArrayList<>();
    /**
     * Replaced, not refilled, by each customer response; the dialog adapter and the item listener
     * both index into whatever list this field holds when the dialog opens.
     */
    private List<WarnSettingCustomerListModel.data> customerList = new ArrayList<>();

    /**
     * Empty means no owner chosen yet: scans then go to chooseCustomer instead of getSkuDetail,
     * and submit is refused.
     */
    private String customerCode = "";
    /**
     * Sent in the header and in every row; changed only by chooseReturnTypeDialog.
     */
    private String returnBackType = "退货";

    /**
     * Lets one scan through at a time: onEveMain clears it when it takes a code, and the response
     * callbacks, most scan-type dialog actions, the collapse toggle and onResume set it again.
     */
    private boolean isScanNow = true;//是否可以扫描

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_back, null);
        // title is inherited from SubFragment and is set here as the view is inflated.
        this.title = "退货入库登记";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        // Only layout, divider and animator are set here; the adapter is attached later, when the
        // first row exists.
        setRecycleView(returnBackList);//初始化用户RecycleView
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags later Bugly crash reports with a scene value; the presenter is created here, after
        // the base data setup.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);//设置场景值上报的接口
        returnBackPresenter = new ReturnBackPresenterImpl(this);
    }

    /**
     * 获取货主列表
     *
     * @param returnBackCustomerListModel
     */
    @Override
    public void getCustomerList(ReturnBackCustomerListModel returnBackCustomerListModel) {
        if (returnBackCustomerListModel == null) {
            return;
        }
        // On success the owner list from the response feeds a fresh choice dialog; on failure the
        // server message is shown.
        if (returnBackCustomerListModel.isSuccess()) {
            // clear empties the previous list object before the field is pointed at the response's
            // list.
            customerList.clear();
            customerList = returnBackCustomerListModel.getData();
            chooseCustomerDialog();
        } else {
            showToast(returnBackCustomerListModel.getMsg());
        }
        // Reached on both the success and the failure branch, so the loading dialog closes either
        // way.
        stopProgressDialog();
    }

    /**
     * 获取扫描输入sku详情后返回的数据集合
     *
     * @param returnBackSkuModel
     */
    @Override
    public void getSkuDetail(ReturnBackSkuModel returnBackSkuModel) {
        if (returnBackSkuModel == null) {
            return;
        }
        if (returnBackSkuModel.isSuccess()) {
            // Math.random is in [0, 1), so this is a six-digit number from 100000 to 999999; for
            // example 0.25 gives (2.25 + 1) * 100000 = 325000.
            int i = (int) ((Math.random() * 9 + 1) * 100000);
            // The new row takes the current header text, customerCode, returnBackType and the SKU
            // code and name from the response, followed by two empty strings, "良品" and an empty
            // image list; submit later refuses any row whose num or skuStatus is null or empty.
            dataList.add(new AddReturnBackModel("" + i, returnBackCarrier.getText().toString(), customerCode, returnBackTrackingNo.getText().toString(),
                    returnBackToPayMoney.getText().toString(), returnBackInvoiceNo.getText().toString(), returnBackOrderId.getText().toString(),
                    returnBackCustomerAsnno1.getText().toString(), returnBackConsigneePhone.getText().toString(),
                    returnBackConsigneeName.getText().toString(), returnBackType, returnBackSkuModel.getData().getSku(), returnBackSkuModel.getData().getSkuName(),
                    "", "良品", "", new ArrayList<String>()));
            // The first row creates and attaches the adapter; later rows only refresh it, since it
            // was built over this same dataList.
            if (mAdapter == null) {
                mAdapter = new ReturnBackListAdapter(getActivity(), dataList, this);
                returnBackList.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            // Replaces the row listener after every addition; both of its handlers are empty.
            setListOnClick();
        } else {
            showToast(returnBackSkuModel.getMsg());
        }
        // Scanning reopens on success and on failure, so a failed SKU lookup does not block the
        // scanner.
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * 提交退货入库登记数据
     *
     * @param appBaseResponseModel
     */
    @Override
    public void addReturnBackData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // Success leaves the screen with popFragment; stopProgressDialog below still runs
        // afterwards.
        if (appBaseResponseModel.isSuccess()) {
            showToast("登记成功");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void getReturnBackDetailData(ReturnBackDetailModel returnBackDetailModel) {
        if (returnBackDetailModel == null) {
            return;
        }
        if (returnBackDetailModel.isSuccess()) {
            // Fields change only when the server reports a match and a type of 1, 2 or 3, the
            // values sent by the tracking-number, order-id and customer-number buttons; any other
            // type leaves the form unchanged.
            if (returnBackDetailModel.getData().getFoundIs()) {
                switch (returnBackDetailModel.getData().getType()) {
                    case 1:
                    case 2:
                    case 3:
                        returnBackConsigneeName.setText(returnBackDetailModel.getData().getConsigneeName());
                        returnBackConsigneePhone.setText(returnBackDetailModel.getData().getConsigneePhone());
                        returnBackOrderId.setText(returnBackDetailModel.getData().getOrderId());
                        returnBackCustomerAsnno1.setText(returnBackDetailModel.getData().getCustomerAsnno1());
                        returnBackCustomerCode.setText(returnBackDetailModel.getData().getCustomer());
                        returnBackTrackingNo.setText(returnBackDetailModel.getData().getTrackingNo());
                        // Setting the owner here makes later SKU scans go to getSkuDetail scoped
                        // to this customer instead of chooseCustomer.
                        customerCode = returnBackDetailModel.getData().getCustomer();
                        break;
                }
            }
        } else {
            showToast(returnBackDetailModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 选择货主
     *
     * @param warnSettingCustomerListModel
     */
    @Override
    public void chooseCustomer(WarnSettingCustomerListModel warnSettingCustomerListModel) {
        if (warnSettingCustomerListModel == null) {
            return;
        }
        if (warnSettingCustomerListModel.isSuccess()) {
            customerList.clear();
            // Each customer entry also carries a sku and skuName, so the scanned code was looked
            // up across owners.
            customerList = warnSettingCustomerListModel.getDataList();
            // More than one owner opens the choice dialog, exactly one is taken at once and its
            // row is added, and zero adds nothing but still reopens scanning.
            if (customerList.size() > 1) {
                chooseCustomerDialog();
            } else if (!customerList.isEmpty()) {
                returnBackCustomerCode.setText(customerList.get(0).getCustomer());
                customerCode = customerList.get(0).getCustomer();
                // Same six-digit row number as in getSkuDetail, from 100000 to 999999.
                int i = (int) ((Math.random() * 9 + 1) * 100000);
                dataList.add(new AddReturnBackModel("" + i, returnBackCarrier.getText().toString(), customerCode, returnBackTrackingNo.getText().toString(),
                        returnBackToPayMoney.getText().toString(), returnBackInvoiceNo.getText().toString(), returnBackOrderId.getText().toString(),
                        returnBackCustomerAsnno1.getText().toString(), returnBackConsigneePhone.getText().toString(),
                        returnBackConsigneeName.getText().toString(), returnBackType, customerList.get(0).getSku(), customerList.get(0).getSkuName(),
                        "", "良品", "", new ArrayList<String>()));
                if (mAdapter == null) {
                    mAdapter = new ReturnBackListAdapter(getActivity(), dataList, this);
                    returnBackList.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                setListOnClick();
            }
        } else {
            showToast(warnSettingCustomerListModel.getMsg());
        }
        // Also runs when the choice dialog has been opened, so scanning is already open while the
        // user is still picking an owner.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens scanning whenever the screen comes back to the front, even if a lookup was still
        // outstanding.
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; once unregistered, scan and image events
        // no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers after the base view is built, so the event handlers below run with the view
        // already created; events are delivered on the main thread.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // An empty scan is ignored without any message.
        if (!event.getEventModel().isEmpty()) {
            // Checked before the gate, so a scan refused for a missing type leaves isScanNow
            // unchanged.
            if (returnBackReturnType.getText().toString().isEmpty()) {
                showToast("请先选择退货类型！");
                return;
            }
            if (isScanNow) {
                // Cleared before dispatch, so a second scan arriving during a lookup or while the
                // type dialog is open gets the blocked-scan message instead.
                isScanNow = false;
                if (returnBackShowDetailLayout.getVisibility() == View.VISIBLE) {
                    chooseScanTypeDialog(event.getEventModel());
                } else {
                    startProgressDialog("加载中...");
                    // With no owner yet, the code is looked up without one through chooseCustomer;
                    // with an owner, getSkuDetail looks it up for that customer.
                    if (customerCode.isEmpty()) {
                        returnBackPresenter.chooseCustomer("http://api.example:8801/wms-app/", new WarnSettingModelTS(event.getEventModel()));
                    } else {
                        returnBackPresenter.getSkuDetail("http://api.example:8801/wms-app/",
                                new ReturnBackSkuDetailModelTS(event.getEventModel(), customerCode));
                    }
                }
            } else {
                showToastDialog("当前扫描功能已屏蔽，请点击展开或收起按钮可打开扫描功能！");
            }
        }
    }

    /**
     * 接收添加编辑商品图片的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(AddReturnBackImageEvent event) {
        // Finds the row whose androidId equals the event's and replaces that row's image list with
        // the event's image URLs, in event order.
        if (event.getEventModel() != null) {
            if (dataList != null && dataList.size() > 0) {
                for (AddReturnBackModel model : dataList) {
                    if (model.getAndroidId().equals(event.getAndroidId())) {
                        List<String> list = new ArrayList<>();
                        list.clear();
                        if (event.getEventModel() != null && event.getEventModel().size() > 0) {
                            // The old list is cleared only when the event has images;
                            // setSkuImageList below still runs either way, so an empty event
                            // leaves the row with an empty list.
                            model.getSkuImageList().clear();
                            for (OrderRemarkImageModel remarkImageModel : event.getEventModel()) {
                                list.add(remarkImageModel.getUrlString());
                            }
                        }
                        model.setSkuImageList(list);
                        // mAdapter is set here because a non-empty dataList means a row was added,
                        // and adding the first row creates the adapter.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * ButterKnife routes clicks on these three views to this method.
     */
    @OnClick({R.id.return_back_return_type_layout, R.id.return_back_complete_button, R.id.check_single_code_close_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_single_code_close_layout: //收起和展开
                // Toggling either way reopens scanning, which is the way out that the blocked-scan
                // message points to.
                isScanNow = true;
                if (returnBackShowDetailLayout.getVisibility() == View.VISIBLE) {
                    returnBackShowDetailLayout.setVisibility(View.GONE);
                    returnBackCloseText.setText("点击展开");
                    returnBackCloseImage.setImageResource(R.drawable.bottom_open_img);
                } else {
                    returnBackShowDetailLayout.setVisibility(View.VISIBLE);
                    returnBackCloseText.setText("点击收起");
                    returnBackCloseImage.setImageResource(R.drawable.top_close_img);
                }
                break;
            case R.id.return_back_return_type_layout: //选择退货类型
                chooseReturnTypeDialog();
                break;
            case R.id.return_back_complete_button:    //完成
                // Checks run in order (owner, rows, type, then per-row num and status), and the
                // first failure shows its toast and stops.
                if (customerCode.equals("")) {
                    showToast("请选择货主代码！");
                    return;
                }
                if (dataList == null || dataList.size() == 0) {
                    showToast("请先录入退货商品！");
                    return;
                }
                if (returnBackType.equals("")) {
                    showToast("请选择退货类型！");
                    return;
                }
                // Every row is scanned, and one row with an empty num or status fails the whole
                // submit.
                boolean booNum = true;
                boolean booSkuStatus = true;
                for (AddReturnBackModel model : dataList) {
                    if (model.getNum() == null || model.getNum().equals("")) {
                        booNum = false;
                    }
                    if (model.getSkuStatus() == null || model.getSkuStatus().equals("")) {
                        booSkuStatus = false;
                    }
                }
                if (!booNum) {
                    showToast("请填写退货件数！");
                    return;
                }
                if (!booSkuStatus) {
                    showToast("请填写商品状态！");
                    return;
                }
                startProgressDialog("加载中...");
                // The header is rebuilt from the current field text, while the rows keep the
                // header copies taken when each was added.
                returnBackPresenter.addReturnBackData("http://api.example:8801/wms-app/", new AddReturnBackSubmitModelTS(new AddReturnBackSubmitModelTS.registrationHeader(returnBackCarrier.getText().toString(), customerCode,
                        returnBackTrackingNo.getText().toString(), returnBackToPayMoney.getText().toString(), returnBackInvoiceNo.getText().toString(),
                        returnBackOrderId.getText().toString(), returnBackCustomerAsnno1.getText().toString(), returnBackConsigneePhone.getText().toString(),
                        returnBackConsigneeName.getText().toString(), returnBackType), dataList));
                break;
        }
    }

    /**
     * 初始化RecyclerView
     *
     * @param recycleView
     */
    private void setRecycleView(RecyclerView recycleView) {
        // Shared by the main list and the owner dialog's list, so both get the same divider,
        // animator and vertical layout.
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    //货主dialog
    public void chooseCustomerDialog() {
        // A new dialog is built on every call, and the field then points at the newest one.
        chooseCustomerDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout chooseCustomerLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_customer, null);
        chooseCustomerDialog.setView(chooseCustomerLayout);
        chooseCustomerDialog.setCanceledOnTouchOutside(false);
        chooseCustomerDialog.show();

        // Looked up after show(), since the dialog's content views are created when it is first
        // shown.
        RecyclerView mListView = (RecyclerView) chooseCustomerDialog.findViewById(R.id.dialog_c_c_listView);
        Button cancel = (Button) chooseCustomerDialog.findViewById(R.id.dialog_c_c_cancel);

        setRecycleView(mListView);//初始化recycleView

        dialogChooseCustomerAdapter = new DialogChooseCustomerAdapter(getActivity(), customerList);

        mListView.setAdapter(dialogChooseCustomerAdapter);
        setOnClick();

        // Cancel only closes the dialog; isScanNow was already set back to true by the callback
        // that opened it.
        cancel.setOnClickListener(v -> chooseCustomerDialog.dismiss());
    }

    /**
     * 货主点击选择货主事件
     */
    private void setOnClick() {
        dialogChooseCustomerAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same customerList the dialog adapter was built with.
                returnBackCustomerCode.setText(customerList.get(position).getCustomer());
                customerCode = customerList.get(position).getCustomer();
                chooseCustomerDialog.dismiss();

                // Row number from 100000 to 999999, as in getSkuDetail; the SKU code and name come
                // from the chosen customer entry.
                int i = (int) ((Math.random() * 9 + 1) * 100000);
                dataList.add(new AddReturnBackModel("" + i, returnBackCarrier.getText().toString(), customerCode, returnBackTrackingNo.getText().toString(),
                        returnBackToPayMoney.getText().toString(), returnBackInvoiceNo.getText().toString(), returnBackOrderId.getText().toString(),
                        returnBackCustomerAsnno1.getText().toString(), returnBackConsigneePhone.getText().toString(),
                        returnBackConsigneeName.getText().toString(), returnBackType, customerList.get(position).getSku(), customerList.get(position).getSkuName(),
                        "", "良品", "", new ArrayList<String>()));

                if (mAdapter == null) {
                    // Qualified this, because a plain this would be the anonymous listener and not
                    // the fragment.
                    mAdapter = new ReturnBackListAdapter(getActivity(), dataList, ReturnBackFragment.this);
                    returnBackList.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                setListOnClick();
            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }

    /**
     * Adapter监听事件
     */
    private void setListOnClick() {
        // Both handlers do nothing, so tapping or long-pressing a row has no effect from this
        // screen.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }

    /**
     * 退货类型选择对话框
     */
    public void chooseReturnTypeDialog() {
        // Local dialog; each type button sets both returnBackType and the visible text, and the
        // text is what unlocks scanning.
        AlertDialog returnTypeDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout returnTypeLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_return_back_type, null);
        returnTypeDialog.setView(returnTypeLayout);
        returnTypeDialog.setCanceledOnTouchOutside(false);
        returnTypeDialog.show();

        Button returnButton = (Button) returnTypeDialog.findViewById(R.id.dialog_a_r_b_t_return);
        Button refuseButton = (Button) returnTypeDialog.findViewById(R.id.dialog_a_r_b_t_refuse);
        Button breakBackButton = (Button) returnTypeDialog.findViewById(R.id.dialog_a_r_b_t_break_back);
        Button cancelButton = (Button) returnTypeDialog.findViewById(R.id.dialog_a_r_b_t_cancel);

        returnButton.setOnClickListener(v -> {
            returnBackType = "退货";
            returnBackReturnType.setText("退货");
            returnTypeDialog.dismiss();
        });

        refuseButton.setOnClickListener(v -> {
            returnBackType = "拒收";
            returnBackReturnType.setText("拒收");
            returnTypeDialog.dismiss();
        });

        breakBackButton.setOnClickListener(v -> {
            returnBackType = "拦截退回";
            returnBackReturnType.setText("拦截退回");
            returnTypeDialog.dismiss();
        });

        // Cancel keeps the previously chosen type.
        cancelButton.setOnClickListener(v -> {
            returnTypeDialog.dismiss();
        });
    }

    /**
     * 四选择对话框
     */
    public void chooseDialog(View.OnClickListener onClickListener, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2, View.OnClickListener onClickListener3) {
        // Each call replaces the stored dialog; the four listeners come from the caller and are
        // attached to the four choice views.
        chooseGoodsQualityDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogRootView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_type_return_back, null);
        chooseGoodsQualityDialog.setView(dialogRootView);
        chooseGoodsQualityDialog.setCanceledOnTouchOutside(false);
        chooseGoodsQualityDialog.show();
        ((TextView) chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_perfect)).setOnClickListener(onClickListener);//完好
        ((TextView) chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_faulty)).setOnClickListener(onClickListener1);//不良品
        ((TextView) chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_imperfect)).setOnClickListener(onClickListener2);//残品
        ((TextView) chooseGoodsQualityDialog.findViewById(R.id.dialog_choose_goods_quality_second_imperfect)).setOnClickListener(onClickListener3);//次残品
    }

    /**
     * 扫描完成后类型选择
     *
     * @param scanString
     */
    public void chooseScanTypeDialog(String scanString) {
        // One dialog per accepted scan; every listener below captures scanString.
        AlertDialog chooseScanTypeDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_return_back_scan_type, null);
        chooseScanTypeDialog.setView(linearLayout);
        // With outside touches turned off, a button or a cancel closes this dialog, and each of
        // them except SKU reopens scanning itself.
        chooseScanTypeDialog.setCanceledOnTouchOutside(false);
        // dismiss() does not fire an OnCancelListener, so this covers only cancelling the dialog,
        // and each button that closes it has to reset the flag itself.
        chooseScanTypeDialog.setOnCancelListener(d -> isScanNow = true);
        chooseScanTypeDialog.show();

        TextView scanTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_scan_text);
        scanTextView.setText(scanString);
        TextView carrierTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_carrier);
        TextView skuTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_sku);
        TextView trackingNoTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_trackingNo);
        TextView orderIdTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_orderId);
        TextView customerAsno1TextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_customerAsnno1);
        TextView invoiceNoTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_invoiceNo);
        TextView cancelTextView = (TextView) chooseScanTypeDialog.findViewById(R.id.dialog_return_back_scan_type_cancel);

        carrierTextView.setOnClickListener(v -> {
            chooseScanTypeDialog.dismiss();
            isScanNow = true;
            returnBackCarrier.setText(scanString);
        });

        // Leaves isScanNow false; getSkuDetail or chooseCustomer turns it back on when the
        // response arrives.
        skuTextView.setOnClickListener(v -> {
            chooseScanTypeDialog.dismiss();
            startProgressDialog("加载中...");
            if (customerCode.isEmpty()) {
                returnBackPresenter.chooseCustomer("http://api.example:8801/wms-app/", new WarnSettingModelTS(scanString));
            } else {
                returnBackPresenter.getSkuDetail("http://api.example:8801/wms-app/",
                        new ReturnBackSkuDetailModelTS(scanString, customerCode));
            }
        });

        //判断是否为快递物流单号
        trackingNoTextView.setOnClickListener(v -> {
            isScanNow = true;
            chooseScanTypeDialog.dismiss();
            returnBackTrackingNo.setText(scanString);
            startProgressDialog("加载中...");
            // Type 1 marks the code as a tracking number; customerCode may still be empty, and the
            // reply fills fields in getReturnBackDetailData.
            returnBackPresenter.getReturnBackDetailData("http://api.example:8801/wms-app/", new AddReturnBackDetailModelTS(scanString, 1, customerCode));
        });

        //判断是否为订单号
        orderIdTextView.setOnClickListener(v -> {
            isScanNow = true;
            chooseScanTypeDialog.dismiss();
            returnBackOrderId.setText(scanString);
            startProgressDialog("加载中...");
            // Type 2 marks the code as an order id.
            returnBackPresenter.getReturnBackDetailData("http://api.example:8801/wms-app/", new AddReturnBackDetailModelTS(scanString, 2, customerCode));
        });

        //判断是否为客户单号1
        customerAsno1TextView.setOnClickListener(v -> {
            isScanNow = true;
            chooseScanTypeDialog.dismiss();
            returnBackCustomerAsnno1.setText(scanString);
            startProgressDialog("加载中...");
            // Type 3 marks the code as customer number 1.
            returnBackPresenter.getReturnBackDetailData("http://api.example:8801/wms-app/", new AddReturnBackDetailModelTS(scanString, 3, customerCode));
        });

        // Invoice number, like carrier, only fills its field and makes no request.
        invoiceNoTextView.setOnClickListener(v -> {
            isScanNow = true;
            chooseScanTypeDialog.dismiss();
            returnBackInvoiceNo.setText(scanString);
        });

        cancelTextView.setOnClickListener(v -> {
            isScanNow = true;
            chooseScanTypeDialog.dismiss();
        });

    }

    /**
     * 关闭良品不良品选择对话框
     */
    public void chooseGoodsQualityDialogDismiss() {
        // The null check covers the case where chooseDialog was never called, and isShowing skips
        // a dialog that is already closed.
        if (chooseGoodsQualityDialog != null && chooseGoodsQualityDialog.isShowing()) {
            chooseGoodsQualityDialog.dismiss();
        }
    }
}
