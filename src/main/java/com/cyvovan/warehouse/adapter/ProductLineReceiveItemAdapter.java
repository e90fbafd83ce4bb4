/*
 * Fills the nested packing list inside each production-line receive row, one packing ID per row.
 * ProductLineReceiveAdapter builds a fresh instance for every row it binds.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.DistributionGoodsListModel;

import java.util.List;

public class ProductLineReceiveItemAdapter extends CommonRecyclerViewAdapter<DistributionGoodsListModel.docOrderPackings> {
    public ProductLineReceiveItemAdapter(Context mContext, List<DistributionGoodsListModel.docOrderPackings> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the RecyclerView adds the row itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_item_product_line_receive_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_item_product_line_receive_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        DistributionGoodsListModel.docOrderPackings data = mDatas.get(position);
        {
            if (holder != null) {
                // Only the packing ID is displayed; no other field of the packing model is read
                // here.
                holder.setText(R.id.item_item_p_l_r_l_code, data.getPackingId());

            }
        }
    }
}
