/*
 * Binds receive mission records (DismantlBoxPrintReceiveMissionModel.data.records) to list rows,
 * copying six values of each record into their own views: customer ASN number, customer name,
 * customer code, supplier, ASN type text and ASN status text. No value is formatted or checked
 * here, and each getter's result goes to setText as it is. Rows for both creation paths come from
 * the same item layout.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveMissionModel;

import java.util.List;

public class DismantlBoxPrintReceiveMissionAdapter extends CommonRecyclerViewAdapter<DismantlBoxPrintReceiveMissionModel.data.records> {

    public DismantlBoxPrintReceiveMissionAdapter(Context context, List<DismantlBoxPrintReceiveMissionModel.data.records> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the parent's layout params on the
        // row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dismantl_box_print_receive_mission, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dismantl_box_print_receive_mission, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final DismantlBoxPrintReceiveMissionModel.data.records data = mDatas.get(position);
        if (holder != null) {
            // Each of the six views is written on every bind, so a recycled row never keeps text
            // from the record it showed before.
            holder.setText(R.id.item_dismantl_box_print_receive_mission_customerAsnno2, data.getCustomerAsnno());
            holder.setText(R.id.item_dismantl_box_print_receive_mission_customerName, data.getCustomerName());
            holder.setText(R.id.item_dismantl_box_print_receive_mission_customerCode, data.getCustomer());
            holder.setText(R.id.item_dismantl_box_print_receive_mission_supplier, data.getSupplier());
            holder.setText(R.id.item_dismantl_box_print_receive_mission_asnTypeFormat, data.getAsnTypeFormat());
            holder.setText(R.id.item_dismantl_box_print_receive_mission_asnStatusFormat, data.getAsnStatusFormat());
        }
    }
}
