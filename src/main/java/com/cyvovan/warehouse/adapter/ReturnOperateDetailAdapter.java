/*
 * Lists ReturnOperateDetailModel.skuList entries as read-only item_return_operate_detail_list rows
 * showing sku code, sku name and return quantity. Binding only copies these three getters into
 * text views, with no listeners and no sequence number.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReturnOperateDetailModel;

import java.util.List;

/**
 * 回退操作详情
 */
public class ReturnOperateDetailAdapter extends CommonRecyclerViewAdapter<ReturnOperateDetailModel.skuList> {

    public ReturnOperateDetailAdapter(Context mContext, List<ReturnOperateDetailModel.skuList> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches the row
        // itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_operate_detail_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_return_operate_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        ReturnOperateDetailModel.skuList skuList = mDatas.get(position);
        if(holder != null){
            holder.setText(R.id.item_r_o_d_l_sku,skuList.getSku());  //sku编码
            holder.setText(R.id.item_r_o_d_l_name,skuList.getSkuName());    //sku名称
            // The quantity shown is getReturnNum, the value of the entry at this position.
            holder.setText(R.id.item_r_o_d_l_count,skuList.getReturnNum()); //sku数量
        }
    }
}
