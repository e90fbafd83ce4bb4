/*
 * Binds MoveDetailFragment's views. The constructor looks up each required view by id in the
 * inflated source, assigns it to the fragment's field and wires the complete button to
 * onViewClicked. unbind releases these references and may run only once.
 */
package com.cyvovan.warehouse.fragment.move;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class MoveDetailFragment_ViewBinding implements Unbinder {
  private MoveDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View scanCompleteButtonView;

  public MoveDetailFragment_ViewBinding(final MoveDetailFragment target, View source) {
    this.target = target;

    target.moveDetailOriginalLocation = Utils.findRequiredViewAsType(source, R.id.move_detail_originalLocation, "field 'moveDetailOriginalLocation'", TextView.class);
    target.moveDetailTargetLocation = Utils.findRequiredViewAsType(source, R.id.move_detail_targetLocation, "field 'moveDetailTargetLocation'", TextView.class);
    target.moveDetailSku = Utils.findRequiredViewAsType(source, R.id.move_detail_sku, "field 'moveDetailSku'", TextView.class);
    target.moveDetailSkuName = Utils.findRequiredViewAsType(source, R.id.move_detail_sku_name, "field 'moveDetailSkuName'", TextView.class);
    target.moveDetailMoveCount = Utils.findRequiredViewAsType(source, R.id.move_detail_move_count, "field 'moveDetailMoveCount'", TextView.class);
    target.moveDetailScanOriginalLocation = Utils.findRequiredViewAsType(source, R.id.move_detail_scan_originalLocation, "field 'moveDetailScanOriginalLocation'", TextView.class);
    target.moveDetailScanSku = Utils.findRequiredViewAsType(source, R.id.move_detail_scan_sku, "field 'moveDetailScanSku'", TextView.class);
    target.moveDetailScanCount = Utils.findRequiredViewAsType(source, R.id.move_detail_scan_count, "field 'moveDetailScanCount'", EditText.class);
    // One lookup serves both the button field and its click handler, and the description string
    // names both in the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.move_detail_scan_complete_button, "field 'moveDetailScanCompleteButton' and method 'onViewClicked'");
    target.moveDetailScanCompleteButton = Utils.castView(view, R.id.move_detail_scan_complete_button, "field 'moveDetailScanCompleteButton'", Button.class);
    scanCompleteButtonView = view;
    // The debouncing listener filters rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoveDetailFragment target = this.target;
    // Because target is cleared first, a second unbind fails with this exception instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveDetailOriginalLocation = null;
    target.moveDetailTargetLocation = null;
    target.moveDetailSku = null;
    target.moveDetailSkuName = null;
    target.moveDetailMoveCount = null;
    target.moveDetailScanOriginalLocation = null;
    target.moveDetailScanSku = null;
    target.moveDetailScanCount = null;
    target.moveDetailScanCompleteButton = null;

    // Removing the listener drops the button's reference to the fragment, which the anonymous
    // listener holds through target.
    scanCompleteButtonView.setOnClickListener(null);
    scanCompleteButtonView = null;
  }
}
