/*
 * Binds package-board rows, one per work order. Each row shows the order code, lifecycle status
 * text, finished-goods code, port code, production line and system time as plain text.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PackageBoardListModel;

import java.util.List;

public class PackageBoardAdapter extends CommonRecyclerViewAdapter<PackageBoardListModel.data> {

    private int isTab;

    public PackageBoardAdapter(Context context, List<PackageBoardListModel.data> info, int is) {
        super(context, info);
        isTab = is;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params only, with attachToRoot false because the
        // RecyclerView adds the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_package_board_list, viewGroup, false));
    }

    @Override
    public View initView() {
        // Parentless inflation of the same row layout, kept in the inherited mView.
        mView = View.inflate(mContext, R.layout.item_package_board_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        // The entry is read by position from the inherited mDatas; a null holder skips all setters
        // below.
        PackageBoardListModel.data asn = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_p_b_l_order, asn.getWorkOrderCode());
            viewHolder.setText(R.id.item_p_b_l_status, asn.getLifeCycleStatusFormat());
            viewHolder.setText(R.id.item_p_b_l_goods_code, asn.getFinishedGoodsCode());
            // The road-code view shows getFocusPortCode and the create-time view shows getSysTime;
            // match on these pairs when changing either.
            viewHolder.setText(R.id.item_p_b_l_road_code, asn.getFocusPortCode());
            viewHolder.setText(R.id.item_p_b_l_product_code, asn.getProdLineCode());
            viewHolder.setText(R.id.item_p_b_l_create_time, asn.getSysTime());
        }
    }
}
