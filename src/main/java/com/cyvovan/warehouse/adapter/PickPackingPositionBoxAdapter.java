/*
 * Shows the boxes of a pack position, one row per packList entry, with its tracking number and
 * packing id. There are no visibility rules or click handlers.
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

public class PickPackingPositionBoxAdapter extends CommonRecyclerViewAdapter<PickPackingPositionModel.data.packList> {


    public PickPackingPositionBoxAdapter(Context context, List<PickPackingPositionModel.data.packList> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the root's layout params resolve
        // against the RecyclerView, and leaves attaching to the RecyclerView itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_packing_position_box, parent, false));
    }

    @Override
    public View initView() {
        // Inflates the same layout with no parent, stores it in the inherited mView field and
        // returns it.
        mView = View.inflate(mContext, R.layout.item_pick_packing_position_box, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickPackingPositionModel.data.packList bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_p_p_p_face_id, bean.getTrackingNo() );
            holder.setText(R.id.item_p_p_p_box_name, bean.getPackingId() );

        }
    }
}
