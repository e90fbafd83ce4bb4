/*
 * Shows production-line receive orders, one row per DistributionGoodsListModel.data, each holding
 * a nested, collapsible list of its packing entries. Row widgets report user actions to the
 * ProductLineReceiveFragment passed in at construction. The receive button sends that order's
 * fields, and tapping the line-code area sends the row's index. A header area expands or collapses
 * the nested packing list in place, swapping its arrow image.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.productLineReceive.ProductLineReceiveFragment;
import com.cyvovan.warehouse.model.DistributionGoodsListModel;

import java.util.List;

public class ProductLineReceiveAdapter extends CommonRecyclerViewAdapter<DistributionGoodsListModel.data> {

    /**
     * Receives the row callbacks, so it must be non-null whenever a bound row's button or
     * line-code area is tapped.
     */
    private ProductLineReceiveFragment productLineReceiveFragment;

    public ProductLineReceiveAdapter(Context mContext, List<DistributionGoodsListModel.data> mDatas, ProductLineReceiveFragment productLineReceiveFragment) {
        super(mContext, mDatas);
        this.productLineReceiveFragment = productLineReceiveFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_product_line_receive_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_product_line_receive_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        DistributionGoodsListModel.data data = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_p_l_r_l_order, data.getWorkOrderCode());
                holder.setText(R.id.item_p_l_r_l_product_code, data.getFinishedGoodsCode());
                holder.setText(R.id.item_p_l_r_l_order_status, data.getLifeCycleStatusFormat());
                holder.setText(R.id.item_p_l_r_l_process_num, data.getProcessNum());
                holder.setText(R.id.item_p_l_r_l_product_line_code, data.getProdLineCode());
                holder.setText(R.id.item_p_l_r_l_product_total_count, data.getPackingSum());
                holder.setText(R.id.item_p_l_r_l_product_create_time, data.getSysTime());
                holder.setText(R.id.item_p_l_r_l_product_send_time, data.getSendTime());

                holder.setOnClick(R.id.item_p_l_r_l_product_receive_button,v -> {
                    // data is the model captured when this row was bound, so the fragment gets
                    // that order's code, packing sum, lifecycle status, staging location and line
                    // code.
                    productLineReceiveFragment.clickProductLineReceive(data.getWorkOrderCode(),data.getPackingSum(),data.getLifeCycleStatus(),data.getStagingLocation(),data.getProdLineCode());
                });
                // A new ProductLineReceiveItemAdapter is built on every bind, so the nested list
                // always shows this row's getDocOrderPackingList rather than a recycled row's.
                holder.setRecycleAdapter(R.id.item_p_l_r_l_product_box_list, new ProductLineReceiveItemAdapter(mContext, data.getDocOrderPackingList()), mContext);

                holder.setOnClick(R.id.item_p_l_r_l_product_box_list_layout, v -> {
                    // The toggle works from the list's current visibility: a visible list is
                    // hidden with the right-arrow image, and a hidden one is shown with the down
                    // image. Each tap flips the state.
                    if (holder.getVisibilityStatus(R.id.item_p_l_r_l_product_box_list)) {
                        holder.setImageResource(R.id.item_p_l_r_l_product_box_list_image, R.drawable.item_back_right_image);
                        holder.setVisibility(R.id.item_p_l_r_l_product_box_list,false);
                    } else {
                        holder.setImageResource(R.id.item_p_l_r_l_product_box_list_image, R.drawable.item_down_right_image);
                        holder.setVisibility(R.id.item_p_l_r_l_product_box_list,true);
                    }

                });
                holder.setOnClick(R.id.item_p_l_r_l_product_line_code_layout, v -> {
                    // position is the index captured at bind time, not looked up again when the
                    // tap happens.
                    productLineReceiveFragment.checkLine(position);
                });

            }
        }
    }
}
