/*
 * Lists the SKUs of one shop in a sort task, each with a 1-based index, SKU name, goods count and
 * picked count. Rows whose picking flag is non-zero show the status layout and grey their labels
 * and values over the f8f8f8 background; flag 0 gives dark text on white. Rows are inflated from
 * item_sort_shop_detail and filled in setData.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.SortShopDetailModel;

import java.util.List;

public class SortShopDetailAdapter extends CommonRecyclerViewAdapter<SortShopDetailModel.data> {


    public SortShopDetailAdapter(Context context, List<SortShopDetailModel.data> list) {
        super(context, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_shop_detail, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_sort_shop_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SortShopDetailModel.data item = mDatas.get(position);
        if (holder != null) {

            holder.setText(R.id.item_s_s_d_position, (position + 1) + "");
            holder.setText(R.id.item_s_s_d_sku_name, item.getSkuName());
            // Concatenating with an empty string turns the counts into text for setText, so goods
            // 12 and picked 5 display "12" and "5".
            holder.setText(R.id.item_s_s_d_goods_num, item.getGoodsNum() + "");
            holder.setText(R.id.item_s_s_d_picking_num, item.getPickingNum() + "");

            // Each branch sets the status layout, all five text colours and the background, so a
            // recycled row is fully restyled whichever branch runs. 0 means not picked and any
            // other value means picked.
            if (item.getPickingIs() == 0) {
                holder.setVisibility(R.id.item_s_s_d_status_layout, false);
                holder.setTextColor(R.id.item_s_s_d_sku_name, "#303133");
                holder.setTextColor(R.id.item_s_s_d_goods_num_text, "#303133");
                holder.setTextColor(R.id.item_s_s_d_goods_num, "#303133");
                holder.setTextColor(R.id.item_s_s_d_picking_num_text, "#303133");
                holder.setTextColor(R.id.item_s_s_d_picking_num,  "#303133");
                holder.setBackgroundResource(R.id.item_s_s_d_main_layout, R.color.white);
            } else {
                holder.setVisibility(R.id.item_s_s_d_status_layout, true);
                holder.setTextColor(R.id.item_s_s_d_sku_name, "#989898");
                holder.setTextColor(R.id.item_s_s_d_goods_num_text, "#989898");
                holder.setTextColor(R.id.item_s_s_d_goods_num,  "#989898");
                holder.setTextColor(R.id.item_s_s_d_picking_num_text,  "#989898");
                holder.setTextColor(R.id.item_s_s_d_picking_num,  "#989898");
                holder.setBackgroundResource(R.id.item_s_s_d_main_layout, R.color.color_f8f8f8);
            }
        }
    }
}
