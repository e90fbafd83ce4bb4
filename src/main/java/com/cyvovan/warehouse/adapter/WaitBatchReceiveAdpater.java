/*
 * Lists the items still waiting in a batch receive, one row per
 * BatchReceiveDetailModel.data.waitList. Each row shows the SKU, SKU name, the
 * getQtyTestTypeFormat text and the waiting count. Both inflation methods use the same
 * item_wait_batch_receive layout.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;

import java.util.List;

public class WaitBatchReceiveAdpater extends CommonRecyclerViewAdapter<BatchReceiveDetailModel.data.waitList> {

    public WaitBatchReceiveAdpater(Context context, List<BatchReceiveDetailModel.data.waitList> datas){
        super(context, datas);
    }


    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the RecyclerView as parent but not attached, which the RecyclerView does
        // itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.
                from(mContext).inflate(R.layout.item_wait_batch_receive, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_wait_batch_receive,null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        // The element is read before the holder check, so position must be a valid index into
        // mDatas.
        BatchReceiveDetailModel.data.waitList list=mDatas.get(position);
        if (holder != null){
            // Each getter's value goes straight to setText, so any formatting of these four fields
            // has to come from the model.
            holder.setText(R.id.item_w_b_r_sku_name,list.getSku());
            holder.setText(R.id.item_w_b_r_china_name,list.getSkuName());
            holder.setText(R.id.item_w_b_r_sku_type_name,list.getQtyTestTypeFormat());
            holder.setText(R.id.item_w_b_r_sku_waitCount_name,list.getWaitNum());
        }
    }
}
