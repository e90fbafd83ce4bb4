/*
 * Lists the per-shop rows for one SKU, given by the "sku" argument, shows the SKU name and a
 * colored lamp from the response, and lets the user post a quantity per shop or close the whole
 * task. initData creates the presenter and runs the first load. Refresh and each successful
 * submission reload, and every load lands in getSortSkuList. Row taps open a quantity dialog
 * answered by submitSortSkuDetail, while the close-task view calls closeSortSkuLampDetail, which
 * leaves the screen on success. Reloads, taps and the close button all depend on the presenter
 * created in initData.
 */
package com.cyvovan.warehouse.fragment.sort;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SortSkuListPresenter.ISortSkuListPresenter;
import com.cyvovan.warehouse.Warehouse.SortSkuListPresenter.SortSkuListPresenterImpl;
import com.cyvovan.warehouse.adapter.SortSkuListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISortSkuList;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortSkuListDataModel;
import com.cyvovan.warehouse.modelToService.SortSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SortSkuListModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class SortSkuListFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ISortSkuList {

    @BindView(R.id.sort_sku_list_edit)
    TextView sortSkuListEdit;
    @BindView(R.id.sort_sku_list_lamp)
    TextView sortSkuListLamp;
    @BindView(R.id.sort_sku_list_list)
    RecyclerView sortSkuListList;
    @BindView(R.id.sort_sku_list_swipe)
    SwipeRefreshLayout sortSkuListSwipe;
    @BindView(R.id.sort_sku_list_no_data)
    ImageView sortSkuListNoData;
    @BindView(R.id.sort_sku_list_close_mission)
    TextView sortSkuListCloseMission;

    /**
     * Read from the "sku" argument in initData and sent with every load, submit and close request.
     */
    private String skuString = "";
    private ISortSkuListPresenter sortSkuListPresenter;
    /**
     * Rebuilt on each successful non-empty load; setOnClick must be called again for each new
     * instance.
     */
    private SortSkuListAdapter sortSkuListAdapter;
    /**
     * Rows backing the current adapter; a tapped position is looked up here to build the dialog.
     */
    private List<SortSkuListDataModel.data.listData> listData = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_sku_list, null);
        title = "分拣";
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
        // This fragment is the refresh listener, so a pull gesture calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(sortSkuListSwipe, getActivity(), this);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(),107958);
        skuString = getArguments().getString("sku");
        // The presenter reports back through getSortSkuList, submitSortSkuDetail and
        // closeSortSkuLampDetail.
        sortSkuListPresenter = new SortSkuListPresenterImpl(this);
        // The progress dialog opened here is closed at the end of getSortSkuList.
        startProgressDialog("加载中...");
        SortSkuListModelTS sortSkuListModelTS = new SortSkuListModelTS();
        sortSkuListModelTS.setSku(skuString);
        sortSkuListPresenter.getSortSkuListData("http://warehouse-api.example:8801/wms-app/", sortSkuListModelTS);
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        SortSkuListModelTS sortSkuListModelTS = new SortSkuListModelTS();
        sortSkuListModelTS.setSku(skuString);
        sortSkuListPresenter.getSortSkuListData("http://warehouse-api.example:8801/wms-app/", sortSkuListModelTS);
    }

    @Override
    public void getSortSkuList(SortSkuListDataModel sortSkuListDataModel) {
        if (sortSkuListDataModel == null) return;
        if (sortSkuListDataModel.isSuccess()) {
            // The previous list is emptied before the field is pointed at the nested row list of
            // the response.
            listData.clear();
            listData = sortSkuListDataModel.getDataList().getListlist();
            // The SKU name, the color code and the rows all come from the same data object of the
            // response.
            sortSkuListEdit.setText(sortSkuListDataModel.getDataList().getSkuName());
            // The color code selects the lamp background; unknown codes hide the lamp
            switch (sortSkuListDataModel.getDataList().getColorCode()) {
                // Each listed code pairs with one circle drawable and makes the lamp visible; for
                // example "0100000" gives the red circle.
                case "0001000":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_green_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                case "0101000":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_yellow_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                case "0100000":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_red_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                case "0000010":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_blue_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                case "0100010":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_purple_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                case "0001010":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_light_green_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                case "0101010":
                    sortSkuListLamp.setBackground(getActivity().getDrawable(R.drawable.normal_white_circle_bc));
                    sortSkuListLamp.setVisibility(View.VISIBLE);
                    break;
                // Any other code hides the lamp, so a lamp from an earlier load does not linger.
                default:
                    sortSkuListLamp.setVisibility(View.GONE);
                    break;
            }
            // With no rows the close-task view is hidden too, so closing the task is offered only
            // while rows exist.
            if (sortSkuListDataModel == null || listData.size() <= 0) {
                sortSkuListSwipe.setVisibility(View.GONE);
                sortSkuListNoData.setVisibility(View.VISIBLE);
                sortSkuListCloseMission.setVisibility(View.GONE);
            } else {
                // A new adapter is built per load, which is why setOnClick follows to attach the
                // row listener to it.
                sortSkuListAdapter = new SortSkuListAdapter(getActivity(), listData);
                sortSkuListList.setAdapter(sortSkuListAdapter);
                setOnClick();
                sortSkuListSwipe.setVisibility(View.VISIBLE);
                sortSkuListNoData.setVisibility(View.GONE);
                sortSkuListCloseMission.setVisibility(View.VISIBLE);
            }

        } else {
            // A failed load shows the server message, the no-data image, and hides the close-task
            // view.
            showToast(sortSkuListDataModel.getMsg());
            sortSkuListSwipe.setVisibility(View.GONE);
            sortSkuListNoData.setVisibility(View.VISIBLE);
            sortSkuListCloseMission.setVisibility(View.GONE);
        }
        // Both loading indicators are cleared for every non-null load response.
        stopProgressDialog();
        sortSkuListSwipe.setRefreshing(false);
    }

    @Override
    public void submitSortSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        // On success a toast is shown and the list is reloaded; the progress dialog from the
        // confirm button stays up until getSortSkuList closes it.
        if (appBaseResponseModel.isSuccess()) {
            showToast("分拣成功");
            SortSkuListModelTS sortSkuListModelTS = new SortSkuListModelTS();
            sortSkuListModelTS.setSku(skuString);
            sortSkuListPresenter.getSortSkuListData("http://warehouse-api.example:8801/wms-app/", sortSkuListModelTS);
        } else {
            showToast(appBaseResponseModel.getMsg());
            // No reload follows a failure, so the progress dialog is closed here.
            stopProgressDialog();
        }
    }

    @Override
    public void closeSortSkuLampDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("当前任务关闭成功");
            // A successful close pops this fragment, leaving the screen.
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        // The progress dialog is stopped on both outcomes, since no reload follows either one.
        stopProgressDialog();
    }

    private void setOnClick() {
        sortSkuListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes listData, the same list the current adapter was built from.
                submitSortSkuDetailDialog(listData.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    private void setRecycleView() {
        // setRecycleView runs once from initWidget, so the divider decoration is added only once.
        sortSkuListList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        sortSkuListList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        sortSkuListList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Shows the shared quantity dialog for one shop row and, on confirm, submits that row's shop
     * id and location with this screen's sku and the typed quantity.
     */
    public void submitSortSkuDetailDialog(SortSkuListDataModel.data.listData listData) {
        final AlertDialog sortShopDetailDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout linearLayoutDialog = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sort_shop_detail_submit, null);
        sortShopDetailDialog.setView(linearLayoutDialog);
        // Outside touches do not dismiss the dialog; only the close button or back closes it.
        sortShopDetailDialog.setCanceledOnTouchOutside(false);
        sortShopDetailDialog.show();
        // The views are looked up after show(), once the dialog has installed the inflated layout.
        TextView skuName = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_sku_name);
        EditText skuCount = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_count);
        Button close = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_close);
        Button complete = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_complete);
        // This dialog reuses the shop-detail layout, and its name slot shows the row's shop id
        // here.
        skuName.setText(listData.getShopId());
        // An unpicked row offers its ordered count: goodsNum 8 with pickingNum 0 shows "8" and
        // puts the cursor at index 1; otherwise the picked count is shown instead.
        if ((listData.getPickingNum() == 0)) {
            skuCount.setText(listData.getGoodsNum() + "");
            skuCount.setSelection((listData.getGoodsNum() + "").length());
        } else {
            skuCount.setText(listData.getPickingNum() + "");
            skuCount.setSelection((listData.getPickingNum() + "").length());
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortShopDetailDialog.dismiss();
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; empty input shows a toast and keeps the dialog open.
                if (skuCount.getText().toString().isEmpty()) {
                    showToast("数量不能为空");
                } else {
                    sortShopDetailDialog.dismiss();
                    startProgressDialog("加载中...");
                    SortSkuDetailModelTS sortSkuDetailModelTS = new SortSkuDetailModelTS();
                    // The shop and location come from the tapped row, while the sku comes from
                    // this screen's argument.
                    sortSkuDetailModelTS.setShopId(listData.getShopId());
                    sortSkuDetailModelTS.setSku(skuString);
                    sortSkuDetailModelTS.setPickingNum(skuCount.getText().toString());
                    sortSkuDetailModelTS.setLocation(listData.getLocation());
                    // The reply arrives in submitSortSkuDetail, which reloads the list on success.
                    sortSkuListPresenter.submitSkuDetailData("http://warehouse-api.example:8801/wms-app/", sortSkuDetailModelTS);
                }
            }
        });

    }

    /**
     * Closes the current task for this SKU; the view is shown only while the list has rows.
     */
    @OnClick(R.id.sort_sku_list_close_mission)
    public void onViewClicked() {
        startProgressDialog("加载中...");
        SortSkuListModelTS sortSkuListModelTS = new SortSkuListModelTS();
        sortSkuListModelTS.setSku(skuString);
        // The request carries only the sku, and the reply arrives in closeSortSkuLampDetail.
        sortSkuListPresenter.closeSortSkuLampDetail("http://warehouse-api.example:8801/wms-app/", sortSkuListModelTS);
    }
}
