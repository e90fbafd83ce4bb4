/*
 * Attaches the views of OrderOffLineDetailFragment's layout to the fragment's fields. It also
 * routes the print, clear and print-line-code buttons to the fragment's single onClick(View),
 * which has to tell them apart by the view it receives. The constructor fills eighteen fields.
 * unbind nulls the same eighteen and detaches the three listeners. The target field doubles as the
 * bound flag, so unbind can succeed only once for each binding.
 */
package com.cyvovan.warehouse.fragment.orderOffline;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class OrderOffLineDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OrderOffLineDetailFragment target;

  /**
   * The three clickable views are kept only so that unbind can remove the listeners installed in
   * the constructor.
   */
  private View view7f0905d9;

  private View view7f0905d2;

  private View view7f0905da;

  /**
   * source is the root view of the fragment's layout. Every lookup is required, so a missing id or
   * a view of another class throws here instead of leaving a field null.
   */
  public OrderOffLineDetailFragment_ViewBinding(final OrderOffLineDetailFragment target,
      View source) {
    this.target = target;

    // Holds each clickable view after an untyped lookup, so the same instance can be cast into its
    // field, remembered for unbind and given a listener.
    View view;
    target.orderOffLineDetailCode = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_code, "field 'orderOffLineDetailCode'", TextView.class);
    target.orderOffLineDetailProductCode = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_product_code, "field 'orderOffLineDetailProductCode'", TextView.class);
    target.orderOffLineDetailSkuText = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_sku_text, "field 'orderOffLineDetailSkuText'", TextView.class);
    target.orderOffLineDetailSku = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_sku, "field 'orderOffLineDetailSku'", TextView.class);
    target.orderOffLineDetailPlanCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_plan_count, "field 'orderOffLineDetailPlanCount'", TextView.class);
    target.orderOffLineDetailRemainNumCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_remain_num_count, "field 'orderOffLineDetailRemainNumCount'", TextView.class);
    target.orderOffLineDetailPrintProductCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_print_product_count, "field 'orderOffLineDetailPrintProductCount'", EditText.class);
    target.orderOffLineDetailList = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_list, "field 'orderOffLineDetailList'", RecyclerView.class);
    target.orderOffLineDetailComplete = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_complete, "field 'orderOffLineDetailComplete'", SeekBar.class);
    target.orderOffLineDetailSeekText = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_seek_text, "field 'orderOffLineDetailSeekText'", TextView.class);
    target.orderOffLineDetailCompleteLayout = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_complete_layout, "field 'orderOffLineDetailCompleteLayout'", RelativeLayout.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.order_off_line_detail_print_button, "field 'orderOffLineDetailPrintButton' and method 'onClick'");
    target.orderOffLineDetailPrintButton = Utils.castView(view, R.id.order_off_line_detail_print_button, "field 'orderOffLineDetailPrintButton'", TextView.class);
    view7f0905d9 = view;
    // The debouncing listener ignores a second click in quick succession, so one tap gives one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the fragment's onClick must branch on its id.
        target.onClick(p0);
      }
    });
    // The clear button goes through the same find, cast, remember and listen steps as the print
    // button.
    view = Utils.findRequiredView(source, R.id.order_off_line_detail_clear_button, "field 'orderOffLineDetailClearButton' and method 'onClick'");
    target.orderOffLineDetailClearButton = Utils.castView(view, R.id.order_off_line_detail_clear_button, "field 'orderOffLineDetailClearButton'", TextView.class);
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderOffLineDetailCompleteCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_complete_count, "field 'orderOffLineDetailCompleteCount'", TextView.class);
    // The print-line-code button is the third view wired to the shared onClick(View).
    view = Utils.findRequiredView(source, R.id.order_off_line_detail_print_line_code, "field 'orderOffLineDetailPrintLineCode' and method 'onClick'");
    target.orderOffLineDetailPrintLineCode = Utils.castView(view, R.id.order_off_line_detail_print_line_code, "field 'orderOffLineDetailPrintLineCode'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderOffLineDetailPrintTotalCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_print_total_count, "field 'orderOffLineDetailPrintTotalCount'", TextView.class);
    target.orderOffLineDetailPrintProductBoxCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_print_product_box_count, "field 'orderOffLineDetailPrintProductBoxCount'", EditText.class);
    target.orderOffLineDetailPrintNumCount = Utils.findRequiredViewAsType(source, R.id.order_off_line_detail_print_num_count, "field 'orderOffLineDetailPrintNumCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderOffLineDetailFragment target = this.target;
    // A repeated call lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment object
    // lives on.
    target.orderOffLineDetailCode = null;
    target.orderOffLineDetailProductCode = null;
    target.orderOffLineDetailSkuText = null;
    target.orderOffLineDetailSku = null;
    target.orderOffLineDetailPlanCount = null;
    target.orderOffLineDetailRemainNumCount = null;
    target.orderOffLineDetailPrintProductCount = null;
    target.orderOffLineDetailList = null;
    target.orderOffLineDetailComplete = null;
    target.orderOffLineDetailSeekText = null;
    target.orderOffLineDetailCompleteLayout = null;
    target.orderOffLineDetailPrintButton = null;
    target.orderOffLineDetailClearButton = null;
    target.orderOffLineDetailCompleteCount = null;
    target.orderOffLineDetailPrintLineCode = null;
    target.orderOffLineDetailPrintTotalCount = null;
    target.orderOffLineDetailPrintProductBoxCount = null;
    target.orderOffLineDetailPrintNumCount = null;

    // Each anonymous listener holds the fragment, so it is removed from its view before the view
    // itself is forgotten.
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
  }
}
