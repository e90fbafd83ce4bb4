/*
 * Adapter for the mission choice dialog list over EnchaseMissionListModel items, inflating
 * item_enchase_choose_dialog for each row through onCreateViewHolder and initView.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EnchaseMissionListModel;

import java.util.List;

/**
 * 任务类型选择弹窗
 */
public class EnchaseMissionChooseDailogAdapter extends CommonRecyclerViewAdapter<EnchaseMissionListModel> {

    public EnchaseMissionChooseDailogAdapter(Context context, List<EnchaseMissionListModel> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the row gets its layout params; false leaves attaching the
        // view to the RecyclerView.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_enchase_choose_dialog, parent, false));
    }

    @Override
    public View initView() {
        // initView inflates the same layout with no parent and stores it in mView.
        mView = View.inflate(mContext, R.layout.item_enchase_choose_dialog, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseMissionListModel bean = mDatas.get(position);
    }
}
