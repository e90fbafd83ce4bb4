/*
 * Binds the single-code move detail screen's text views, list and completion text from a root view
 * into the fragment's fields, and routes taps on the completion text to the fragment's onClick.
 * The constructor does all lookups and wiring; unbind reverses them and may run only once per
 * binding.
 */
package com.cyvovan.warehouse.fragment.move;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class MoveDetailSingleCodeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private MoveDetailSingleCodeFragment target;

  /**
   * Keeps the clickable view so unbind can detach its listener after the fragment fields are gone.
   */
  private View view7f090597;

  public MoveDetailSingleCodeFragment_ViewBinding(final MoveDetailSingleCodeFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the given type; the quoted
    // string names the field in that error.
    target.moveDetailCheckSingleCodeSku = Utils.findRequiredViewAsType(source, R.id.move_detail_check_single_code_sku, "field 'moveDetailCheckSingleCodeSku'", TextView.class);
    target.moveDetailCheckSingleCodeUsableNum = Utils.findRequiredViewAsType(source, R.id.move_detail_check_single_code_usable_num, "field 'moveDetailCheckSingleCodeUsableNum'", TextView.class);
    target.moveDetailCheckSingleCodeWaitNum = Utils.findRequiredViewAsType(source, R.id.move_detail_check_single_code_wait_num, "field 'moveDetailCheckSingleCodeWaitNum'", TextView.class);
    target.moveDetailCheckSingleCodeList = Utils.findRequiredViewAsType(source, R.id.move_detail_check_single_code_list, "field 'moveDetailCheckSingleCodeList'", RecyclerView.class);
    // Looked up once as a plain View because it serves both the field and the click handler, so
    // the error text names both.
    View view = Utils.findRequiredView(source, R.id.move_detail_check_single_code_complete_text, "field 'moveDetailCheckSingleCodeCompleteText' and method 'onClick'");
    target.moveDetailCheckSingleCodeCompleteText = Utils.castView(view, R.id.move_detail_check_single_code_complete_text, "field 'moveDetailCheckSingleCodeCompleteText'", TextView.class);
    view7f090597 = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the first one has
    // been handled, so quick double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoveDetailSingleCodeFragment target = this.target;
    // A second unbind call fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveDetailCheckSingleCodeSku = null;
    target.moveDetailCheckSingleCodeUsableNum = null;
    target.moveDetailCheckSingleCodeWaitNum = null;
    target.moveDetailCheckSingleCodeList = null;
    target.moveDetailCheckSingleCodeCompleteText = null;

    // Removing the listener stops the view from holding a reference to the released fragment.
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
  }
}
