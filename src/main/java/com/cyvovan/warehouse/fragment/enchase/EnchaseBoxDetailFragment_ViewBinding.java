/*
 * Connects the box detail fragment's two list fields to their views in the layout and clears them
 * on unbind; it adds no click handling.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseBoxDetailFragment_ViewBinding implements Unbinder {
  private EnchaseBoxDetailFragment target;

  public EnchaseBoxDetailFragment_ViewBinding(EnchaseBoxDetailFragment target, View source) {
    this.target = target;

    target.enchaseDetailBoxList = Utils.findRequiredViewAsType(source, R.id.enchase_detail_box_list, "field 'enchaseDetailBoxList'", RecyclerView.class);
    target.enchaseDetailSkuList = Utils.findRequiredViewAsType(source, R.id.enchase_detail_sku_list, "field 'enchaseDetailSkuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnchaseBoxDetailFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enchaseDetailBoxList = null;
    target.enchaseDetailSkuList = null;
  }
}
