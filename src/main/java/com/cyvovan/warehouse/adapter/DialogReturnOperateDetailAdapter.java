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
import com.cyvovan.warehouse.model.ReturnOperateDetailModel;

import java.util.List;

/**
 * Inventory rows of one SKU in the return-operate dialog. Each row edits its own return quantity,
 * written straight into the row's model; the dialog's OK sums them into the SKU.
 */
public class DialogReturnOperateDetailAdapter extends CommonRecyclerViewAdapter<ReturnOperateDetailModel.actInventoryList> {

    public DialogReturnOperateDetailAdapter(Context context, List<ReturnOperateDetailModel.actInventoryList> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_return_operate_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dialog_return_operate_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final ReturnOperateDetailModel.actInventoryList data = mDatas.get(position);
        if (holder != null) {
            // 1-based: position 0 shows "1".
            holder.setText(R.id.item_d_r_o_d_position, (position + 1) + "");
            // Filled before the watcher is attached, so the initial fill does not fire it.
            holder.setText(R.id.item_d_r_o_d_count, data.getReturnNum());

            holder.setOnEditChange(R.id.item_d_r_o_d_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // A cleared field stores "", which the dialog's OK skips when summing.
                @Override
                public void afterTextChanged(Editable s) {
                    data.setReturnNum(s.toString());
                }
            });
        }
    }
}
