/*
 * Binds the SKU lines of a move detail, TwoMoveDetailDataModel.data.anvtorySkuList, into rows that
 * show a one-based index, SKU, name and inventory count. Inflation and binding follow the same
 * CommonRecyclerViewAdapter pattern as the other adapters: both inflation methods use one row
 * layout, and setData reads mDatas at the given position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.TwoMoveDetailDataModel;

import java.util.List;

public class TwoMoveDetailAdapter extends CommonRecyclerViewAdapter<TwoMoveDetailDataModel.data.anvtorySkuList> {

    public TwoMoveDetailAdapter(Context context, List<TwoMoveDetailDataModel.data.anvtorySkuList> datas){
        super(context, datas);
    }


    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.
                from(mContext).inflate(R.layout.item_two_move_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_two_move_detail_list,null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        // The element is fetched before the null check, so position must be within mDatas.
        TwoMoveDetailDataModel.data.anvtorySkuList list=mDatas.get(position);
        if (holder != null){
            // Shown as position plus one: the first row reads "1" and the tenth reads "10".
            holder.setText(R.id.item_two_move_detail_position,""+(position+1));
            holder.setText(R.id.item_two_move_detail_sku,list.getSku());
            holder.setText(R.id.item_two_move_detail_name,list.getSkuName());
            holder.setText(R.id.item_two_move_detail_count,list.getInvNum());
        }
    }
}
