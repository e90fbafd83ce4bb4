/*
 * Fills each row of the add-temporary-call-goods dialog list with an area name and that area's
 * usable quantity, taken from an AddTempCallGoodsAreaModel.areaList item. The row has no click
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
import com.cyvovan.warehouse.model.AddTempCallGoodsAreaModel;

import java.util.List;

public class DialogAddTempCallGoodsAdapter extends CommonRecyclerViewAdapter<AddTempCallGoodsAreaModel.areaList> {

    public DialogAddTempCallGoodsAdapter(Context context, List<AddTempCallGoodsAreaModel.areaList> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_add_temp_call_goods_warehouse, parent, false));
    }

    @Override
    public View initView() {
        // Inflates the same row layout with no parent and keeps it in mView.
        mView=View.inflate(mContext, R.layout.item_dialog_add_temp_call_goods_warehouse, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final  AddTempCallGoodsAreaModel.areaList data=mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_dialog_a_t_c_g_w_name,data.getAreaName());
            // The usable quantity is passed to setText as returned, with no formatting.
            holder.setText(R.id.item_dialog_a_t_c_g_w_num,data.getUsableNum());
        }
    }
}
