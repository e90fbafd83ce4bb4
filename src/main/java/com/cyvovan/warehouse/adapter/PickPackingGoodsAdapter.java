/*
 * Lists SKU lines for pick-and-pack, one row per SKU. Each row shows code, ERP code, name, total
 * and waiting counts, and production and expiry dates. Counts and dates are passed straight from
 * the model to the row texts. Each date row is hidden when its string is empty, and a status image
 * is shown only for picking status 1.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PickPackingGoodsModel;

import java.util.List;

public class PickPackingGoodsAdapter extends CommonRecyclerViewAdapter<PickPackingGoodsModel.data.skuList> {


    public PickPackingGoodsAdapter(Context context, List<PickPackingGoodsModel.data.skuList> mDatas) {
        super(context, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_packing_goods_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_pick_packing_goods_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickPackingGoodsModel.data.skuList bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_pick_p_g_sku, bean.getSku());
            holder.setText(R.id.item_pick_p_g_erp_name,bean.getErpCode1());
            holder.setText(R.id.item_pick_p_g_name, bean.getSkuName());
            holder.setText(R.id.item_pick_p_g_total_count, bean.getNum());
            holder.setText(R.id.item_pick_p_g_pick_count, bean.getWaitNum());
            holder.setText(R.id.item_pick_p_g_product_time, bean.getProduceTime());
            holder.setText(R.id.item_pick_p_g_lose_time, bean.getLoseEfficacyTime());
            // The date texts are set before these checks, so an empty date first blanks its value
            // and is then hidden along with its whole layout row. A non-empty date makes the row
            // visible again on a reused view.
            if (bean.getProduceTime().equals("")){
                holder.setVisibility(R.id.item_pick_p_g_product_time_layout, false);
            }else {
                holder.setVisibility(R.id.item_pick_p_g_product_time_layout, true);

            }
            if (bean.getLoseEfficacyTime().equals("")){
                holder.setVisibility(R.id.item_pick_p_g_lose_time_layout, false);
            }else {
                holder.setVisibility(R.id.item_pick_p_g_lose_time_layout, true);

            }
            // Status 1 shows the image and any other value hides it. Setting it in both branches
            // keeps a reused row from showing a previous SKU's image.
            if (bean.getPickingStatus() == 1) {
                    holder.setVisibility(R.id.item_pick_p_g_status_image, true);
                } else {
                    holder.setVisibility(R.id.item_pick_p_g_status_image, false);
                }

            }
        }

}
