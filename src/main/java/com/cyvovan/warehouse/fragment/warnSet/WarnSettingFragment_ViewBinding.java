/*
 * Wires a WarnSettingFragment to its layout. The constructor looks up nine views by id inside
 * source and stores them in the fragment's fields. It gives four of those views a click listener
 * that forwards every click to the fragment's single onViewClicked method, which has to tell the
 * views apart by the View it receives. unbind undoes all of this and may be called only once;
 * after it runs, the fragment's view fields are null.
 */
package com.cyvovan.warehouse.fragment.warnSet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class WarnSettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind sets it to null, which also marks the bindings as
   * already cleared.
   */
  private WarnSettingFragment target;

  /**
   * Keeps the clean button so unbind can remove its listener without looking the view up again;
   * the next three fields do the same for the save button, the SKU code layout and the SKU search
   * button.
   */
  private View view2131690020;

  private View view2131690021;

  private View view2131690313;

  private View view2131690315;

  public WarnSettingFragment_ViewBinding(final WarnSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the field in the quoted text if the id
    // is missing or the view has the wrong type, so the layout must contain every one of these
    // ids.
    target.warnSettingSkuEdit = Utils.findRequiredViewAsType(source, R.id.warn_setting_sku_edit, "field 'warnSettingSkuEdit'", EditText.class);
    target.warnSettingChineseName = Utils.findRequiredViewAsType(source, R.id.warn_setting_chinese_name, "field 'warnSettingChineseName'", TextView.class);
    target.warnSettingSkuCode = Utils.findRequiredViewAsType(source, R.id.warn_setting_sku_code, "field 'warnSettingSkuCode'", TextView.class);
    target.warnSettingWarnCount = Utils.findRequiredViewAsType(source, R.id.warn_setting_warn_count, "field 'warnSettingWarnCount'", EditText.class);
    target.warnSettingSuggestCount = Utils.findRequiredViewAsType(source, R.id.warn_setting_suggest_count, "field 'warnSettingSuggestCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.warn_setting_clean_button, "field 'warnSettingCleanButton' and method 'onViewClicked'");
    target.warnSettingCleanButton = Utils.castView(view, R.id.warn_setting_clean_button, "field 'warnSettingCleanButton'", Button.class);
    view2131690020 = view;
    // The debouncing listener drops rapid repeat taps, and the anonymous class captures target, so
    // the view keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_setting_save_button, "field 'warnSettingSaveButton' and method 'onViewClicked'");
    target.warnSettingSaveButton = Utils.castView(view, R.id.warn_setting_save_button, "field 'warnSettingSaveButton'", Button.class);
    view2131690021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_setting_sku_code_layout, "field 'warnSettingSkuCodeLayout' and method 'onViewClicked'");
    target.warnSettingSkuCodeLayout = Utils.castView(view, R.id.warn_setting_sku_code_layout, "field 'warnSettingSkuCodeLayout'", RelativeLayout.class);
    view2131690313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_setting_sku_search_button, "field 'warnSettingSkuSearchButton' and method 'onViewClicked'");
    target.warnSettingSkuSearchButton = Utils.castView(view, R.id.warn_setting_sku_search_button, "field 'warnSettingSkuSearchButton'", Button.class);
    view2131690315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local and clearing it before any other work makes a second call fail
    // with the exception instead of touching views that are already null.
    WarnSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warnSettingSkuEdit = null;
    target.warnSettingChineseName = null;
    target.warnSettingSkuCode = null;
    target.warnSettingWarnCount = null;
    target.warnSettingSuggestCount = null;
    target.warnSettingCleanButton = null;
    target.warnSettingSaveButton = null;
    target.warnSettingSkuCodeLayout = null;
    target.warnSettingSkuSearchButton = null;

    // Removing each listener releases the captured fragment; the four stored views are non-null
    // here because the constructor either set all of them or threw.
    view2131690020.setOnClickListener(null);
    view2131690020 = null;
    view2131690021.setOnClickListener(null);
    view2131690021 = null;
    view2131690313.setOnClickListener(null);
    view2131690313 = null;
    view2131690315.setOnClickListener(null);
    view2131690315 = null;
  }
}
