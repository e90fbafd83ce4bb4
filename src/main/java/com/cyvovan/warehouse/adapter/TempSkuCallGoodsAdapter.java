/*
 * Shows goods-call orders for TempCallGoodsSkuListFragment with the same row layout as
 * TempCallGoodsAdapter, and adds a status text. Each bind fills the order fields and the status,
 * hides the complete button, and builds a nested TempCallGoodsItemAdapter for the order's SKU
 * lines. It also registers a click listener on that button that routes to the fragment's
 * completeOrder.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.callGoodsTemp.TempCallGoodsSkuListFragment;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;

import java.util.List;

public class TempSkuCallGoodsAdapter extends CommonRecyclerViewAdapter<TempCallGoodsListModel.data> {

    /**
     * Set once from the constructor. The button's click listener calls completeOrder on it.
     */
    private TempCallGoodsSkuListFragment tempCallGoodsListFragment;
    public TempSkuCallGoodsAdapter(Context context, List<TempCallGoodsListModel.data> datas, TempCallGoodsSkuListFragment fragment){
        super(context, datas);
        this.tempCallGoodsListFragment=fragment;
    }


    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.
                from(mContext).inflate(R.layout.item_temp_call_goods_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_temp_call_goods_list,null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        TempCallGoodsListModel.data data=mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_t_c_g_l_order_code,data.getOrderId());
            holder.setText(R.id.item_t_c_g_l_warehouse,data.getAreaCode());
            holder.setText(R.id.item_t_c_g_l_time,data.getCallGoodsTime());
            holder.setText(R.id.item_t_c_g_l_work_order_code,data.getWorkOrderCode());
            holder.setText(R.id.item_t_c_g_l_processNum,data.getProcessNum());
            holder.setText(R.id.item_t_c_g_l_userName,data.getUserName());
            holder.setText(R.id.item_t_c_g_l_finish_goods,data.getFinishedGoodsCode());

            // Of the two order adapters shown, only this one fills the status field, using the
            // model's getStatusFormat text.
            holder.setText(R.id.item_t_c_g_l_status,data.getStatusFormat());
            // The button is hidden on every bind, not only once, so reused holders never show it.
            holder.setVisibility(R.id.item_t_c_g_l_complete,false);
            // A new nested adapter per bind keeps the SKU lines matched to the order currently in
            // this holder.
            holder.setRecycleAdapter(R.id.item_t_c_g_l_list, new TempCallGoodsItemAdapter(mContext,data.getHeaderCallSkuDetailVos()),mContext);
            // The listener captures this bind's data, so any click sends the id of the order shown
            // in this row.
            holder.setOnClick(R.id.item_t_c_g_l_complete, v -> {
                tempCallGoodsListFragment.completeOrder(data.getId());
            });
        }
    }

}
