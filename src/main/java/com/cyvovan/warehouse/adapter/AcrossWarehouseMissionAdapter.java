/*
 * Lists cross-warehouse transfer tasks, showing each wave's id, name and number of sales
 * customers. onCreateViewHolder inflates the item layout inside the parent. initView builds the
 * same layout unattached and stores it in the inherited mView. setData reads the item at the given
 * position and fills the three text fields.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.AcrossWarehouseMissionModel;

import java.util.List;

/**
 * 跨仓领用转单任务RecyclerViewAdapter
 */

public class AcrossWarehouseMissionAdapter extends CommonRecyclerViewAdapter<AcrossWarehouseMissionModel.data> {

    public AcrossWarehouseMissionAdapter(Context context, List<AcrossWarehouseMissionModel.data> data) {
        super(context, data);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_across_warehouse_mission, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_across_warehouse_mission, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final AcrossWarehouseMissionModel.data data = mDatas.get(position);
        // A null holder means nothing is bound, and no fields are cleared.
        if (holder!=null) {
            holder.setText(R.id.item_a_w_m_waveId,data.getWaveId());
            holder.setText(R.id.item_a_w_m_wave_name,data.getWaveName());
            holder.setText(R.id.item_a_w_m_sale_customer_num,data.getSaleCustomerNum());
        }
    }
}
