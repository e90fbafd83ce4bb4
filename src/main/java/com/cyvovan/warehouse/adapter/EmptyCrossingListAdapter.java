/*
 * Lists the port codes of EmptyCrossingModel.data items, one code per row, with no other field of
 * the item shown. Both inflation paths use the same item layout, and setData fills the code for
 * the item at the bound position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EmptyCrossingModel;

import java.util.List;

public class EmptyCrossingListAdapter extends CommonRecyclerViewAdapter<EmptyCrossingModel.data> {

    public EmptyCrossingListAdapter(Context context, List<EmptyCrossingModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_empty_crossing_list, parent, false));
    }

    @Override
    public View initView() {
        // Inflated with a null root, so the layout's own width and height params are ignored,
        // unlike the parent-aware view from onCreateViewHolder.
        mView = View.inflate(mContext, R.layout.item_empty_crossing_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EmptyCrossingModel.data data = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_e_c_l_code ,data.getFocusPortCode());
        }
    }
}
