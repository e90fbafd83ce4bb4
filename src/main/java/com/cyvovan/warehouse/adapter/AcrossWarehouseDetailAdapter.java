/*
 * Displays the SKU lines of a cross-warehouse transfer order, one row per skuList item with its
 * name, code and waiting quantity. It follows the shared adapter pattern: onCreateViewHolder
 * inflates the row into the parent, and setData binds from mDatas by position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.AcrossWarehouseDetailModel;

import java.util.List;

/**
 * 跨仓领用转单显示表详细信息RecycleViewAdapter
 */

public class AcrossWarehouseDetailAdapter extends CommonRecyclerViewAdapter<AcrossWarehouseDetailModel.data.skuList> {

    public AcrossWarehouseDetailAdapter(Context context, List<AcrossWarehouseDetailModel.data.skuList> data) {
        super(context, data);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_across_warehouse_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_across_warehouse_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        // Takes the skuList entry at this position; the list is owned by the base adapter.
        final AcrossWarehouseDetailModel.data.skuList skuList = mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_a_w_d_china_name,skuList.getSkuName());
            holder.setText(R.id.item_a_w_d_sku_code,skuList.getSku());
            // The quantity and unit are joined with no separator. For example, waitPickingNum 12
            // and standard "pcs" show "12pcs".
            holder.setText(R.id.item_a_w_d_sale_num,skuList.getWaitPickingNum()+skuList.getStandard());
        }
    }
}
