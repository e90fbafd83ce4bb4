/*
 * Binds the fragment's view fields from the inflated layout and sends clicks on the search button
 * to onViewClicked. unbind clears those fields and the click listener and may run only once.
 */
package com.cyvovan.warehouse.fragment.productLineReceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ProductLineReceiveFragment_ViewBinding implements Unbinder {
  private ProductLineReceiveFragment target;

  /**
   * Keeps a reference to the search button so unbind can remove its click listener.
   */
  private View view7f090684;

  public ProductLineReceiveFragment_ViewBinding(final ProductLineReceiveFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.productLineReceiveEdit = Utils.findRequiredViewAsType(source, R.id.product_line_receive_edit, "field 'productLineReceiveEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.product_line_receive_search_button, "field 'productLineReceiveSearchButton' and method 'onViewClicked'");
    target.productLineReceiveSearchButton = Utils.castView(view, R.id.product_line_receive_search_button, "field 'productLineReceiveSearchButton'", Button.class);
    view7f090684 = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.productLineReceiveList = Utils.findRequiredViewAsType(source, R.id.product_line_receive_list, "field 'productLineReceiveList'", RecyclerView.class);
    target.productLineReceiveSwipe = Utils.findRequiredViewAsType(source, R.id.product_line_receive_swipe, "field 'productLineReceiveSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductLineReceiveFragment target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productLineReceiveEdit = null;
    target.productLineReceiveSearchButton = null;
    target.productLineReceiveList = null;
    target.productLineReceiveSwipe = null;

    view7f090684.setOnClickListener(null);
    view7f090684 = null;
  }
}
