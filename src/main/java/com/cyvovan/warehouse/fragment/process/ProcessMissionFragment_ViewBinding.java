/*
 * Connects a ProcessMissionFragment to its edit box, search button, list and swipe layout, and
 * routes search button clicks to the fragment's onViewClicked. The button view is kept in its own
 * field so that unbind can remove the click listener after clearing the fragment's fields.
 */
package com.cyvovan.warehouse.fragment.process;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ProcessMissionFragment_ViewBinding implements Unbinder {
  private ProcessMissionFragment target;

  private View searchButtonView;

  /**
   * target is final because the anonymous click listener captures it.
   */
  public ProcessMissionFragment_ViewBinding(final ProcessMissionFragment target, View source) {
    this.target = target;

    target.processMissionEdit = Utils.findRequiredViewAsType(source, R.id.process_mission_edit, "field 'processMissionEdit'", EditText.class);
    // The button is looked up as a plain View first, so the same reference can be cast for the
    // field and also receive the click listener.
    View view = Utils.findRequiredView(source, R.id.process_mission_search_button, "field 'processMissionSearchButton' and method 'onViewClicked'");
    target.processMissionSearchButton = Utils.castView(view, R.id.process_mission_search_button, "field 'processMissionSearchButton'", Button.class);
    searchButtonView = view;
    // The debouncing listener ignores further clicks that arrive before it resets, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.processMissionList = Utils.findRequiredViewAsType(source, R.id.process_mission_list, "field 'processMissionList'", RecyclerView.class);
    target.processMissionSwipe = Utils.findRequiredViewAsType(source, R.id.process_mission_swipe, "field 'processMissionSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProcessMissionFragment target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processMissionEdit = null;
    target.processMissionSearchButton = null;
    target.processMissionList = null;
    target.processMissionSwipe = null;

    // Detaching the listener stops a later click from reaching the fragment after its fields have
    // been cleared.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
