/*
 * Connects the check-single-code detail fragment to its layout. The constructor finds each view by
 * id in source and stores it in one of the fragment's fields. Five of those views also get a
 * debouncing click listener that forwards to the fragment's single onClick(View). The five
 * clickable views are kept in this object as well, so unbind can detach their listeners. unbind
 * must run after the constructor and at most once; it nulls the fragment's view fields and removes
 * the listeners, so neither side keeps the old view tree reachable.
 */
package com.cyvovan.warehouse.fragment.checkSingleCode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CheckSingleCodeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which also marks the binding as cleared.
   */
  private CheckSingleCodeDetailFragment target;

  /**
   * Views that carry click listeners, held here because unbind nulls the fragment's copies before
   * it removes the listeners.
   */
  private View waitLayoutView;
  private View diffLayoutView;
  private View alreadyLayoutView;
  private View clearPositionLayoutView;
  private View submitPositionView;

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field when the id is
   * missing from source, so a layout without one of these ids fails here rather than later with a
   * null field; target is final because the anonymous listeners capture it.
   */
  public CheckSingleCodeDetailFragment_ViewBinding(final CheckSingleCodeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.fCSCDWaitText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_wait_text, "field 'fCSCDWaitText'", TextView.class);
    target.fCSCDWaitLine = Utils.findRequiredView(source, R.id.f_c_s_c_d_wait_line, "field 'fCSCDWaitLine'");
    // Clickable views are fetched as a plain View and then cast, so one reference can be stored in
    // the fragment, kept locally and given a listener; the description names both the field and
    // the method so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.f_c_s_c_d_wait_layout, "field 'fCSCDWaitLayout' and method 'onClick'");
    target.fCSCDWaitLayout = Utils.castView(view, R.id.f_c_s_c_d_wait_layout, "field 'fCSCDWaitLayout'", RelativeLayout.class);
    waitLayoutView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so one tap cannot
    // run onClick twice; the tapped view p0 is passed on, so the shared onClick knows which view
    // was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.fCSCDDiffText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_diff_text, "field 'fCSCDDiffText'", TextView.class);
    target.fCSCDDiffLine = Utils.findRequiredView(source, R.id.f_c_s_c_d_diff_line, "field 'fCSCDDiffLine'");
    view = Utils.findRequiredView(source, R.id.f_c_s_c_d_diff_layout, "field 'fCSCDDiffLayout' and method 'onClick'");
    target.fCSCDDiffLayout = Utils.castView(view, R.id.f_c_s_c_d_diff_layout, "field 'fCSCDDiffLayout'", RelativeLayout.class);
    diffLayoutView = view;
    // Same pattern as the wait layout: same onClick, told apart only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.fCSCDAlreadyText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_already_text, "field 'fCSCDAlreadyText'", TextView.class);
    target.fCSCDAlreadyLine = Utils.findRequiredView(source, R.id.f_c_s_c_d_already_line, "field 'fCSCDAlreadyLine'");
    view = Utils.findRequiredView(source, R.id.f_c_s_c_d_already_layout, "field 'fCSCDAlreadyLayout' and method 'onClick'");
    target.fCSCDAlreadyLayout = Utils.castView(view, R.id.f_c_s_c_d_already_layout, "field 'fCSCDAlreadyLayout'", RelativeLayout.class);
    alreadyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The notice, position, SKU and single-code texts are display-only and get no listener.
    target.fCSCDNoticeText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_notice_text, "field 'fCSCDNoticeText'", TextView.class);
    target.fCSCDPositionText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_position_text, "field 'fCSCDPositionText'", TextView.class);
    target.fCSCDSkuText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_sku_text, "field 'fCSCDSkuText'", TextView.class);
    target.fCSCDSingleCodeText = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_single_code_text, "field 'fCSCDSingleCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_c_s_c_d_clear_position_layout, "field 'fCSCDClearPositionLayout' and method 'onClick'");
    target.fCSCDClearPositionLayout = Utils.castView(view, R.id.f_c_s_c_d_clear_position_layout, "field 'fCSCDClearPositionLayout'", RelativeLayout.class);
    clearPositionLayoutView = view;
    // The clear-position layout shares the same onClick(View) as the three layouts above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.fCSCDPositionCount = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_position_count, "field 'fCSCDPositionCount'", TextView.class);
    target.fCSCDSkuCount = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_sku_count, "field 'fCSCDSkuCount'", TextView.class);
    target.fCSCDBottomLayout = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_bottom_layout, "field 'fCSCDBottomLayout'", LinearLayout.class);
    target.fCSCDListList = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_list_list, "field 'fCSCDListList'", RecyclerView.class);
    // Submit is a TextView, not a button, yet it takes clicks the same debounced way.
    view = Utils.findRequiredView(source, R.id.f_c_s_c_d_submit_position, "field 'fCSCDSubmitPosition' and method 'onClick'");
    target.fCSCDSubmitPosition = Utils.castView(view, R.id.f_c_s_c_d_submit_position, "field 'fCSCDSubmitPosition'", TextView.class);
    submitPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.fCSCDSkuLayout = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_sku_layout, "field 'fCSCDSkuLayout'", LinearLayout.class);
    target.fCSCDSingleCodeLayout = Utils.findRequiredViewAsType(source, R.id.f_c_s_c_d_single_code_layout, "field 'fCSCDSingleCodeLayout'", LinearLayout.class);
  }

  /**
   * Copying target into a local and nulling the field before anything else makes a second call
   * fail at once with IllegalStateException, instead of touching fields that were already cleared.
   */
  @Override
  public void unbind() {
    CheckSingleCodeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself lives on; fragment code that reads them after this gets null.
    target.fCSCDWaitText = null;
    target.fCSCDWaitLine = null;
    target.fCSCDWaitLayout = null;
    target.fCSCDDiffText = null;
    target.fCSCDDiffLine = null;
    target.fCSCDDiffLayout = null;
    target.fCSCDAlreadyText = null;
    target.fCSCDAlreadyLine = null;
    target.fCSCDAlreadyLayout = null;
    target.fCSCDNoticeText = null;
    target.fCSCDPositionText = null;
    target.fCSCDSkuText = null;
    target.fCSCDSingleCodeText = null;
    target.fCSCDClearPositionLayout = null;
    target.fCSCDPositionCount = null;
    target.fCSCDSkuCount = null;
    target.fCSCDBottomLayout = null;
    target.fCSCDListList = null;
    target.fCSCDSubmitPosition = null;
    target.fCSCDSkuLayout = null;
    target.fCSCDSingleCodeLayout = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target.
    waitLayoutView.setOnClickListener(null);
    waitLayoutView = null;
    diffLayoutView.setOnClickListener(null);
    diffLayoutView = null;
    alreadyLayoutView.setOnClickListener(null);
    alreadyLayoutView = null;
    clearPositionLayoutView.setOnClickListener(null);
    clearPositionLayoutView = null;
    submitPositionView.setOnClickListener(null);
    submitPositionView = null;
  }
}
