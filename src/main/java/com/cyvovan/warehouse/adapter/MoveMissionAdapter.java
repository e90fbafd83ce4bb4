/*
 * Binds move work-order rows: each row copies six fields of one MoveMissionDataModel.data entry as
 * text, read by position from the inherited list mDatas.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.MoveMissionDataModel;

import java.util.List;

/**
 * OperationId 移位工单表格适配器
 */
public class MoveMissionAdapter extends CommonRecyclerViewAdapter<MoveMissionDataModel.data> {

    public MoveMissionAdapter(Context context, List<MoveMissionDataModel.data> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the parent only for layout params; attachToRoot is false because the RecyclerView
        // attaches the row itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_move_mission_list, viewGroup, false));
    }

    @Override
    public View initView() {
        // Same row layout inflated with no parent and kept in the inherited mView, so no parent
        // layout params are applied here.
        mView = View.inflate(mContext, R.layout.item_move_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        MoveMissionDataModel.data asn = mDatas.get(position);
        // A null holder skips binding entirely, but the lookup above still runs, so position must
        // be within mDatas.
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_move_mission_operationId, asn.getOperationId());
            viewHolder.setText(R.id.item_move_mission_customer, asn.getCustomer());
            // The status text is whatever getOperationStatusFormat returns; nothing is formatted
            // here.
            viewHolder.setText(R.id.item_move_mission_status, asn.getOperationStatusFormat());
            viewHolder.setText(R.id.item_move_mission_customer_name, asn.getCustomerName());
            viewHolder.setText(R.id.item_move_mission_createUser, asn.getUserName());
            viewHolder.setText(R.id.item_move_mission_createTime, asn.getCreateTime());
        }
    }
}
