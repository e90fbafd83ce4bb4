/*
 * Binds each goods search result to one row of item_search_goods_detail_list, showing its
 * location, inventory count and formatted location property. Rows are created in
 * onCreateViewHolder and filled by setData, which reads the item at the given position from the
 * inherited mDatas list.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.SearchGoodsDetailModel;

import java.util.List;

public class SearchGoodsDetailAdapter extends CommonRecyclerViewAdapter<SearchGoodsDetailModel.data> {

    public SearchGoodsDetailAdapter(Context context, List<SearchGoodsDetailModel.data> list) {
        super(context, list);
    }

    /**
     * Inflates against the parent with attachToRoot false, so the row takes layout params from the
     * RecyclerView while the RecyclerView adds the row itself.
     */
    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_goods_detail_list, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    /**
     * Inflates the same layout with no parent, so no container layout params apply, and keeps the
     * view in the inherited mView field.
     */
    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_search_goods_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SearchGoodsDetailModel.data item = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_s_g_d_position, item.getLocation());
            holder.setText(R.id.item_s_g_d_position_count, item.getInvNum());
            holder.setText(R.id.item_s_g_d_position_type, item.getLocationPropertyFormat());

        }
    }
}
