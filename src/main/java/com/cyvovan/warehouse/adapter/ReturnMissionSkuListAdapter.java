/*
 * Shows ReturnMissionListModel.data.skuList entries as read-only rows in
 * item_return_mission_sku_list with sku code and name. It binds the same fields as
 * ReturnMissionItemAdapter but to a different layout and different view ids.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReturnMissionListModel;

import java.util.List;

public class ReturnMissionSkuListAdapter extends CommonRecyclerViewAdapter<ReturnMissionListModel.data.skuList> {

    public ReturnMissionSkuListAdapter(Context mContext, List<ReturnMissionListModel.data.skuList> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params, with attachToRoot false so RecyclerView can
        // add the view.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_mission_sku_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_return_mission_sku_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        ReturnMissionListModel.data.skuList skuList = mDatas.get(position);
        if(holder != null){
            // Both text views are filled from the entry at this position, with nothing else bound.
            holder.setText(R.id.item_r_m_s_l_sku,skuList.getSku());   //sku
            holder.setText(R.id.item_r_m_s_l_name,skuList.getSkuName());    //sku名称
        }
    }
}
