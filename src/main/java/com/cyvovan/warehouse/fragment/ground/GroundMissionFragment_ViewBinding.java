/*
 * Binds GroundMissionFragment's four view fields from the inflated layout and wires the search
 * button to onViewClicked; unbind undoes both. Every lookup is required, so a layout missing any
 * of the four IDs fails in the constructor.
 */
package com.cyvovan.warehouse.fragment.ground;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class GroundMissionFragment_ViewBinding implements Unbinder {
  private GroundMissionFragment target;

  /**
   * Kept so that unbind can detach the click listener from the search button.
   */
  private View searchButtonView;

  public GroundMissionFragment_ViewBinding(final GroundMissionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ground_mission_search_button, "field 'groundMissionSearchButton' and method 'onViewClicked'");
    target.groundMissionSearchButton = Utils.castView(view, R.id.ground_mission_search_button, "field 'groundMissionSearchButton'", Button.class);
    searchButtonView = view;
    // A debouncing listener ignores clicks that follow too closely on one another, then calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.groundMissionList = Utils.findRequiredViewAsType(source, R.id.ground_mission_list, "field 'groundMissionList'", RecyclerView.class);
    target.groundMissionSwipe = Utils.findRequiredViewAsType(source, R.id.ground_mission_swipe, "field 'groundMissionSwipe'", SwipeRefreshLayout.class);
    target.groundMissionEdit = Utils.findRequiredViewAsType(source, R.id.ground_mission_edit, "field 'groundMissionEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    GroundMissionFragment target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groundMissionSearchButton = null;
    target.groundMissionList = null;
    target.groundMissionSwipe = null;
    target.groundMissionEdit = null;

    // Removing the listener stops a late tap from calling onViewClicked on a fragment whose fields
    // are already null.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
