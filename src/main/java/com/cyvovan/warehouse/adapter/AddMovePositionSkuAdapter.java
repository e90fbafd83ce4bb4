/*
 * Lists SKU details for a stock move, showing the code, name, inventory count and, when present, a
 * converted box count. Rows are inflated in onCreateViewHolder and filled in setData from the item
 * at the given position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.AddMovePositionSkuModel;

import java.util.List;

/**
 * sku明细
 */

public class AddMovePositionSkuAdapter extends CommonRecyclerViewAdapter<AddMovePositionSkuModel> {

    public AddMovePositionSkuAdapter(Context context, List<AddMovePositionSkuModel> data) {
        super(context, data);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_add_move_position_sku, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_add_move_position_sku, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final AddMovePositionSkuModel model = mDatas.get(position);
        if (holder!=null) {
            // The view whose id ends in sku_name receives the SKU code, and the view ending in
            // sku_china_name receives getSkuName.
            holder.setText(R.id.item_a_m_p_sku_name,model.getSku());
            holder.setText(R.id.item_a_m_p_sku_china_name,model.getSkuName());
            holder.setText(R.id.item_a_m_p_sku_count,model.getInvNum());
            // A null convertBoxNum hides the whole box-count layout. Otherwise the value is shown
            // and the layout is made visible again. This matters because a recycled row may have
            // been hidden by an earlier item.
            if (model.getConvertBoxNum()==null){
                holder.setVisibility(R.id.item_a_m_p_sku_box_count_layout,false);
            }else {
                holder.setText(R.id.item_a_m_p_sku_box_count,model.getConvertBoxNum());
                holder.setVisibility(R.id.item_a_m_p_sku_box_count_layout,true);
            }

        }
    }
}
