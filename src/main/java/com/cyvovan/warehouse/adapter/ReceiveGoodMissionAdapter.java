/*
 * Binds receive-mission records to rows showing ASN ID, expected arrival time, customer, type,
 * status, note, return ticket and customer ASN number. Several optional sections are shown or
 * hidden per record. Guest name and note depend on empty-string checks, the return-ticket section
 * on the ASN type, and the second customer ASN number and supplier on null checks. Each check sets
 * visibility in both branches, so recycled rows are reset to the current record.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReceiveGoodMissionModel;

import java.util.List;

public class ReceiveGoodMissionAdapter extends CommonRecyclerViewAdapter<ReceiveGoodMissionModel.data.records> {
    public ReceiveGoodMissionAdapter(Context mContext, List<ReceiveGoodMissionModel.data.records> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_reveice_good_mission_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_reveice_good_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        ReceiveGoodMissionModel.data.records data = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_r_g_m_asnId_text, data.getAsnId());
                holder.setText(R.id.item_r_g_m_time_text, data.getExpectReachTime());
                holder.setText(R.id.item_r_g_m_customer_text, data.getCustomer());
                holder.setText(R.id.item_r_g_m_customer_name_text, data.getCustomerName());
                holder.setText(R.id.item_r_g_m_type_text, data.getAsnTypeFormat());
                holder.setText(R.id.item_r_g_m_status_text, data.getAsnStatusFormat());
                holder.setText(R.id.item_r_g_m_note_text, data.getCustomerNote());
                holder.setText(R.id.item_r_g_m_returnTicketNum_text,data.getReturnTicketNum());
                holder.setText(R.id.item_r_g_m_customer_code_1,data.getCustomerAsnno());
                // The text is set before the empty check below, so an empty guest name leaves an
                // empty text view that is then hidden along with its layout.
                holder.setText(R.id.item_r_g_m_guestName,data.getGuestName());
                if(data.getGuestName().equals("")){
                    holder.setVisibility(R.id.item_r_g_m_item_r_g_m_guestName_layout,false);
                }else{
                    holder.setVisibility(R.id.item_r_g_m_item_r_g_m_guestName_layout,true);
                }
                if (data.getCustomerNote().equals("")){
                    holder.setVisibility(R.id.item_r_g_m_note_layout,false);
                }else{
                    holder.setVisibility(R.id.item_r_g_m_note_layout,true);
                }
                // Only the exact ASN type "RR" shows the return-ticket section. Its text was
                // already set above for every record.
                if (data.getAsnType().equals("RR")){
                    holder.setVisibility(R.id.item_r_g_m_returnTicketNum_layout,true);
                }else{
                    holder.setVisibility(R.id.item_r_g_m_returnTicketNum_layout,false);
                }
                // Null hides this section, but an empty string passes the check and shows an empty
                // line. Text is written only when non-null, so a hidden section may still hold an
                // earlier row's value.
                if (data.getCustomerAsnno2()==null){
                    holder.setVisibility(R.id.item_r_g_m_customer_code_2_layout,false);
                }else{
                    holder.setText(R.id.item_r_g_m_customer_code_2,data.getCustomerAsnno2());
                    holder.setVisibility(R.id.item_r_g_m_customer_code_2_layout,true);
                }
                // Follows the same null-only rule as the second customer ASN number.
                if (data.getSupplier()==null){
                    holder.setVisibility(R.id.item_r_g_m_customer_supplier_layout,false);
                }else{
                    holder.setText(R.id.item_r_g_m_customer_supplier,data.getSupplier());
                    holder.setVisibility(R.id.item_r_g_m_customer_supplier_layout,true);
                }
            }
        }
    }
}
