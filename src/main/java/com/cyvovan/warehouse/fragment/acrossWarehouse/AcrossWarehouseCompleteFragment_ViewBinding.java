/*
 * Connects the two views declared with @BindView in the completed-orders fragment to the views in
 * its layout, matched by resource id. The constructor fills the fields and unbind clears them
 * again.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AcrossWarehouseCompleteFragment_ViewBinding implements Unbinder {

    private AcrossWarehouseCompleteFragment target;

    public AcrossWarehouseCompleteFragment_ViewBinding(
        AcrossWarehouseCompleteFragment target,
        View source
    ) {
        this.target = target;
        // findRequiredViewAsType fails with an exception when the id is absent from the layout or
        // the view has a different type, so a layout mismatch shows up at bind time.
        target.completeSowingList = Utils.findRequiredViewAsType(source,
                R.id.across_warehouse_complete_list, "field 'completeSowingList'",
                RecyclerView.class);
        target.completeSowingSwipe = Utils.findRequiredViewAsType(source,
                R.id.across_warehouse_complete_swipe, "field 'completeSowingSwipe'",
                SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AcrossWarehouseCompleteFragment target = this.target;
        // A second call to unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields lets the fragment drop its view references once its view is
        // destroyed.
        target.completeSowingList = null;
        target.completeSowingSwipe = null;
    }
}
