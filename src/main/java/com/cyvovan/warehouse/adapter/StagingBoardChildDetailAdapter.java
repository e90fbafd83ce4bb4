/*
 * Shows the work order details of one staging board child, one per row of
 * item_staging_board_child_detail: SKU, SKU name, staging quantity and arrived quantity. The
 * values go to setText as the getters return them, with no formatting and no styling that depends
 * on the data.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;

import java.util.List;

public class StagingBoardChildDetailAdapter extends CommonRecyclerViewAdapter<StagingBoardChildDetailModel.data.workOrderDetails> {

    public StagingBoardChildDetailAdapter(Context context, List<StagingBoardChildDetailModel.data.workOrderDetails> list) {
        super(context, list);
    }

    /**
     * With attachToRoot false, the RecyclerView adds the row itself and the parent only supplies
     * layout params.
     */
    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_staging_board_child_detail, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    /**
     * Builds a row with no parent and stores it in the inherited mView field before returning it.
     */
    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_staging_board_child_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        StagingBoardChildDetailModel.data.workOrderDetails item = mDatas.get(position);
        if (holder != null) {


            holder.setText(R.id.item_s_b_c_d_sku, item.getSku());
            holder.setText(R.id.item_s_b_c_d_sku_name, item.getSkuName());
            holder.setText(R.id.item_s_b_c_d_staging_num, item.getStagingNum());
            holder.setText(R.id.item_s_b_c_d_arriveNum, item.getChildArriveNum());


        }
    }
}
