/*
 * Shows the vehicle type name of each EnchaseDetailVehicleTypeModel.data item as one row of a
 * dialog list. Row views come from the same layout whether made through onCreateViewHolder or
 * initView, and setData then fills the name for the row at the given position.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EnchaseDetailVehicleTypeModel;

import java.util.List;

public class DialogEnchaseDetailVehicleTypeAdapter extends CommonRecyclerViewAdapter<EnchaseDetailVehicleTypeModel.data> {

    public DialogEnchaseDetailVehicleTypeAdapter(Context context, List<EnchaseDetailVehicleTypeModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_enchase_vehicle_type, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dialog_enchase_vehicle_type, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        // A position outside mDatas makes get throw IndexOutOfBoundsException; a null holder skips
        // the filling, but the item is still read first.
        final EnchaseDetailVehicleTypeModel.data data = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_d_e_v_t_name ,data.getVehicleTypeName());
        }
    }
}
