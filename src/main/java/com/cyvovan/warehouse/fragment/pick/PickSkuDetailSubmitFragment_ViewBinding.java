/*
 * Connects PickSkuDetailSubmitFragment's annotated fields to views in the inflated layout. It also
 * sends taps on the submit button to the fragment's onClick. unbind undoes both steps and can run
 * only once per binding.
 */
package com.cyvovan.warehouse.fragment.pick;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PickSkuDetailSubmitFragment_ViewBinding implements Unbinder {
  private PickSkuDetailSubmitFragment target;

  /**
   * Holds the submit button so that unbind can detach its click listener.
   */
  private View view7f090659;

  @UiThread
  public PickSkuDetailSubmitFragment_ViewBinding(final PickSkuDetailSubmitFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if the layout lacks the id; the quoted text names
    // the field in that error.
    target.pickSkuDetailSubmitSku = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_submit_sku, "field 'pickSkuDetailSubmitSku'", TextView.class);
    target.pickSkuDetailSubmitName = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_submit_name, "field 'pickSkuDetailSubmitName'", TextView.class);
    target.pickSkuDetailSubmitCount = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_submit_count, "field 'pickSkuDetailSubmitCount'", TextView.class);
    target.pickSkuDetailSubmitWaitNum = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_submit_wait_num, "field 'pickSkuDetailSubmitWaitNum'", TextView.class);
    target.pickSkuDetailSubmitEditCount = Utils.findRequiredViewAsType(source, R.id.pick_sku_detail_submit_edit_count, "field 'pickSkuDetailSubmitEditCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pick_sku_detail_submit_submit_button, "field 'pickSkuDetailSubmitSubmitButton' and method 'onClick'");
    target.pickSkuDetailSubmitSubmitButton = Utils.castView(view, R.id.pick_sku_detail_submit_submit_button, "field 'pickSkuDetailSubmitSubmitButton'", Button.class);
    view7f090659 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap cannot send two
    // completion requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickSkuDetailSubmitFragment target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickSkuDetailSubmitSku = null;
    target.pickSkuDetailSubmitName = null;
    target.pickSkuDetailSubmitCount = null;
    target.pickSkuDetailSubmitWaitNum = null;
    target.pickSkuDetailSubmitEditCount = null;
    target.pickSkuDetailSubmitSubmitButton = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
  }
}
