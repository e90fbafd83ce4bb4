/*
 * Fills rows of a dialog list with the box barcodes of EditBoxNumModel.data items, labelling each
 * with its 1-based place in the list.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.EditBoxNumModel;

import java.util.List;

public class DialogEditBoxNumAdapter extends CommonRecyclerViewAdapter<EditBoxNumModel.data> {

    public DialogEditBoxNumAdapter(Context context, List<EditBoxNumModel.data> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // without being added to it; RecyclerView attaches the row itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dialog_edit_box_num, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dialog_edit_box_num, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EditBoxNumModel.data data = mDatas.get(position);
        if (holder != null) {
            // The label is built from the position, e.g. position 0 with barcode A1 reads
            // "箱码1:A1".
            holder.setText(R.id.item_d_e_b_n_code , "箱码" + (position + 1) + ":" + data.getCartonBarCode());
        }
    }
}
