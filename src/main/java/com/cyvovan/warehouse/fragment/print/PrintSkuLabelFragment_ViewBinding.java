/*
 * Wires the fragment's view fields and click handling to the inflated layout, and undoes that on
 * unbind. The constructor finds each required view by id, casts it to the field's type and assigns
 * it on the target. The three clickable views are also kept here so their listeners can be
 * detached later. Every click goes to the fragment's one onClick method, which tells the views
 * apart by id. unbind works once; a second call throws.
 */
package com.cyvovan.warehouse.fragment.print;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PrintSkuLabelFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, where null marks the bindings as cleared.
   */
  private PrintSkuLabelFragment target;

  /**
   * Each of these three fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f09066b;

  private View view7f09066a;

  private View view7f090666;

  /**
   * Each findRequired or cast call throws if the view is missing or has the wrong type, and the
   * description string names the field in the error message.
   */
  public PrintSkuLabelFragment_ViewBinding(final PrintSkuLabelFragment target, View source) {
    this.target = target;

    View view;
    target.printSkuLabelUserName = Utils.findRequiredViewAsType(source, R.id.print_sku_label_user_name, "field 'printSkuLabelUserName'", TextView.class);
    target.printSkuLabelUserCard = Utils.findRequiredViewAsType(source, R.id.print_sku_label_user_card, "field 'printSkuLabelUserCard'", TextView.class);
    target.printSkuLabelEdit = Utils.findRequiredViewAsType(source, R.id.print_sku_label_edit, "field 'printSkuLabelEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.print_sku_label_search_button, "field 'printSkuLabelSearchButton' and method 'onClick'");
    target.printSkuLabelSearchButton = Utils.castView(view, R.id.print_sku_label_search_button, "field 'printSkuLabelSearchButton'", Button.class);
    view7f09066b = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap yields one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_sku_label_minus, "field 'printSkuLabelMinus' and method 'onClick'");
    target.printSkuLabelMinus = Utils.castView(view, R.id.print_sku_label_minus, "field 'printSkuLabelMinus'", ImageView.class);
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.printSkuLabelEditNum = Utils.findRequiredViewAsType(source, R.id.print_sku_label_edit_num, "field 'printSkuLabelEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.print_sku_label_add, "field 'printSkuLabelAdd' and method 'onClick'");
    target.printSkuLabelAdd = Utils.castView(view, R.id.print_sku_label_add, "field 'printSkuLabelAdd'", ImageView.class);
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.printSkuLabelList = Utils.findRequiredViewAsType(source, R.id.print_sku_label_list, "field 'printSkuLabelList'", RecyclerView.class);
    target.printSkuLabelStartAutoPrintSwitch = Utils.findRequiredViewAsType(source, R.id.print_sku_label_start_auto_print_switch, "field 'printSkuLabelStartAutoPrintSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    PrintSkuLabelFragment target = this.target;
    // Throws when unbind is called a second time, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.printSkuLabelUserName = null;
    target.printSkuLabelUserCard = null;
    target.printSkuLabelEdit = null;
    target.printSkuLabelSearchButton = null;
    target.printSkuLabelMinus = null;
    target.printSkuLabelEditNum = null;
    target.printSkuLabelAdd = null;
    target.printSkuLabelList = null;
    target.printSkuLabelStartAutoPrintSwitch = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer keep it reachable.
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
  }
}
