/*
 * Binds the SKU rows generated from an order for a temporary goods transfer, and reports every
 * edit back to AddTempCallGoodsOrderFragment. Unlike the plain SKU list, it also shows a one-based
 * row number and each SKU's unsigned quantity. Each row shows the SKU, the selected warehouse area
 * and the entered count. Tapping the choose area requests a warehouse pick for that position and
 * SKU, the clear button requests clearing it, and the count field's text goes to the fragment
 * after each change.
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
import com.cyvovan.warehouse.fragment.callGoodsTemp.AddTempCallGoodsOrderFragment;
import com.cyvovan.warehouse.model.AddTempCallGoodsModel;

import java.util.List;

/**
 * 添加临时调货 根据订单生成 sku 列表
 */
public class AddTempCallGoodsSkuOrderAdapter extends CommonRecyclerViewAdapter<AddTempCallGoodsModel.orderDetails> {

    private AddTempCallGoodsOrderFragment addTempCallGoodsFragment;

    public AddTempCallGoodsSkuOrderAdapter(Context context, List<AddTempCallGoodsModel.orderDetails> datas, AddTempCallGoodsOrderFragment fragment) {
        super(context, datas);
        this.addTempCallGoodsFragment = fragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_add_temp_call_goods_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_add_temp_call_goods_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        final AddTempCallGoodsModel.orderDetails data = mDatas.get(position);
        if (null != holder) {
            // Row numbers are one-based: the int addition runs before the concatenation with the
            // empty string, so position 2 shows 3, not 21.
            holder.setText(R.id.item_a_t_c_g_l_position, position + 1 + "");
            holder.setText(R.id.item_a_t_c_g_l_sku_name, data.getSku());
            holder.setText(R.id.item_a_t_c_g_l_un_sign_num, data.getNoSignNum());
            holder.setText(R.id.item_a_t_c_g_l_choose_warehouse, data.getAreaName());
            // Rows that have no quantity yet show an empty count box instead of a null value.
            if (data.getGoodsNum() != null) {
                holder.setText(R.id.item_a_t_c_g_l_count, data.getGoodsNum());
            } else {
                holder.setText(R.id.item_a_t_c_g_l_count, "");
            }
            holder.setOnClick(R.id.item_a_t_c_g_l_choose_layout, v -> addTempCallGoodsFragment.getWarehousePosition(position, data.getSku()));
            holder.setOnClick(R.id.item_a_t_c_g_l_choose_clear_button, v -> addTempCallGoodsFragment.clearWarehouseInfo(position));
            holder.setOnEditChange(R.id.item_a_t_c_g_l_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // After every edit the fragment is told this row's count, and an emptied field is
                // reported as an empty string.
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().isEmpty()) {
                        addTempCallGoodsFragment.refreshPositionNum(position, "");
                    } else {
                        addTempCallGoodsFragment.refreshPositionNum(position, s.toString());
                    }
                }
            });

        }
    }
}
