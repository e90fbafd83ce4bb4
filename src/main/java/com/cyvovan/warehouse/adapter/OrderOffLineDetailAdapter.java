/*
 * Binds one row per print-log entry of an off-line order detail, showing a 1-based serial number,
 * the print count, the creation time and the production line.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.OrderOffLineDetailModel;

import java.util.List;

public class OrderOffLineDetailAdapter extends CommonRecyclerViewAdapter<OrderOffLineDetailModel.data.workOfflinePrintLogList> {
    public OrderOffLineDetailAdapter(Context context, List<OrderOffLineDetailModel.data.workOfflinePrintLogList> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params only; the RecyclerView attaches the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_order_off_line_detail, viewGroup, false));
    }

    @Override
    public View initView() {
        // Parentless inflation of the same layout, kept in the inherited mView.
        mView = View.inflate(mContext, R.layout.item_order_off_line_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        OrderOffLineDetailModel.data.workOfflinePrintLogList asn = mDatas.get(position);
        if (viewHolder != null) {
            // position + 1 is added as ints before the string concatenation, so position 0 shows
            // "1" and position 9 shows "10" rather than "91".
            viewHolder.setText(R.id.item_o_o_l_d_position, position + 1 + "");
            viewHolder.setText(R.id.item_o_o_l_d_count, asn.getPrintNum());
            viewHolder.setText(R.id.item_o_o_l_d_time, asn.getCreateTime());
            viewHolder.setText(R.id.item_o_o_l_d_line, asn.getProdLineCode());
        }
    }
}
