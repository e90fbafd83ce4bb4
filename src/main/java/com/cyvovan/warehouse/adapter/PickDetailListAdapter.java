/*
 * Binds pick-detail entries to item_pick_detail_list rows, one row per location, and each row
 * holds a nested list of its goods lines. setData shows the entry's location and a completion
 * label. It then gives the entry's sub-list to a new PickMissionItemAdapter on the row's inner
 * RecyclerView.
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

public class PickDetailListAdapter extends CommonRecyclerViewAdapter<PickDetailListModel.data> {


    public PickDetailListAdapter(Context context, List<PickDetailListModel.data> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_pick_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickDetailListModel.data bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_pick_detail_position, bean.getLocation());
            // The empty text in the else branch clears the label, so a recycled row that last
            // showed a completed entry does not keep "已完成".
            if (bean.isAlreadyComplete()){
                holder.setText(R.id.item_pick_detail_status,"已完成");
            }else {
                holder.setText(R.id.item_pick_detail_status,"");

            }
            // A new nested adapter is built on each bind, so the inner list matches the entry now
            // at this position even when the row view is reused.
            holder.setRecycleAdapter(R.id.item_pick_detail_recycle, new PickMissionItemAdapter(mContext,bean.getListList()), mContext);
        }
    }
}
