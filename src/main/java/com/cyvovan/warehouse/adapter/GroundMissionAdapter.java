/*
 * Shows the mission list of GroundMissionDataModel.data.records, one row per record with ASN id,
 * customer code and name, ASN type, last time and status text. onCreateViewHolder inflates
 * item_ground_mission_list. setData fills the fixed fields, then shows or hides the optional guest
 * name, return ticket number and supplier sections for each record.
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

/***
 * 上架任务列表
 */
public class GroundMissionAdapter extends CommonRecyclerViewAdapter<GroundMissionDataModel.data.records> {

    public GroundMissionAdapter(Context context, List<GroundMissionDataModel.data.records> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_ground_mission_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_ground_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final GroundMissionDataModel.data.records bean = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_g_m_asnId_text, bean.getAsnId());
            holder.setText(R.id.item_g_m_customer_text, bean.getCustomer());
            holder.setText(R.id.item_g_m_customer_name_text, bean.getCustomerName());
            holder.setText(R.id.item_g_m_type_text, bean.getAsnTypeFormat());
            holder.setText(R.id.item_g_m_time_text, bean.getLastTime());
            holder.setText(R.id.item_g_m_status_text, bean.getAsnStatusFormat());
            holder.setText(R.id.item_g_m_guestName, bean.getGuestName());
            // Guest name and supplier are checked for null before equals, so either may be
            // missing; null and "" both hide the section.
            if (bean.getGuestName() == null || bean.getGuestName().equals("")) {
                holder.setVisibility(R.id.item_g_m_guestName_layout, false);
            } else {
                holder.setVisibility(R.id.item_g_m_guestName_layout, true);
            }
            //如果是 类型为退货单
            if (bean.getAsnType().equals("RR")) {
                holder.setVisibility(R.id.item_g_m_returnTicketNum_layout, true);
                holder.setText(R.id.item_g_m_returnTicketNum_text, bean.getReturnTicketNum());
            } else {
                holder.setVisibility(R.id.item_g_m_returnTicketNum_layout, false);
                holder.setText(R.id.item_g_m_returnTicketNum_text, bean.getReturnTicketNum());
            }
            // Supplier text is set only when the section is shown. When it is hidden, the text
            // view may still hold a value from an earlier record bound to this holder, which stays
            // out of sight.
            if (bean.getSupplier() == null || bean.getSupplier().equals("")) {
                holder.setVisibility(R.id.item_g_m_supplier_text_layout, false);
            } else {
                holder.setVisibility(R.id.item_g_m_supplier_text_layout, true);
                holder.setText(R.id.item_g_m_supplier_text, bean.getSupplier());
            }
        }
    }
}
