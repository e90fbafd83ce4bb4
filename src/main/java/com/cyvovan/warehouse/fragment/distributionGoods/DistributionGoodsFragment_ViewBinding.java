/*
 * Connects the delivery list fragment's fields to the views in its layout and routes search-button
 * clicks to onViewClicked. unbind undoes both so the fragment no longer holds the views.
 */
package com.cyvovan.warehouse.fragment.distributionGoods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class DistributionGoodsFragment_ViewBinding implements Unbinder {
  private DistributionGoodsFragment target;

  private View view7f090260;

  public DistributionGoodsFragment_ViewBinding(final DistributionGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    target.distributionGoodsEdit = Utils.findRequiredViewAsType(source, R.id.distribution_goods_edit, "field 'distributionGoodsEdit'", EditText.class);
    // The button is looked up once, cast for the field and kept in view7f090260 so that unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.distribution_goods_search_button, "field 'distributionGoodsSearchButton' and method 'onViewClicked'");
    target.distributionGoodsSearchButton = Utils.castView(view, R.id.distribution_goods_search_button, "field 'distributionGoodsSearchButton'", Button.class);
    view7f090260 = view;
    // Taps that come in quick succession after the first are dropped before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.distributionGoodsList = Utils.findRequiredViewAsType(source, R.id.distribution_goods_list, "field 'distributionGoodsList'", RecyclerView.class);
    target.distributionGoodsSwipe = Utils.findRequiredViewAsType(source, R.id.distribution_goods_swipe, "field 'distributionGoodsSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DistributionGoodsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributionGoodsEdit = null;
    target.distributionGoodsSearchButton = null;
    target.distributionGoodsList = null;
    target.distributionGoodsSwipe = null;

    // Removing the listener stops a late click from calling into the fragment whose fields were
    // just nulled.
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
