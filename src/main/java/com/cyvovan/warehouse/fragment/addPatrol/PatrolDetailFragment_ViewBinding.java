/*
 * Binds PatrolDetailFragment's list, empty-state image and swipe layout by id on construction and
 * nulls them again in unbind, which throws if called a second time.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PatrolDetailFragment_ViewBinding implements Unbinder {
  private PatrolDetailFragment target;

  public PatrolDetailFragment_ViewBinding(PatrolDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so a layout missing
    // any of these views fails at bind time.
    target.patrolDetailList = Utils.findRequiredViewAsType(source, R.id.patrol_detail_list, "field 'patrolDetailList'", RecyclerView.class);
    target.patrolDetailNoDataImage = Utils.findRequiredViewAsType(source, R.id.patrol_detail_no_data_image, "field 'patrolDetailNoDataImage'", ImageView.class);
    target.patrolDetailSwipe = Utils.findRequiredViewAsType(source, R.id.patrol_detail_swipe, "field 'patrolDetailSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PatrolDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolDetailList = null;
    target.patrolDetailNoDataImage = null;
    target.patrolDetailSwipe = null;
  }
}
