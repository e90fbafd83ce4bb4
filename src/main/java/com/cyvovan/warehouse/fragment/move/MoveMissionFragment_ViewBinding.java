/*
 * Looks up the move task screen's list, refresh layout and no-data image in a root view and stores
 * them in the fragment's fields; unbind clears them.
 */
package com.cyvovan.warehouse.fragment.move;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class MoveMissionFragment_ViewBinding implements Unbinder {
  private MoveMissionFragment target;

  public MoveMissionFragment_ViewBinding(MoveMissionFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type, naming the field in the
    // message.
    target.moveMissionList = Utils.findRequiredViewAsType(source, R.id.move_mission_list, "field 'moveMissionList'", RecyclerView.class);
    target.moveMissionSwipe = Utils.findRequiredViewAsType(source, R.id.move_mission_swipe, "field 'moveMissionSwipe'", SwipeRefreshLayout.class);
    target.moveMissionNoData = Utils.findRequiredViewAsType(source, R.id.move_mission_no_data, "field 'moveMissionNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoveMissionFragment target = this.target;
    // Unbinding twice throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveMissionList = null;
    target.moveMissionSwipe = null;
    target.moveMissionNoData = null;
  }
}
