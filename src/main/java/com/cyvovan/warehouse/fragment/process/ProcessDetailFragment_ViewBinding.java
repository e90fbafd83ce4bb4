/*
 * Connects a ProcessDetailFragment to its six text views. The constructor looks each view up by id
 * in the given root view and stores it in the matching field, and unbind sets those fields back to
 * null. One instance serves a single bind followed by a single unbind.
 */
package com.cyvovan.warehouse.fragment.process;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ProcessDetailFragment_ViewBinding implements Unbinder {
  private ProcessDetailFragment target;

  public ProcessDetailFragment_ViewBinding(ProcessDetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field
    // description appears in the error message.
    target.processDetailStockCode = Utils.findRequiredViewAsType(source, R.id.process_detail_stock_code, "field 'processDetailStockCode'", TextView.class);
    target.processDetailStockNameCode = Utils.findRequiredViewAsType(source, R.id.process_detail_stock_name_code, "field 'processDetailStockNameCode'", TextView.class);
    target.processDetailProductCode = Utils.findRequiredViewAsType(source, R.id.process_detail_product_code, "field 'processDetailProductCode'", TextView.class);
    target.processDetailProductNameCode = Utils.findRequiredViewAsType(source, R.id.process_detail_product_name_code, "field 'processDetailProductNameCode'", TextView.class);
    target.processDetailUnit = Utils.findRequiredViewAsType(source, R.id.process_detail_unit, "field 'processDetailUnit'", TextView.class);
    target.processDetailCount = Utils.findRequiredViewAsType(source, R.id.process_detail_count, "field 'processDetailCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessDetailFragment target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processDetailStockCode = null;
    target.processDetailStockNameCode = null;
    target.processDetailProductCode = null;
    target.processDetailProductNameCode = null;
    target.processDetailUnit = null;
    target.processDetailCount = null;
  }
}
