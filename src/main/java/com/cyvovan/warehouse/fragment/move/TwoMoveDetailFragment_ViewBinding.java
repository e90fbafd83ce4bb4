/*
 * Looks up the two-location move detail screen's location texts, SKU list, refresh layout and
 * images in a root view and stores them in the fragment's fields; unbind sets each of them back to
 * null. The constructor must run first, and unbind may be called only once.
 */
package com.cyvovan.warehouse.fragment.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class TwoMoveDetailFragment_ViewBinding implements Unbinder {
  private TwoMoveDetailFragment target;

  public TwoMoveDetailFragment_ViewBinding(TwoMoveDetailFragment target, View source) {
    this.target = target;

    // Throws if a required id is missing from the inflated layout or has another view type; the
    // string names the field in that message.
    target.twoMoveDetailOldPosition = Utils.findRequiredViewAsType(source, R.id.two_move_detail_old_position, "field 'twoMoveDetailOldPosition'", TextView.class);
    target.twoMoveDetailNewPosition = Utils.findRequiredViewAsType(source, R.id.two_move_detail_new_position, "field 'twoMoveDetailNewPosition'", TextView.class);
    target.twoMoveDetailList = Utils.findRequiredViewAsType(source, R.id.two_move_detail_list, "field 'twoMoveDetailList'", RecyclerView.class);
    target.twoMoveDetailSwipe = Utils.findRequiredViewAsType(source, R.id.two_move_detail_swipe, "field 'twoMoveDetailSwipe'", SwipeRefreshLayout.class);
    // Uses the same id as the task list's no-data image, so the detail layout must contain a view
    // with that id.
    target.moveMissionNoData = Utils.findRequiredViewAsType(source, R.id.move_mission_no_data, "field 'moveMissionNoData'", ImageView.class);
    target.twoMoveDetailOldPositionImage = Utils.findRequiredViewAsType(source, R.id.two_move_detail_old_position_image, "field 'twoMoveDetailOldPositionImage'", ImageView.class);
    target.twoMoveDetailNewPositionImage = Utils.findRequiredViewAsType(source, R.id.two_move_detail_new_position_image, "field 'twoMoveDetailNewPositionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TwoMoveDetailFragment target = this.target;
    // A second unbind call throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be released while the fragment instance stays
    // alive.
    target.twoMoveDetailOldPosition = null;
    target.twoMoveDetailNewPosition = null;
    target.twoMoveDetailList = null;
    target.twoMoveDetailSwipe = null;
    target.moveMissionNoData = null;
    target.twoMoveDetailOldPositionImage = null;
    target.twoMoveDetailNewPositionImage = null;
  }
}
