/*
 * Shows the SKUs still waiting to be packed in an enchase box detail, one row per waitPackingList
 * item with a 1-based row number, the SKU and its waiting count. onCreateViewHolder inflates
 * item_enchase_detail_sku_list, and setData binds the item at the same position in mDatas.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EnchaseBoxDetailModel;

import java.util.List;

public class EnchaseDetailSkuListAdapter extends CommonRecyclerViewAdapter<EnchaseBoxDetailModel.data.waitPackingList> {

    public EnchaseDetailSkuListAdapter(Context context, List<EnchaseBoxDetailModel.data.waitPackingList> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_enchase_detail_sku_list, parent, false));
    }

    @Override
    public View initView() {
        // View.inflate with a null root builds the row without parent layout params and keeps it
        // in the inherited mView field before returning it.
        mView = View.inflate(mContext, R.layout.item_enchase_detail_sku_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseBoxDetailModel.data.waitPackingList bean = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_e_d_s_l_position, (position + 1) + "");
            holder.setText(R.id.item_e_d_s_l_sku, bean.getSku());
            holder.setText(R.id.item_e_d_s_l_count, bean.getWaitPackingNum());
        }
    }
}
