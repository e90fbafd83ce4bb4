/*
 * Shows enchase missions in the item_enchase_tob_mission layout, one row per
 * EnchaseMissionListModel.data with order id, sales customer name, customer ASN number, wave id,
 * customer code, picking time, carrier and guest name. onCreateViewHolder inflates the layout, and
 * setData fills the holder from mDatas at its position. Guest name, wave id, customer ASN number
 * and sales customer name each hide their whole layout when empty. Each is set both shown and
 * hidden explicitly, so a reused row does not keep the state of an earlier item.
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

public class EnchaseToBMissionListAdapter extends CommonRecyclerViewAdapter<EnchaseMissionListModel.data> {

    public EnchaseToBMissionListAdapter(Context context, List<EnchaseMissionListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_enchase_tob_mission, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_enchase_tob_mission, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseMissionListModel.data bean = mDatas.get(position);
        if (holder != null) {
            // Text is set for every field before visibility is decided, so a hidden section still
            // holds this item's value.
            holder.setText(R.id.item_e_tb_m_order_code, bean.getOrderId());
            holder.setText(R.id.item_e_tb_m_customer_name, bean.getSalesCustomerName());
            holder.setText(R.id.item_e_tb_m_customer_id, bean.getCustomerAsnno1());
            holder.setText(R.id.item_e_tb_m_wellen_code, bean.getWaveId());
            holder.setText(R.id.item_e_tb_m_customer_code, bean.getCustomer());
            holder.setText(R.id.item_e_tb_m_pick_time, bean.getPickingTime());
            holder.setText(R.id.item_e_tb_m_carrier_name, bean.getCarrier());
            holder.setText(R.id.item_e_tb_m_guestName, bean.getGuestName());
            if (bean.getGuestName().equals("")) {
                holder.setVisibility(R.id.item_e_tb_m_guestName_layout, false);
            } else {
                holder.setVisibility(R.id.item_e_tb_m_guestName_layout, true);
            }
            if (bean.getWaveId().equals("")) {
                holder.setVisibility(R.id.item_e_tb_m_wellen_code_layout, false);
            } else {
                holder.setVisibility(R.id.item_e_tb_m_wellen_code_layout, true);
            }
            // getCustomerAsnno1 and getSalesCustomerName, like the guest name and wave id above,
            // are compared with equals on the returned value, so none may be null. For example, an
            // item with an empty customerAsnno1 hides item_e_tb_m_customer_id_layout, while the
            // other sections follow their own values.
            if (bean.getCustomerAsnno1().equals("")) {
                holder.setVisibility(R.id.item_e_tb_m_customer_id_layout, false);
            } else {
                holder.setVisibility(R.id.item_e_tb_m_customer_id_layout, true);
            }
            if (bean.getSalesCustomerName().equals("")) {
                holder.setVisibility(R.id.item_e_tb_m_customer_name_layout, false);
            } else {
                holder.setVisibility(R.id.item_e_tb_m_customer_name_layout, true);
            }
        }
    }
}
