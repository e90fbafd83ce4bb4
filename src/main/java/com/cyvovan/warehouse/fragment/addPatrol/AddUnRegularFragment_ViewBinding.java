/*
 * Wires an AddUnRegularFragment to its layout. The constructor looks up eight required views in
 * the source view and stores them in the fragment's fields. It also routes clicks on the two
 * buttons to the fragment's single onClick. unbind reverses this by nulling the fields and
 * detaching both listeners, and it can succeed only once per binding because a second call throws.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddUnRegularFragment_ViewBinding implements Unbinder {
  private AddUnRegularFragment target;

  /**
   * Kept so unbind can detach the add-image button's click listener; view7f0902ca does the same
   * for the submit button.
   */
  private View view7f0902c9;

  private View view7f0902ca;

  public AddUnRegularFragment_ViewBinding(final AddUnRegularFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not a TextView,
    // and the quoted text names the field in that error.
    target.fragmentAddUnRegularSku = Utils.findRequiredViewAsType(source, R.id.fragment_add_unRegular_sku, "field 'fragmentAddUnRegularSku'", TextView.class);
    target.fragmentAddUnRegularPosition = Utils.findRequiredViewAsType(source, R.id.fragment_add_unRegular_position, "field 'fragmentAddUnRegularPosition'", TextView.class);
    target.fragmentAddUnRegularBatch = Utils.findRequiredViewAsType(source, R.id.fragment_add_unRegular_batch, "field 'fragmentAddUnRegularBatch'", TextView.class);
    target.fragmentAddUnRegularWaitNum = Utils.findRequiredViewAsType(source, R.id.fragment_add_unRegular_wait_num, "field 'fragmentAddUnRegularWaitNum'", TextView.class);
    target.fragmentAddUnRegularInputNum = Utils.findRequiredViewAsType(source, R.id.fragment_add_unRegular_input_num, "field 'fragmentAddUnRegularInputNum'", EditText.class);
    target.fragmentAddUnRegularRemark = Utils.findRequiredViewAsType(source, R.id.fragment_add_unRegular_remark, "field 'fragmentAddUnRegularRemark'", EditText.class);
    // Found first as a plain View so the one reference can be cast into the field and also receive
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.fragment_add_unRegular_add_image, "field 'fragmentAddUnRegularAddImage' and method 'onClick'");
    target.fragmentAddUnRegularAddImage = Utils.castView(view, R.id.fragment_add_unRegular_add_image, "field 'fragmentAddUnRegularAddImage'", Button.class);
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, so the fragment must tell them apart by the view it
        // is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_unRegular_add_submit, "field 'fragmentAddUnRegularAddSubmit' and method 'onClick'");
    target.fragmentAddUnRegularAddSubmit = Utils.castView(view, R.id.fragment_add_unRegular_add_submit, "field 'fragmentAddUnRegularAddSubmit'", Button.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a repeated unbind finds null and throws
    // instead of nulling the fields again.
    AddUnRegularFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAddUnRegularSku = null;
    target.fragmentAddUnRegularPosition = null;
    target.fragmentAddUnRegularBatch = null;
    target.fragmentAddUnRegularWaitNum = null;
    target.fragmentAddUnRegularInputNum = null;
    target.fragmentAddUnRegularRemark = null;
    target.fragmentAddUnRegularAddImage = null;
    target.fragmentAddUnRegularAddSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views
    // stop calling back into it.
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
  }
}
