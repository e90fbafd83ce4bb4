/*
 * Binds the SKU rows of a temporary goods-transfer form and forwards every row edit to
 * AddTempCallGoodsFragment. setData fills each row from an orderDetails entry: the SKU, the chosen
 * warehouse area name and the typed quantity. Tapping the choose area asks the fragment to pick a
 * warehouse for that position and SKU. The clear button asks it to wipe the warehouse choice. Each
 * change in the count field reports the new text back by position, so the fragment holds the data
 * and the adapter only mirrors it into the views.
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
import com.cyvovan.warehouse.fragment.callGoodsTemp.AddTempCallGoodsFragment;
import com.cyvovan.warehouse.model.AddTempCallGoodsModel;

import java.util.List;

/**
 * 添加临时调货 sku 列表
 */
public class AddTempCallGoodsSkuAdapter extends CommonRecyclerViewAdapter<AddTempCallGoodsModel.orderDetails> {

    private AddTempCallGoodsFragment addTempCallGoodsFragment;

    public AddTempCallGoodsSkuAdapter(Context context, List<AddTempCallGoodsModel.orderDetails> datas, AddTempCallGoodsFragment fragment) {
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
            holder.setText(R.id.item_a_t_c_g_l_sku_name, data.getSku());
            holder.setText(R.id.item_a_t_c_g_l_choose_warehouse, data.getAreaName());
            // A null quantity is shown as an empty field rather than passed on, so the count box
            // starts blank for rows that have no number yet.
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

                @Override
                public void afterTextChanged(Editable s) {
                    // Both branches send the field's current text to the fragment, so an emptied
                    // box reports an empty string for that position.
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
