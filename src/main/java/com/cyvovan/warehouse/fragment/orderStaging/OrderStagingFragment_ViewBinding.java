/*
 * Butter Knife view binding for OrderStagingFragment. The constructor looks up the edit field,
 * search button, list and swipe layout in the inflated view and stores them in the fragment's
 * fields. It also routes the button's clicks through a debouncing listener to the fragment's
 * onClick(). unbind nulls those fields and detaches the listener. A second call throws because the
 * target is already gone.
 */
package com.cyvovan.warehouse.fragment.orderStaging;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class OrderStagingFragment_ViewBinding implements Unbinder {
  private OrderStagingFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0905fd;

  public OrderStagingFragment_ViewBinding(final OrderStagingFragment target, View source) {
    this.target = target;

    View view;
    target.orderStagingEdit = Utils.findRequiredViewAsType(source, R.id.order_staging_edit, "field 'orderStagingEdit'", EditText.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.order_staging_search_button, "field 'orderStagingSearchButton' and method 'onClick'");
    target.orderStagingSearchButton = Utils.castView(view, R.id.order_staging_search_button, "field 'orderStagingSearchButton'", Button.class);
    view7f0905fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.orderStagingList = Utils.findRequiredViewAsType(source, R.id.order_staging_list, "field 'orderStagingList'", RecyclerView.class);
    target.orderStagingSwipe = Utils.findRequiredViewAsType(source, R.id.order_staging_swipe, "field 'orderStagingSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderStagingFragment target = this.target;
    // The null target marks bindings already released, so a repeated unbind fails loudly instead
    // of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStagingEdit = null;
    target.orderStagingSearchButton = null;
    target.orderStagingList = null;
    target.orderStagingSwipe = null;

    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
  }
}
