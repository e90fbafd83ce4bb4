/*
 * Connects ApproachTimeFragment's three annotated view fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.cyvovan.warehouse.fragment.storeHouseData;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ApproachTimeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ApproachTimeFragment target;

  public ApproachTimeFragment_ViewBinding(ApproachTimeFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type; the string names the field in the error
    // raised otherwise.
    target.approachTimeList = Utils.findRequiredViewAsType(source, R.id.approach_time_list, "field 'approachTimeList'", RecyclerView.class);
    target.approachTimeNoDataImage = Utils.findRequiredViewAsType(source, R.id.approach_time_no_data_image, "field 'approachTimeNoDataImage'", ImageView.class);
    target.approachTimeSwipe = Utils.findRequiredViewAsType(source, R.id.approach_time_swipe, "field 'approachTimeSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApproachTimeFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's fields so it no longer refers to the destroyed views.
    target.approachTimeList = null;
    target.approachTimeNoDataImage = null;
    target.approachTimeSwipe = null;
  }
}
