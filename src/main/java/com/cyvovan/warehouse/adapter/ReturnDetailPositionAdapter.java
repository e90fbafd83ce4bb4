/*
 * Shows a read-only list of ReturnDetailListModel.data entries, one row per entry, with a sequence
 * number, sku code, sku name and waiting quantity. There are no click handlers, so the rows only
 * display values taken from mDatas.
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

public class ReturnDetailPositionAdapter extends CommonRecyclerViewAdapter<ReturnDetailListModel.data> {

    public ReturnDetailPositionAdapter(Context mContext, List<ReturnDetailListModel.data> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, leaving it to RecyclerView to
        // attach the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_detail_position_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext,R.layout.item_return_detail_position_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        ReturnDetailListModel.data data = mDatas.get(position);
        if(holder != null){
            // The number is position plus one, so the first entry shows "1".
            holder.setText(R.id.item_return_detail_position_position,(position+1)+"");  //序号
            holder.setText(R.id.item_return_detail_position_sku,data.getSku());     //sku编码
            holder.setText(R.id.item_return_detail_position_sku_name,data.getSkuName()); //sku名称
            // Shows getWaitNum in the count field of this row.
            holder.setText(R.id.item_return_detail_position_count,data.getWaitNum());   //待入数量
        }
    }
}
