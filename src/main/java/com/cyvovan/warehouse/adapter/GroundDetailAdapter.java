/*
 * Shows GroundDetailDataModel.data lines, one row per item with SKU, SKU name, planned location,
 * status text, received count and waiting count, and styles the status by its numeric code. The
 * adapter keeps its own reference to the list passed in, which getItemCount and removeData use,
 * while setData reads items through the inherited mDatas.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.GroundDetailDataModel;

import java.util.List;

/**
 * 上架 明细
 */
public class GroundDetailAdapter extends CommonRecyclerViewAdapter<GroundDetailDataModel.data> {
    /**
     * List reference given to the constructor. getItemCount counts it and removeData removes from
     * it, so the row count follows this list.
     */
    private List<GroundDetailDataModel.data> dataList;

    public GroundDetailAdapter(Context context, List<GroundDetailDataModel.data> datas) {
        super(context, datas);
        this.dataList = datas;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_ground_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_ground_detail_list, null);
        return mView;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * position must be within 0..size-1 of dataList, or List.remove throws
     * IndexOutOfBoundsException. notifyItemRemoved marks the removed row first, then
     * notifyDataSetChanged rebinds every row so each setData call sees its new position; for
     * example, removing position 1 of 3 makes the old third item bind at position 1.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final GroundDetailDataModel.data bean = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_g_d_sku_name, bean.getSku());
            holder.setText(R.id.item_g_d_china_name, bean.getSkuName());
            holder.setText(R.id.item_g_d_sku_position_name, bean.getPlanLocation());
            holder.setText(R.id.item_g_d_sku_status_name, bean.getAsnStatusFormat());
            holder.setText(R.id.item_g_d_sku_receive_count_name, bean.getReceiveNum());
            holder.setText(R.id.item_g_d_sku_ground_count_name, bean.getWaitNum());
            // only status 14 shows the status image and a grey status text
            switch (bean.getAsnStatus()) {
                // Status 13 and every code other than 14 get the same look: no status image and
                // status text color #709bf2.
                case 13:
                    holder.setVisibility(R.id.item_g_d_sku_status_image, false);
                    holder.setTextColor(R.id.item_g_d_sku_status_name, "#709bf2");
                    break;
                case 14:
                    holder.setVisibility(R.id.item_g_d_sku_status_image, true);
                    holder.setTextColor(R.id.item_g_d_sku_status_name, "#989898");
                    break;
                default:
                    holder.setVisibility(R.id.item_g_d_sku_status_image, false);
                    holder.setTextColor(R.id.item_g_d_sku_status_name, "#709bf2");
                    break;
            }

        }
    }
}
