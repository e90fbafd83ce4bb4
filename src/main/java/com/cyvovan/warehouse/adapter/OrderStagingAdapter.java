/*
 * Binds staging work-order rows. Each row shows the order code, customer brand, finished-goods
 * code and description, staging location and lifecycle status text, plus a status image whose
 * visibility follows the staging status.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.OrderStagingListModel;

import java.util.List;

/**
 * 代暂存工单列表
 */
public class OrderStagingAdapter extends CommonRecyclerViewAdapter<OrderStagingListModel.data> {
    public OrderStagingAdapter(Context context, List<OrderStagingListModel.data> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params, with attachToRoot false so the
        // RecyclerView adds the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_order_staging_list, viewGroup, false));
    }

    @Override
    public View initView() {
        // Parentless inflation of the same row layout, stored in the inherited mView.
        mView = View.inflate(mContext, R.layout.item_order_staging_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        OrderStagingListModel.data asn = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_o_s_l_order_id, asn.getWorkOrderCode());
            viewHolder.setText(R.id.item_o_s_l_customer_name, asn.getCustomerBrandName());
            viewHolder.setText(R.id.item_o_s_l_goods_id, asn.getFinishedGoodsCode());
            viewHolder.setText(R.id.item_o_s_l_sku_name, asn.getFinishedGoodsCodeDesc());
            // The position view shows the staging location, not the list index.
            viewHolder.setText(R.id.item_o_s_l_position, asn.getStagingLocation());
            viewHolder.setText(R.id.item_o_s_l_status, asn.getLifeCycleStatusFormat());

            // Any non-zero staging status shows the image and zero hides it; setting visibility on
            // every bind also resets a recycled row that showed the image before.
            viewHolder.setVisibility(R.id.item_o_s_l_status_image,asn.getStagingStatus() != 0);
        }
    }
}
