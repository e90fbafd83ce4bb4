/*
 * Displays a plain list of strings, each placed as-is into the single text view of an
 * item_return_mission_position_list row. No model type or listeners are involved, so each row's
 * content is exactly mDatas.get(position).
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;

import java.util.List;

public class ReturnMissionPositionListAdapter extends CommonRecyclerViewAdapter<String> {


    public ReturnMissionPositionListAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, because RecyclerView attaches row views.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_mission_position_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_return_mission_position_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        String position_name = mDatas.get(position);
        if(holder != null){
            // The string is shown unchanged, with no numbering or formatting.
            holder.setText(R.id.item_r_m_list_position,position_name);
        }
    }
}
