/*
 * Connects the packing detail fragment's list, three text views, swipe layout and complete button
 * to the layout, and sends complete-button clicks to onViewClicked. unbind nulls every one of
 * those fields and detaches the click listener, and it may be called only once.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseDetailFragment_ViewBinding implements Unbinder {
  private EnchaseDetailFragment target;

  private View view7f09027d;

  public EnchaseDetailFragment_ViewBinding(final EnchaseDetailFragment target, View source) {
    this.target = target;

    View view;
    target.enchaseDetailList = Utils.findRequiredViewAsType(source, R.id.enchase_detail_list, "field 'enchaseDetailList'", RecyclerView.class);
    target.enchaseDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.enchase_detail_order_code, "field 'enchaseDetailOrderCode'", TextView.class);
    target.enchaseDetailBoxName = Utils.findRequiredViewAsType(source, R.id.enchase_detail_box_name, "field 'enchaseDetailBoxName'", TextView.class);
    target.enchaseDetailRemark = Utils.findRequiredViewAsType(source, R.id.enchase_detail_remark, "field 'enchaseDetailRemark'", TextView.class);
    target.enchaseDetailOrderSwipe = Utils.findRequiredViewAsType(source, R.id.enchase_detail_order_swipe, "field 'enchaseDetailOrderSwipe'", SwipeRefreshLayout.class);
    // The button view is looked up once, cast for the field and kept in view7f09027d so unbind can
    // remove its listener. The message names both uses, for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.enchase_detail_complete_button, "field 'enchaseDetailCompleteButton' and method 'onViewClicked'");
    target.enchaseDetailCompleteButton = Utils.castView(view, R.id.enchase_detail_complete_button, "field 'enchaseDetailCompleteButton'", Button.class);
    view7f09027d = view;
    // Taps on the complete button that come in quick succession after the first are dropped before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnchaseDetailFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enchaseDetailList = null;
    target.enchaseDetailOrderCode = null;
    target.enchaseDetailBoxName = null;
    target.enchaseDetailRemark = null;
    target.enchaseDetailOrderSwipe = null;
    target.enchaseDetailCompleteButton = null;

    // Detaching the listener stops a late click from reaching the fragment whose fields were just
    // nulled.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
  }
}
