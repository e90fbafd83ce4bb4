/*
 * Binds the four annotated view fields of SortShopDetailFragment to views under a root view and
 * clears them again. The constructor looks each one up by id with a required lookup that names the
 * field, and unbind nulls them. unbind may run only once per binding, because a second call finds
 * the target already cleared and throws.
 */
package com.cyvovan.warehouse.fragment.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SortShopDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private SortShopDetailFragment target;

  public SortShopDetailFragment_ViewBinding(SortShopDetailFragment target, View source) {
    this.target = target;

    target.sortShopDetailEdit = Utils.findRequiredViewAsType(source, R.id.sort_shop_detail_edit, "field 'sortShopDetailEdit'", TextView.class);
    target.sortShopDetailList = Utils.findRequiredViewAsType(source, R.id.sort_shop_detail_list, "field 'sortShopDetailList'", RecyclerView.class);
    target.sortShopDetailSwipe = Utils.findRequiredViewAsType(source, R.id.sort_shop_detail_swipe, "field 'sortShopDetailSwipe'", SwipeRefreshLayout.class);
    target.sortShopDetailNoData = Utils.findRequiredViewAsType(source, R.id.sort_shop_detail_no_data, "field 'sortShopDetailNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortShopDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortShopDetailEdit = null;
    target.sortShopDetailList = null;
    target.sortShopDetailSwipe = null;
    target.sortShopDetailNoData = null;
  }
}
