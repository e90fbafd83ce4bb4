/*
 * Fills each row of the check order list with its code, SKU type count, location count, creator
 * name and creation time, and labels the check mode from checkOnlyCodeIs. The row has no click
 * handling in this adapter.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.CheckDetailDataModel;

import java.util.List;

public class CheckDetailListAdapter extends CommonRecyclerViewAdapter<CheckDetailDataModel.data> {

    public CheckDetailListAdapter(Context context, List<CheckDetailDataModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView=View.inflate(mContext, R.layout.item_check_detail_list, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final CheckDetailDataModel.data data=mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_check_detail_code,data.getCheckCode());
            holder.setText(R.id.item_check_detail_sku_count,data.getSkuTypeNum());
            holder.setText(R.id.item_check_detail_position_count,data.getLocationNum());
            holder.setText(R.id.item_check_detail_create,data.getUserName());
            holder.setText(R.id.item_check_detail_time,data.getCreateTime());

            // Only exactly 0 gives the ordinary count label; any other value, such as 1 or 2,
            // gives the unique-code count label.
            if (data.getCheckOnlyCodeIs()==0){
                holder.setText(R.id.item_check_detail_sku_type,"普通盘点");
            }else{
                holder.setText(R.id.item_check_detail_sku_type,"唯一码盘点");
            }
        }
    }
}
