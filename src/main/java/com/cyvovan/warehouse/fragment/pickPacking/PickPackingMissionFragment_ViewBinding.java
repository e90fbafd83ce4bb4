/*
 * Binds the fragment's five view fields to views in its layout and routes search-button clicks to
 * onViewClicked; unbind undoes both. Call unbind only once, because a second call throws.
 */
package com.cyvovan.warehouse.fragment.pickPacking;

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

public class PickPackingMissionFragment_ViewBinding implements Unbinder {
  private PickPackingMissionFragment target;

  /**
   * Holds the search button so unbind can detach its click listener.
   */
  private View view7f090643;

  public PickPackingMissionFragment_ViewBinding(final PickPackingMissionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout and the fields must match.
    target.pickPackingMissionEdit = Utils.findRequiredViewAsType(source, R.id.pick_packing_mission_edit, "field 'pickPackingMissionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pick_packing_mission_search_button, "field 'pickPackingMissionSearchButton' and method 'onViewClicked'");
    target.pickPackingMissionSearchButton = Utils.castView(view, R.id.pick_packing_mission_search_button, "field 'pickPackingMissionSearchButton'", Button.class);
    view7f090643 = view;
    // Debouncing drops a second click that comes right after the first, so one tap starts one
    // query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pickPackingMissionList = Utils.findRequiredViewAsType(source, R.id.pick_packing_mission_list, "field 'pickPackingMissionList'", RecyclerView.class);
    target.pickPackingMissionSwipe = Utils.findRequiredViewAsType(source, R.id.pick_packing_mission_swipe, "field 'pickPackingMissionSwipe'", SwipeRefreshLayout.class);
    target.pickPackingMissionNoData = Utils.findRequiredViewAsType(source, R.id.pick_packing_mission_no_data, "field 'pickPackingMissionNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    PickPackingMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.pickPackingMissionEdit = null;
    target.pickPackingMissionSearchButton = null;
    target.pickPackingMissionList = null;
    target.pickPackingMissionSwipe = null;
    target.pickPackingMissionNoData = null;

    // Detaching the listener stops the button from calling into the fragment after unbinding.
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
  }
}
