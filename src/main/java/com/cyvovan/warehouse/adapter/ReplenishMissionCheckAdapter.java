/*
 * Shows a list of strings as check boxes and reports each check or uncheck to the
 * ReplenishMissionFragment, which adds or removes that string from its list. Every bind resets the
 * box to unchecked before attaching a fresh listener tied to that row's string.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.replenish.ReplenishMissionFragment;

import java.util.List;

public class ReplenishMissionCheckAdapter extends CommonRecyclerViewAdapter<String> {
    /**
     * Receives the add and remove callbacks, so it must be non-null whenever a box is toggled.
     */
    ReplenishMissionFragment replenishMissionFragment;

    public ReplenishMissionCheckAdapter(Context mContext, List<String> mDatas, ReplenishMissionFragment replenishMissionFragment) {
        super(mContext, mDatas);
        this.replenishMissionFragment = replenishMissionFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_replenish_mission_checkbox, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_replenish_mission_checkbox, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        String info = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_replenish_mission_check, info);
                // The old listener is removed before the reset below. If changing the check state
                // calls the listener, a listener left from an earlier row would otherwise remove
                // that row's string from the fragment.
                holder.setOnCheckChange(R.id.item_replenish_mission_check, null);
                // Every bind shows the box unchecked, whatever the fragment's list already holds.
                holder.setCheckBoxCheck(R.id.item_replenish_mission_check, false);
                holder.setOnCheckChange(R.id.item_replenish_mission_check, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // info is the string captured at bind time, so a toggle always adds or
                            // removes that exact string.
                            replenishMissionFragment.addWarehouseAreaStringToList(info);
                        } else {
                            replenishMissionFragment.removeWarehouseAreaStringFromList(info);
                        }
                    }
                });
            }
        }
    }
}
