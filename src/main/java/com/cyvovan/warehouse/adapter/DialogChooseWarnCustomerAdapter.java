/*
 * Binds a list of WarnSettingCustomerListModel.data items to rows of a chooser list, one row per
 * item, showing only each item's customer value. The base adapter supplies mContext and mDatas,
 * and the overrides here pick the row layout and fill it.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;

import java.util.List;

public class DialogChooseWarnCustomerAdapter extends CommonRecyclerViewAdapter<WarnSettingCustomerListModel.data> {

    public DialogChooseWarnCustomerAdapter(Context context, List<WarnSettingCustomerListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_choose_customer, parent, false));
    }

    @Override
    public View initView() {
        // Inflated with no parent, so layout params declared on the layout's root are not applied,
        // unlike the parent-aware inflation in onCreateViewHolder.
        mView = View.inflate(mContext, R.layout.item_dialog_choose_customer, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final WarnSettingCustomerListModel.data data = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_d_c_c_name ,data.getCustomer());
        }
    }
}
