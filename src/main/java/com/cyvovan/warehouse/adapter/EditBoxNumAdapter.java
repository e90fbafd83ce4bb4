/*
 * Shows boxes as rows, each with a 1-based label, its barcode and two editable fields for carton
 * size and unit. Typing in either field writes the text back into the matching
 * EditBoxNumModel.data in mDatas, so the list holds the user's edits. Each bind detaches the
 * watchers left by the row's earlier bind, fills the fields, then attaches new watchers and tags
 * them on the views for the next bind.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EditBoxNumModel;

import java.util.List;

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
            // The label counts from 1, e.g. position 0 shows "箱码1".
            holder.setText(R.id.item_e_b_n_l_position, "箱码" + (position + 1));
            holder.setText(R.id.item_e_b_n_l_code, info.getCartonBarCode());
            // Fields are filled before this bind's watchers are attached, so the initial fill does
            // not fire them. Watchers from an earlier bind of a reused row are removed first.
            removeOldWatcher(holder, R.id.item_e_b_n_l_num);
            removeOldWatcher(holder, R.id.item_e_b_n_l_type);
            holder.setText(R.id.item_e_b_n_l_num, info.getCartonSize());
            holder.setText(R.id.item_e_b_n_l_type, info.getUnit());

            TextWatcher numWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field keeps the last non-empty size
                    // in the model. The item is looked up through getAdapterPosition at edit time,
                    // not the bound position, so edits reach the row's current item after rows
                    // shift.
                    if (!s.toString().isEmpty()) {
                        mDatas.get(holder.getAdapterPosition()).setCartonSize(s.toString());
                    }
                }
            };
            holder.setOnEditChange(R.id.item_e_b_n_l_num, numWatcher);
            // The watcher is tagged on the field under the field's own id, the key
            // removeOldWatcher reads on the next bind.
            holder.itemView.findViewById(R.id.item_e_b_n_l_num).setTag(R.id.item_e_b_n_l_num, numWatcher);

            TextWatcher typeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().isEmpty()) {
                        // Same rule as the size field: an empty unit is not written, and the item
                        // is found by the holder's current adapter position.
                        mDatas.get(holder.getAdapterPosition()).setUnit(s.toString());
                    }
                }
            };
            holder.setOnEditChange(R.id.item_e_b_n_l_type, typeWatcher);
            holder.itemView.findViewById(R.id.item_e_b_n_l_type).setTag(R.id.item_e_b_n_l_type, typeWatcher);
        }
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView; on a row's first bind
     * no watcher is tagged yet, so nothing is removed.
     */
    private static void removeOldWatcher(CommonRecyclerViewHolder holder, int id) {
        TextView view = (TextView) holder.itemView.findViewById(id);
        Object old = view.getTag(id);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }
}
