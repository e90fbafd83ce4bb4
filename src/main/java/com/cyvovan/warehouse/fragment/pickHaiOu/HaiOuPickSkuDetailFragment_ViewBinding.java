/*
 * Connects the fragment's annotated fields and its search click handler to the inflated layout,
 * then disconnects them on unbind. The constructor finds each required view by id in the source
 * view and assigns it to the target's fields. It also routes search button clicks through a
 * debouncing listener to target.onClick(). unbind nulls every field and removes the listener, and
 * calling it a second time throws IllegalStateException because target is already null.
 */
package com.cyvovan.warehouse.fragment.pickHaiOu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuPickSkuDetailFragment_ViewBinding implements Unbinder {
  private HaiOuPickSkuDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View pickSkuDetailSearchButtonView;

  public HaiOuPickSkuDetailFragment_ViewBinding(final HaiOuPickSkuDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.pickSkuDetailEdit = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_edit, "field 'pickSkuDetailEdit'", EditText.class);
    // The search button is looked up once, then used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.pick_sku_detail_search_button, "field 'pickSkuDetailSearchButton' and method 'onClick'");
    target.pickSkuDetailSearchButton = Utils.castView(view, R.id.pick_sku_detail_search_button, "field 'pickSkuDetailSearchButton'", Button.class);
    pickSkuDetailSearchButtonView = view;
    // The debouncing listener keeps rapid repeated taps from each starting a search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pickSkuDetailSku = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_sku, "field 'pickSkuDetailSku'", TextView.class);
    target.pickSkuDetailSkuNameText = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_sku_name_text, "field 'pickSkuDetailSkuNameText'", TextView.class);
    target.pickSkuDetailSkuName = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_sku_name, "field 'pickSkuDetailSkuName'", TextView.class);
    target.pickSkuDetailList = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_list, "field 'pickSkuDetailList'", RecyclerView.class);
    target.pickSkuDetailSwipe = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_swipe, "field 'pickSkuDetailSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaiOuPickSkuDetailFragment target = this.target;
    // Guards against a second unbind after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickSkuDetailEdit = null;
    target.pickSkuDetailSearchButton = null;
    target.pickSkuDetailSku = null;
    target.pickSkuDetailSkuNameText = null;
    target.pickSkuDetailSkuName = null;
    target.pickSkuDetailList = null;
    target.pickSkuDetailSwipe = null;

    // Removing the listener drops its reference to the fragment captured in the constructor.
    pickSkuDetailSearchButtonView.setOnClickListener(null);
    pickSkuDetailSearchButtonView = null;
  }
}
