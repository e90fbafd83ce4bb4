/*
 * Fills each row of a completed sowing list with the sales customer code and name, the order id
 * and the split pick location from a CompleteSowingListModel.data item. The values are shown as
 * they arrive, with no formatting or conditions, and the row has no click handling here.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.CompleteSowingListModel;

import java.util.List;

public class CompleteSowingListAdapter extends CommonRecyclerViewAdapter<CompleteSowingListModel.data> {
    public CompleteSowingListAdapter(Context context, List<CompleteSowingListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply while
        // the RecyclerView adds the view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_complete_sowing_list, parent, false));
    }

    @Override
    public View initView() {
        // Inflates the same row layout with no parent and stores it in the inherited mView field.
        mView=View.inflate(mContext, R.layout.item_complete_sowing_list, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final CompleteSowingListModel.data data=mDatas.get(position);
        if (holder!=null) {
            // Every field is written on each bind, so a recycled row shows only this item's
            // values.
            holder.setText(R.id.item_c_s_l_code,data.getSalesCustomer());
            holder.setText(R.id.item_c_s_l_name,data.getSalesCustomerName());
            holder.setText(R.id.item_c_s_l_id,data.getOrderId());
            holder.setText(R.id.item_c_s_l_splitPickLocation,data.getSplitPickLocation());


        }
    }
}
