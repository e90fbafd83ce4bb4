/*
 * Shows storage locations with quantities for a SKU, one row per GroundSkuDetailLocationModel with
 * its location and num. onCreateViewHolder inflates item_ground_pick_position_list, and setData
 * fills the holder from mDatas at the row's position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;

import java.util.List;

/**
 * 展示库位及数量列表
 */
public class GroundPickPositionAdapter extends CommonRecyclerViewAdapter<GroundSkuDetailLocationModel> {

    public GroundPickPositionAdapter(Context context, List<GroundSkuDetailLocationModel> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_ground_pick_position_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_ground_pick_position_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final GroundSkuDetailLocationModel bean = mDatas.get(position);
        // When no holder is given, binding is skipped entirely and the row stays as inflated.
        if (holder != null) {
            holder.setText(R.id.item_g_p_p_l_position, bean.getLocation());
            // num goes to setText as getNum returns it, with no formatting or unit added.
            holder.setText(R.id.item_g_p_p_l_count, bean.getNum());
        }
    }
}
