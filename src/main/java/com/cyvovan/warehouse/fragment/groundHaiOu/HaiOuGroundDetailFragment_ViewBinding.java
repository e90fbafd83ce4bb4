/*
 * Binds HaiOuGroundDetailFragment's list and empty-state image to their layout ids on construction
 * and nulls them on unbind. The fragment's response callback checks for that null list.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuGroundDetailFragment_ViewBinding implements Unbinder {
    private HaiOuGroundDetailFragment target;

    public HaiOuGroundDetailFragment_ViewBinding(HaiOuGroundDetailFragment target, View source) {
        this.target = target;
        target.groundDetailList = Utils.findRequiredViewAsType(source, R.id.ground_detail_list, "field 'groundDetailList'", RecyclerView.class);
        target.groundDetailNoData = Utils.findRequiredViewAsType(source, R.id.ground_detail_no_data, "field 'groundDetailNoData'", ImageView.class);
    }

    @Override
    public void unbind() {
        HaiOuGroundDetailFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.groundDetailList = null;
        target.groundDetailNoData = null;
    }
}
