/*
 * Lists the pick locations of one SKU with location, waiting and picked counts, and order, wave
 * and work order codes. Its one action, the print-label button, passes the row's order detail id
 * to HaiOuPickSkuDetailFragment.printSkuLabel, which does the printing.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.pickHaiOu.HaiOuPickSkuDetailFragment;
import com.cyvovan.warehouse.model.HaiOuPickSkuDetailModel;

import java.util.List;

public class HaiOuPickSkuDetailAdapter extends CommonRecyclerViewAdapter<HaiOuPickSkuDetailModel.lcoationList> {


    /**
     * Fragment that receives print requests; it is set once in the constructor.
     */
    private final HaiOuPickSkuDetailFragment pickSkuDetailFragment;

    public HaiOuPickSkuDetailAdapter(Context mContext, List<HaiOuPickSkuDetailModel.lcoationList> list, HaiOuPickSkuDetailFragment pickSkuDetailFragment) {
        super(mContext, list);
        this.pickSkuDetailFragment = pickSkuDetailFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_haiou_pick_sku_detail_list, group, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_haiou_pick_sku_detail_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        HaiOuPickSkuDetailModel.lcoationList model = mDatas.get(position);
        if (holder != null) {

            holder.setText(R.id.item_pick_detail_position, model.getLocation());
            holder.setText(R.id.item_pick_detail_unpick_num, model.getWaitNum());
            holder.setText(R.id.item_pick_detail_pick_num, model.getNum());
            holder.setText(R.id.item_pick_detail_order_id, model.getOrderId());
            holder.setText(R.id.item_pick_wave_id, model.getWaveId());
            holder.setText(R.id.item_pick_workOrderCode, model.getWorkOrderCode());
            // The lambda captures this binding's model rather than its position, and passes only
            // getOrderDetailId() to the fragment.
            holder.setOnClick(R.id.item_pick_no_detail_print_label, v -> pickSkuDetailFragment.printSkuLabel(model.getOrderDetailId()));
            // The status icon is shown only when pickingStatus is 1.
            holder.setVisibility(R.id.item_pick_detail_status_image, model.getPickingStatus() == 1);


        }
    }
}
