/*
 * Fills each row of the call-goods detail list from a PackageBoardSkuDetailModel.suiteDetailList
 * item: a 1-based row number, the SKU with a label prefix, accepted over expected quantity, and
 * the SKU name. The count takes the attention color while the accepted quantity is below the goods
 * quantity. The SKU text turns blue when its type flag is 1.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;

import java.util.List;

public class CallGoodsBoardDetailAdapter extends CommonRecyclerViewAdapter<PackageBoardSkuDetailModel.suiteDetailList> {

    public CallGoodsBoardDetailAdapter(Context context, List<PackageBoardSkuDetailModel.suiteDetailList> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_call_goods_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView=View.inflate(mContext, R.layout.item_call_goods_detail_list, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final PackageBoardSkuDetailModel.suiteDetailList data=mDatas.get(position);
        if (holder!=null) {
            // Position is zero-based, so the first row shows 1.
            holder.setText(R.id.item_call_goods_detail_position,""+(position+1));
            holder.setText(R.id.item_call_goods_detail_sku,"料号："+data.getSku());
            // Shown as accepted/total; for example acceptNum "3" and goodsNum "5" display as
            // "3/5".
            holder.setText(R.id.item_call_goods_detail_count,data.getAcceptNum()+"/"+data.getGoodsNum());
            holder.setText(R.id.item_call_goods_detail_name,data.getSkuName());
            // Both quantities are strings parsed as doubles, so the comparison is numeric: "3"
            // against "5.0" gives 3.0 < 5.0 and highlights the count, while "5" against "5" does
            // not.
            if (Double.parseDouble(data.getAcceptNum())<Double.parseDouble(data.getGoodsNum())){
                holder.setTextColorById(R.id.item_call_goods_detail_count,R.color.app_attention,mContext);
            }else{
                holder.setTextColorById(R.id.item_call_goods_detail_count,R.color.color_303133,mContext);
            }

            // Only flag 1 gets the blue color; every other value resets to the normal color, so
            // recycled rows never keep a stale color.
            if (data.getSkuTypeFlag()==1){
                holder.setTextColorById(R.id.item_call_goods_detail_sku,R.color.app_warn_blue_color,mContext);
            }else{
                holder.setTextColorById(R.id.item_call_goods_detail_sku,R.color.color_303133,mContext);
            }

        }
    }
}
