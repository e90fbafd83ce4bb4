/*
 * Shows the SKUs already added in a batch receiving detail, one
 * BatchReceiveDetailModel.data.alreadyList entry per item_batch_receive_detail_list row. Each bind
 * copies the SKU code, the SKU name, the waiting quantity, the formatted quality-test type and the
 * received quantity into the row. Nothing in the row is clickable, and the adapter keeps no state
 * beyond the base list.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;

import java.util.List;

/**
 * 批量收货添加列表点击列表
 */
public class BatchReceiveDetailAdapter extends CommonRecyclerViewAdapter<BatchReceiveDetailModel.data.alreadyList> {

    public BatchReceiveDetailAdapter(Context context, List<BatchReceiveDetailModel.data.alreadyList> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_batch_receive_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_batch_receive_detail_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        // The entry is read by adapter position, and each value is passed to the row as returned,
        // with no formatting here.
        final BatchReceiveDetailModel.data.alreadyList data = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_b_r_d_sku_name, data.getSku());
            holder.setText(R.id.item_b_r_d_china_name, data.getSkuName());
            holder.setText(R.id.item_b_r_d_sku_waitCount_name, data.getWaitNum());
            holder.setText(R.id.item_b_r_d_sku_type_name, data.getQtyTestTypeFormat());
            holder.setText(R.id.item_b_r_d_sku_alreadyCount, data.getReceiveNum());
        }
    }
}
