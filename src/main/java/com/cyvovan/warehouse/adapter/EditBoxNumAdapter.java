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
import com.cyvovan.warehouse.model.EditBoxNumModel;

import java.util.List;

/**
 * Editable list of carton codes. Edits to size and unit are written back into the same model items
 * the caller holds.
 */
public class EditBoxNumAdapter extends CommonRecyclerViewAdapter<EditBoxNumModel.data> {

    public EditBoxNumAdapter(Context context, List<EditBoxNumModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_edit_box_num_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_edit_box_num_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EditBoxNumModel.data info = mDatas.get(position);
        if (holder != null) {
            // The label is 1-based: position 0 shows "箱码1".
            holder.setText(R.id.item_e_b_n_l_position, "箱码" + (position + 1));
            holder.setText(R.id.item_e_b_n_l_code, info.getCartonBarCode());
            // Fields are filled before this bind's watchers are attached, so the initial fill does
            // not fire them. A reused row keeps the watchers of its earlier binds, so each one
            // writes to the row the holder shows now, not to the item it was bound with.
            holder.setText(R.id.item_e_b_n_l_num, info.getCartonSize());
            holder.setText(R.id.item_e_b_n_l_type, info.getUnit());

            holder.setOnEditChange(R.id.item_e_b_n_l_num, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                // An empty field is ignored. Clearing the text leaves the last non-empty size in
                // the model rather than an empty string.
                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().isEmpty()) {
                        mDatas.get(holder.getAdapterPosition()).setCartonSize(s.toString());
                    }
                }
            });

            holder.setOnEditChange(R.id.item_e_b_n_l_type, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Same rule as for size: an empty unit never overwrites the stored unit.
                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().isEmpty()) {
                        mDatas.get(holder.getAdapterPosition()).setUnit(s.toString());
                    }
                }
            });
        }
    }
}
