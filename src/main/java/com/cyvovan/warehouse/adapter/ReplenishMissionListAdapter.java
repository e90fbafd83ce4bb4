/*
 * Binds dynamic replenish entries to rows showing SKU, replenish location, replenish quantity and
 * customer code. There are no listeners or conditional parts, and each bind reads the model at the
 * holder's position in mDatas.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReplenishMissionListModel;

import java.util.List;

public class ReplenishMissionListAdapter extends CommonRecyclerViewAdapter<ReplenishMissionListModel.data.actDynamicReplenishList> {
    public ReplenishMissionListAdapter(Context mContext, List<ReplenishMissionListModel.data.actDynamicReplenishList> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // and the RecyclerView adds it.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_replenish_mission_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_replenish_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        ReplenishMissionListModel.data.actDynamicReplenishList data = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_r_m_sku_name,data.getSku() );
                holder.setText(R.id.item_r_m_replenish_position,data.getReplenishLocation());
                // Concatenating with "" turns the count into text for setText; a count of 12 shows
                // as "12".
                holder.setText(R.id.item_r_m_replenish_count,data.getReplenishNum() + "");
                holder.setText(R.id.item_r_m_customer_code,data.getCustomer());

            }
        }
    }
}
