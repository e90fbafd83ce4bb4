/*
 * Connects the add-product fragment's six TextViews to its fields and sends taps on the submit
 * text to the fragment's onClick(). Every lookup is required, so a missing id throws during
 * binding. unbind nulls the fields and detaches the submit listener, and a second call fails.
 */
package com.cyvovan.warehouse.fragment.checkSingleCode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CheckAddProductFragment_ViewBinding implements Unbinder {
  private CheckAddProductFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field is nulled.
   */
  private View submitView;

  public CheckAddProductFragment_ViewBinding(final CheckAddProductFragment target, View source) {
    this.target = target;

    target.checkAddProductPosition = Utils.findRequiredViewAsType(source, R.id.check_add_product_position, "field 'checkAddProductPosition'", TextView.class);
    target.checkAddProductSku = Utils.findRequiredViewAsType(source, R.id.check_add_product_sku, "field 'checkAddProductSku'", TextView.class);
    target.checkAddProductCustomer = Utils.findRequiredViewAsType(source, R.id.check_add_product_customer, "field 'checkAddProductCustomer'", TextView.class);
    target.checkAddProductSingleCode = Utils.findRequiredViewAsType(source, R.id.check_add_product_single_code, "field 'checkAddProductSingleCode'", TextView.class);
    target.checkAddProductSkuName = Utils.findRequiredViewAsType(source, R.id.check_add_product_sku_name, "field 'checkAddProductSkuName'", TextView.class);
    View view;
    // Looked up as a plain View and then cast because it serves as both a field and a click
    // target; the message names both for a missing-id error.
    view = Utils.findRequiredView(source, R.id.check_add_product_submit_text, "field 'checkAddProductSubmitText' and method 'onClick'");
    target.checkAddProductSubmitText = Utils.castView(view, R.id.check_add_product_submit_text, "field 'checkAddProductSubmitText'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick(), so the fragment never receives the tapped view; the
        // debouncing listener drops a quick repeat tap.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckAddProductFragment target = this.target;
    // A second unbind throws instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAddProductPosition = null;
    target.checkAddProductSku = null;
    target.checkAddProductCustomer = null;
    target.checkAddProductSingleCode = null;
    target.checkAddProductSkuName = null;
    target.checkAddProductSubmitText = null;

    // The listener captures the fragment, so it is removed to keep a lingering view from holding
    // the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
