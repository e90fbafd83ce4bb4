/*
 * Fills the inner goods list of a pick-detail row, one row per goods line, with SKU code, name,
 * total quantity and quantity still waiting. PickDetailListAdapter creates it for each bound
 * location from that location's sub-list.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PickDetailListModel;

import java.util.List;

public class PickMissionItemAdapter extends CommonRecyclerViewAdapter<PickDetailListModel.data.list> {

    public PickMissionItemAdapter(Context context, List<PickDetailListModel.data.list> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_item_pick_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_item_pick_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickDetailListModel.data.list bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_item_pick_detail_sku, bean.getSku() );
            holder.setText(R.id.item_item_pick_detail_name, bean.getSkuName() );
            // The counts are joined with an empty string so that setText gets a String; for
            // example, a count of 5 becomes "5".
            holder.setText(R.id.item_item_pick_detail_count,  bean.getNum() + "");
            holder.setText(R.id.item_item_pick_no_detail_count,bean.getWaitNum() + "");
            // Only a picking status of exactly 1 shows the status image, and any other value,
            // including 0, hides it. Both branches run so a reused row is reset.
            if (bean.getPickingStatus()==1){
                holder.setVisibility(R.id.item_item_pick_detail_status_image,true);
            }else {
                holder.setVisibility(R.id.item_item_pick_detail_status_image,false);

            }
        }
    }
}
