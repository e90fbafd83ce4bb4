/*
 * Lists staging board work orders with order code, finished goods code and description, staging
 * location, a count summary and production time. One adapter serves two modes: the type given at
 * construction decides which of the row's four optional sections are visible. All text fields are
 * filled in either mode.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.StagingBoardListModel;

import java.util.List;

public class StagingBoardListAdapter extends CommonRecyclerViewAdapter<StagingBoardListModel.data> {

    /**
     * Fixed after construction. 0 selects the order and position sections; any other value selects
     * the child order and time sections.
     */
    private int type = 0;


    public StagingBoardListAdapter(Context context, List<StagingBoardListModel.data> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_staging_board_list, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_staging_board_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        StagingBoardListModel.data item = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_s_b_l_order, item.getWorkOrderCode());
            holder.setText(R.id.item_s_b_l_child_order, item.getWorkOrderCode());
            holder.setText(R.id.item_s_b_l_goods_code, item.getFinishedGoodsCode());
            holder.setText(R.id.item_s_b_l_sku_name, item.getFinishedGoodsCodeDesc());
            holder.setText(R.id.item_s_b_l_position, item.getStagingLocation());
            // Joins the values of getCanAssemblyNum, getUnfinishedNum and getProcessNum with
            // slashes, so 3, 10 and 2 show "3/10/2".
            holder.setText(R.id.item_s_b_l_count_detail, item.getCanAssemblyNum() + "/" + item.getUnfinishedNum() + "/" + item.getProcessNum());
            holder.setText(R.id.item_s_b_l_time, item.getProdTime());

            // Each branch shows two sections and hides the other two, so exactly one pair is
            // visible on every row of a given adapter.
            if (type == 0) {
                holder.setVisibility(R.id.item_s_b_l_order_layout, true);
                holder.setVisibility(R.id.item_s_b_l_child_order_layout, false);
                holder.setVisibility(R.id.item_s_b_l_position_layout, true);
                holder.setVisibility(R.id.item_s_b_l_time_layout, false);

            } else {
                holder.setVisibility(R.id.item_s_b_l_order_layout, false);
                holder.setVisibility(R.id.item_s_b_l_child_order_layout, true);
                holder.setVisibility(R.id.item_s_b_l_position_layout, false);
                holder.setVisibility(R.id.item_s_b_l_time_layout, true);

            }

        }
    }
}
