/*
 * Shows a plain list of strings in a customer chooser, one per row; unlike the model-backed
 * adapters, each list element is itself the text placed in the row.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;

import java.util.List;

public class DialogSowingChooseCustomerAdapter extends CommonRecyclerViewAdapter<String> {

    public DialogSowingChooseCustomerAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the new row is not added to parent here; RecyclerView adds it
        // later.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_sowing_mission_choose_customer, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_sowing_mission_choose_customer, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        // The string is passed on unchanged, so whatever sits in the list, null included, goes
        // straight to setText.
        final String data = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_s_m_c_c_name ,data);
        }
    }
}
