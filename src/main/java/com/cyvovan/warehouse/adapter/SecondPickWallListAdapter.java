/*
 * Lists sort codes as check boxes and lets at most one box be checked at a time, exposing the
 * checked position through getDefSelect. Checking a box replaces the map's contents with that
 * position and triggers a full refresh, and the rebind then unchecks the other rows. The onBind
 * flag stops the state restore done while binding from requesting another refresh.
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
import com.cyvovan.warehouse.fragment.secondPick.SecondPickFragment;
import com.cyvovan.warehouse.model.SecondPickWallListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondPickWallListAdapter extends CommonRecyclerViewAdapter<SecondPickWallListModel.data> {

    /**
     * Position of the checked row, or -1 when no row is checked.
     */
    private int defItem = -1;
    private boolean onBind;
    /**
     * Positions of checked rows. Checking clears it first, so it holds at most one entry.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    SecondPickFragment secondPickFragment;

    public SecondPickWallListAdapter(Context context, List<SecondPickWallListModel.data> list, SecondPickFragment secondPickFragment) {
        super(context, list);
        this.secondPickFragment=secondPickFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_replenish_mission_checkbox, parent, false);
        return new CommonRecyclerViewHolder(mContext, view);
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_replenish_mission_checkbox, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SecondPickWallListModel.data item = mDatas.get(position);
        if (holder != null) {

            holder.setText(R.id.item_replenish_mission_check, item.getSortCode());
            // The listener is attached before the state is restored, so any callback the restore
            // fires uses this row's position rather than one captured when the holder showed
            // another row. Example: checking row 2 while row 0 is checked leaves map {2=true} and
            // defItem 2, and the refresh redraws row 0 unchecked.
            holder.setOnCheckChange(R.id.item_replenish_mission_check, new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        map.clear();
                        map.put(position, true);
                        defItem = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            defItem = -1;
                        }
                    }
                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });

            // If changing the box fires the listener above, this flag lets that call update the
            // map without calling notifyDataSetChanged in the middle of binding.
            onBind = true;
            if (map != null && map.containsKey(position)) {
                holder.setCheckBoxCheck(R.id.item_replenish_mission_check, true);
            } else {
                holder.setCheckBoxCheck(R.id.item_replenish_mission_check, false);
            }
            onBind = false;

        }
    }

    public int getDefSelect() {
        return defItem;
    }
}
