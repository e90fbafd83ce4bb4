/*
 * Lists the customers an item is sown to in a sowing mission, showing customer code and name,
 * split pick location, a count and the standard. Each row's complete and edit buttons pass the
 * row's item and position to the SowingMissionFragment given at construction. setData only
 * displays values and changes no item data.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.sowing.SowingMissionFragment;
import com.cyvovan.warehouse.model.SowingMissionCustomerListModel;

import java.util.List;

public class SowingMissionCustomerAdapter extends CommonRecyclerViewAdapter<SowingMissionCustomerListModel.data.sowPickList> {
    /**
     * Receives the complete and edit clicks from every row.
     */
    private SowingMissionFragment sowingMissionFragment;

    public SowingMissionCustomerAdapter(Context context, List<SowingMissionCustomerListModel.data.sowPickList> list,SowingMissionFragment sowingMissionFragment) {
        super(context, list);
        this.sowingMissionFragment=sowingMissionFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sowing_mission_customer, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_sowing_mission_customer, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SowingMissionCustomerListModel.data.sowPickList item = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_s_m_c_code, item.getSalesCustomer());
            holder.setText(R.id.item_s_m_c_name, item.getSalesCustomerName());
            holder.setText(R.id.item_s_m_c_customer_code, item.getSplitPickLocation());
            // Until a count is entered, the total pick count shows instead. With total 8, no edit
            // shows 8, an edit to 5 shows 5 and an edit to 0 shows 0.
            if(item.getEditPickNum()==0 && !item.isEdited()){
                holder.setText(R.id.item_s_m_c_count, item.getTotalPickNum() + "");
            }else {
                holder.setText(R.id.item_s_m_c_count, item.getEditPickNum() + "");
            }
            // The standard and its format are joined with no separator, and the empty string
            // forces text concatenation even when getStandard is numeric. For example, 12 and
            // "box" give "12box".
            holder.setText(R.id.item_s_m_c_stand, item.getStandard() + "" + item.getFirstStandardFormat());


            // Both lambdas capture item and position from this bind. A reused holder is rebound,
            // so each click reports the row the holder shows at that moment.
            holder.setOnClick(R.id.item_s_m_c_complete, v -> {
                sowingMissionFragment.completeCount(item,position);
            });
            holder.setOnClick(R.id.item_s_m_c_edit, v -> {
                sowingMissionFragment.editCount(item,position);
            });
        }
    }
}
