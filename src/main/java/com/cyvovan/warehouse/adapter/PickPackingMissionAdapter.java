/*
 * Binds pack-mission rows, each showing order id, tracking number, wave id, customer code and
 * name, allot time, status and supplier from the entry at the bound position. The supplier and
 * tracking-number rows are hidden when their string is empty and shown otherwise. Unlike the
 * pick-mission list, the wave id is shown as it is, with no switch to order headings.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PickPackingMissionModel;

import java.util.List;

public class PickPackingMissionAdapter extends CommonRecyclerViewAdapter<PickPackingMissionModel.data> {


    public PickPackingMissionAdapter(Context context, List<PickPackingMissionModel.data> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_packing_mission_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_pick_packing_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickPackingMissionModel.data bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_pick_packing_mission_order_code, bean.getOrderId() );
            holder.setText(R.id.item_pick_packing_mission_face_code, bean.getTrackingNo() );
            holder.setText(R.id.item_pick_packing_mission_waveId, bean.getWaveId() );
            holder.setText(R.id.item_pick_packing_mission_customerCode, bean.getCustomer() );
            holder.setText(R.id.item_pick_packing_mission_customerName, bean.getCustomerName() );
            holder.setText(R.id.item_pick_packing_mission_allotTime, bean.getAllotTime() );
            holder.setText(R.id.item_pick_packing_mission_orderStatusFormat, bean.getOrderStatusFormat() );
            holder.setText(R.id.item_pick_packing_mission_guestName, bean.getSupplier() );
            // Both branches set visibility, so a row reused from a mission that had a supplier is
            // hidden again for one that has none.
            if (bean.getSupplier().equals("")){
                holder.setVisibility(R.id.item_pick_packing_mission_guestName_layout,false);
            }else {
                holder.setVisibility(R.id.item_pick_packing_mission_guestName_layout,true);

            }
            // An empty tracking number hides the whole face_code layout, not only its value text.
            // For example, a mission with trackingNo "" shows no tracking row at all.
            if (bean.getTrackingNo().equals("")){
                holder.setVisibility(R.id.item_pick_packing_mission_face_code_layout,false);
            }else {
                holder.setVisibility(R.id.item_pick_packing_mission_face_code_layout,true);

            }

        }
    }
}
