/*
 * Connects SearchGoodsFragment's four view fields to its layout and routes taps on the search
 * button to onViewClicked. The constructor finds each required id in the source view and fails on
 * a missing view or one of the wrong type. It keeps the button so unbind can detach its listener.
 * unbind clears the fields and the listener and may run only once.
 */
package com.cyvovan.warehouse.fragment.searchCoods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the anonymous listener holds a
   * reference to the fragment.
   */
  private View searchGoodsSearchButtonView;

  public SearchGoodsFragment_ViewBinding(final SearchGoodsFragment target, View source) {
    this.target = target;

    target.searchGoodsEdit = Utils.findRequiredViewAsType(source, R.id.search_goods_edit, "field 'searchGoodsEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_goods_search_button, "field 'searchGoodsSearchButton' and method 'onViewClicked'");
    target.searchGoodsSearchButton = Utils.castView(view, R.id.search_goods_search_button, "field 'searchGoodsSearchButton'", Button.class);
    searchGoodsSearchButtonView = view;
    // The debouncing listener ignores a click that arrives before the main thread's next pass. A
    // fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.searchGoodsList = Utils.findRequiredViewAsType(source, R.id.search_goods_list, "field 'searchGoodsList'", RecyclerView.class);
    target.searchGoodsSwipe = Utils.findRequiredViewAsType(source, R.id.search_goods_swipe, "field 'searchGoodsSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGoodsEdit = null;
    target.searchGoodsSearchButton = null;
    target.searchGoodsList = null;
    target.searchGoodsSwipe = null;

    searchGoodsSearchButtonView.setOnClickListener(null);
    searchGoodsSearchButtonView = null;
  }
}
