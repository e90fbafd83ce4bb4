/*
 * Binds the sort SKU list fragment's six views to its fields by resource id, and sends clicks on
 * the close-mission text to the fragment's onViewClicked through a debouncing listener. The
 * constructor needs the fragment's layout to be ready, because every lookup is required and fails
 * if its id is missing. unbind undoes this by nulling the fields and detaching the listener, and
 * it works only once.
 */
package com.cyvovan.warehouse.fragment.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SortSkuListFragment_ViewBinding implements Unbinder {
  private SortSkuListFragment target;

  /**
   * Keeps the close-mission view so that unbind can remove the click listener set on it.
   */
  private View view7f090744;

  public SortSkuListFragment_ViewBinding(final SortSkuListFragment target, View source) {
    this.target = target;

    View view;
    target.sortSkuListEdit = Utils.findRequiredViewAsType(source, R.id.sort_sku_list_edit, "field 'sortSkuListEdit'", TextView.class);
    target.sortSkuListList = Utils.findRequiredViewAsType(source, R.id.sort_sku_list_list, "field 'sortSkuListList'", RecyclerView.class);
    target.sortSkuListSwipe = Utils.findRequiredViewAsType(source, R.id.sort_sku_list_swipe, "field 'sortSkuListSwipe'", SwipeRefreshLayout.class);
    target.sortSkuListNoData = Utils.findRequiredViewAsType(source, R.id.sort_sku_list_no_data, "field 'sortSkuListNoData'", ImageView.class);
    target.sortSkuListLamp = Utils.findRequiredViewAsType(source, R.id.sort_sku_list_lamp, "field 'sortSkuListLamp'", TextView.class);
    // The view is looked up once as a plain View and then cast to TextView for the field, and that
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.sort_sku_list_close_mission, "field 'sortSkuListCloseMission' and method 'onViewClicked'");
    target.sortSkuListCloseMission = Utils.castView(view, R.id.sort_sku_list_close_mission, "field 'sortSkuListCloseMission'", TextView.class);
    view7f090744 = view;
    // The debouncing listener ignores clicks that come too soon after an accepted one, so quick
    // repeated taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SortSkuListFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortSkuListEdit = null;
    target.sortSkuListList = null;
    target.sortSkuListSwipe = null;
    target.sortSkuListNoData = null;
    target.sortSkuListLamp = null;
    target.sortSkuListCloseMission = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
  }
}
