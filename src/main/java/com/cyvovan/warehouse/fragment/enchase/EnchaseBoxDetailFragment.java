/*
 * Shows packing detail for the order whose id arrives in the arguments: one list of boxes already
 * packed and one of SKUs still waiting. initData reads the id, creates the presenter and requests
 * the detail. reloadView repeats the same request and relies on both of those values already being
 * set. getEnchaseDetail takes the response, rebuilds both adapters and wires box taps, which open
 * EnchaseDetailFragment with that box's packing id and status.
 */
package com.cyvovan.warehouse.fragment.enchase;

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
import java.util.List;

public class EnchaseBoxDetailFragment extends SubFragment implements IEnchaseBoxDetail {
    @BindView(R.id.enchase_detail_box_list)
    RecyclerView         enchaseDetailBoxList;
    @BindView(R.id.enchase_detail_sku_list)
    RecyclerView         enchaseDetailSkuList;
    /**
     * Read from the argument key orderId in initData and sent as the second field of every detail
     * request.
     */
    private String       orderId;
    private EnchaseDetailSkuListAdapter      skuAdapter;
    private EnchaseDetailBoxListAdapter      boxAdapter;
    private List<EnchaseBoxDetailModel.data.packingIdList>   boxListData         = new ArrayList<>();
    private List<EnchaseBoxDetailModel.data.waitPackingList> skuListData         = new ArrayList<>();
    /**
     * Created in initData; reloadView calls it without a null check, so initData must have run
     * first.
     */
    private EnchaseDetailBoxPresenterImpl    enchaseDetailPresenter;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enchase_box_detail, null);
        title = "装箱箱号";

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
        // Both lists get the same divider, animator and vertical layout setup.
        setRecycleView(enchaseDetailBoxList);
        setRecycleView(enchaseDetailSkuList);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        startProgressDialog("加载中...");
        enchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseMissionModelTS("", orderId));
    }

    @Override
    protected void initData() {
        super.initData();

        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);

        // The caller must supply arguments; if the key is missing, orderId is null and that null
        // is sent in the request.
        orderId = getArguments().getString("orderId");
        enchaseDetailPresenter = new EnchaseDetailBoxPresenterImpl(this);
        startProgressDialog("加载中...");
        enchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseMissionModelTS("", orderId));
    }

    /**
     * A null model is ignored. On success both list references are replaced by the model's lists
     * and new adapters are built over them. On failure the server message is shown.
     */
    @Override
    public void getEnchaseDetail(EnchaseBoxDetailModel enchaseDetailListModel) {
        if (enchaseDetailListModel == null) {
            return;
        }
        if (enchaseDetailListModel.isSuccess()) {
            boxListData.clear();
            skuListData.clear();
            boxListData = enchaseDetailListModel.getData().getPackingIdListList();

            skuListData = enchaseDetailListModel.getData().getWaitPackingListList();
            // Show at most 30 waiting SKUs
            if (skuListData.size() > 30) {
                // subList is a view of the first 30 entries: with 45 waiting SKUs, rows 0 to 29
                // are shown and the other 15 are not. With exactly 30, the else branch passes the
                // full list.
                skuAdapter = new EnchaseDetailSkuListAdapter(getActivity(), skuListData.subList(0, 30));
            } else {
                skuAdapter = new EnchaseDetailSkuListAdapter(getActivity(), skuListData);
            }
            enchaseDetailSkuList.setAdapter(skuAdapter);
            // The box adapter always gets the full packed-box list, with no cap.
            boxAdapter = new EnchaseDetailBoxListAdapter(getActivity(), boxListData);
            enchaseDetailBoxList.setAdapter(boxAdapter);

            // Must follow the boxAdapter assignment, since the listener is set on it; the SKU list
            // gets no click handler.
            setOnClick();
        } else {
            showToast(enchaseDetailListModel.getMsg());
        }
        stopProgressDialog();
    }

    private void setRecycleView(RecyclerView recycleView) {
        recycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {
        boxAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Both values are read from the same boxListData the box adapter shows, so the
                // tapped position maps straight to an entry.
                bundle.putString("packingId", boxListData.get(position).getPackingId());
                bundle.putInt("packingStatus", boxListData.get(position).getPackingStatus());
                EnchaseDetailFragment nextFragment = new EnchaseDetailFragment();
                nextFragment.setArguments(bundle);
                pushFragment(EnchaseBoxDetailFragment.this, nextFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }
}
