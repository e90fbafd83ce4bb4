/*
 * Shows the packing boxes of an enchase box detail in a RecyclerView, one row per packingIdList
 * item with its tracking number and a short box label. onCreateViewHolder inflates
 * item_enchase_detail_box_list into a holder, and setData then fills that holder from the item at
 * the same position in mDatas.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EnchaseBoxDetailModel;

import java.util.List;

public class EnchaseDetailBoxListAdapter extends CommonRecyclerViewAdapter<EnchaseBoxDetailModel.data.packingIdList> {

    public EnchaseDetailBoxListAdapter(Context context, List<EnchaseBoxDetailModel.data.packingIdList> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_enchase_detail_box_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_enchase_detail_box_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseBoxDetailModel.data.packingIdList bean = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_e_d_b_l_order_id, bean.getTrackingNo());
            // The label is the last four characters of packingId followed by 箱, so "PK0012" gives
            // "0012箱"; packingId needs at least four characters, or substring gets a negative
            // start index.
            holder.setText(R.id.item_e_d_b_l_box_name, bean.getPackingId().substring(bean.getPackingId().length() - 4) + "箱");

        }
    }
}
