/*
 * Copies the mission screen's three views from an inflated layout into the fragment's
 * package-private fields, and clears them again on unbind. The constructor finds each required id
 * in source and casts it to the field's type. unbind nulls the fields and throws if it is called a
 * second time.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AcrossWarehouseMissionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private AcrossWarehouseMissionFragment target;

  public AcrossWarehouseMissionFragment_ViewBinding(AcrossWarehouseMissionFragment target,
      View source) {
    this.target = target;

    target.acrossWarehouseMissionList = Utils.findRequiredViewAsType(source, R.id.across_warehouse_mission_list, "field 'acrossWarehouseMissionList'", RecyclerView.class);
    target.acrossWarehouseMissionSwipe = Utils.findRequiredViewAsType(source, R.id.across_warehouse_mission_swipe, "field 'acrossWarehouseMissionSwipe'", SwipeRefreshLayout.class);
    target.acrossWarehouseMissionNoData = Utils.findRequiredViewAsType(source, R.id.across_warehouse_mission_no_data, "field 'acrossWarehouseMissionNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AcrossWarehouseMissionFragment target = this.target;
    // A second unbind fails immediately instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acrossWarehouseMissionList = null;
    target.acrossWarehouseMissionSwipe = null;
    target.acrossWarehouseMissionNoData = null;
  }
}
