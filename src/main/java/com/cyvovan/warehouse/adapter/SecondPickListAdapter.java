/*
 * Shows one secondary-pick entry per row with tag, order id, finished and total counts, plus a
 * marker that appears once both counts are equal. Row views come from item_second_pick_list, and
 * setData fills them from the inherited mDatas list at the given position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.SecondPickListModel;

import java.util.List;

public class SecondPickListAdapter extends CommonRecyclerViewAdapter<SecondPickListModel.data> {

    public SecondPickListAdapter(Context context, List<SecondPickListModel.data> list) {
        super(context, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_pick_list, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_second_pick_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SecondPickListModel.data item = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_s_p_position_text, item.getTagId());
            holder.setText(R.id.item_s_p_order_text, item.getOrderId());
            holder.setText(R.id.item_s_p_unComplete_text, item.getFinishNum());
            holder.setText(R.id.item_s_p_complete_text, item.getTotalNum());
            // Both branches set the marker because row holders are reused. Setting it only when
            // the counts are equal would leave it visible on a recycled row whose counts differ.
            // The counts are compared with equals, so finished 4 of total 4 shows the marker and 3
            // of 4 hides it.
            if (item.getFinishNum().equals(item.getTotalNum())) {
                holder.setVisibility(R.id.item_s_p_no_data, true);
            } else {
                holder.setVisibility(R.id.item_s_p_no_data, false);

            }
        }
    }
}
