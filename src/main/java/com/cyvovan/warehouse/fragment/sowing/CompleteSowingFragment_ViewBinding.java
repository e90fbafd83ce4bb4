/*
 * Finds the completed-sowing fragment's RecyclerView and SwipeRefreshLayout by id and assigns them
 * to its fields. unbind clears both fields and the stored target, and throws if called a second
 * time.
 */
package com.cyvovan.warehouse.fragment.sowing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CompleteSowingFragment_ViewBinding implements Unbinder {
  private CompleteSowingFragment target;

  public CompleteSowingFragment_ViewBinding(CompleteSowingFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails while binding instead of
    // leaving a field null.
    target.completeSowingList = Utils.findRequiredViewAsType(source, R.id.complete_sowing_list, "field 'completeSowingList'", RecyclerView.class);
    target.completeSowingSwipe = Utils.findRequiredViewAsType(source, R.id.complete_sowing_swipe, "field 'completeSowingSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompleteSowingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeSowingList = null;
    target.completeSowingSwipe = null;
  }
}
