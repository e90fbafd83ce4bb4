/*
 * Shows pick-mission summaries, one row per mission, with customer, allot time, status and
 * supplier texts taken from the entry at the bound position. A row stands for either a wave or a
 * single outbound order. With no wave id, the headings read as order number and order status and
 * the order id is shown; otherwise wave headings and the wave id are shown. The supplier and
 * sales-customer rows are hidden when their value is an empty string.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PickMissionListModel;

import java.util.List;

public class PickMissionAdapter extends CommonRecyclerViewAdapter<PickMissionListModel.data> {


    public PickMissionAdapter(Context context, List<PickMissionListModel.data> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_mission_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_pick_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickMissionListModel.data bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_pick_mission_customerId, bean.getCustomer());
            holder.setText(R.id.item_pick_mission_customerName, bean.getCustomerName());
            holder.setText(R.id.item_pick_mission_allotTime, bean.getAllotTime());
            holder.setText(R.id.item_pick_mission_orderStatusFormat, bean.getOrderStatusFormat());
            holder.setText(R.id.item_pick_customer_name, bean.getSalesCustomerName());
            holder.setText(R.id.item_pick_mission_guestName, bean.getSupplier());
        // Visibility is set in both branches because rows are reused; each bind must restore the
        // layout that an earlier row may have hidden.
        if (bean.getSupplier().equals("")){
            holder.setVisibility(R.id.item_pick_mission_guestName_layout,false);
        }else {
            holder.setVisibility(R.id.item_pick_mission_guestName_layout,true);
        }
            // A null wave id and an empty one both take the order branch. For example, waveId ""
            // shows 出库单编号 with the order id, while waveId "W1" shows 波次编号 with "W1".
            if (bean.getWaveId() == null || bean.getWaveId().equals("")) {
                holder.setText(R.id.item_pick_mission_id_name, "出库单编号");
                holder.setText(R.id.item_pick_mission_orderStatusFormat_text, "出库单状态");
                holder.setText(R.id.item_pick_mission_waveId, bean.getOrderId());
            } else {
                holder.setText(R.id.item_pick_mission_id_name, "波次编号");
                holder.setText(R.id.item_pick_mission_orderStatusFormat_text, "波次状态");
                holder.setText(R.id.item_pick_mission_waveId, bean.getWaveId());
            }
            // This check runs after the sales-customer text was already set, so an empty name
            // writes a blank value and then hides its whole layout.
            if (bean.getSalesCustomerName().equals("")){
                holder.setVisibility(R.id.item_pick_customer_name_layout,false);
            }else {
                holder.setVisibility(R.id.item_pick_customer_name_layout,true);

            }

        }
    }
}
