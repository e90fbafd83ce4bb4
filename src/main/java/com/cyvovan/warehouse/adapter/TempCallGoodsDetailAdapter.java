/*
 * Lists the SKU lines of one temporary goods-call order, each with an editable total field, and
 * reports every edit to TempCallGoodsDetailFragment. setData writes the name, goods count, SKU and
 * stored sign number. It then attaches a TextWatcher whose afterTextChanged passes the row
 * position and the new text to the fragment's textChanged, so the fragment holds the edited
 * values.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.callGoodsTemp.TempCallGoodsDetailFragment;
import com.cyvovan.warehouse.model.TempCallGoodsDetailModel;

import java.util.List;

public class TempCallGoodsDetailAdapter extends CommonRecyclerViewAdapter<TempCallGoodsDetailModel.data.headerCallSkuDetailVos> {
    /**
     * Package-private and set once in the constructor. Every text-change callback from the rows
     * goes to it.
     */
    TempCallGoodsDetailFragment tempCallGoodsDetailFragment;
    public TempCallGoodsDetailAdapter(Context context, List<TempCallGoodsDetailModel.data.headerCallSkuDetailVos> datas, TempCallGoodsDetailFragment fragment){
        super(context, datas);
        tempCallGoodsDetailFragment=fragment;
    }


    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.
                from(mContext).inflate(R.layout.item_temp_call_goods_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_temp_call_goods_detail,null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        TempCallGoodsDetailModel.data.headerCallSkuDetailVos vos=mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_t_c_g_d_sku_name,vos.getSkuName());
            holder.setText(R.id.item_t_c_g_d_sku_count,vos.getGoodsNum());
            holder.setText(R.id.item_t_c_g_d_sku,vos.getSku());
            // The stored value is written before this bind's watcher is added, so filling the
            // field does not itself trigger textChanged from that watcher.
            holder.setText(R.id.item_t_c_g_d_total_num,vos.getSignNum());
            holder.setOnEditChange(R.id.item_t_c_g_d_total_num, new TextWatcher() {
                // Only afterTextChanged is used; this callback and onTextChanged are left empty.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reports by the position captured at bind time, so the fragment must index
                    // its list in the same order as mDatas. It fires on every keystroke with the
                    // full text: typing "12" sends "1" and then "12".
                    tempCallGoodsDetailFragment.textChanged(position,s.toString());
                }
            });
        }
    }
}
