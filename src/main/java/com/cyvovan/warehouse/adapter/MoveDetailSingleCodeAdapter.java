/*
 * Shows a list of code entries, one row each, and lets the user delete a row in place. The delete
 * button removes that entry from the inherited list mDatas, rebinds every row and then calls
 * refreshNum on the fragment given to the constructor.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.move.MoveDetailSingleCodeFragment;
import com.cyvovan.warehouse.model.OnlyCodeListModel;

import java.util.List;

public class MoveDetailSingleCodeAdapter extends CommonRecyclerViewAdapter<OnlyCodeListModel.data> {
    /**
     * Fragment that is told through refreshNum after each deletion; it must be non-null whenever a
     * delete button can be tapped.
     */
    private MoveDetailSingleCodeFragment moveDetailSingleCodeFragment;

    public MoveDetailSingleCodeAdapter(Context context, List<OnlyCodeListModel.data> info, MoveDetailSingleCodeFragment moveDetailSingleCodeFragment) {
        super(context, info);
        this.moveDetailSingleCodeFragment = moveDetailSingleCodeFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent gives the row the RecyclerView's layout params, and
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_sinlge_code_list, viewGroup, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_check_sinlge_code_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        OnlyCodeListModel.data code = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_c_s_c_l_code, code.getOnlyCode());
            viewHolder.setOnClick(R.id.item_c_s_c_l_delete, v -> {
                // List.remove(Object) drops the first entry equal to the captured code rather than
                // the entry at position, so the right row goes even if positions have shifted
                // since this bind.
                mDatas.remove(code);
                notifyDataSetChanged();
                // Called only after the removal and the rebind request, so the fragment runs
                // against the shortened list.
                moveDetailSingleCodeFragment.refreshNum();
            });
        }
    }
}
