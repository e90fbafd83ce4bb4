/*
 * Shows the sort mission's shops as a numbered list and greys out shops whose picking flag is set.
 * In setData, each row from item_sort_mission_list gets a 1-based index and the shop id.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.SortMissionListModel;

import java.util.List;

public class SortMissionListAdapter extends CommonRecyclerViewAdapter<SortMissionListModel.data> {


    public SortMissionListAdapter(Context context, List<SortMissionListModel.data> list) {
        super(context, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_mission_list, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_sort_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SortMissionListModel.data item = mDatas.get(position);
        if (holder != null) {

            // The index is 1-based, so position 0 displays "1".
            holder.setText(R.id.item_s_m_l_position, (position + 1) + "");
            holder.setText(R.id.item_s_m_l_shop_id, item.getShopId());

            // Only 0 counts as not picked. Any other value shows the status layout, grey text and
            // the f8f8f8 background. Both branches set the same three properties, so a reused row
            // never keeps the look of the item it showed before.
            if (item.getPickingIs() == 0) {
                holder.setVisibility(R.id.item_s_m_l_status_layout, false);
                holder.setTextColor(R.id.item_s_m_l_shop_id, "#303133");
                holder.setBackgroundResource(R.id.item_s_m_l_main_layout, R.color.white);
            } else {
                holder.setVisibility(R.id.item_s_m_l_status_layout, true);
                holder.setTextColor(R.id.item_s_m_l_shop_id, "#989898");
                holder.setBackgroundResource(R.id.item_s_m_l_main_layout, R.color.color_f8f8f8);
            }
        }
    }
}
