/*
 * Shows temporary goods-call orders, one row per TempCallGoodsListModel.data. Each row has its SKU
 * lines in a nested list and a complete button. The owning TempCallGoodsListFragment is kept from
 * construction so that a click on that button passes the row's id to its completeOrder. What
 * completion does is left to the fragment.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.callGoodsTemp.TempCallGoodsListFragment;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;

import java.util.List;

public class TempCallGoodsAdapter extends CommonRecyclerViewAdapter<TempCallGoodsListModel.data> {

    /**
     * Set once in the constructor. It must be non-null by the time a complete button is clicked,
     * because the listener calls it directly.
     */
    private TempCallGoodsListFragment tempCallGoodsListFragment;
    public TempCallGoodsAdapter(Context context, List<TempCallGoodsListModel.data> datas, TempCallGoodsListFragment fragment){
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
            // Each bind builds a new TempCallGoodsItemAdapter over this order's detail list and
            // attaches it to the nested list. A reused holder therefore always shows the current
            // order's SKU lines.
            holder.setRecycleAdapter(R.id.item_t_c_g_l_list, new TempCallGoodsItemAdapter(mContext,data.getHeaderCallSkuDetailVos()),mContext);
            // The lambda captures this bind's data. A click sends the id of the order bound here,
            // even if the list has shifted since.
            holder.setOnClick(R.id.item_t_c_g_l_complete, v -> {
                tempCallGoodsListFragment.completeOrder(data.getId());
            });
        }
    }

}
