/*
 * Connects PickSkuDetailFragment's annotated fields to views in the inflated layout. The search
 * button's clicks are sent through a debouncing listener to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listener.
 */
package com.cyvovan.warehouse.fragment.pick;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PickSkuDetailFragment_ViewBinding implements Unbinder {
  private PickSkuDetailFragment target;

  private View pickSkuDetailSearchButtonView;

  /**
   * Each lookup is a required one: a missing id or a view of the wrong type fails at bind time,
   * with an error message naming the field.
   */
  public PickSkuDetailFragment_ViewBinding(final PickSkuDetailFragment target, View source) {
    this.target = target;

    target.pickSkuDetailList = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_list, "field 'pickSkuDetailList'", RecyclerView.class);
    target.pickSkuDetailSwipe = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_swipe, "field 'pickSkuDetailSwipe'", SwipeRefreshLayout.class);
    target.pickSkuDetailNoData = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_no_data, "field 'pickSkuDetailNoData'", ImageView.class);
    target.pickSkuDetailEdit = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_edit, "field 'pickSkuDetailEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pick_sku_detail_search_button, "field 'pickSkuDetailSearchButton' and method 'onViewClicked'");
    target.pickSkuDetailSearchButton = Utils.castView(view, R.id.pick_sku_detail_search_button, "field 'pickSkuDetailSearchButton'", Button.class);
    // The button view is kept here so that unbind can remove its click listener.
    pickSkuDetailSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickSkuDetailFragment target = this.target;
    // Bindings can be cleared only once; a second call throws because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickSkuDetailList = null;
    target.pickSkuDetailSwipe = null;
    target.pickSkuDetailNoData = null;
    target.pickSkuDetailEdit = null;
    target.pickSkuDetailSearchButton = null;

    pickSkuDetailSearchButtonView.setOnClickListener(null);
    pickSkuDetailSearchButtonView = null;
  }
}
