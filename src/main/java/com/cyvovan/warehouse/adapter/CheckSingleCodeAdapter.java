/*
 * Lists the unique codes gathered by CheckSingleCodeFragment, one per row, each with a delete
 * button. A tap on delete removes that code from mDatas, redraws every row, and only then asks the
 * fragment to refresh its count, so the fragment sees the list without the code.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.ground.CheckSingleCodeFragment;
import com.cyvovan.warehouse.modelToService.SingleCodeCompleteGroundModelTS;

import java.util.List;

public class CheckSingleCodeAdapter extends CommonRecyclerViewAdapter<SingleCodeCompleteGroundModelTS.onlyCode> {

    /**
     * Fragment whose count is refreshed after each delete.
     */
    private CheckSingleCodeFragment checkSingleCodeFragment;

    public CheckSingleCodeAdapter(Context context, List<SingleCodeCompleteGroundModelTS.onlyCode> datas, CheckSingleCodeFragment checkSingleCodeFragment) {
        super(context, datas);

        this.checkSingleCodeFragment=checkSingleCodeFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_sinlge_code_list, parent, false));
    }

    @Override
    public View initView() {
        mView=View.inflate(mContext, R.layout.item_check_sinlge_code_list, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final SingleCodeCompleteGroundModelTS.onlyCode data=mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_c_s_c_l_code,data.getOnlyCode());
            holder.setOnClick(R.id.item_c_s_c_l_delete,v -> {
                // Removes by object rather than by position, so the captured item is the one
                // removed even if rows have shifted since binding; if several entries are equal,
                // the first equal one is removed.
                mDatas.remove(data);
                // A full refresh rather than a single-item notification, so every remaining row is
                // rebound with its new position.
                notifyDataSetChanged();
                checkSingleCodeFragment.refreshNum();
            });
        }
    }
}
