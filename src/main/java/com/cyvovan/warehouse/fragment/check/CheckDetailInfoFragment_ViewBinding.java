/*
 * Connects the check-detail fragment's views to its fields and sends taps on five of them back to
 * the fragment. The constructor looks up every view by id in the inflated layout. The wait, diff
 * and already layouts share the fragment's onViewClicked(View), and the product and batch click
 * layouts share onClick(View). Each tappable view is also kept in a private field so unbind can
 * detach its listener. unbind clears the fragment's fields and those listeners, and it may run
 * only once per binding.
 */
package com.cyvovan.warehouse.fragment.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CheckDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the binding is already cleared.
   */
  private CheckDetailInfoFragment target;

  /**
   * Each of the five View fields keeps the raw view that got a click listener, so unbind can still
   * reach it after the fragment's own fields have been nulled.
   */
  private View waitLayoutView;

  private View diffLayoutView;

  private View alreadyLayoutView;

  private View productClickLayoutView;

  private View prodBatchClickLayoutView;

  public CheckDetailInfoFragment_ViewBinding(final CheckDetailInfoFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout, so the fragment never receives a
    // null view; the quoted text only names the field in that error.
    target.fCDIWaitText = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_wait_text, "field 'fCDIWaitText'", TextView.class);
    target.fCDIWaitLine = Utils.findRequiredView(source, R.id.f_c_d_i_wait_line, "field 'fCDIWaitLine'");
    View view;
    // Found as a plain View and cast afterwards because the same view fills a field and takes a
    // listener; the message names both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.f_c_d_i_wait_layout, "field 'fCDIWaitLayout' and method 'onViewClicked'");
    target.fCDIWaitLayout = Utils.castView(view, R.id.f_c_d_i_wait_layout, "field 'fCDIWaitLayout'", RelativeLayout.class);
    waitLayoutView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three layouts call the same method, so the fragment must tell them apart from the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.fCDIDiffText = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_diff_text, "field 'fCDIDiffText'", TextView.class);
    target.fCDIDiffLine = Utils.findRequiredView(source, R.id.f_c_d_i_diff_line, "field 'fCDIDiffLine'");
    view = Utils.findRequiredView(source, R.id.f_c_d_i_diff_layout, "field 'fCDIDiffLayout' and method 'onViewClicked'");
    target.fCDIDiffLayout = Utils.castView(view, R.id.f_c_d_i_diff_layout, "field 'fCDIDiffLayout'", RelativeLayout.class);
    diffLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fCDIAlreadyText = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_already_text, "field 'fCDIAlreadyText'", TextView.class);
    target.fCDIAlreadyLine = Utils.findRequiredView(source, R.id.f_c_d_i_already_line, "field 'fCDIAlreadyLine'");
    view = Utils.findRequiredView(source, R.id.f_c_d_i_already_layout, "field 'fCDIAlreadyLayout' and method 'onViewClicked'");
    target.fCDIAlreadyLayout = Utils.castView(view, R.id.f_c_d_i_already_layout, "field 'fCDIAlreadyLayout'", RelativeLayout.class);
    alreadyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fCDIPositionText = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_position_text, "field 'fCDIPositionText'", TextView.class);
    target.fCDISkuText = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_sku_text, "field 'fCDISkuText'", TextView.class);
    target.fCDIListList = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_list_list, "field 'fCDIListList'", RecyclerView.class);
    target.fCDIPositionCount = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_position_count, "field 'fCDIPositionCount'", TextView.class);
    target.fCDISkuCount = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_sku_count, "field 'fCDISkuCount'", TextView.class);
    target.fCDIBottomLayout = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_bottom_layout, "field 'fCDIBottomLayout'", LinearLayout.class);
    target.fCDIChooseProductTime = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_choose_product_time, "field 'fCDIChooseProductTime'", TextView.class);
    // The product and batch click layouts go to onClick(View), not onViewClicked, and likewise
    // pass the tapped view.
    view = Utils.findRequiredView(source, R.id.f_c_d_i_product_click_layout, "field 'fCDIProductClickLayout' and method 'onClick'");
    target.fCDIProductClickLayout = Utils.castView(view, R.id.f_c_d_i_product_click_layout, "field 'fCDIProductClickLayout'", LinearLayout.class);
    productClickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fCDIProductLayout = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_product_layout, "field 'fCDIProductLayout'", RelativeLayout.class);
    target.fCDIProdBatch = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_prodBatch, "field 'fCDIProdBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_c_d_i_prodBatch_click_layout, "field 'fCDIProdBatchClickLayout' and method 'onClick'");
    target.fCDIProdBatchClickLayout = Utils.castView(view, R.id.f_c_d_i_prodBatch_click_layout, "field 'fCDIProdBatchClickLayout'", LinearLayout.class);
    prodBatchClickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fCDIProdBatchLayout = Utils.findRequiredViewAsType(source, R.id.f_c_d_i_prodBatch_layout, "field 'fCDIProdBatchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckDetailInfoFragment target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind sees null and throws.
    this.target = null;

    target.fCDIWaitText = null;
    target.fCDIWaitLine = null;
    target.fCDIWaitLayout = null;
    target.fCDIDiffText = null;
    target.fCDIDiffLine = null;
    target.fCDIDiffLayout = null;
    target.fCDIAlreadyText = null;
    target.fCDIAlreadyLine = null;
    target.fCDIAlreadyLayout = null;
    target.fCDIPositionText = null;
    target.fCDISkuText = null;
    target.fCDIListList = null;
    target.fCDIPositionCount = null;
    target.fCDISkuCount = null;
    target.fCDIBottomLayout = null;
    target.fCDIChooseProductTime = null;
    target.fCDIProductClickLayout = null;
    target.fCDIProductLayout = null;
    target.fCDIProdBatch = null;
    target.fCDIProdBatchClickLayout = null;
    target.fCDIProdBatchLayout = null;

    // The anonymous listeners capture the fragment, so each one is removed; otherwise a view that
    // outlives the binding would keep the fragment reachable.
    waitLayoutView.setOnClickListener(null);
    waitLayoutView = null;
    diffLayoutView.setOnClickListener(null);
    diffLayoutView = null;
    alreadyLayoutView.setOnClickListener(null);
    alreadyLayoutView = null;
    productClickLayoutView.setOnClickListener(null);
    productClickLayoutView = null;
    prodBatchClickLayoutView.setOnClickListener(null);
    prodBatchClickLayoutView = null;
  }
}
