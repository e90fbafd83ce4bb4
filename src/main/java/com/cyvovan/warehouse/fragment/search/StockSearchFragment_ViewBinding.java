/*
 * Connects StockSearchFragment's @BindView fields to views under the given root and routes
 * search-button clicks to onViewClicked. unbind reverses all of this. The Utils lookups throw if
 * an id is missing or has the wrong view type, so the layout must hold every listed id.
 */
package com.cyvovan.warehouse.fragment.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class StockSearchFragment_ViewBinding implements Unbinder {
  private StockSearchFragment target;

  /**
   * Kept so that unbind can detach the click listener from the search button.
   */
  private View view2131296984;

  public StockSearchFragment_ViewBinding(final StockSearchFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentStockSearchPositionText = Utils.findRequiredViewAsType(source, R.id.fragment_stock_search_position_text, "field 'fragmentStockSearchPositionText'", TextView.class);
    target.fragmentStockSearchSkuText = Utils.findRequiredViewAsType(source, R.id.fragment_stock_search_sku_text, "field 'fragmentStockSearchSkuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_stock_search_search_button, "field 'fragmentStockSearchSearchButton' and method 'onViewClicked'");
    target.fragmentStockSearchSearchButton = Utils.castView(view, R.id.fragment_stock_search_search_button, "field 'fragmentStockSearchSearchButton'", TextView.class);
    view2131296984 = view;
    // DebouncingOnClickListener ignores a click that follows another before it has been handled,
    // so a quick double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragmentStockSearchTotalCount = Utils.findRequiredViewAsType(source, R.id.fragment_stock_search_total_count, "field 'fragmentStockSearchTotalCount'", TextView.class);
    target.fragmentStockSearchUselessCount = Utils.findRequiredViewAsType(source, R.id.fragment_stock_search_useless_count, "field 'fragmentStockSearchUselessCount'", TextView.class);
    target.fragmentStockSearchList = Utils.findRequiredViewAsType(source, R.id.fragment_stock_search_list, "field 'fragmentStockSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StockSearchFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentStockSearchPositionText = null;
    target.fragmentStockSearchSkuText = null;
    target.fragmentStockSearchSearchButton = null;
    target.fragmentStockSearchTotalCount = null;
    target.fragmentStockSearchUselessCount = null;
    target.fragmentStockSearchList = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
  }
}
