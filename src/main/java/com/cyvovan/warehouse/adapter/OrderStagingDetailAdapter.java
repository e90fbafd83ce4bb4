/*
 * Binds editable staging detail rows, each showing a SKU, its expected count and its actual count.
 * The constructor flag decides whether the actual-count field can be edited. A TextWatcher writes
 * every change to that field straight back into the row's model entry, so the entries in mDatas
 * hold the user's edits.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.OrderStagingDetailModel;

import java.util.List;

public class OrderStagingDetailAdapter extends CommonRecyclerViewAdapter<OrderStagingDetailModel.data.workStagingList> {

    /**
     * Controls whether the actual-count field accepts input; the true default is always replaced
     * by the constructor argument.
     */
    private boolean isCheck = true;

    public OrderStagingDetailAdapter(Context context, List<OrderStagingDetailModel.data.workStagingList> info, boolean isCheck) {
        super(context, info);
        this.isCheck = isCheck;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_order_staging_detail, viewGroup, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_order_staging_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        OrderStagingDetailModel.data.workStagingList info = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_o_s_d_name, info.getSku());
            viewHolder.setText(R.id.item_o_s_d_count, info.getNum());
            viewHolder.setText(R.id.item_o_s_d_true_count, info.getRealNum());
            // Applied on every bind, so a recycled row takes this adapter's editability and not a
            // previous row's.
            viewHolder.setOnEditable(R.id.item_o_s_d_true_count, isCheck);
            // Attached after setText, so filling the field from info above does not reach this
            // watcher; it captures info, so edits go to the entry bound here.
            viewHolder.setOnEditChange(R.id.item_o_s_d_true_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied field is stored as "0" rather than an empty string; any other
                    // text, including non-digits, is stored unchanged.
                    if (s.toString().equals("")) {
                        info.setRealNum("0");
                    } else {
                        info.setRealNum(s.toString());
                    }
                }
            });
        }
    }
}
