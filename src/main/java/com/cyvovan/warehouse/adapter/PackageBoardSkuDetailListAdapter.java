/*
 * Binds the inner per-area rows under one package-board SKU. Each row shows the area name and an
 * accepted/total count, colored by comparing the delivered count with the goods count.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;

import java.util.List;

public class PackageBoardSkuDetailListAdapter extends CommonRecyclerViewAdapter<PackageBoardSkuDetailModel.detailAreaDetailList> {
    public PackageBoardSkuDetailListAdapter(Context context, List<PackageBoardSkuDetailModel.detailAreaDetailList> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params only; the RecyclerView attaches the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_item_package_board_sku_detail, viewGroup, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_item_package_board_sku_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        PackageBoardSkuDetailModel.detailAreaDetailList asn = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_item_p_b_s_d_warehouse_name, asn.getAreaName());

            // Both counts are strings; if either is null the default color is used. A non-numeric
            // or empty string makes Double.parseDouble throw NumberFormatException.
            if (asn.getDeliverNum() != null && asn.getGoodsNum() != null) {
                // Delivered below total picks the first color: "2" against "5" compares 2.0 < 5.0.
                // An equal or greater value, such as "5" against "5", picks "#303133".
                if (Double.parseDouble(asn.getDeliverNum()) < Double.parseDouble(asn.getGoodsNum())) {
                    viewHolder.setTextColor(R.id.item_item_p_b_s_d_count, "#F56C6C");
                } else {
                    viewHolder.setTextColor(R.id.item_item_p_b_s_d_count, "#303133");
                }
            } else {
                viewHolder.setTextColor(R.id.item_item_p_b_s_d_count, "#303133");
            }
            // The color depends on getDeliverNum, but the text shows getAcceptNum over
            // getGoodsNum, so accept 4 and goods 5 show "4/5".
            viewHolder.setText(R.id.item_item_p_b_s_d_count, asn.getAcceptNum() + "/" + asn.getGoodsNum());
        }
    }
}
