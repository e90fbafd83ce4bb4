/*
 * Drives a screen that loads the material rows of a work order and sends them back as an extra
 * material request. An order code is typed or arrives as a scan event, and getData sends it
 * through the presenter. The presenter's callbacks fill listData, the order and finished-goods
 * labels, and the row adapter. getWarehousePosition records a row index and asks for storage
 * areas, and the dialog writes the chosen area into that row of listData. The start button sends
 * the work order code with all rows, and a successful reply pops the fragment.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyvovan.warehouse.Warehouse.AddTempCallGoodsPresenter.AddTempCallGoodsPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddTempCallGoodsPresenter.IAddTempCallGoodsPresenter;
import com.cyvovan.warehouse.adapter.AddTempCallGoodsSkuOrderAdapter;
import com.cyvovan.warehouse.adapter.DialogAddTempCallGoodsAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddTempCallGoods;
import com.cyvovan.warehouse.model.AddTempCallGoodsAreaModel;
import com.cyvovan.warehouse.model.AddTempCallGoodsModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsAreaModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through IAddTempCallGoods and as the swipe refresh listener;
 * every load reads whatever text is in the order field at that moment.
 */
public class AddTempCallGoodsOrderFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IAddTempCallGoods {
    @BindView(R.id.add_temp_call_goods_edit)
    EditText addTempCallGoodsEdit;//订单ID
    @BindView(R.id.add_temp_call_goods_search_button)
    Button addTempCallGoodsSearchButton;//查询按钮
    @BindView(R.id.add_temp_call_goods_order_id)
    TextView addTempCallGoodsOrderId;//订单号
    @BindView(R.id.add_temp_call_goods_list)
    RecyclerView addTempCallGoodsList;//物料列表
    @BindView(R.id.add_temp_call_goods_choose_warehouse)
    TextView addTempCallGoodsChooseWarehouse;//选择仓位
    @BindView(R.id.add_temp_call_goods_choose_warehouse_image)
    ImageView addTempCallGoodsChooseWarehouseImage;//仓位图标
    @BindView(R.id.add_temp_call_goods_choose_layout)
    RelativeLayout addTempCallGoodsChooseLayout;//仓位选择layout
    @BindView(R.id.add_temp_call_goods_start_pick)
    Button addTempCallGoodsStartPick;//开始拣料
    @BindView(R.id.add_temp_call_goods_choose_main_layout)
    RelativeLayout addTempCallGoodsChooseMainLayout;//仓位搜索按钮Layout
    @BindView(R.id.add_temp_call_goods_main_layout)
    LinearLayout addTempCallGoodsMainLayout;//主内容Layout
    @BindView(R.id.add_temp_call_goods_order_layout)
    RelativeLayout addTempCallGoodsOrderLayout;//订单RElayout
    @BindView(R.id.add_temp_call_goods_finish_goods)
    TextView addTempCallGoodsFinishGoods;//关联成品
    @BindView(R.id.add_temp_call_goods_bottom_layout)
    LinearLayout addTempCallGoodsBottomLayout;//底部layout
    private AddTempCallGoodsSkuOrderAdapter addTempCallGoodsSkuAdapter;//适配器
    private IAddTempCallGoodsPresenter iAddTempCallGoodsPresenter;//中间层
    /**
     * Rows of the loaded order. Each successful load replaces this list, and the row callbacks and
     * the area dialog edit it in place, so row indexes always refer to this list.
     */
    private List<AddTempCallGoodsModel.orderDetails> listData = new ArrayList<>();//数据
    /**
     * Storage areas from the latest area query; the dialog adapter shows this list and its click
     * handler indexes into it by the tapped position.
     */
    private List<AddTempCallGoodsAreaModel.areaList> warehouseListData = new ArrayList<>();//仓位列表数据
    /**
     * onEveMain loads only while this is true; addTempCallGoods sets it back to true after each
     * non-null reply.
     */
    private boolean isScanNow = true;//是否可以直接扫码
    private String areaCode = "";//选择的仓位
    /**
     * Work order code from the last successful load, sent with the completion request; it stays
     * empty until a load succeeds.
     */
    private String workOrderCode = "";//工单号
    /**
     * Row index saved by getWarehousePosition and read later by the dialog's item click to pick
     * which row receives the chosen area.
     */
    private int clickPosition = 0;//选择仓位的位置

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_temp_call_goods_order, null);
        // title is a field of SubFragment, set here before the view is returned.
        title = "新增工单超领";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Decoration, animator and layout manager are set once here; adapters are attached later,
        // once per load or edit.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // A fresh presenter bound to this view is created on every reload before fetching, so the
        // fetch always goes through a current instance.
        iAddTempCallGoodsPresenter = new AddTempCallGoodsPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised on this screen with a fixed scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        iAddTempCallGoodsPresenter = new AddTempCallGoodsPresenterImpl(this);
        // Loads at once with the order field as it stands, which may still be empty on first open.
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void addTempCallGoods(AddTempCallGoodsModel mModel) {
        // A null reply returns before stopProgressDialog, so the progress dialog stays up and
        // isScanNow keeps its value.
        if (mModel == null) {
            return;
        }
        if (mModel.isSuccess()) {
            if (listData != null) {
                // Empties the previous list object, which the old adapter also holds, before the
                // field switches to the reply's list.
                listData.clear();
            }
            listData = mModel.getDataDetail().getOrderDetailsList();
            workOrderCode = mModel.getDataDetail().getWorkOrderCode();
            addTempCallGoodsFinishGoods.setText(mModel.getDataDetail().getFinishedGoodsCode());
            // The main content shows only when there is at least one row. For example, an empty or
            // null detail list hides it.
            if (listData != null && listData.size() > 0) {
                addTempCallGoodsMainLayout.setVisibility(View.VISIBLE);
            } else {
                addTempCallGoodsMainLayout.setVisibility(View.GONE);
            }
            // The order row is shown only when the reply carries a work order code.
            if (mModel.getDataDetail().getWorkOrderCode() != null) {
                addTempCallGoodsOrderId.setText(mModel.getDataDetail().getWorkOrderCode());
                addTempCallGoodsOrderLayout.setVisibility(View.VISIBLE);
            } else {
                addTempCallGoodsOrderLayout.setVisibility(View.GONE);
            }
            // A new adapter over the new list replaces the old one instead of notifying it; the
            // fragment is passed so rows can call back into it.
            addTempCallGoodsSkuAdapter = new AddTempCallGoodsSkuOrderAdapter(getActivity(), listData, this);
            addTempCallGoodsList.setAdapter(addTempCallGoodsSkuAdapter);
        } else {
            showToast(mModel.getMsg());
        }
        // Scans are accepted again after any non-null reply, whether it succeeded or failed.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void addTempCallAreaGoods(AddTempCallGoodsAreaModel mModel) {
        if (mModel == null) {
            return;
        }
        if (mModel.isSuccess()) {
            if (warehouseListData != null) {
                warehouseListData.clear();
            }
            // The field now refers to the reply's list, which the dialog opened next reads
            // directly.
            warehouseListData = mModel.getAreaLists();
            // The area dialog opens only on a successful reply; a failure just shows the message.
            submitWarehouseDialog();
        } else {
            showToast(mModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void completeTempCallGoods(AppBaseResponseModel mModel) {
        if (mModel == null) {
            return;
        }
        if (mModel.isSuccess()) {
            showToast("叫料成功！");
            // On success the fragment leaves the stack; a failure uses showToastDialog rather than
            // a toast.
            popFragment();
        } else {
            showToastDialog(mModel.getMsg());
        }
        stopProgressDialog();
    }


    /**
     * 获取填充数据
     */
    private void getData() {
        startProgressDialog("加载中...");
        // Sends the order field's current text with a fixed 1; the reply comes back through
        // addTempCallGoods.
        iAddTempCallGoodsPresenter.getAddTempCallGoods("http://wms-service.warehouse.example:8801/wms-app/",
                new AddTempCallGoodsModelTS(addTempCallGoodsEdit.getText().toString(), 1));

    }

    /**
     * 获取仓位信息
     */
    public void getWarehousePosition(int sPosition, String goodsCode) {
        // The index is saved before the request because the reply and the dialog click arrive
        // later and must know which row to update.
        clickPosition = sPosition;
        startProgressDialog("加载中...");
        // The reply comes back through addTempCallGoodsArea, which opens the selection dialog.
        iAddTempCallGoodsPresenter.getAddTempCallGoodsArea("http://wms-service.warehouse.example:8801/wms-app/", new AddTempCallGoodsAreaModelTS(goodsCode));
    }

    /**
     * 刷新该位置的数量
     */
    public void refreshPositionNum(int position, String goodsNum) {
        // Updates the row's quantity in place without rebuilding the adapter; position must be
        // valid for the current listData.
        listData.get(position).setGoodsNum(goodsNum);
    }

    /**
     * 清除仓位信息
     */
    public void clearWarehouseInfo(int position) {
        // Blanks both area code and name, then rebuilds the adapter so the row redraws without an
        // area.
        listData.get(position).setAreaCode("");
        listData.get(position).setAreaName("");
        addTempCallGoodsSkuAdapter = new AddTempCallGoodsSkuOrderAdapter(getActivity(), listData, this);
        addTempCallGoodsList.setAdapter(addTempCallGoodsSkuAdapter);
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
        // Pairs with the registration in onCreateView; after this, scan events no longer reach
        // onEveMain.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置列表
     */
    private void setRecycleView() {
        addTempCallGoodsList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        addTempCallGoodsList.setItemAnimator(new DefaultItemAnimator());
        // The vertical list uses a linear layout that is not reversed.
        addTempCallGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 点击事件回调
     */
    @OnClick({R.id.add_temp_call_goods_search_button, R.id.add_temp_call_goods_choose_layout, R.id.add_temp_call_goods_start_pick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_temp_call_goods_search_button:
                // An empty order field stops the search here with a prompt, so this button never
                // sends an empty code.
                if (addTempCallGoodsEdit.getText().toString().isEmpty()) {
                    showToast("请扫描/输入工单号！");
                    return;
                }
                getData();
                break;
            case R.id.add_temp_call_goods_choose_layout:
                if (warehouseListData != null && warehouseListData.size() > 0) {

                }
                break;
            case R.id.add_temp_call_goods_start_pick:
                startProgressDialog("加载中...");
                // Sends the work order code and every row, carrying any quantities and areas
                // edited so far; the reply is handled in completeTempCallGoods.
                iAddTempCallGoodsPresenter.completeAddTempCallGoods("http://wms-service.warehouse.example:8801/wms-app/",
                        new AddTempCallGoodsCompleteModelTS(workOrderCode, listData, 1));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers after the base class has created the view, so scan events can fill the order
        // field and trigger a load.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 接收扫描返回的内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo mResult) {
        // Only a non-empty scan while isScanNow is true replaces the order field and reloads. For
        // example, an empty payload is ignored.
        if (!mResult.getEventModel().isEmpty() && isScanNow) {
            addTempCallGoodsEdit.setText(mResult.getEventModel());
            getData();
        }

    }

    /**
     * 选择仓位弹窗
     */
    public void submitWarehouseDialog() {
        AlertDialog submitCompleteDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_temp_call_goods_warehouse, null);
        submitCompleteDialog.setView(dialogLayout);
        // Outside touches do not close the dialog, so it ends only through Cancel or a chosen
        // area.
        submitCompleteDialog.setCanceledOnTouchOutside(false);//禁止点击外部！
        // show() comes before the findViewById calls because an AlertDialog attaches the view
        // passed to setView only once it is shown.
        submitCompleteDialog.show();
        RecyclerView moreWarehouseListView = (RecyclerView) submitCompleteDialog.findViewById(R.id.dialog_a_t_c_g_w_listView);
        moreWarehouseListView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        moreWarehouseListView.setItemAnimator(new DefaultItemAnimator());
        moreWarehouseListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        Button cancelButton = (Button) submitCompleteDialog.findViewById(R.id.dialog_a_t_c_g_w_cancel);
        // The dialog adapter reads the same warehouseListData object the click handler indexes
        // into, so positions line up.
        DialogAddTempCallGoodsAdapter adapter = new DialogAddTempCallGoodsAdapter(getActivity(), warehouseListData);
        moreWarehouseListView.setAdapter(adapter);

        cancelButton.setOnClickListener(v -> {
            submitCompleteDialog.dismiss();
        });

        adapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Copies the tapped area's code and name into the row saved by
                // getWarehousePosition. For example, with clickPosition 2 and a tap on item 0, row
                // 2 gets the first area.
                listData.get(clickPosition).setAreaCode(warehouseListData.get(position).getAreaCode());
                listData.get(clickPosition).setAreaName(warehouseListData.get(position).getAreaName());
                // The outer instance is named explicitly because inside the anonymous listener
                // plain this would be the listener.
                addTempCallGoodsSkuAdapter = new AddTempCallGoodsSkuOrderAdapter(getActivity(), listData, AddTempCallGoodsOrderFragment.this);
                addTempCallGoodsList.setAdapter(addTempCallGoodsSkuAdapter);

                // The dialog closes only after the row and adapter are updated.
                submitCompleteDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

}
