/*
 * Connects TempCallGoodsListFragment's annotated fields to views in its inflated layout and routes
 * the search button's clicks to the fragment's onClick. unbind nulls the fields and detaches the
 * listener, and throws if called a second time.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class TempCallGoodsListFragment_ViewBinding implements Unbinder {
  private TempCallGoodsListFragment target;

  private View view7f0907ac;

  public TempCallGoodsListFragment_ViewBinding(final TempCallGoodsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the view is missing or has
    // another type.
    target.tempCallGoodsList = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_list, "field 'tempCallGoodsList'", RecyclerView.class);
    target.tempCallGoodsSwipe = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_swipe, "field 'tempCallGoodsSwipe'", SwipeRefreshLayout.class);
    target.tempCallGoodsEdit = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_edit, "field 'tempCallGoodsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.temp_call_goods_search_button, "field 'tempCallGoodsSearchButton' and method 'onClick'");
    target.tempCallGoodsSearchButton = Utils.castView(view, R.id.temp_call_goods_search_button, "field 'tempCallGoodsSearchButton'", Button.class);
    // Keeps the button so unbind can remove its listener after the field is cleared.
    view7f0907ac = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so one tap sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TempCallGoodsListFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempCallGoodsList = null;
    target.tempCallGoodsSwipe = null;
    target.tempCallGoodsEdit = null;
    target.tempCallGoodsSearchButton = null;

    // Detaching the listener drops the button's reference back to the fragment.
    view7f0907ac.setOnClickListener(null);
    view7f0907ac = null;
  }
}
