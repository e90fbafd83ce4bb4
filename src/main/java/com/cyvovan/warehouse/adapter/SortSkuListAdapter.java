/*
 * Lists the shops one SKU is sorted into, each with a 1-based index, shop id, goods count and
 * picked count. Two flags drive the look. openLightsIs 0 shows the shop status view, and a
 * non-zero pickingIs shows the picking layout and greys the row over f8f8f8. Rows are inflated
 * from item_sort_sku_list and filled in setData.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.SortSkuListDataModel;

import java.util.List;

public class SortSkuListAdapter extends CommonRecyclerViewAdapter<SortSkuListDataModel.data.listData> {


    public SortSkuListAdapter(Context context, List<SortSkuListDataModel.data.listData> list) {
        super(context, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_sku_list, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_sort_sku_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SortSkuListDataModel.data.listData item = mDatas.get(position);
        if (holder != null) {
            if (holder != null) {
                // The index is 1-based, so position 0 shows "1", and the counts become text
                // through empty-string concatenation.
                holder.setText(R.id.item_s_k_l_position, (position + 1) + "");
                holder.setText(R.id.item_s_k_l_shop_id, item.getShopId());
                holder.setText(R.id.item_s_k_l_goods_num, item.getGoodsNum() + "");
                holder.setText(R.id.item_s_k_l_picking_num, item.getPickingNum() + "");

                // The two flags are independent, so a row can show the shop status view and also
                // be greyed as picked. Only openLightsIs 0 shows the view; any other value hides
                // it, which also clears it on a reused row.
                if (item.getOpenLightsIs() == 0) {
                    holder.setVisibility(R.id.item_s_k_l_shop_status, true);
                } else {
                    holder.setVisibility(R.id.item_s_k_l_shop_status, false);
                }


                // Flag 0 restores dark text and a white background. Any other value shows the
                // picking layout, greys the texts and sets the f8f8f8 background.
                // picking_status_text is coloured only in the picked branch.
                if (item.getPickingIs() == 0) {
                    holder.setVisibility(R.id.item_s_k_l_picking_layout, false);
                    holder.setTextColor(R.id.item_s_k_l_shop_id, "#303133");
                    holder.setTextColor(R.id.item_s_k_l_goods_num_text, "#303133");
                    holder.setTextColor(R.id.item_s_k_l_goods_num, "#303133");
                    holder.setTextColor(R.id.item_s_k_l_picking_num_text, "#303133");
                    holder.setTextColor(R.id.item_s_k_l_picking_num, "#303133");
                    holder.setBackgroundResource(R.id.item_s_k_l_main_layout, R.color.white);
                } else {
                    holder.setVisibility(R.id.item_s_k_l_picking_layout, true);
                    holder.setTextColor(R.id.item_s_k_l_shop_id, "#989898");
                    holder.setTextColor(R.id.item_s_k_l_goods_num_text, "#989898");
                    holder.setTextColor(R.id.item_s_k_l_goods_num, "#989898");
                    holder.setTextColor(R.id.item_s_k_l_picking_num_text, "#989898");
                    holder.setTextColor(R.id.item_s_k_l_picking_num, "#989898");
                    holder.setTextColor(R.id.item_s_k_l_picking_status_text, "#989898");
                    holder.setBackgroundResource(R.id.item_s_k_l_main_layout, R.color.color_f8f8f8);
                }
            }
        }
    }
}
