/*
 * Binds EmptyCrossingFragment's list and swipe-layout fields to views found under a given root,
 * and clears them again on unbind. Each lookup fails at once if its id is missing or the view has
 * the wrong type.
 */
package com.cyvovan.warehouse.fragment.collectScan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EmptyCrossingFragment_ViewBinding implements Unbinder {
  private EmptyCrossingFragment target;

  public EmptyCrossingFragment_ViewBinding(EmptyCrossingFragment target, View source) {
    this.target = target;

    target.emptyCrossingList = Utils.findRequiredViewAsType(source, R.id.empty_crossing_list, "field 'emptyCrossingList'", RecyclerView.class);
    target.emptyCrossingSwipe = Utils.findRequiredViewAsType(source, R.id.empty_crossing_swipe, "field 'emptyCrossingSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmptyCrossingFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyCrossingList = null;
    target.emptyCrossingSwipe = null;
  }
}
