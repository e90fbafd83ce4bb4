/*
 * Lets the user scan or type a code, loads the matching order's component rows through the
 * presenter, lets each row be given a storage area picked from a dialog, and then submits the
 * edited rows. getData sends the edit text to the presenter, and the result returns through
 * addTempCallGoods, which replaces listData and rebuilds the row adapter. A row asks for areas
 * through getWarehousePosition, which records clickPosition before the async request;
 * addTempCallAreaGoods then opens submitWarehouseDialog, whose item click writes the chosen area
 * into the row at clickPosition. Submitting sends workOrderCode and listData from the last
 * successful load. Scan events arrive on the main thread from the EventBus registration made in
 * onCreateView and removed in onDestroy.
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

import androidx.annotation.Nullable;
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
import com.cyvovan.warehouse.adapter.AddTempCallGoodsSkuAdapter;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增临时叫料
 */

public class AddTempCallGoodsFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IAddTempCallGoods {
    @BindView(R.id.add_temp_call_goods_edit)
    EditText addTempCallGoodsEdit;
    @BindView(R.id.add_temp_call_goods_search_button)
    Button addTempCallGoodsSearchButton;
    @BindView(R.id.add_temp_call_goods_order_id)
    TextView addTempCallGoodsOrderId;
    @BindView(R.id.add_temp_call_goods_list)
    RecyclerView addTempCallGoodsList;
    @BindView(R.id.add_temp_call_goods_choose_warehouse)
    TextView addTempCallGoodsChooseWarehouse;
    @BindView(R.id.add_temp_call_goods_choose_warehouse_image)
    ImageView addTempCallGoodsChooseWarehouseImage;
    @BindView(R.id.add_temp_call_goods_choose_layout)
    RelativeLayout addTempCallGoodsChooseLayout;
    @BindView(R.id.add_temp_call_goods_start_pick)
    Button addTempCallGoodsStartPick;
    @BindView(R.id.add_temp_call_goods_choose_main_layout)
    RelativeLayout addTempCallGoodsChooseMainLayout;
    @BindView(R.id.add_temp_call_goods_main_layout)
    LinearLayout addTempCallGoodsMainLayout;
    @BindView(R.id.add_temp_call_goods_order_layout)
    RelativeLayout addTempCallGoodsOrderLayout;
    @BindView(R.id.add_temp_call_goods_finish_goods)
    TextView addTempCallGoodsFinishGoods;
    @BindView(R.id.add_temp_call_goods_bottom_layout)
    LinearLayout addTempCallGoodsBottomLayout;

    /**
     * Created in both initData and reloadView; its results come back through the IAddTempCallGoods
     * callbacks below.
     */
    private IAddTempCallGoodsPresenter iAddTempCallGoodsPresenter;
    /**
     * Rows of the currently loaded order, shared by the row adapter, the area dialog and the
     * submit request; each successful load replaces the list rather than merging into it.
     */
    private List<AddTempCallGoodsModel.orderDetails> listData = new ArrayList<>();
    /**
     * Areas offered in the picker dialog for the last requested SKU; kept non-null after every
     * successful area response.
     */
    private List<AddTempCallGoodsAreaModel.areaList> warehouseListData = new ArrayList<>();
    private AddTempCallGoodsSkuAdapter addTempCallGoodsSkuAdapter;
    /**
     * Gates scanned input so that a scan only triggers a load while this flag is true; it is set
     * back to true after each load result.
     */
    private boolean isScanNow = true;
    private String areaCode = "";   //仓位位置编码
    /**
     * Work order code from the last successful load, sent with the submit request; stays empty
     * until a load succeeds.
     */
    private String workOrderCode = "";
    /**
     * Index of the row waiting for an area choice; written by getWarehousePosition and read when a
     * dialog item is clicked.
     */
    private int clickPosition = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_temp_call_goods, null);
        title = "新增物料超领";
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
        // The list is configured once here, and later loads only swap in a new adapter.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // Re-showing the page builds a fresh presenter and reloads using whatever text is
        // currently in the edit box.
        iAddTempCallGoodsPresenter = new AddTempCallGoodsPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        CrashReport.setUserSceneTag(Objects.requireNonNull(getActivity()).getApplicationContext(), 107954);
        iAddTempCallGoodsPresenter = new AddTempCallGoodsPresenterImpl(this);
        getData();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same query with the current edit text.
        getData();
    }

    @Override
    public void addTempCallGoods(AddTempCallGoodsModel addTempCallGoodsModel) {
        // A null model is ignored without touching the list or the flags.
        if (addTempCallGoodsModel == null) {
            return;
        }
        if (addTempCallGoodsModel.isSuccess()) {
            // The old list is cleared before the field is pointed at the response list, which may
            // itself be null.
            if (listData != null) {
                listData.clear();
            }
            listData = addTempCallGoodsModel.getDataDetail().getOrderDetailsList();
            workOrderCode = addTempCallGoodsModel.getDataDetail().getWorkOrderCode();
            addTempCallGoodsFinishGoods.setText(addTempCallGoodsModel.getDataDetail().getFinishedGoodsCode());
            // The main area is shown only when the order has at least one row; a null or empty
            // list hides it.
            if (listData != null && listData.size() > 0) {
                addTempCallGoodsMainLayout.setVisibility(View.VISIBLE);
            } else {
                addTempCallGoodsMainLayout.setVisibility(View.GONE);
            }

            // The order row is hidden when the response carries no work order code.
            if (addTempCallGoodsModel.getDataDetail().getWorkOrderCode() != null) {
                addTempCallGoodsOrderId.setText(addTempCallGoodsModel.getDataDetail().getWorkOrderCode());
                addTempCallGoodsOrderLayout.setVisibility(View.VISIBLE);
            } else {
                addTempCallGoodsOrderLayout.setVisibility(View.GONE);
            }
            // A new adapter is built on every load instead of notifying the old one, so it always
            // wraps the current listData object.
            addTempCallGoodsSkuAdapter = new AddTempCallGoodsSkuAdapter(getActivity(), listData, this);
            addTempCallGoodsList.setAdapter(addTempCallGoodsSkuAdapter);
        } else {
            showToast(addTempCallGoodsModel.getMsg());
        }
        // Runs after both success and failure, re-enabling scan-triggered loads and closing the
        // progress dialog.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void addTempCallAreaGoods(AddTempCallGoodsAreaModel addTempCallGoodsAreaModel) {
        if (addTempCallGoodsAreaModel == null) {
            return;
        }
        if (addTempCallGoodsAreaModel.isSuccess()) {
            // A null area list is replaced with an empty one, so the dialog opens with no items
            // rather than failing.
            warehouseListData.clear();
            warehouseListData = addTempCallGoodsAreaModel.getAreaLists();
            if (warehouseListData == null) {
                warehouseListData = new ArrayList<>();
            }
            // The picker dialog opens only on a successful area response; a failure just shows the
            // message.
            submitWarehouseDialog();
        } else {
            showToast(addTempCallGoodsAreaModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void completeTempCallGoods(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("叫料成功！");
            // On a successful submit the page closes itself.
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 获取页面信息
     */
    private void getData() {
        // Empty text is sent as is here, which the initial load relies on; only the search button
        // insists on input.
        startProgressDialog("加载中...");
        iAddTempCallGoodsPresenter.getAddTempCallGoods("http://wms.example:8801/wms-app/", new AddTempCallGoodsModelTS(addTempCallGoodsEdit.getText().toString(), 0));
    }

    /**
     * 获取仓位信息
     */
    public void getWarehousePosition(int position, String sku) {
        // Stored before the async request so the dialog that opens later knows which row the
        // chosen area belongs to.
        clickPosition = position;
        startProgressDialog("加载中...");
        iAddTempCallGoodsPresenter.getAddTempCallGoodsArea("http://wms.example:8801/wms-app/", new AddTempCallGoodsAreaModelTS(sku));
    }

    /**
     * 更新子件数量
     */
    public void refreshPositionNum(int position, String num) {
        // Stores the typed quantity string unchanged; position must be a valid index into
        // listData.
        listData.get(position).setGoodsNum(num);
    }

    /**
     * 清除子件仓位信息
     */
    public void clearWarehouseInfo(int position) {
        // Clears the row's area with empty strings and rebuilds the adapter so the row redraws
        // without an area.
        listData.get(position).setAreaCode("");
        listData.get(position).setAreaName("");
        addTempCallGoodsSkuAdapter = new AddTempCallGoodsSkuAdapter(getActivity(), listData, this);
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
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 显示列表数据
     */
    private void setRecycleView() {
        //添加分割线
        addTempCallGoodsList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        //设置默认动画
        addTempCallGoodsList.setItemAnimator(new DefaultItemAnimator());
        // Rows are stacked vertically in normal order.
        addTempCallGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    @OnClick({R.id.add_temp_call_goods_choose_layout, R.id.add_temp_call_goods_search_button, R.id.add_temp_call_goods_start_pick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_temp_call_goods_choose_layout:
                int warehouseListLength = 0;
                if (warehouseListData != null) {
                    warehouseListLength = warehouseListData.size();
                }
                break;
            case R.id.add_temp_call_goods_search_button:
                // Searching needs non-empty text; otherwise only a prompt is shown and no request
                // is made.
                if (addTempCallGoodsEdit.getText().toString().isEmpty()) {
                    showToast("请扫描/输入物料号！");
                } else {
                    getData();
                }
                break;
            case R.id.add_temp_call_goods_start_pick:
                startProgressDialog("加载中...");
                // Sends workOrderCode and the whole listData, including any quantities and areas
                // edited in place, plus the constant 0.
                iAddTempCallGoodsPresenter.completeAddTempCallGoods("http://wms.example:8801/wms-app/", new AddTempCallGoodsCompleteModelTS(workOrderCode, listData, 0));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered after the view is created, so scan events only arrive once the views they
        // write to exist.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 接收扫描结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan results are ignored; for example, a scan of "A1" while isScanNow is true puts
        // "A1" in the edit box and reloads with it.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                addTempCallGoodsEdit.setText(event.getEventModel());
                getData();
            }
        }
    }

    /**
     * 弹出选择仓位的dialog
     */
    public void submitWarehouseDialog() {
        // A new dialog and list are built for each area request.
        AlertDialog submitCompleteDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_temp_call_goods_warehouse, null);
        submitCompleteDialog.setView(layout);
        //点击外部时是否响应
        submitCompleteDialog.setCanceledOnTouchOutside(false);
        // Shown first because the views inside the layout set with setView can only be found after
        // the dialog has been shown.
        submitCompleteDialog.show();

        //仓位列表
        RecyclerView dialog_a_t_c_g_w_listView = submitCompleteDialog.findViewById(R.id.dialog_a_t_c_g_w_listView);
        //仓位dialog取消按钮
        Button dialog_a_t_c_g_w_cancel = submitCompleteDialog.findViewById(R.id.dialog_a_t_c_g_w_cancel);

        //添加分割线
        dialog_a_t_c_g_w_listView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        //设置默认动画
        dialog_a_t_c_g_w_listView.setItemAnimator(new DefaultItemAnimator());
        dialog_a_t_c_g_w_listView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        dialog_a_t_c_g_w_cancel.setOnClickListener(v -> submitCompleteDialog.dismiss());

        // The dialog lists warehouseListData as it stood when this area response arrived.
        DialogAddTempCallGoodsAdapter dialogAddTempCallGoodsAdapter = new DialogAddTempCallGoodsAdapter(getActivity(), warehouseListData);
        dialog_a_t_c_g_w_listView.setAdapter(dialogAddTempCallGoodsAdapter);
        dialogAddTempCallGoodsAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Copies the chosen area into the row that asked for it; for example,
                // clickPosition 2 and dialog position 0 give row 2 the first area's code and name.
                listData.get(clickPosition).setAreaCode(warehouseListData.get(position).getAreaCode());
                listData.get(clickPosition).setAreaName(warehouseListData.get(position).getAreaName());
                addTempCallGoodsSkuAdapter = new AddTempCallGoodsSkuAdapter(getActivity(), listData, AddTempCallGoodsFragment.this);
                addTempCallGoodsList.setAdapter(addTempCallGoodsSkuAdapter);
                submitCompleteDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }
}
