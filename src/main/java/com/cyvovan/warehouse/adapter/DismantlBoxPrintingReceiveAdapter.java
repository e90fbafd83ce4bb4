/*
 * Shows packing records from DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO as rows with two
 * values, the packing id and the SKU count. setData reads the record at the bound position and
 * hands both values to the holder unchanged.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.DismantlBoxPrintingReceiveModel;

import java.util.List;

public class DismantlBoxPrintingReceiveAdapter extends CommonRecyclerViewAdapter<DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO> {

    public DismantlBoxPrintingReceiveAdapter(Context context, List<DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dismantl_box_printing_receive, parent, false));
    }

    @Override
    public View initView() {
        // Builds a detached row with no parent, so the XML root's layout params are dropped.
        mView = View.inflate(mContext, R.layout.item_dismantl_box_printing_receive, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        // Records are read by adapter position, so the order of mDatas is the order the rows
        // appear in; a null holder leaves the row unfilled.
        final DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO data = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_dismantl_box_printing_receive_id, data.getPackingId());
            holder.setText(R.id.item_dismantl_box_printing_receive_num, data.getSkuNum());
        }
    }
}
