/*
 * Lists ReturnDetailListModel.data entries in item_return_detail_sku_list rows, each showing a
 * sequence number, the entry's location and its waiting quantity. It binds the same model type as
 * ReturnDetailPositionAdapter but shows location instead of sku code and name.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ReturnDetailListModel;

import java.util.List;

/**
 * Sku列表
 */
public class ReturnDetailSkuAdapter extends CommonRecyclerViewAdapter<ReturnDetailListModel.data> {

    public ReturnDetailSkuAdapter(Context mContext, List<ReturnDetailListModel.data> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, which RecyclerView
        // does itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_detail_sku_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_return_detail_sku_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        ReturnDetailListModel.data data = mDatas.get(position);
        if(holder != null){
            // Shows a 1-based index: the entry at position 4 displays "5".
            holder.setText(R.id.item_return_detail_sku_id,(position+1) + "");    //序号
            holder.setText(R.id.item_return_detail_sku_position,data.getLocation());
            holder.setText(R.id.item_return_detail_sku_count,data.getWaitNum());
        }
    }
}
