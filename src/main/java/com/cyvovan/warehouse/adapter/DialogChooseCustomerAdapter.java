/*
 * Fills each row of the choose-customer dialog list with only the customer text of a
 * WarnSettingCustomerListModel.data item, and adds no click handling of its own.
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

public class DialogChooseCustomerAdapter extends CommonRecyclerViewAdapter<WarnSettingCustomerListModel.data> {
    public DialogChooseCustomerAdapter(Context context, List<WarnSettingCustomerListModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_choose_customer, parent, false));
    }

    @Override
    public View initView() {
        // Inflates the same customer row layout with no parent and stores it in mView.
        mView=View.inflate(mContext, R.layout.item_dialog_choose_customer, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final WarnSettingCustomerListModel.data data=mDatas.get(position);
        if (holder!=null) {
            // The row's single text view shows the customer value exactly as returned.
            holder.setText(R.id.item_d_c_c_name,data.getCustomer());
        }
    }
}
