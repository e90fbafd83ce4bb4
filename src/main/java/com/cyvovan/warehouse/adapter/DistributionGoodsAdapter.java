/*
 * Lists DistributionGoodsListModel.data entries, each row showing the work order code, port code,
 * production line code, finished goods code and call time. All five values are copied from the
 * item at the bound position without formatting.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.DistributionGoodsListModel;

import java.util.List;

public class DistributionGoodsAdapter extends CommonRecyclerViewAdapter<DistributionGoodsListModel.data> {

    public DistributionGoodsAdapter(Context context, List<DistributionGoodsListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_distribution_goods_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_distribution_goods_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final DistributionGoodsListModel.data data = mDatas.get(position);
        if (holder != null) {
            // All five text views are set on every bind; leaving one out would let a recycled row
            // show the previous entry's value.
            holder.setText(R.id.item_d_g_l_order ,data.getWorkOrderCode());
            holder.setText(R.id.item_d_g_l_road_code ,data.getFocusPortCode());
            holder.setText(R.id.item_d_g_l_product_code ,data.getProdLineCode());
            holder.setText(R.id.item_d_g_l_finish_goods ,data.getFinishedGoodsCode());
            // The call time is shown exactly as the item returns it; no date parsing or formatting
            // happens here.
            holder.setText(R.id.item_d_g_l_call_time ,data.getCallGoodsTime());
        }
    }
}
