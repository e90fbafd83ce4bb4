/*
 * Binds the edit text, mission list, swipe layout and no-data image of SortMissionListFragment by
 * resource id. Each lookup throws at once if its id is missing or the view is not of the expected
 * type. There are no click listeners here, so unbind only nulls the four fields. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.cyvovan.warehouse.fragment.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SortMissionListFragment_ViewBinding implements Unbinder {
  private SortMissionListFragment target;

  public SortMissionListFragment_ViewBinding(SortMissionListFragment target, View source) {
    this.target = target;

    target.sortMissionListEdit = Utils.findRequiredViewAsType(source, R.id.sort_mission_list_edit, "field 'sortMissionListEdit'", TextView.class);
    target.sortMissionListList = Utils.findRequiredViewAsType(source, R.id.sort_mission_list_list, "field 'sortMissionListList'", RecyclerView.class);
    target.sortMissionListSwipe = Utils.findRequiredViewAsType(source, R.id.sort_mission_list_swipe, "field 'sortMissionListSwipe'", SwipeRefreshLayout.class);
    target.receiveSDNoData = Utils.findRequiredViewAsType(source, R.id.receive_s_d_no_data, "field 'receiveSDNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortMissionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails the check above
    // rather than running twice.
    this.target = null;

    target.sortMissionListEdit = null;
    target.sortMissionListList = null;
    target.sortMissionListSwipe = null;
    target.receiveSDNoData = null;
  }
}
