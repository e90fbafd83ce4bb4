/*
 * Lists production line codes from OffLineLineListModel.data items in a dialog, one code per row.
 * onCreateViewHolder and initView inflate the same item layout, and setData copies the code of the
 * item at the bound position into the row.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.OffLineLineListModel;

import java.util.List;

public class DialogOffLineLineListAdapter extends CommonRecyclerViewAdapter<OffLineLineListModel.data> {

    public DialogOffLineLineListAdapter(Context context, List<OffLineLineListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_off_line_line_list, parent, false));
    }

    @Override
    public View initView() {
        // The inflated view is also stored in the inherited mView field before being returned, so
        // each call replaces the view held there.
        mView = View.inflate(mContext, R.layout.item_dialog_off_line_line_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final OffLineLineListModel.data data = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_d_o_l_l_l_code ,data.getProdLineCode());
        }
    }
}
