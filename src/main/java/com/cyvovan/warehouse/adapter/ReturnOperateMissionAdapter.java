/*
 * Lists ReturnOperateMissionModel.data entries in read-only item_return_operate_mission_list rows
 * with work order code, finished goods code and sku type count. Each bind copies those three
 * values from mDatas, and the rows have no click handling.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReturnOperateMissionModel;

import java.util.List;

/**
 * 回退操作任务列表
 */
public class ReturnOperateMissionAdapter extends CommonRecyclerViewAdapter<ReturnOperateMissionModel.data> {

    public ReturnOperateMissionAdapter(Context mContext, List<ReturnOperateMissionModel.data> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView does
        // that.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_operate_mission_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_return_operate_mission_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        ReturnOperateMissionModel.data mission = mDatas.get(position);
        if(holder != null){
            holder.setText(R.id.item_r_o_m_l_order_code,mission.getWorkOrderCode());  //工单编码
            holder.setText(R.id.item_r_o_m_l_goods_code,mission.getFinishedGoodsCode());  //待入货品条码
            // Shows the number of sku types from getSkuTypeNum, not a quantity of goods.
            holder.setText(R.id.item_r_o_m_l_sku_count,mission.getSkuTypeNum());       //goods sku类型数
        }
    }
}
