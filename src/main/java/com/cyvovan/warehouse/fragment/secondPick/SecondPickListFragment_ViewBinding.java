/*
 * Binds the list, swipe layout and no-data image of SecondPickListFragment by resource id, and it
 * throws if any id is missing or the view has the wrong type. No click listeners are set here, so
 * unbind only nulls the three fields. A second unbind throws IllegalStateException.
 */
package com.cyvovan.warehouse.fragment.secondPick;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SecondPickListFragment_ViewBinding implements Unbinder {
  private SecondPickListFragment target;

  public SecondPickListFragment_ViewBinding(SecondPickListFragment target, View source) {
    this.target = target;

    target.secondPickListList = Utils.findRequiredViewAsType(source, R.id.second_pick_list_list, "field 'secondPickListList'", RecyclerView.class);
    target.secondPickListSwipe = Utils.findRequiredViewAsType(source, R.id.second_pick_list_swipe, "field 'secondPickListSwipe'", SwipeRefreshLayout.class);
    target.secondPickListNoData = Utils.findRequiredViewAsType(source, R.id.second_pick_list_no_data, "field 'secondPickListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondPickListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call fails the check above.
    this.target = null;

    target.secondPickListList = null;
    target.secondPickListSwipe = null;
    target.secondPickListNoData = null;
  }
}
