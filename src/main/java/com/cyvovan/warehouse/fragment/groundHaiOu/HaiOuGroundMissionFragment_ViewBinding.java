/*
 * Connects HaiOuGroundMissionFragment's annotated fields to views found by id in the inflated
 * layout, and routes search-button clicks to onViewClicked through a DebouncingOnClickListener.
 * unbind reverses this once: it nulls the fields and detaches the click listener, and a second
 * call throws IllegalStateException.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuGroundMissionFragment_ViewBinding implements Unbinder {
  private HaiOuGroundMissionFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View groundMissionSearchButtonView;

  public HaiOuGroundMissionFragment_ViewBinding(final HaiOuGroundMissionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ground_mission_search_button, "field 'groundMissionSearchButton' and method 'onViewClicked'");
    target.groundMissionSearchButton = Utils.castView(view, R.id.ground_mission_search_button, "field 'groundMissionSearchButton'", Button.class);
    groundMissionSearchButtonView = view;
    // The debouncing listener ignores a click that follows too closely on a previous one, so a
    // quick double press does not start two searches.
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
    HaiOuGroundMissionFragment target = this.target;
    // target doubles as the bound flag; after the first unbind it is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groundMissionSearchButton = null;
    target.groundMissionList = null;
    target.groundMissionSwipe = null;
    target.groundMissionEdit = null;

    groundMissionSearchButtonView.setOnClickListener(null);
    groundMissionSearchButtonView = null;
  }
}
