/*
 * Fills each row of a unique-code check detail list with location, SKU and name, plus an optional
 * number row chosen by the style given at construction. Style 2 shows the difference quantity,
 * style 3 shows the counted quantity, and any other style hides the number row. The style is set
 * only in the constructor, so it stays the same for every row this adapter binds.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;

import java.util.List;

public class CheckSingleCodeDetailAdapter extends CommonRecyclerViewAdapter<CheckDetailInfoModel.data.list> {

    /**
     * Selects what the number row shows; the initial 0 is always overwritten by the constructor
     * argument.
     */
    private int style=0;

    public CheckSingleCodeDetailAdapter(Context context, List<CheckDetailInfoModel.data.list> datas, int style) {
        super(context, datas);
        this.style=style;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_single_code_detail, parent, false));
    }

    @Override
    public View initView() {
        mView=View.inflate(mContext, R.layout.item_check_single_code_detail, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final CheckDetailInfoModel.data.list data=mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_c_s_c_d_position,data.getLocation());
            holder.setText(R.id.item_c_s_c_d_sku,data.getSku());
            holder.setText(R.id.item_c_s_c_d_name,data.getSkuName());
            // The caption is swapped along with the value, so one layout serves both styles; for
            // example, style 3 pairs the count caption with getCheckNum.
            switch (style){
                case 2:
                    holder.setVisibility(R.id.item_c_s_c_d_number_layout,true);
                    holder.setText(R.id.item_c_s_c_d_number_text,"盈亏数量");
                    holder.setText(R.id.item_c_s_c_d_number,data.getDiffNum());
                    break;
                case 3:
                    holder.setVisibility(R.id.item_c_s_c_d_number_layout,true);
                    holder.setText(R.id.item_c_s_c_d_number_text,"盘点数量");
                    holder.setText(R.id.item_c_s_c_d_number,data.getCheckNum());
                    break;
                // For any style other than 2 or 3 the row is hidden and its texts are left as they
                // were.
                default:
                    holder.setVisibility(R.id.item_c_s_c_d_number_layout,false);
                    break;
            }
        }
    }
}
