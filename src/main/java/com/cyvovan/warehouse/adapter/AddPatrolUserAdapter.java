/*
 * Lists the users for a patrol inspection task, one row per item showing only the user name.
 * onCreateViewHolder inflates the row layout into the parent RecyclerView. initView inflates it
 * unattached into the inherited mView. setData fills the name from the item at the given position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.AddPatrolUserModel;

import java.util.List;

/**
 * 添加巡检人员任务单RecycleViewAdapter
 */

public class AddPatrolUserAdapter extends CommonRecyclerViewAdapter<AddPatrolUserModel.data> {

    public AddPatrolUserAdapter(Context context, List<AddPatrolUserModel.data> data) {
        super(context, data);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_add_patrol_user_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_add_patrol_user_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final AddPatrolUserModel.data data = mDatas.get(position);
        if (holder!=null) {
            // The name is the only field bound, and a null holder leaves the row unchanged.
            holder.setText(R.id.item_a_p_u_list_name,data.getUserName());
        }
    }
}
