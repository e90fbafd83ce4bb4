/*
 * Shows one row per completed cross-warehouse transfer order, filled with the customer code,
 * customer name and order id of each item. onCreateViewHolder inflates the row layout, and setData
 * binds the item at the given position from the list held by the base class.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.AcrossWarehouseCompleteModel;

import java.util.List;

/**
 * 跨仓领用转单完成RecyclerViewAdapter
 */

public class AcrossWarehouseCompleteAdapter extends CommonRecyclerViewAdapter<AcrossWarehouseCompleteModel.data> {

    public AcrossWarehouseCompleteAdapter(Context context, List<AcrossWarehouseCompleteModel.data> data) {
        super(context, data);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the RecyclerView's layout
        // params without adding the view twice.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_across_warehouse_complete, parent, false));
    }

    @Override
    public View initView() {
        // Inflates the same layout with no parent and stores it in the inherited mView field.
        mView = View.inflate(mContext, R.layout.item_across_warehouse_complete, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        // The position indexes the base class list directly, so it must lie within that list's
        // size.
        final AcrossWarehouseCompleteModel.data data = mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_a_w_c_customer_code,data.getSaleCustomer());
            holder.setText(R.id.item_a_w_c_customer_name,data.getSaleCustomerName());
            holder.setText(R.id.item_a_w_c_customer_id,data.getOrderId());
        }
    }
}
