/*
 * Displays ReturnMissionListModel.data.skuList entries in read-only item_item_return_mission_list
 * rows with only the sku code and sku name. It has no sequence number and no listeners, so binding
 * just copies these two values from mDatas into each row.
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

public class ReturnMissionItemAdapter extends CommonRecyclerViewAdapter<ReturnMissionListModel.data.skuList> {

    public ReturnMissionItemAdapter(Context mContext, List<ReturnMissionListModel.data.skuList> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent only for layout params and leaves attaching to RecyclerView.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_item_return_mission_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_item_return_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        ReturnMissionListModel.data.skuList skuList = mDatas.get(position);
        if(holder != null){
            // Only sku and skuName are read from each entry; no other skuList field is shown.
            holder.setText(R.id.item_item_r_m_list_sku,skuList.getSku());   //sku
            holder.setText(R.id.item_item_r_m_list_name,skuList.getSkuName());  //sku名称
        }
    }
}
