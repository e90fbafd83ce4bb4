/*
 * Lists the SKUs of an enchase detail, one row per EnchaseDetailSkuModel. Each row shows a row
 * number, the SKU code and name, the quantity waiting to be packed and the quantity already
 * packed. onCreateViewHolder builds rows from item_enchase_detail_list, and setData fills each one
 * from mDatas at the row's position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EnchaseDetailSkuModel;

import java.util.List;

public class EnchaseDetailListAdapter extends CommonRecyclerViewAdapter<EnchaseDetailSkuModel> {

    public EnchaseDetailListAdapter(Context context, List<EnchaseDetailSkuModel> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while the RecyclerView attaches the view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_enchase_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_enchase_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseDetailSkuModel bean = mDatas.get(position);
        if (holder != null) {
            // Row numbers start at 1, so position 0 shows "1"; appending "" turns the int into the
            // String that setText takes.
            holder.setText(R.id.item_e_d_l_position, (position + 1) + "");
            holder.setText(R.id.item_e_d_l_sku, bean.getSku());
            holder.setText(R.id.item_e_d_l_sku_name, bean.getSkuName());
            holder.setText(R.id.item_e_d_l_wait_num, bean.getWaitPackingNum());
            holder.setText(R.id.item_e_d_l_already_num, bean.getPackingNum());

        }
    }
}
