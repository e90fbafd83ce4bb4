/*
 * Lists production batch options for a chooser dialog. It reuses the customer-chooser row layout
 * and its single text view to show each option's value, and the row has no click handling here.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;

import java.util.List;

public class DialogChooseTimeBatchAdapter extends CommonRecyclerViewAdapter<CheckDetailInfoModel.data.list.prodBatchOptions> {

    public DialogChooseTimeBatchAdapter(Context context, List<CheckDetailInfoModel.data.list.prodBatchOptions> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as the customer chooser, so item_d_c_c_name is the text view filled
        // below.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_choose_customer, parent, false));
    }

    @Override
    public View initView() {
        // Inflates that shared layout with no parent and keeps it in mView.
        mView=View.inflate(mContext, R.layout.item_dialog_choose_customer, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final CheckDetailInfoModel.data.list.prodBatchOptions data=mDatas.get(position);
        if (holder!=null) {
            // Only the option's value is shown; no other field of the option reaches the row.
            holder.setText(R.id.item_d_c_c_name,data.getValue());
        }
    }
}
