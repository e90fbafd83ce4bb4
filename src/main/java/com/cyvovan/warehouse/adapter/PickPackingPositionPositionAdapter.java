/*
 * Lists the storage locations of a pack position, one row per locationList entry, showing
 * location, number of SKU types, total count and waiting count. A status image marks rows whose
 * pick status is 1.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PickPackingPositionModel;

import java.util.List;

public class PickPackingPositionPositionAdapter extends CommonRecyclerViewAdapter<PickPackingPositionModel.data.locationList> {


    public PickPackingPositionPositionAdapter(Context context, List<PickPackingPositionModel.data.locationList> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_packing_position, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_pick_packing_position, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickPackingPositionModel.data.locationList bean = mDatas.get(position);
        if (null != holder) {
            // The four values are written straight into the row with no empty-value checks, so no
            // part of this row is ever hidden; an empty value simply shows blank.
            holder.setText(R.id.item_p_p_p_location, bean.getLocation() );
            holder.setText(R.id.item_p_p_p_sku_count, bean.getSkuTypeNum() );
            holder.setText(R.id.item_p_p_p_total_count, bean.getNum() );
            holder.setText(R.id.item_p_p_p_pick_count, bean.getWaitNum() );

            // Reads getPickStatus rather than the getPickingStatus used by the other adapters. A
            // value of 1 shows the image and anything else hides it, which resets reused rows.
            if (bean.getPickStatus() == 1) {
                holder.setVisibility(R.id.item_p_p_p_status_image, true);
            } else {
                holder.setVisibility(R.id.item_p_p_p_status_image, false);
            }
        }
    }
}
