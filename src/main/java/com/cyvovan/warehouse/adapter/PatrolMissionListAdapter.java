/*
 * Binds patrol mission rows, showing the patrol id, total SKU and location counts, creator,
 * creation time and a remark. The whole remark layout is hidden when there is no remark.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PatrolMissionListModel;

import java.util.List;

public class PatrolMissionListAdapter extends CommonRecyclerViewAdapter<PatrolMissionListModel.data> {
    public PatrolMissionListAdapter(Context context, List<PatrolMissionListModel.data> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params only, with attachToRoot false because the
        // RecyclerView attaches the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_patrol_mission_list, viewGroup, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_patrol_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        PatrolMissionListModel.data asn = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_p_m_l_patrolId, asn.getPatrolId());
            // The counts are passed to setText as their getters return them; no formatting or
            // default is applied here.
            viewHolder.setText(R.id.item_p_m_l_total_sku_count, asn.getTotalSkuNum());
            viewHolder.setText(R.id.item_p_m_l_total_position_count, asn.getTotalLocationNum());
            viewHolder.setText(R.id.item_p_m_l_user_name, asn.getUserName());
            viewHolder.setText(R.id.item_p_m_l_create_time, asn.getCreateTime());
            // The remark text is set before the visibility check, including when it is null or
            // empty and about to be hidden.
            viewHolder.setText(R.id.item_p_m_l_remark, asn.getRemark());

            //备注展示
            if (asn.getRemark() == null || asn.getRemark().isEmpty() || asn.getRemark().equals("")) {
                // Null is tested first, so isEmpty is never called on null. A null or empty remark
                // hides the whole remark layout, while a remark of only spaces still shows it.
                viewHolder.setVisibility(R.id.item_p_m_l_remark_layout, false);
            }else {
                // Making the layout visible here resets rows recycled from an entry that had no
                // remark.
                viewHolder.setVisibility(R.id.item_p_m_l_remark_layout, true);
            }
        }
    }
}
