/*
 * Wires the patrol mission screen's views into the fragment's fields through ButterKnife, and
 * sends taps on the search button, debounced, to the fragment's onClick. The constructor needs an
 * inflated view that holds every listed id. unbind clears the same fields and detaches the click
 * listener, and it may run only once.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PatrolMissionFragment_ViewBinding implements Unbinder {
  private PatrolMissionFragment target;

  /**
   * Holds the search button so unbind can remove the click listener attached in the constructor.
   */
  private View view7f090624;

  public PatrolMissionFragment_ViewBinding(final PatrolMissionFragment target, View source) {
    this.target = target;

    target.patrolMissionEdit = Utils.findRequiredViewAsType(source, R.id.patrol_mission_edit, "field 'patrolMissionEdit'", EditText.class);
    // The view is fetched as a plain View first because it is both stored in a field and given a
    // listener. A missing id throws with this description.
    View view = Utils.findRequiredView(source, R.id.patrol_mission_search_button, "field 'patrolMissionSearchButton' and method 'onClick'");
    target.patrolMissionSearchButton = Utils.castView(view, R.id.patrol_mission_search_button, "field 'patrolMissionSearchButton'", Button.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.patrolMissionList = Utils.findRequiredViewAsType(source, R.id.patrol_mission_list, "field 'patrolMissionList'", RecyclerView.class);
    target.patrolMissionSwipe = Utils.findRequiredViewAsType(source, R.id.patrol_mission_swipe, "field 'patrolMissionSwipe'", SwipeRefreshLayout.class);
    target.patrolMissionNoDataImage = Utils.findRequiredViewAsType(source, R.id.patrol_mission_no_data_image, "field 'patrolMissionNoDataImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolMissionFragment target = this.target;
    // A second call finds the target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolMissionEdit = null;
    target.patrolMissionSearchButton = null;
    target.patrolMissionList = null;
    target.patrolMissionSwipe = null;
    target.patrolMissionNoDataImage = null;

    view7f090624.setOnClickListener(null);
    view7f090624 = null;
  }
}
