/*
 * Binds HomePageFragment's list and its pull-to-refresh layout by id, with no click handlers.
 * unbind therefore only nulls the two fields and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.cyvovan.warehouse.fragment.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or belongs to another view type, so the layout
    // must contain both.
    target.homePageRecycleView = Utils.findRequiredViewAsType(source, R.id.home_page_recycleView, "field 'homePageRecycleView'", RecyclerView.class);
    target.homePageRefresh = Utils.findRequiredViewAsType(source, R.id.home_page_refresh, "field 'homePageRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageRecycleView = null;
    target.homePageRefresh = null;
  }
}
