/*
 * Presents a list of month numbers as rows of a month chooser, turning each Integer into text with
 * a "月" suffix.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;

import java.util.List;

public class DialogStoreHouseMonthAdapter extends CommonRecyclerViewAdapter<Integer> {

    public DialogStoreHouseMonthAdapter(Context context, List<Integer> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_storehouse_choose_month, parent, false));
    }

    @Override
    public View initView() {
        // Inflated without a parent, so the root's layout_width and layout_height from the XML are
        // not applied to this view.
        mView = View.inflate(mContext, R.layout.item_dialog_storehouse_choose_month, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final Integer data = mDatas.get(position);
        if (holder != null) {
            // String concatenation turns the Integer into text, e.g. 3 becomes "3月"; a null
            // element becomes "null月" rather than throwing.
            holder.setText(R.id.dialog_s_c_m_text ,data + "月");
        }
    }
}
