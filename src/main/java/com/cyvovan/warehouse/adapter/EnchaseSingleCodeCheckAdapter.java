/*
 * Lists the single codes collected for a check, one row per CodeList item showing its onlyCode
 * with a delete button. setData binds the code and wires the delete click back to the
 * EnchaseSingleCodeCheckFragment given to the constructor, passing it the code to remove.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.enchase.EnchaseSingleCodeCheckFragment;
import com.cyvovan.warehouse.model.EnchaseSingleCodeModel;

import java.util.List;

/**
 * 校验单码
 */
public class EnchaseSingleCodeCheckAdapter extends CommonRecyclerViewAdapter<EnchaseSingleCodeModel.data.CodeList> {


    /**
     * Receives deleteSingleCode calls from the rows' delete buttons; it is set once in the
     * constructor.
     */
    private EnchaseSingleCodeCheckFragment enchaseSingleCodeCheckFragment;

    public EnchaseSingleCodeCheckAdapter(Context context, List<EnchaseSingleCodeModel.data.CodeList> datas, EnchaseSingleCodeCheckFragment enchaseSingleCodeCheckFragment) {
        super(context, datas);
        this.enchaseSingleCodeCheckFragment = enchaseSingleCodeCheckFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_sinlge_code_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_check_sinlge_code_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final EnchaseSingleCodeModel.data.CodeList bean = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_c_s_c_l_code, bean.getOnlyCode());
            // The lambda captures bean, so a click deletes the code bound to this row at its last
            // bind, and it passes the code string rather than the position.
            holder.setOnClick(R.id.item_c_s_c_l_delete, v -> enchaseSingleCodeCheckFragment.deleteSingleCode(bean.getOnlyCode()));
        }
    }
}
