/*
 * Shows enchase missions in a RecyclerView, one row per EnchaseMissionListModel.data with order
 * id, wave id, customer, picking time, carrier and guest name. onCreateViewHolder inflates
 * item_enchase_mission, and setData binds each holder, hiding the guest name and wave id sections
 * when those strings are empty.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EnchaseMissionListModel;

import java.util.List;

public class EnchaseMissionListAdapter extends CommonRecyclerViewAdapter<EnchaseMissionListModel.data> {

    public EnchaseMissionListAdapter(Context context, List<EnchaseMissionListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_enchase_mission, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_enchase_mission, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseMissionListModel.data bean = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_e_m_order_code, bean.getOrderId());
            holder.setText(R.id.item_e_m_wellen_code, bean.getWaveId());
            holder.setText(R.id.item_e_m_customer_code, bean.getCustomer());
            holder.setText(R.id.item_e_m_pick_time, bean.getPickingTime());
            holder.setText(R.id.item_e_m_carrier_name, bean.getCarrier());
            holder.setText(R.id.item_e_m_guestName, bean.getGuestName());
            // Each visibility check sets both true and false because a reused holder keeps the
            // state set for a previous item; a row with an empty guest name bound after one with a
            // name would otherwise still show the section.
            if (bean.getGuestName().equals("")) {
                holder.setVisibility(R.id.item_e_m_guestName_layout, false);
            } else {
                holder.setVisibility(R.id.item_e_m_guestName_layout, true);
            }
            // getWaveId and getGuestName are compared with equals on the returned value, so both
            // must be non-null here; an empty string hides the matching layout.
            if (bean.getWaveId().equals("")) {
                holder.setVisibility(R.id.item_e_m_wellen_code_layout, false);
            } else {
                holder.setVisibility(R.id.item_e_m_wellen_code_layout, true);
            }
        }
    }
}
