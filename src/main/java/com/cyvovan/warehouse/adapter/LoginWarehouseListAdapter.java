/*
 * Fills each row of the login warehouse dialog list with the area name of a
 * LoginWarehouseListModel.data entry. No listeners are attached here, so selection is handled
 * elsewhere.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;

import java.util.List;

public class LoginWarehouseListAdapter extends CommonRecyclerViewAdapter<LoginWarehouseListModel.data> {


    public LoginWarehouseListAdapter(Context mContext, List<LoginWarehouseListModel.data> list) {
        super(mContext, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Same row layout as initView, but inflated against the list parent so its layout params
        // apply.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_warehouse_list, group, false));
    }


    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dialog_warehouse_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {

        LoginWarehouseListModel.data contractsListModel = mDatas.get(position);

        if (holder != null) {
            // Only getAreaName() is shown; no other field of the entry reaches the row.
            holder.setText(R.id.item_dialog_login_warehouse, contractsListModel.getAreaName());

        }
    }
}
