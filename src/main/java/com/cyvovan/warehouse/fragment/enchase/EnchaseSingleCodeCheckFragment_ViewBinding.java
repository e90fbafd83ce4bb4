/*
 * Binds the four view fields of the unique-code check fragment to views found by id in its layout,
 * and clears them again on unbind. Each lookup throws if its view is absent or of another type, so
 * the layout must contain all four ids.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseSingleCodeCheckFragment_ViewBinding implements Unbinder {
  private EnchaseSingleCodeCheckFragment target;

  public EnchaseSingleCodeCheckFragment_ViewBinding(EnchaseSingleCodeCheckFragment target, View source) {
    this.target = target;

    target.enchaseCheckSingleCodeSku = Utils.findRequiredViewAsType(source, R.id.enchase_check_single_code_sku, "field 'enchaseCheckSingleCodeSku'", TextView.class);
    target.enchaseCheckSingleCodeWaitNum = Utils.findRequiredViewAsType(source, R.id.enchase_check_single_code_wait_num, "field 'enchaseCheckSingleCodeWaitNum'", TextView.class);
    target.enchaseCheckSingleCodeNum = Utils.findRequiredViewAsType(source, R.id.enchase_check_single_code_num, "field 'enchaseCheckSingleCodeNum'", TextView.class);
    target.enchaseCheckSingleCodeList = Utils.findRequiredViewAsType(source, R.id.enchase_check_single_code_list, "field 'enchaseCheckSingleCodeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnchaseSingleCodeCheckFragment target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views for collection while the fragment object itself may live
    // on.
    target.enchaseCheckSingleCodeSku = null;
    target.enchaseCheckSingleCodeWaitNum = null;
    target.enchaseCheckSingleCodeNum = null;
    target.enchaseCheckSingleCodeList = null;
  }
}
