/*
 * Binds rows of the off-line work-order list. For each entry it copies the work order, customer
 * brand, finished-goods code and description, process count, production line, signer and sign time
 * as text into the row's views.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.OrderOffLineListModel;

import java.util.List;

/**
 * 代产品下线列表
 */
public class OrderOffLineAdapter extends CommonRecyclerViewAdapter<OrderOffLineListModel.data> {
    public OrderOffLineAdapter(Context context, List<OrderOffLineListModel.data> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params, with attachToRoot false so the
        // RecyclerView adds it.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_order_off_line_list, viewGroup, false));
    }

    @Override
    public View initView() {
        // Parentless inflation of the same row layout, stored in the inherited mView.
        mView = View.inflate(mContext, R.layout.item_order_off_line_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        // Reads by position from the inherited mDatas; an index outside the list throws before the
        // null check below.
        OrderOffLineListModel.data asn = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_o_o_l_order_id, asn.getWorkOrderCode());
            viewHolder.setText(R.id.item_o_o_l_customer_name, asn.getCustomerBrandName());
            viewHolder.setText(R.id.item_o_o_l_goods_id, asn.getFinishedGoodsCode());
            viewHolder.setText(R.id.item_o_o_l_sku_name, asn.getFinishedGoodsCodeDesc());
            viewHolder.setText(R.id.item_o_o_l_process_num, asn.getProcessNum());
            viewHolder.setText(R.id.item_o_o_l_prodLineCode, asn.getProdLineCode());
            viewHolder.setText(R.id.item_o_o_l_signName, asn.getSignName());
            // The receive-time view shows getSignTime; view ids and getter names differ, so match
            // on these pairs when changing either.
            viewHolder.setText(R.id.item_o_o_l_receive_time, asn.getSignTime());
        }
    }
}
