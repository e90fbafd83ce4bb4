/*
 * Attaches the four views of OrderOffLineFragment's layout to its fields and sends search button
 * taps to the fragment's no-argument onClick. unbind clears those fields and removes the listener.
 * It can succeed only once, because it nulls target and throws when target is already null.
 */
package com.cyvovan.warehouse.fragment.orderOffline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class OrderOffLineFragment_ViewBinding implements Unbinder {
  private OrderOffLineFragment target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View view2131297766;

  public OrderOffLineFragment_ViewBinding(final OrderOffLineFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws here instead of leaving the field null.
    target.orderOffLineEdit = Utils.findRequiredViewAsType(source, R.id.order_off_line_edit, "field 'orderOffLineEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_off_line_search_button, "field 'orderOffLineSearchButton' and method 'onClick'");
    target.orderOffLineSearchButton = Utils.castView(view, R.id.order_off_line_search_button, "field 'orderOffLineSearchButton'", Button.class);
    view2131297766 = view;
    // Quick repeated taps are dropped, so one tap starts at most one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.orderOffLineList = Utils.findRequiredViewAsType(source, R.id.order_off_line_list, "field 'orderOffLineList'", RecyclerView.class);
    target.orderOffLineSwipe = Utils.findRequiredViewAsType(source, R.id.order_off_line_swipe, "field 'orderOffLineSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderOffLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderOffLineEdit = null;
    target.orderOffLineSearchButton = null;
    target.orderOffLineList = null;
    target.orderOffLineSwipe = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
  }
}
