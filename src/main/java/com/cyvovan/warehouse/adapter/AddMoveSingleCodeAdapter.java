/*
 * Lists the unique codes scanned for a stock move and lets the user delete any of them. Each row
 * shows one code. Its delete button removes that item from the adapter's list, refreshes the whole
 * list and tells the owning fragment to recount.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.addMove.AddMoveSingleCodeFragment;
import com.cyvovan.warehouse.model.OnlyCodeListModel;

import java.util.List;

/**
 * 移库单唯一码RecyclerViewAdapter
 */

public class AddMoveSingleCodeAdapter extends CommonRecyclerViewAdapter<OnlyCodeListModel.data> {
    /**
     * This fragment is notified after each deletion so that its count follows the list.
     */
    private AddMoveSingleCodeFragment addMoveSingleCodeFragment;

    public AddMoveSingleCodeAdapter(Context context, List<OnlyCodeListModel.data> data, AddMoveSingleCodeFragment addMoveSingleCodeFragment) {
        super(context, data);
        this.addMoveSingleCodeFragment=addMoveSingleCodeFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_sinlge_code_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_check_sinlge_code_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final OnlyCodeListModel.data data = mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_c_s_c_l_code,data.getOnlyCode());
            holder.setOnClick(R.id.item_c_s_c_l_delete,v -> {
                // Removes by object rather than by position, so the captured item is removed even
                // if positions have shifted since binding. If equal duplicates exist, List.remove
                // deletes the first match.
                mDatas.remove(data);
                // Rebinds every row, which also refreshes the positions the other rows captured.
                notifyDataSetChanged();
                // Runs after the removal, so the fragment is told only once the list already holds
                // one fewer item.
                addMoveSingleCodeFragment.refreshNum();
            });
        }
    }
}
