/*
 * Lists the item rows for one shop, taken from the "shopId" argument, in a pull-to-refresh list
 * and lets the user post a picked quantity for a row. initData creates the presenter and starts
 * the first load. Pull-to-refresh and a successful submission repeat the same load, and each load
 * ends in getSortShopDetail, which installs a new adapter or shows the no-data image. Tapping a
 * row opens a quantity dialog whose confirm button sends shop id, sku, location and quantity
 * through the presenter; the reply arrives in completeSortShopDetail. The presenter exists only
 * after initData, so refreshes and taps depend on it having run.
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

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SortShopDetailPresenter.ISortShopDetailPresenter;
import com.cyvovan.warehouse.Warehouse.SortShopDetailPresenter.SortShopDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.SortShopDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISortShopDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortShopDetailModel;
import com.cyvovan.warehouse.modelToService.SortShopDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class SortShopDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ISortShopDetail {

    @BindView(R.id.sort_shop_detail_edit)
    TextView sortShopDetailEdit;
    @BindView(R.id.sort_shop_detail_list)
    RecyclerView sortShopDetailList;
    @BindView(R.id.sort_shop_detail_swipe)
    SwipeRefreshLayout sortShopDetailSwipe;
    @BindView(R.id.sort_shop_detail_no_data)
    ImageView sortShopDetailNoData;

    /**
     * Replaced by a new instance on every successful non-empty load; setOnClick attaches the row
     * listener to whichever instance is current.
     */
    private SortShopDetailAdapter sortShopDetailAdapter;
    /**
     * Filled from the fragment arguments in initData and reused for every load and submit request.
     */
    private String shopId = "";
    private ISortShopDetailPresenter iSortShopDetailPresenter;
    /**
     * Rows backing the current adapter; row clicks index into this list, so it must be the same
     * list the adapter was built from.
     */
    private List<SortShopDetailModel.data> listData = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_shop_detail, null);
        title = "门店信息";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Runs after the base navigation setup, so the right bar item is cleared last.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // This fragment is passed as the refresh listener, so a pull gesture calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(sortShopDetailSwipe, getActivity(), this);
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
        // The "shopId" argument is required here; it is echoed into the header text and sent with
        // every request.
        shopId = getArguments().getString("shopId");
        sortShopDetailEdit.setText(shopId);
        // The presenter gets this fragment as its view, and its results come back through
        // getSortShopDetail and completeSortShopDetail.
        iSortShopDetailPresenter = new SortShopDetailPresenterImpl(this);
        // The progress dialog opened here is closed at the end of getSortShopDetail.
        startProgressDialog("加载中...");
        SortShopDetailModelTS sortShopDetailModelTS = new SortShopDetailModelTS();
        sortShopDetailModelTS.setShopId(shopId);
        iSortShopDetailPresenter.getSortShopDetailData("http://warehouse-api.example:8801/wms-app/", sortShopDetailModelTS);
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        SortShopDetailModelTS sortShopDetailModelTS = new SortShopDetailModelTS();
        sortShopDetailModelTS.setShopId(shopId);
        iSortShopDetailPresenter.getSortShopDetailData("http://warehouse-api.example:8801/wms-app/", sortShopDetailModelTS);
    }

    @Override
    public void getSortShopDetail(SortShopDetailModel sortShopDetailModel) {
        if (sortShopDetailModel == null) return;
        if (sortShopDetailModel.isSuccess()) {
            // The old list is emptied before the field is pointed at the response list, so later
            // clicks index into the new rows.
            listData.clear();
            listData = sortShopDetailModel.getDataList();
            // An empty row list hides the swipe list and shows the no-data image instead.
            if (sortShopDetailModel == null || listData.size() <= 0) {
                sortShopDetailSwipe.setVisibility(View.GONE);
                sortShopDetailNoData.setVisibility(View.VISIBLE);
            } else {
                // A fresh adapter is built for each load rather than updating the old one, so the
                // click listener must be attached again.
                sortShopDetailAdapter = new SortShopDetailAdapter(getActivity(), listData);
                sortShopDetailList.setAdapter(sortShopDetailAdapter);
                setOnClick();
                sortShopDetailSwipe.setVisibility(View.VISIBLE);
                sortShopDetailNoData.setVisibility(View.GONE);
            }
        } else {
            // A failed response shows the server message and falls back to the no-data image.
            showToast(sortShopDetailModel.getMsg());
            sortShopDetailSwipe.setVisibility(View.GONE);
            sortShopDetailNoData.setVisibility(View.VISIBLE);
        }
        // Both the progress dialog and the swipe spinner are cleared for every non-null response,
        // success or failure.
        stopProgressDialog();
        sortShopDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completeSortShopDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        // On success the list is reloaded, and the progress dialog opened by the dialog's confirm
        // button stays up until getSortShopDetail closes it.
        if (appBaseResponseModel.isSuccess()) {
            SortShopDetailModelTS sortShopDetailModelTS = new SortShopDetailModelTS();
            sortShopDetailModelTS.setShopId(shopId);
            iSortShopDetailPresenter.getSortShopDetailData("http://warehouse-api.example:8801/wms-app/", sortShopDetailModelTS);
        } else {
            showToast(appBaseResponseModel.getMsg());
            // On failure no reload follows, so the progress dialog is closed here.
            stopProgressDialog();
        }
    }

    private void setOnClick() {
        sortShopDetailAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position maps straight into listData because the adapter was built from that
                // same list.
                submitSortShopDetailDialog(listData.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    private void setRecycleView() {
        // setRecycleView runs once from initWidget; adding the divider decoration again would
        // stack a second divider.
        sortShopDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        sortShopDetailList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        sortShopDetailList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Shows a quantity dialog for one row and, on confirm, submits the shop id, the row's sku and
     * location and the typed quantity.
     */
    public void submitSortShopDetailDialog(SortShopDetailModel.data sortShopDetailModel) {
        final AlertDialog sortShopDetailDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout linearLayoutDialog = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sort_shop_detail_submit, null);
        sortShopDetailDialog.setView(linearLayoutDialog);
        // Touching outside does not dismiss the dialog, so only the close button or back closes
        // it.
        sortShopDetailDialog.setCanceledOnTouchOutside(false);
        sortShopDetailDialog.show();
        // The lookups come after show(), once the dialog has installed the inflated layout.
        TextView skuName = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_sku_name);
        EditText skuCount = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_count);
        Button close = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_close);
        Button complete = sortShopDetailDialog.findViewById(R.id.dialog_s_s_d_s_complete);
        skuName.setText(sortShopDetailModel.getSkuName());
        // With no picked quantity yet the ordered count is offered: goodsNum 12 and pickingNum 0
        // give "12" with the cursor at index 2; pickingNum 5 gives "5" with the cursor at 1.
        if (sortShopDetailModel.getPickingNum() == 0) {
            skuCount.setText(sortShopDetailModel.getGoodsNum() + "");
            skuCount.setSelection((sortShopDetailModel.getGoodsNum() + "").length());
        } else {
            skuCount.setText(sortShopDetailModel.getPickingNum() + "");
            skuCount.setSelection((sortShopDetailModel.getPickingNum() + "").length());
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
                // Only emptiness is checked; on empty input a toast appears and the dialog stays
                // open.
                if (skuCount.getText().toString().isEmpty()) {
                    showToast("数量不能为空");
                } else {
                    // The dialog closes and the progress dialog opens before the request, whose
                    // reply arrives in completeSortShopDetail.
                    sortShopDetailDialog.dismiss();
                    startProgressDialog("加载中...");
                    SortShopDetailModelTS sortShopDetailModelTS = new SortShopDetailModelTS();
                    sortShopDetailModelTS.setShopId(shopId);
                    sortShopDetailModelTS.setPickingNum(skuCount.getText().toString());
                    sortShopDetailModelTS.setSku(sortShopDetailModel.getSku());
                    sortShopDetailModelTS.setLocation(sortShopDetailModel.getLocation());
                    iSortShopDetailPresenter.completeSortShopDetail("http://warehouse-api.example:8801/wms-app/", sortShopDetailModelTS);
                }
            }
        });
    }
}
