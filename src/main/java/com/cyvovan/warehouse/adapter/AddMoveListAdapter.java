/*
 * Shows the generated stock-move task orders, one row per item with operation id, formatted
 * status, creating user and creation time. The base adapter supplies the data list and the
 * context. This class only chooses the row layout and maps the four fields to their views by
 * position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.AddMoveListDataModel;

import java.util.List;

/**
 * 生成移库任务单
 */

public class AddMoveListAdapter extends CommonRecyclerViewAdapter<AddMoveListDataModel.data> {

    public AddMoveListAdapter(Context context, List<AddMoveListDataModel.data> data) {
        super(context, data);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_add_move_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_add_move_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final AddMoveListDataModel.data data = mDatas.get(position);
        if (holder!=null) {
           holder.setText(R.id.item_add_move_list_operationId,data.getOperationId());
           // Shows the formatted status text rather than a raw status value, so the display label
           // comes from the model.
           holder.setText(R.id.item_add_move_list_status,data.getOperationStatusFormat());
           holder.setText(R.id.item_add_move_list_createUser,data.getUserName());
           holder.setText(R.id.item_add_move_list_createTime,data.getCreateTime());
        }
    }
}
