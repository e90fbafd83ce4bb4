/*
 * Shows the boxes and the still-unpacked SKU rows of one order in two vertical lists, and opens a
 * box's own detail screen when one is tapped. initData reads the orderId argument and creates the
 * presenter, then both initData and reloadView ask it for the order's detail. The presenter
 * answers through getEnchaseDetail, which swaps in fresh adapters and rewires the box click
 * handler. boxListData is shared by the box adapter and the click handler, so a tapped position
 * maps straight to an entry in it.
 */
package com.cyvovan.warehouse.fragment.enchaseToB;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EnchaseDetailBoxPresenter.EnchaseDetailBoxPresenterImpl;
import com.cyvovan.warehouse.adapter.EnchaseDetailBoxListAdapter;
import com.cyvovan.warehouse.adapter.EnchaseDetailSkuListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseBoxDetail;
import com.cyvovan.warehouse.model.EnchaseBoxDetailModel;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnchaseToBBoxDetailFragment extends SubFragment implements IEnchaseBoxDetail {
    @BindView(R.id.enchase_detail_box_list)
    RecyclerView enchaseDetailBoxList;
    @BindView(R.id.enchase_detail_sku_list)
    RecyclerView enchaseDetailSkuList;
    /**
     * Replaced, not refilled, on each successful response; the box adapter and the click listener
     * both read this same list object.
     */
    private List<EnchaseBoxDetailModel.data.packingIdList> boxListData = new ArrayList<>();
    private List<EnchaseBoxDetailModel.data.waitPackingList> skuListData = new ArrayList<>();
    /**
     * Taken from the "orderId" argument in initData and sent with every detail request.
     */
    private String orderId;
    private EnchaseDetailBoxPresenterImpl enchaseDetailPresenter;
    private EnchaseDetailBoxListAdapter boxAdapter;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_enchase_box_detail, null);
        title = "装箱箱号";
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
        setRecycleView(enchaseDetailBoxList);
        setRecycleView(enchaseDetailSkuList);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        startProgressDialog("加载中...");
        // Same request as in initData, with an empty first field and the stored orderId.
        enchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/",
                new EnchaseMissionModelTS("", orderId));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        orderId = getArguments().getString("orderId");
        enchaseDetailPresenter = new EnchaseDetailBoxPresenterImpl(this);
        startProgressDialog("加载中...");
        enchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/",
                new EnchaseMissionModelTS("", orderId));
    }

    @Override
    public void getEnchaseDetail(EnchaseBoxDetailModel enchaseBoxDetailModel) {
        // A null result is ignored without touching the lists or adapters.
        if (enchaseBoxDetailModel == null)
            return;
        if (enchaseBoxDetailModel.isSuccess()) {
            boxListData.clear();
            skuListData.clear();
            boxListData = enchaseBoxDetailModel.getData().getPackingIdListList();
            skuListData = enchaseBoxDetailModel.getData().getWaitPackingListList();
            EnchaseDetailSkuListAdapter skuAdapter;
            // Only the first 30 SKU rows go to the adapter; subList is a view starting at index 0,
            // so with 45 rows the adapter sees entries 0 to 29 of skuListData.
            if (skuListData.size() > 30) {
                skuAdapter = new EnchaseDetailSkuListAdapter(getActivity(), skuListData.subList(0, 30));
            } else {
                skuAdapter = new EnchaseDetailSkuListAdapter(getActivity(), skuListData);
            }
            enchaseDetailSkuList.setAdapter(skuAdapter);
            // Reversed in place before the adapter is built, so adapter and click handler see the
            // same order: boxes A, B, C come back as C, B, A, and tapping position 0 opens C.
            Collections.reverse(boxListData);  //逆序
            boxAdapter = new EnchaseDetailBoxListAdapter(getActivity(),boxListData);
            enchaseDetailBoxList.setAdapter(boxAdapter);
            // Must follow the new boxAdapter assignment, because the listener is attached to
            // whichever adapter the field holds at this point.
            setOnClick();
        } else {
            showToast(enchaseBoxDetailModel.getMsg());
        }
        // Reached on success and on failure, so the progress dialog opened before the request is
        // closed either way.
        stopProgressDialog();
    }

    private void setRecycleView(RecyclerView recycle) {
        // Called once per list from initWidget; each call adds another divider decoration, so a
        // second call on the same list would stack them.
        Context context = getActivity();
        recycle.addItemDecoration(new GridItemDividerDecoration(context, R.dimen
                .divider_height_0, R.color.divider_color));
        recycle.setItemAnimator(new DefaultItemAnimator());
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        boxAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped box's id and status to the next screen under the keys
                // "packingId" and "packingStatus".
                bundle.putString("packingId",boxListData.get(position).getPackingId());
                bundle.putInt("packingStatus",boxListData.get(position).getPackingStatus());
                SubFragment toFragment = new EnchaseToBDetailFragment();
                toFragment.setArguments(bundle);
                pushFragment(EnchaseToBBoxDetailFragment.this, toFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }
}
