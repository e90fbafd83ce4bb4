/*
 * Binds the arrival scan screen's two user text views, the total counter and the list into
 * ArrivalScanFragment through ButterKnife; unbind sets them back to null. Each lookup throws if
 * its id is missing from the inflated view, and unbind may be called only once.
 */
package com.cyvovan.warehouse.fragment.arrivalScan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ArrivalScanFragment_ViewBinding implements Unbinder {
  private ArrivalScanFragment target;

  public ArrivalScanFragment_ViewBinding(ArrivalScanFragment target, View source) {
    this.target = target;

    target.arrivalScanUserName = Utils.findRequiredViewAsType(source, R.id.arrival_scan_user_name, "field 'arrivalScanUserName'", TextView.class);
    target.arrivalScanUserCard = Utils.findRequiredViewAsType(source, R.id.arrival_scan_user_card, "field 'arrivalScanUserCard'", TextView.class);
    target.arrivalScanTotalNum = Utils.findRequiredViewAsType(source, R.id.arrival_scan_total_num, "field 'arrivalScanTotalNum'", TextView.class);
    target.arrivalScanList = Utils.findRequiredViewAsType(source, R.id.arrival_scan_list, "field 'arrivalScanList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArrivalScanFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrivalScanUserName = null;
    target.arrivalScanUserCard = null;
    target.arrivalScanTotalNum = null;
    target.arrivalScanList = null;
  }
}
