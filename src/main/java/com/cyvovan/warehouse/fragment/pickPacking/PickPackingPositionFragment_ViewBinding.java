/*
 * Binds PickPackingPositionFragment's annotated view fields from a root view and routes
 * complete-button clicks to onViewClicked. unbind then clears those fields and the click listener,
 * so it may run only once.
 */
package com.cyvovan.warehouse.fragment.pickPacking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PickPackingPositionFragment_ViewBinding implements Unbinder {
  private PickPackingPositionFragment target;

  private View viewPickPackingPositionCompleteButton;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, so the layout must contain all six views.
   */
  public PickPackingPositionFragment_ViewBinding(final PickPackingPositionFragment target,
      View source) {
    this.target = target;

    View view;
    target.pickPackingPositionBoxList = Utils.findRequiredViewAsType(source, R.id.pick_packing_position_box_list, "field 'pickPackingPositionBoxList'", RecyclerView.class);
    target.pickPackingPositionPositionList = Utils.findRequiredViewAsType(source, R.id.pick_packing_position_position_list, "field 'pickPackingPositionPositionList'", RecyclerView.class);
    target.pickPackingPositionSwipe = Utils.findRequiredViewAsType(source, R.id.pick_packing_position_swipe, "field 'pickPackingPositionSwipe'", SwipeRefreshLayout.class);
    target.pickPackingPositionNoData = Utils.findRequiredViewAsType(source, R.id.pick_packing_position_no_data, "field 'pickPackingPositionNoData'", ImageView.class);
    target.pickPackingPositionRemark = Utils.findRequiredViewAsType(source, R.id.pick_packing_position_remark, "field 'pickPackingPositionRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pick_packing_position_complete_button, "field 'pickPackingPositionCompleteButton' and method 'onViewClicked'");
    target.pickPackingPositionCompleteButton = Utils.castView(view, R.id.pick_packing_position_complete_button, "field 'pickPackingPositionCompleteButton'", Button.class);
    // The button is kept here so that unbind can remove its listener even after the fragment's
    // field has been nulled.
    viewPickPackingPositionCompleteButton = view;
    // The debouncing listener ignores rapid repeated taps, so the completion dialog is not opened
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickPackingPositionFragment target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickPackingPositionBoxList = null;
    target.pickPackingPositionPositionList = null;
    target.pickPackingPositionSwipe = null;
    target.pickPackingPositionNoData = null;
    target.pickPackingPositionRemark = null;
    target.pickPackingPositionCompleteButton = null;

    viewPickPackingPositionCompleteButton.setOnClickListener(null);
    viewPickPackingPositionCompleteButton = null;
  }
}
