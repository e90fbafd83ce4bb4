/*
 * Connects HaiOuPickMissionFragment's annotated fields to views in the inflated layout, and sends
 * search-button taps to the fragment's onClick. unbind clears those fields and the listener, and
 * can run only once.
 */
package com.cyvovan.warehouse.fragment.pickHaiOu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuPickMissionFragment_ViewBinding implements Unbinder {
  private HaiOuPickMissionFragment target;

  /**
   * Holds the search button, which has no field in the fragment, so that unbind can still detach
   * its listener.
   */
  private View view7f0902fe;

  @UiThread
  public HaiOuPickMissionFragment_ViewBinding(final HaiOuPickMissionFragment target, View source) {
    this.target = target;

    View view;
    target.haiouPickMissionEdit = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_edit, "field 'haiouPickMissionEdit'", EditText.class);
    target.haiouPickMissionList = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_list, "field 'haiouPickMissionList'", RecyclerView.class);
    target.haiouPickMissionSwipe = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_swipe, "field 'haiouPickMissionSwipe'", SwipeRefreshLayout.class);
    target.haiouPickMissionNoData = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_no_data, "field 'haiouPickMissionNoData'", ImageView.class);
    // This lookup only attaches the click; the fragment gets no field for the search button.
    view = Utils.findRequiredView(source, R.id.haiou_pick_mission_search_button, "method 'onClick'");
    view7f0902fe = view;
    // The debouncing listener ignores rapid repeat taps, so one tap starts one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HaiOuPickMissionFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haiouPickMissionEdit = null;
    target.haiouPickMissionList = null;
    target.haiouPickMissionSwipe = null;
    target.haiouPickMissionNoData = null;

    // Detaching the listener stops the button from keeping a reference to the fragment.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
