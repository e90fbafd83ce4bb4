/*
 * Shows the SecondPickListModel.data items of a dialog as rows pairing two values, the tag id and
 * the order id. Both are read from the item at the bound position and written into separate text
 * views of the same row, which is inflated from one layout for both creation paths.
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

public class DialogSecondPickWaveListAdapter extends CommonRecyclerViewAdapter<SecondPickListModel.data> {

    public DialogSecondPickWaveListAdapter(Context context, List<SecondPickListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_second_pick_wave, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dialog_second_pick_wave, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final SecondPickListModel.data data = mDatas.get(position);
        if (holder != null) {
            // Both fields are set on every bind because a reused row would otherwise still show
            // the previous item's values.
            holder.setText(R.id.item_d_s_p_position_text ,data.getTagId());
            holder.setText(R.id.item_d_s_p_order_text ,data.getOrderId());
        }
    }
}
