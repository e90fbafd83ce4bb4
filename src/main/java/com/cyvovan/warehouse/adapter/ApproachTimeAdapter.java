/*
 * Shows the results of a near-expiry stock query, one ApproachTimeListModel.data record per row,
 * with no click handling. setData copies each record's SKU, storage location, inventory count,
 * validity, batch and its in-storage, production and expiry times into an item_approach_time_list
 * row.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ApproachTimeListModel;

import java.util.List;

/**
 * 近效期查询列表
 */
public class ApproachTimeAdapter extends CommonRecyclerViewAdapter<ApproachTimeListModel.data> {

    public ApproachTimeAdapter(Context context, List<ApproachTimeListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int typeViewHolder) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_approach_time_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_approach_time_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {

        // Each bind reads the record at the adapter position, and the row only displays it.
        final ApproachTimeListModel.data data = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_a_t_l_sku, data.getSku());
            holder.setText(R.id.item_a_t_l_position, data.getLocation());
            holder.setText(R.id.item_a_t_l_total_count, data.getInvNum());
            holder.setText(R.id.item_a_t_l_validity, data.getValidity());
            // The warranty span is built by joining the number and its formatted unit as strings,
            // so a warranty of 12 with unit text 天 displays as 12天.
            holder.setText(R.id.item_a_t_l_effectiveDay, data.getWarranty() + data.getWarrantyUnitFormat());
            holder.setText(R.id.item_a_t_l_prodBatch, data.getProdBatch());
            holder.setText(R.id.item_a_t_l_inStorageTime, data.getInStorageTime());
            holder.setText(R.id.item_a_t_l_produceTime, data.getProduceTime());
            holder.setText(R.id.item_a_t_l_loseEfficacyTime, data.getLoseEfficacyTime());
        }
    }
}
