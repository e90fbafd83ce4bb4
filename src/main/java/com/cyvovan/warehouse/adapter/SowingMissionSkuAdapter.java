/*
 * Shows the SKUs of a sowing mission, one per row of item_sowing_mission_sku, with SKU code, name,
 * count and standard. setData reads the item at the given position from the inherited mDatas list
 * and writes the four fields. There is no click handling and no conditional styling.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.SowingMissionSkuListModel;

import java.util.List;

public class SowingMissionSkuAdapter extends CommonRecyclerViewAdapter<SowingMissionSkuListModel.data> {


    public SowingMissionSkuAdapter(Context context, List<SowingMissionSkuListModel.data> list) {
        super(context, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with its parent so it gets RecyclerView layout params without being
        // attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sowing_mission_sku, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_sowing_mission_sku, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SowingMissionSkuListModel.data item = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_s_m_s_code, item.getSku());
            holder.setText(R.id.item_s_m_s_name, item.getSkuName());
            // Joining with an empty string turns the count into text, so a count of 7 shows "7".
            holder.setText(R.id.item_s_m_s_count, item.getNum() + "");
            holder.setText(R.id.item_s_m_s_stand, item.getStandard());
        }
    }
}
