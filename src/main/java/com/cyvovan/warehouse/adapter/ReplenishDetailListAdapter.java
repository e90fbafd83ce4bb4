/*
 * Lists the pick-up locations of a replenish task, each with a 1-based row number, the quantity to
 * replenish and the quantity already replenished. A status of 1 switches the row to a second
 * style: the status layout shows, and the labels, values and background change color. Any other
 * status restores the default style.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReplenishDetailModel;

import java.util.List;

public class ReplenishDetailListAdapter extends CommonRecyclerViewAdapter<ReplenishDetailModel.data.pickUpLocation> {
    public ReplenishDetailListAdapter(Context mContext, List<ReplenishDetailModel.data.pickUpLocation> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_replenish_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_replenish_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        ReplenishDetailModel.data.pickUpLocation data = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_r_d_location, data.getPickUpLocation());
                // Appending "" turns the counts into strings for setText; a count of 5 shows as
                // "5".
                holder.setText(R.id.item_r_d_goods_num, data.getReplenishNum() + "");
                holder.setText(R.id.item_r_d_picking_num, data.getAlreadyReplenishNum() + "");
                // Row numbers start at 1, so the item at position 2 shows "3".
                holder.setText(R.id.item_r_d_position, (position + 1) + "");
                // Both branches set the same seven properties: one visibility, five text colors
                // and the background. A recycled row therefore always takes the style of its
                // current status, never the previous one.
                if (data.getStatus() == 1) {
                    holder.setVisibility(R.id.item_r_d_status_layout,true);
                    holder.setTextColor(R.id.item_r_d_location,"#989898");
                    holder.setTextColor(R.id.item_r_d_goods_num_text,"#989898");
                    holder.setTextColor(R.id.item_r_d_goods_num,"#989898");
                    holder.setTextColor(R.id.item_r_d_picking_num_text,"#989898");
                    holder.setTextColor(R.id.item_r_d_picking_num,"#989898");
                    holder.setBackgroundResource(R.id.item_r_d_main_layout,R.color.color_f8f8f8);
                }else{
                    holder.setVisibility(R.id.item_r_d_status_layout,false);
                    holder.setTextColor(R.id.item_r_d_location,"#303133");
                    holder.setTextColor(R.id.item_r_d_goods_num_text,"#303133");
                    holder.setTextColor(R.id.item_r_d_goods_num,"#303133");
                    holder.setTextColor(R.id.item_r_d_picking_num_text,"#303133");
                    holder.setTextColor(R.id.item_r_d_picking_num,"#303133");
                    holder.setBackgroundResource(R.id.item_r_d_main_layout,R.color.white);

                }
            }
        }
    }
}
