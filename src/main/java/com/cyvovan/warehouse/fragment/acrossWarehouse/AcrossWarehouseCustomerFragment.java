/*
 * Lists the customer rows for one SKU in a cross-docking wave, lets the user adjust each row's
 * picked quantity and submits each row as complete. initData copies the arguments into fields,
 * shows "skuName|sku" and requests the list. getAcrossWarehouseCustomerData then installs the
 * adapter, which is handed this fragment so its rows can reach editNum and complete. complete
 * posts a quantity for one row, and a successful post makes completeAcrossWarehouseCustomerData
 * request the list again. onRefresh sends the same reload request as completion does.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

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

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseCustomerPresenter.AcrossWarehouseCustomerPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AcrossWarehouseCustomerPresenter.IAcrossWarehouseCustomerPresenter;
import com.cyvovan.warehouse.adapter.AcrossWarehouseCustomerAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseCustomer;
import com.cyvovan.warehouse.model.AcrossWarehouseCustomerModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 越库客户列表
 */
public class AcrossWarehouseCustomerFragment
    extends SubFragment
    implements IAcrossWarehouseCustomer, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.across_warehouse_customer_sku_info)
    TextView acrossWarehouseCustomerSkuInfo;
    @BindView(R.id.across_warehouse_customer_sku_list)
    RecyclerView acrossWarehouseCustomerSkuList;
    @BindView(R.id.across_warehouse_customer_swipe)
    SwipeRefreshLayout acrossWarehouseCustomerSwipe;
    @BindView(R.id.across_warehouse_customer_no_data)
    ImageView acrossWarehouseCustomerNoData;

    private String                                  waveId;
    private String                                  skuCategory;
    private String                                  crossDockingId;
    private String                                  skuId;
    private String                                  sku;
    /**
     * Carton quantity from the arguments. When it is empty, complete sends quantities unchanged;
     * otherwise complete multiplies them by this value.
     */
    private String                                  cartonBarCode;
    private String                                  cartonSize;
    private AcrossWarehouseCustomerAdapter          mAdapter;

    /**
     * Defaults to "" when absent. A non-empty weight overrides every row's waiting quantity and
     * blocks editing in editNum.
     */
    private String weight;
    /**
     * Defaults to "1" and is parsed with Integer.valueOf on each request, so it must hold an
     * integer string.
     */
    private String singleCodeIs;

    private List<AcrossWarehouseCustomerModel.data> listData = new ArrayList<>();
    private IAcrossWarehouseCustomerPresenter       iAcrossWarehouseCustomerPresenter;
    private String skuName = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_across_warehouse_customer, null);
        title = "越库客户列表";
        return root;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(true);
        clickBottomClickButton(false);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // This reload uses the six-argument request, which carries neither weight nor the
        // single-code flag.
        startProgressDialog("加载中...");
        iAcrossWarehouseCustomerPresenter = new AcrossWarehouseCustomerPresenterImpl(this);
        iAcrossWarehouseCustomerPresenter.getAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                new AcrossWarehouseCustomerModelTS(waveId, skuCategory, crossDockingId, skuId, cartonBarCode, cartonSize));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
        // Installs the refresh listener before the first load, so a swipe during the load already
        // works.
        SwipeRefreshUtil.setSiwpeLayout(acrossWarehouseCustomerSwipe, getActivity(), this);
        waveId = getArguments().getString("waveId");
        skuCategory = getArguments().getString("skuCategory");
        crossDockingId = getArguments().getString("crossDockingId");
        skuId = getArguments().getString("skuId");
        cartonBarCode = getArguments().getString("cartonBarCode");
        cartonSize = getArguments().getString("cartonSize");
        // The "" default keeps the later weight.equals("") checks from meeting null.
        weight = getArguments().getString("weight", "");

        sku = getArguments().getString("sku");
        skuName = getArguments().getString("skuName","");
        singleCodeIs = getArguments().getString("singleCodeIs", "1");
        // The header reads, for example, "Apple|A001" when skuName is "Apple" and sku is "A001".
        acrossWarehouseCustomerSkuInfo.setText(skuName+"|"+sku);

        startProgressDialog("加载中...");
        iAcrossWarehouseCustomerPresenter = new AcrossWarehouseCustomerPresenterImpl(this);
        // The first load is the only request that also passes weight and the parsed single-code
        // flag.
        iAcrossWarehouseCustomerPresenter.getAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                new AcrossWarehouseCustomerModelTS(waveId, skuCategory, crossDockingId, skuId, cartonBarCode, cartonSize,
                        weight, Integer.valueOf(singleCodeIs)));
    }

    @Override
    public void getAcrossWarehouseCustomerData(AcrossWarehouseCustomerModel acrossWarehouseCustomerModel) {
        if (acrossWarehouseCustomerModel == null) return;
        if (acrossWarehouseCustomerModel.isSuccess()) {
            listData.clear();
            listData = acrossWarehouseCustomerModel.getData();
            // The adapter receives this fragment, which is how the edit and complete actions in a
            // row reach editNum and complete.
            mAdapter = new AcrossWarehouseCustomerAdapter(getActivity(), listData, this);
            acrossWarehouseCustomerSkuList.setAdapter(mAdapter);
            if (listData.size() > 0) {
                // Runs after setAdapter, but it changes the same row objects the adapter holds.
                // With weight "2.5", every row's waiting quantity becomes "2.5". The field keeps
                // its value, so later refreshes apply the same override.
                if (!weight.equals("")) {
                    for (AcrossWarehouseCustomerModel.data data : listData) {
                        data.setWaitPickingNum(weight);
                    }
                }
                acrossWarehouseCustomerSwipe.setVisibility(View.VISIBLE);
                acrossWarehouseCustomerNoData.setVisibility(View.GONE);
                setOnClick();
            } else {
                acrossWarehouseCustomerSwipe.setVisibility(View.GONE);
                acrossWarehouseCustomerNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed load also shows the no-data image, along with the server message.
            acrossWarehouseCustomerSwipe.setVisibility(View.GONE);
            acrossWarehouseCustomerNoData.setVisibility(View.VISIBLE);
            showToast(acrossWarehouseCustomerModel.getMsg());
        }
        stopProgressDialog();
        acrossWarehouseCustomerSwipe.setRefreshing(false);
    }

    @Override
    public void completeAcrossWarehouseCustomerData(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            // After a successful completion the list is fetched again, so the completed row is
            // read back from the server. This request does not carry weight.
            iAcrossWarehouseCustomerPresenter = new AcrossWarehouseCustomerPresenterImpl(this);
            iAcrossWarehouseCustomerPresenter.getAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                    new AcrossWarehouseCustomerModelTS(waveId, skuCategory, crossDockingId, skuId, cartonBarCode, cartonSize,
                            Integer.valueOf(singleCodeIs)));
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        // Closes the dialog opened by complete right away. The reload above runs without a dialog
        // of its own.
        stopProgressDialog();
        acrossWarehouseCustomerSwipe.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // A swipe builds a new presenter and sends the same reload request as completion.
        startProgressDialog("加载中...");
        iAcrossWarehouseCustomerPresenter = new AcrossWarehouseCustomerPresenterImpl(this);
        iAcrossWarehouseCustomerPresenter.getAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                new AcrossWarehouseCustomerModelTS(waveId, skuCategory, crossDockingId, skuId, cartonBarCode, cartonSize,
                        Integer.valueOf(singleCodeIs)));
    }

    private void setRecycleView() {
        // Divider drawn with the divider_height_0 dimension and divider_color; rows stack in a
        // vertical list.
        GridItemDividerDecoration divider = new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color);
        acrossWarehouseCustomerSkuList.addItemDecoration(divider);
        acrossWarehouseCustomerSkuList.setItemAnimator(new DefaultItemAnimator());
        acrossWarehouseCustomerSkuList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        // Both click callbacks do nothing. Row actions go through the public editNum and complete
        // methods instead.
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // nothing to do
            }

            @Override
            public void onLongClick(int position) {
                //nothing to do
            }
        });
    }

    /**
     * A fixed weight locks the quantity: a toast appears instead of the edit dialog.
     */
    public void editNum(int position, AcrossWarehouseCustomerModel.data data) {
        if (!weight.equals("")) showToast("当前重量不可更改");
        else editSkuCountDialog(position, data);
    }

    /**
     * Sends one row as complete. The quantity is the edited truePickingNum when it is non-empty,
     * otherwise the waiting quantity. With a carton size the quantity is multiplied: cartonSize
     * "12" and truePickingNum "3" send "36.0". The presenter must already exist, which initData
     * ensures.
     */
    public void complete(AcrossWarehouseCustomerModel.data data1) {
        startProgressDialog("加载中...");
        // cartonSize.equals(...) needs a non-null carton size argument.
        if (cartonSize.equals("")) {
            if (data1.getTruePickingNum() != null && !data1.getTruePickingNum().equals("")) {
                iAcrossWarehouseCustomerPresenter.completeAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                        new AcrossWarehouseCustomerCompleteModelTS(data1.getId(), data1.getTruePickingNum()));
            } else {
                iAcrossWarehouseCustomerPresenter.completeAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                        new AcrossWarehouseCustomerCompleteModelTS(data1.getId(), data1.getWaitPickingNum()));
            }
        } else {
            if (data1.getTruePickingNum() != null && !data1.getTruePickingNum().equals("")) {
                iAcrossWarehouseCustomerPresenter.completeAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                        new AcrossWarehouseCustomerCompleteModelTS(data1.getId(), String.valueOf(Double.valueOf(cartonSize) * Double.valueOf(data1.getTruePickingNum()))));
            } else {
                iAcrossWarehouseCustomerPresenter.completeAcrossWarehouseCustomerData("http://wms-service.example:8801/wms-app/",
                        new AcrossWarehouseCustomerCompleteModelTS(data1.getId(), String.valueOf(Double.valueOf(cartonSize) * Double.valueOf(data1.getWaitPickingNum()))));
            }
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
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * <p>
     * 修改数量
     */
    public void editSkuCountDialog(int position, final AcrossWarehouseCustomerModel.data data) {
        // The dialog is shown before the findViewById lookups, because AlertDialog installs its
        // content view only in show(); looking the views up earlier would return null.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_across_warehouse_customer_edit, null);
        alertDialog.setView(layout);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView dialogATitle = (TextView) alertDialog.findViewById(R.id.dialog_a_w_c_e_title);
        TextView dialogANotice = (TextView) alertDialog.findViewById(R.id.dialog_a_w_c_e_notice_text);
        ImageView dialogAMinus = (ImageView) alertDialog.findViewById(R.id.dialog_a_w_c_e_minus);
        ImageView dialogAAdd = (ImageView) alertDialog.findViewById(R.id.dialog_a_w_c_e_add);
        final EditText dialogAEdit = (EditText) alertDialog.findViewById(R.id.dialog_a_w_c_e_edit);
        Button dialogACancel = (Button) alertDialog.findViewById(R.id.dialog_a_w_c_e_cancel);
        Button dialogASure = (Button) alertDialog.findViewById(R.id.dialog_a_w_c_e_sure);
        dialogATitle.setText(sku + "(" + data.getStandard() + ")");
        // The hint and the starting value both come from the row's waiting quantity.
        dialogANotice.setText("请输入小于" + data.getWaitPickingNum() + "的数字");
        dialogAEdit.setText(data.getWaitPickingNum());
        // Category "2" allows whole numbers only. Other categories allow decimals and are also
        // limited by the inherited lengthFilter.
        if (!skuCategory.equals("2")) {
            dialogAEdit.setFilters(new InputFilter[]{lengthFilter});
            dialogAEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            dialogAEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Minus rejects an empty field and any result below zero. For categories other than "2",
        // the result must also stay within waiting minus weightDiffMin and waiting plus
        // weightDiffMax. Example: waiting 10, diffMin 2, diffMax 1 gives the range 8 to 11, so 8.5
        // minus one (7.5) is rejected.
        dialogAMinus.setOnClickListener(v -> {
            if (dialogAEdit.getText().toString().isEmpty()) {
                showToast("请先输入数量");
                return;
            }
            if (Double.valueOf(dialogAEdit.getText().toString()) - 1 < 0) {
                showToast("数量不能减少");
                return;
            }
            if (!skuCategory.equals("2") &&
                    (Double.valueOf(dialogAEdit.getText().toString()) - 1 > Double.valueOf(data.getWaitPickingNum()) + Double.valueOf(data.getWeightDiffMax()) ||
                    Double.valueOf(dialogAEdit.getText().toString()) - 1 < Double.valueOf(data.getWaitPickingNum()) - Double.valueOf(data.getWeightDiffMin()))) {
                showToast("数量不在范围内");
                return;
            }
            // The new text comes from a double, so "9" becomes "8.0".
            dialogAEdit.setText(Double.valueOf(dialogAEdit.getText().toString()) - 1 + "");
        });
        // Plus uses the same two-sided range as minus for categories other than "2". Category "2"
        // checks only the upper bound, waiting plus weightDiffMax.
        dialogAAdd.setOnClickListener(v -> {
            if (dialogAEdit.getText().toString().isEmpty()) {
                showToast("请先输入数量");
                return;
            }
            if (!skuCategory.equals("2")) {
                if (Double.valueOf(dialogAEdit.getText().toString()) + 1 > Double.valueOf(data.getWaitPickingNum()) + Double.valueOf(data.getWeightDiffMax()) ||
                        Double.valueOf(dialogAEdit.getText().toString()) + 1 < Double.valueOf(data.getWaitPickingNum()) - Double.valueOf(data.getWeightDiffMin())) {
                    showToast("数量不在范围内");
                    return;
                }
            } else {
                if (Double.valueOf(dialogAEdit.getText().toString()) + 1 > Double.valueOf(data.getWaitPickingNum()) + Double.valueOf(data.getWeightDiffMax())) {
                    showToast("数量不在范围内");
                    return;
                }
            }
            dialogAEdit.setText(Double.valueOf(dialogAEdit.getText().toString()) + 1 + "");
        });
        // The watcher does nothing; values are checked only by the buttons.
        dialogAEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //nothing to do
            }

            @Override
            public void afterTextChanged(Editable s) {
                //nothing to do
            }
        });
        dialogACancel.setOnClickListener(v -> alertDialog.dismiss());
        // Confirm checks the typed value itself. Categories other than "2" use the waiting ± diff
        // range. Category "2" needs a value above 0 and no higher than the waiting quantity, with
        // no diff allowance: for waiting 5, 5 passes while 0 and 6 fail.
        dialogASure.setOnClickListener(v -> {
            if (dialogAEdit.getText().toString().isEmpty()) {
                showToast("请先输入数量");
                return;
            }
            if (!skuCategory.equals("2")) {
                if (Double.valueOf(dialogAEdit.getText().toString()) > Double.valueOf(data.getWaitPickingNum()) + Double.valueOf(data.getWeightDiffMax()) ||
                        Double.valueOf(dialogAEdit.getText().toString()) < Double.valueOf(data.getWaitPickingNum()) - Double.valueOf(data.getWeightDiffMin())) {
                    showToast("数量不在范围内");
                    return;
                }
            } else {
                if (Double.valueOf(dialogAEdit.getText().toString()) > Double.valueOf(data.getWaitPickingNum()) ||
                        Double.valueOf(dialogAEdit.getText().toString()) <= 0) {
                    showToast("数量不在范围内");
                    return;
                }
            }
            // Stores the value as the row's truePickingNum, which complete then prefers over the
            // waiting quantity. notifyItemChanged redraws only that row.
            listData.get(position).setTruePickingNum(dialogAEdit.getText().toString());
            mAdapter.notifyItemChanged(position);
            alertDialog.dismiss();
        });
    }
}
