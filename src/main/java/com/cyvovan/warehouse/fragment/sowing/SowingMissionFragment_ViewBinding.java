/*
 * Connects SowingMissionFragment to its layout. The constructor looks up each required view in
 * source, assigns it to the fragment's field and wires the search button to onViewClicked. unbind
 * undoes this by nulling those fields and removing the click listener, and it may run only once.
 */
package com.cyvovan.warehouse.fragment.sowing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SowingMissionFragment_ViewBinding implements Unbinder {
  private SowingMissionFragment target;

  /**
   * Keeps the search button so that unbind can remove its listener.
   */
  private View view7f09074c;

  public SowingMissionFragment_ViewBinding(final SowingMissionFragment target, View source) {
    this.target = target;

    View view;
    target.sowingMissionEdit = Utils.findRequiredViewAsType(source, R.id.sowing_mission_edit, "field 'sowingMissionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sowing_mission_search_button, "field 'sowingMissionSearchButton' and method 'onViewClicked'");
    target.sowingMissionSearchButton = Utils.castView(view, R.id.sowing_mission_search_button, "field 'sowingMissionSearchButton'", Button.class);
    view7f09074c = view;
    // The debouncing listener drops quick repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.sowingMissionSkuList = Utils.findRequiredViewAsType(source, R.id.sowing_mission_sku_list, "field 'sowingMissionSkuList'", RecyclerView.class);
    target.sowingMissionCustomerList = Utils.findRequiredViewAsType(source, R.id.sowing_mission_customer_list, "field 'sowingMissionCustomerList'", RecyclerView.class);
    target.sowingMissionSwipe = Utils.findRequiredViewAsType(source, R.id.sowing_mission_swipe, "field 'sowingMissionSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SowingMissionFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sowingMissionEdit = null;
    target.sowingMissionSearchButton = null;
    target.sowingMissionSkuList = null;
    target.sowingMissionCustomerList = null;
    target.sowingMissionSwipe = null;

    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
  }
}
