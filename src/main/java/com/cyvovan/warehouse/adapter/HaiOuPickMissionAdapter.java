/*
 * Shows each pick mission line with its SKU, name, waiting and picked quantities, and a
 * picking-status icon. The adapter only reads HaiOuPickMissionListModel.data rows and attaches no
 * listeners.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.HaiOuPickMissionListModel;

import java.util.List;

public class HaiOuPickMissionAdapter extends CommonRecyclerViewAdapter<HaiOuPickMissionListModel.data> {
    public HaiOuPickMissionAdapter(Context mContext, List<HaiOuPickMissionListModel.data> list) {
        super(mContext, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Both inflation paths use the same row layout. This one uses the parent for layout
        // params; initView keeps a parentless copy in mView.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_hai_ou_pick_mission_list, group, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_hai_ou_pick_mission_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        HaiOuPickMissionListModel.data data = mDatas.get(position);
        if (holder != null) {
            // supplementIs == 1 colours the SKU with the warning colour. The else branch restores
            // the normal colour so a recycled row does not keep the warning.
            if (data.getSupplementIs() == 1){
                holder.setTextColorById(R.id.item_pick_mission_sku,R.color.app_warn_color,mContext);
            }
            else {
                holder.setTextColorById(R.id.item_pick_mission_sku,R.color.color_303133,mContext);
            }
            holder.setText(R.id.item_pick_mission_sku, data.getSku());
            holder.setText(R.id.item_pick_sku_name, data.getSkuName());
            holder.setText(R.id.item_pick_mission_unpick_num, data.getWaitNum());
            holder.setText(R.id.item_pick_mission_pick_num, data.getNum());
            // The status icon appears only for pickingStatus 1; any other value hides it.
            holder.setVisibility(R.id.item_pick_mission_status_image, data.getPickingStatus() == 1);
        }
    }
}
