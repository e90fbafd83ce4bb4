/*
 * Connects an OrderStagingDetailFragment to its layout. The constructor finds each view by id in
 * source, checks its type and stores it in the fragment's fields, then sends clicks on the
 * complete and print buttons to onClick and onClickPrint. unbind reverses this by clearing those
 * fields and both click listeners, and a binding can be unbound only once.
 */
package com.cyvovan.warehouse.fragment.orderStaging;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class OrderStagingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderStagingDetailFragment target;

  /**
   * Kept so unbind can remove the complete button's click listener.
   */
  private View orderStagingDetailCompleteView;

  /**
   * Kept so unbind can remove the print button's click listener.
   */
  private View orderStagingDetailPrintButtonView;

  public OrderStagingDetailFragment_ViewBinding(final OrderStagingDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.orderStagingDetailCode = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_code, "field 'orderStagingDetailCode'", TextView.class);
    target.orderStagingDetailProductCode = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_product_code, "field 'orderStagingDetailProductCode'", TextView.class);
    target.orderStagingDetailSku = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_sku, "field 'orderStagingDetailSku'", TextView.class);
    target.orderStagingDetailPosition = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_position, "field 'orderStagingDetailPosition'", EditText.class);
    target.orderStagingDetailPrintCount = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_print_count, "field 'orderStagingDetailPrintCount'", EditText.class);
    target.orderStagingDetailList = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_list, "field 'orderStagingDetailList'", RecyclerView.class);
    View view;
    // The complete button is found once and serves both as a field and as a click source, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.order_staging_detail_complete, "field 'orderStagingDetailComplete' and method 'onClick'");
    target.orderStagingDetailComplete = Utils.castView(view, R.id.order_staging_detail_complete, "field 'orderStagingDetailComplete'", TextView.class);
    orderStagingDetailCompleteView = view;
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.orderStagingDetailTopToastText = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_top_toast_text, "field 'orderStagingDetailTopToastText'", TextView.class);
    target.orderStagingDetailAlreadyUncheckLayout = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_already_uncheck_layout, "field 'orderStagingDetailAlreadyUncheckLayout'", LinearLayout.class);
    target.orderStagingDetailAlreadyPosition = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_already_position, "field 'orderStagingDetailAlreadyPosition'", TextView.class);
    target.orderStagingDetailAlreadyCheckCode = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_already_check_code, "field 'orderStagingDetailAlreadyCheckCode'", EditText.class);
    target.orderStagingDetailAlreadyCheckPosition = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_already_check_position, "field 'orderStagingDetailAlreadyCheckPosition'", EditText.class);
    target.orderStagingDetailAlreadyCheckLayout = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_already_check_layout, "field 'orderStagingDetailAlreadyCheckLayout'", LinearLayout.class);
    target.orderStagingDetailStatus = Utils.findRequiredViewAsType(source, R.id.order_staging_detail_status, "field 'orderStagingDetailStatus'", TextView.class);
    // The print button has no field in the fragment; only its listener is wired, and the view is
    // kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.order_staging_detail_print_button, "method 'onClickPrint'");
    orderStagingDetailPrintButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrint();
      }
    });
  }

  @Override
  public void unbind() {
    OrderStagingDetailFragment target = this.target;
    // A second call finds target null and throws, so unbind must be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the fragment holds no views once unbound.
    target.orderStagingDetailCode = null;
    target.orderStagingDetailProductCode = null;
    target.orderStagingDetailSku = null;
    target.orderStagingDetailPosition = null;
    target.orderStagingDetailPrintCount = null;
    target.orderStagingDetailList = null;
    target.orderStagingDetailComplete = null;
    target.orderStagingDetailTopToastText = null;
    target.orderStagingDetailAlreadyUncheckLayout = null;
    target.orderStagingDetailAlreadyPosition = null;
    target.orderStagingDetailAlreadyCheckCode = null;
    target.orderStagingDetailAlreadyCheckPosition = null;
    target.orderStagingDetailAlreadyCheckLayout = null;
    target.orderStagingDetailStatus = null;

    // Removing the listeners stops the button views from calling into the fragment after
    // unbinding.
    orderStagingDetailCompleteView.setOnClickListener(null);
    orderStagingDetailCompleteView = null;
    orderStagingDetailPrintButtonView.setOnClickListener(null);
    orderStagingDetailPrintButtonView = null;
  }
}
