/*
 * Binds each ASN mission record to a row of the mission list, copying its order number, customer,
 * type, time and status texts into the row. Optional sections are toggled per record: the guest
 * name and supplier rows show only for non-empty values, and the return ticket row shows only for
 * asn type "RR". Each of these three sections has its visibility set on every bind, so a reused
 * row does not keep a previous record's visibility.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.GroundMissionDataModel;

import java.util.List;

public class HaiOuGroundMissionAdapter extends CommonRecyclerViewAdapter<GroundMissionDataModel.data.records> {
    public HaiOuGroundMissionAdapter(Context context, List<GroundMissionDataModel.data.records> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_haiou_ground_mission, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_haiou_ground_mission, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {

        final GroundMissionDataModel.data.records model = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_g_m_asnId_text, model.getCustomerAsnno());
            holder.setText(R.id.item_g_m_customer_text, model.getCustomer());
            holder.setText(R.id.item_g_m_customer_name_text, model.getCustomerName());
            holder.setText(R.id.item_g_m_type_text, model.getAsnTypeFormat());
            holder.setText(R.id.item_g_m_time_text, model.getLastTime());
            holder.setText(R.id.item_g_m_status_text, model.getAsnStatusFormat());

            holder.setText(R.id.item_g_m_guestName ,model.getGuestName());
            // The guest name text is always written; only the row's visibility depends on it being
            // null or empty.
            if (model.getGuestName() == null || model.getGuestName().equals("")){
                holder.setVisibility(R.id.item_g_m_guestName_layout,false);
            }else {
                holder.setVisibility(R.id.item_g_m_guestName_layout,true);
            }
            // Exact, case-sensitive match with "RR". Any other type hides the return ticket row,
            // though its text is still set below.
            if (model.getAsnType().equals("RR")){
                holder.setVisibility(R.id.item_g_m_returnTicketNum_layout,true);
            }else {
                holder.setVisibility(R.id.item_g_m_returnTicketNum_layout,false);
            }
            holder.setText(R.id.item_g_m_returnTicketNum_text ,model.getReturnTicketNum());
            // The supplier text is written only when the row is shown.
            if (model.getSupplier() == null || model.getSupplier().equals("")){
                holder.setVisibility(R.id.item_g_m_supplier_text_layout ,false);
            }else {
                holder.setVisibility(R.id.item_g_m_supplier_text_layout ,true);
                holder.setText(R.id.item_g_m_supplier_text , model.getSupplier());
            }

        }
    }
}
