/*
 * Fills each receiving mission row with six text fields from a
 * HaiOuReceiveGoodMissionModel.data.records entry: customer ASN number, customer name and code,
 * supplier, and the formatted ASN type and status. No listeners are attached.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.HaiOuReceiveGoodMissionModel;

import java.util.List;

public class HaiOuReceiveGoodMissionAdapter extends CommonRecyclerViewAdapter<HaiOuReceiveGoodMissionModel.data.records> {
    public HaiOuReceiveGoodMissionAdapter(Context mContext, List<HaiOuReceiveGoodMissionModel.data.records> list) {
        super(mContext, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_hai_ou_receive_mission, group, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_hai_ou_receive_mission, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        HaiOuReceiveGoodMissionModel.data.records record = mDatas.get(position);
        if (holder != null) {
            // The customer ASN number goes into the view with id
            // item_haiou_receive_mission_customerAsnno2.
            holder.setText(R.id.item_haiou_receive_mission_customerAsnno2, record.getCustomerAsnno());
            holder.setText(R.id.item_haiou_receive_mission_customerName, record.getCustomerName());
            holder.setText(R.id.item_haiou_receive_mission_customerCode, record.getCustomer());
            holder.setText(R.id.item_haiou_receive_mission_supplier, record.getSupplier());
            holder.setText(R.id.item_haiou_receive_mission_asnTypeFormat, record.getAsnTypeFormat());
            // Type and status arrive already formatted from the model; the adapter does no
            // mapping.
            holder.setText(R.id.item_haiou_receive_mission_asnStatusFormat, record.getAsnStatusFormat());
        }
    }
}
