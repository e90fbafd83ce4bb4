/*
 * Lists the customers of a cross-warehouse picking task and lets the user complete or edit each
 * row. Each row shows a customer code, a name and a quantity with its unit. The row's two buttons
 * call into the fragment passed to the constructor, and that fragment owns the completion and edit
 * logic.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.acrossWarehouse.AcrossWarehouseCustomerFragment;
import com.cyvovan.warehouse.model.AcrossWarehouseCustomerModel;

import java.util.List;

/**
 * 跨仓领用下架类RecycleViewAdapter
 */

public class AcrossWarehouseCustomerAdapter extends CommonRecyclerViewAdapter<AcrossWarehouseCustomerModel.data> {

    /**
     * Receives the button callbacks; it must be non-null, because the click lambdas call it
     * directly.
     */
    private AcrossWarehouseCustomerFragment acrossWarehouseCustomerFragment;

    public AcrossWarehouseCustomerAdapter(Context context, List<AcrossWarehouseCustomerModel.data> data, AcrossWarehouseCustomerFragment acrossWarehouseCustomerFragment) {
        super(context, data);
        this.acrossWarehouseCustomerFragment=acrossWarehouseCustomerFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_across_warehouse_customer, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_across_warehouse_customer, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final AcrossWarehouseCustomerModel.data data = mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_a_w_c_waveId,data.getSalesCustomer());
            holder.setText(R.id.item_a_w_c_wave_name,data.getSalesCustomerName());
            // The actual picked count is used whenever it is present and non-empty. For example,
            // truePickingNum "3" with cartonUnit "box" shows "3box", while an empty truePickingNum
            // falls back to waitPickingNum.
            if(data.getTruePickingNum()!=null&&!data.getTruePickingNum().equals("")){
                // The carton unit is the preferred suffix. When it is null or empty, getStandard
                // is appended instead.
                if(data.getCartonUnit()!=null&&!data.getCartonUnit().equals("")){
                    holder.setText(R.id.item_a_w_c_sale_customer_num,data.getTruePickingNum()+data.getCartonUnit());
                }else {
                    holder.setText(R.id.item_a_w_c_sale_customer_num,data.getTruePickingNum()+data.getStandard());
                }
            }else {
                // This is the same unit choice, applied to the waiting count.
                if(data.getCartonUnit()!=null&&!data.getCartonUnit().equals("")){
                    holder.setText(R.id.item_a_w_c_sale_customer_num,data.getWaitPickingNum()+data.getCartonUnit());
                } else {
                    holder.setText(R.id.item_a_w_c_sale_customer_num,data.getWaitPickingNum()+data.getStandard());
                }
            }
            // Handlers are set again at every bind, so a recycled holder acts on the item now
            // shown through the captured final data.
            holder.setOnClick(R.id.item_a_w_c_complete, view -> acrossWarehouseCustomerFragment.complete(data));
            // Passes the position from bind time along with the item, so the fragment can update
            // that row.
            holder.setOnClick(R.id.item_a_w_c_edit, view -> acrossWarehouseCustomerFragment.editNum(position,data));
        }
    }
}
