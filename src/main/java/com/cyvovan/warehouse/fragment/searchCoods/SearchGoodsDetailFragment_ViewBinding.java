/*
 * Connects SearchGoodsDetailFragment's two bound fields to views in its inflated layout and
 * disconnects them again. The constructor looks each id up in the source view and casts it to the
 * field's type. It fails if a view is missing or has the wrong type. unbind nulls the fields and
 * may be called only once per binding.
 */
package com.cyvovan.warehouse.fragment.searchCoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SearchGoodsDetailFragment_ViewBinding implements Unbinder {
  private SearchGoodsDetailFragment target;

  public SearchGoodsDetailFragment_ViewBinding(SearchGoodsDetailFragment target, View source) {
    this.target = target;

    target.searchGoodsDetailList = Utils.findRequiredViewAsType(source, R.id.search_goods_detail_list, "field 'searchGoodsDetailList'", RecyclerView.class);
    target.searchGoodsDetailSwipe = Utils.findRequiredViewAsType(source, R.id.search_goods_detail_swipe, "field 'searchGoodsDetailSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsDetailFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGoodsDetailList = null;
    target.searchGoodsDetailSwipe = null;
  }
}
