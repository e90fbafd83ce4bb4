/*
 * Binds each ProcessMissionListModel in mDatas to an item_process_mission_list row, copying its
 * seven numbered data fields into seven text views.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ProcessMissionListModel;

import java.util.List;

public class ProcessMissionListAdapter extends CommonRecyclerViewAdapter<ProcessMissionListModel> {
    public ProcessMissionListAdapter(Context mContext, List<ProcessMissionListModel> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params, and the RecyclerView attaches the view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_process_mission_list, parent, false));
    }

    @Override
    public View initView() {
        // A null root applies no parent layout params to this view, which is also kept in mView.
        mView = View.inflate(mContext, R.layout.item_process_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        ProcessMissionListModel data = mDatas.get(position);
        {
            if (holder !=null){
                // The getters map in order: getData1 to getData7 fill process code, stock code,
                // product code, unit, count, customer name and supplier name.
                holder.setText(R.id.item_p_m_process_code, data.getData1());
                holder.setText(R.id.item_p_m_stock_code, data.getData2());
                holder.setText(R.id.item_p_m_product_code, data.getData3());
                holder.setText(R.id.item_p_m_unit, data.getData4());
                holder.setText(R.id.item_p_m_count, data.getData5());
                holder.setText(R.id.item_p_m_custom_name, data.getData6());
                holder.setText(R.id.item_p_m_supplier_name, data.getData7());
            }
        }
    }

}
