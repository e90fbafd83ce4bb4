/*
 * Connects BluetoothDeviceConnectActivity's fields to its layout views and sends clicks on the
 * cancel and OK views to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. Both listeners are
 * DebouncingOnClickListener instances, which drop a rapid second click. unbind nulls the fields
 * and listeners and may run only once.
 */
package com.cyvovan.warehouse.utils.printUtil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class BluetoothDeviceConnectActivity_ViewBinding implements Unbinder {
  private BluetoothDeviceConnectActivity target;

  /**
   * Held so that unbind can detach the click listeners.
   */
  private View dialogBCACancelView;
  private View dialogBCAOkView;

  public BluetoothDeviceConnectActivity_ViewBinding(BluetoothDeviceConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothDeviceConnectActivity_ViewBinding(final BluetoothDeviceConnectActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails at once with the quoted description.
    target.dialogBCAPosition = Utils.findRequiredViewAsType(source, R.id.dialog_b_c_a_position, "field 'dialogBCAPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_b_c_a_cancel, "field 'dialogBCACancel' and method 'onClick'");
    target.dialogBCACancel = Utils.castView(view, R.id.dialog_b_c_a_cancel, "field 'dialogBCACancel'", TextView.class);
    dialogBCACancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_b_c_a_ok, "field 'dialogBCAOk' and method 'onClick'");
    target.dialogBCAOk = Utils.castView(view, R.id.dialog_b_c_a_ok, "field 'dialogBCAOk'", TextView.class);
    dialogBCAOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothDeviceConnectActivity target = this.target;
    // A second unbind call throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBCAPosition = null;
    target.dialogBCACancel = null;
    target.dialogBCAOk = null;

    // Removing listeners keeps the views from holding the activity through the anonymous classes.
    dialogBCACancelView.setOnClickListener(null);
    dialogBCACancelView = null;
    dialogBCAOkView.setOnClickListener(null);
    dialogBCAOkView = null;
  }
}
