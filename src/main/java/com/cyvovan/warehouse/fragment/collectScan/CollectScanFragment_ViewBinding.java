/*
 * Connects CollectScanFragment's six annotated fields to views found by id in source and gives the
 * three buttons debouncing click listeners. Search and collect pass the tapped view to
 * onClick(View), while clear calls the no-argument onClick(). The listener-bearing views are also
 * kept here, so unbind, which may run only once, can detach them after nulling the fragment's
 * fields.
 */
package com.cyvovan.warehouse.fragment.collectScan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CollectScanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CollectScanFragment target;

  private View collectClearButtonView;
  private View collectButtonView;
  private View searchButtonView;

  /**
   * A missing id throws IllegalStateException naming the quoted field, so the layout ids and the
   * fragment's fields must stay in step.
   */
  public CollectScanFragment_ViewBinding(final CollectScanFragment target, View source) {
    this.target = target;

    View view;
    target.collectScanBoxEdit = Utils.findRequiredViewAsType(source, R.id.collect_scan_box_edit, "field 'collectScanBoxEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.collect_scan_search_button, "field 'collectScanSearchButton' and method 'onClick'");
    target.collectScanSearchButton = Utils.castView(view, R.id.collect_scan_search_button, "field 'collectScanSearchButton'", Button.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Search forwards the tapped view; the fragment's id switch picks the search branch.
        target.onClick(p0);
      }
    });

    target.collectScanRoadEdit = Utils.findRequiredViewAsType(source, R.id.collect_scan_road_edit, "field 'collectScanRoadEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.collect_scan_collect_button, "field 'collectScanCollectButton' and method 'onClick'");
    target.collectScanCollectButton = Utils.castView(view, R.id.collect_scan_collect_button, "field 'collectScanCollectButton'", Button.class);
    collectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.collectScanBandLayout = Utils.findRequiredViewAsType(source, R.id.collect_scan_band_layout, "field 'collectScanBandLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_scan_collect_clear_button, "field 'collectScanCollectClearButton' and method 'onClick'");
    target.collectScanCollectClearButton = Utils.castView(view, R.id.collect_scan_collect_clear_button, "field 'collectScanCollectClearButton'", Button.class);
    collectClearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clear is routed to the no-argument onClick, so it never reaches the id switch in
        // onClick(View).
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CollectScanFragment target = this.target;
    // A second call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectScanBoxEdit = null;
    target.collectScanSearchButton = null;
    target.collectScanRoadEdit = null;
    target.collectScanCollectButton = null;
    target.collectScanBandLayout = null;
    target.collectScanCollectClearButton = null;

    // Removing each listener drops the view's reference back to the fragment through the captured
    // target.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    collectButtonView.setOnClickListener(null);
    collectButtonView = null;
    collectClearButtonView.setOnClickListener(null);
    collectClearButtonView = null;
  }
}
