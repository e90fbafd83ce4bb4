/*
 * Lists the locations in a batch putaway detail, one BatchGroundDetailListModel.data.list entry
 * per row, with no click handling. Each row shows a one-based sequence number, the location, the
 * number of SKU types and the total quantity.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.BatchGroundDetailListModel;

import java.util.List;

/**
 * 批量上架 上架明细列表
 */
public class BatchGroundDetailAdapter extends CommonRecyclerViewAdapter<BatchGroundDetailListModel.data.list> {

    public BatchGroundDetailAdapter(Context context, List<BatchGroundDetailListModel.data.list> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_batch_ground_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_batch_ground_detail, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        final BatchGroundDetailListModel.data.list data = mDatas.get(position);
        if (null != holder) {
            // Numbering starts at 1: the int addition runs before the concatenation with the empty
            // string, so position 0 prints 1.
            holder.setText(R.id.item_b_g_d_position_num, position + 1 + "");
            holder.setText(R.id.item_b_g_d_position, data.getLocation());
            // The SKU type count is joined to an empty string so that it is passed to the row as
            // text.
            holder.setText(R.id.item_b_g_d_sku_count, data.getSkuTypeNum() + "");
            holder.setText(R.id.item_b_g_d_total_count, data.getNum());
        }
    }
}
