/*
 * Lists the SKUs scanned into one batch putaway, one BatchGroundDetailSkuClickDataModel per row.
 * Rows are numbered in reverse and show the SKU with its waiting and total counts. Each row also
 * toggles two markers: an edit marker set by isEdit and a status image set by getConfirm.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuClickDataModel;

import java.util.List;

/**
 * 批量上架detail sku 列表
 */
public class BatchGroundSkuDetailAdapter extends CommonRecyclerViewAdapter<BatchGroundDetailSkuClickDataModel> {

    /**
     * Holds the list passed to the constructor and is read only for its size, which drives the
     * reverse numbering.
     */
    private List<BatchGroundDetailSkuClickDataModel> dataList;

    public BatchGroundSkuDetailAdapter(Context context, List<BatchGroundDetailSkuClickDataModel> datas) {
        super(context, datas);
        dataList = datas;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_batch_ground_sku_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_batch_ground_sku_detail, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        final BatchGroundDetailSkuClickDataModel data = mDatas.get(position);
        if (null != holder) {
            // Numbering counts down from the list size: with 5 items, position 0 shows 5 and
            // position 4 shows 1.
            holder.setText(R.id.item_b_g_s_d_position_num, dataList.size() - position + "");
            holder.setText(R.id.item_b_g_s_d_sku, data.getSku());
            holder.setText(R.id.item_b_g_s_d_sku_count, data.getWaitNum() + "");
            holder.setText(R.id.item_b_g_s_d_total_count, data.getNum() + "");
            if (data.isEdit()) {
                holder.setVisibility(R.id.item_b_g_s_d_isEdit, true);
            } else {
                holder.setVisibility(R.id.item_b_g_s_d_isEdit, false);
            }
            // A confirm value of 0 hides the status image, and any other value shows it.
            if (data.getConfirm() == 0) {
                holder.setVisibility(R.id.item_b_g_s_d_status_img, false);
            } else {
                holder.setVisibility(R.id.item_b_g_s_d_status_img, true);
            }
        }
    }
}
