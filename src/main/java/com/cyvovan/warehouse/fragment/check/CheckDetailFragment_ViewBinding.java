/*
 * Connects CheckDetailFragment to its layout. It fills the list, swipe layout and empty-state
 * image fields by id and nulls them again on unbind.
 */
package com.cyvovan.warehouse.fragment.check;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CheckDetailFragment_ViewBinding implements Unbinder {
  private CheckDetailFragment target;

  public CheckDetailFragment_ViewBinding(CheckDetailFragment target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing or has the wrong view type.
    target.checkDetailList = Utils.findRequiredViewAsType(source, R.id.check_detail_list, "field 'checkDetailList'", RecyclerView.class);
    target.checkDetailSwipe = Utils.findRequiredViewAsType(source, R.id.check_detail_swipe, "field 'checkDetailSwipe'", SwipeRefreshLayout.class);
    target.checkDetailNoData = Utils.findRequiredViewAsType(source, R.id.check_detail_no_data, "field 'checkDetailNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.checkDetailList = null;
    target.checkDetailSwipe = null;
    target.checkDetailNoData = null;
  }
}
