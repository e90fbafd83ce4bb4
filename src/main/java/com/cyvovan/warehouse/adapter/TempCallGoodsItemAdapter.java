/*
 * Binds the SKU lines shown inside one goods-call order row, and both order adapters create a
 * fresh one on each bind. Each row shows only the SKU name and goods count from
 * TempCallGoodsListModel.headerCallSkuDetailVos.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;

import java.util.List;

public class TempCallGoodsItemAdapter extends CommonRecyclerViewAdapter<TempCallGoodsListModel.headerCallSkuDetailVos> {
    public TempCallGoodsItemAdapter(Context context, List<TempCallGoodsListModel.headerCallSkuDetailVos> datas){
        super(context, datas);
    }


    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the nested RecyclerView as parent, without attaching, like the outer
        // adapters.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.
                from(mContext).inflate(R.layout.item_item_temp_call_goods_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_item_temp_call_goods_list,null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        TempCallGoodsListModel.headerCallSkuDetailVos vos=mDatas.get(position);
        // mDatas.get runs before this null check, so position must be a valid index even when the
        // holder is null.
        if (holder != null) {
            holder.setText(R.id.item_item_t_c_g_l_sku,vos.getSkuName());
            holder.setText(R.id.item_item_t_c_g_l_count,vos.getGoodsNum());
        }
    }
}
