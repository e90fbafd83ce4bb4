/*
 * Binds the single-code move-check screen's views into the fields of an AddMoveSingleCodeFragment
 * and routes taps on its completion text to that fragment's no-argument onClick. The constructor
 * resolves every view from the given source view by resource ID. unbind reverses this: it nulls
 * the fragment's view fields and detaches the click listener, so it may run only once per binding.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddMoveSingleCodeFragment_ViewBinding implements Unbinder {
  private AddMoveSingleCodeFragment target;

  /**
   * Keeps the clickable completion view so unbind can remove its listener after the target's field
   * has already been nulled.
   */
  private View view7f090057;

  public AddMoveSingleCodeFragment_ViewBinding(final AddMoveSingleCodeFragment target,
      View source) {
    this.target = target;

    target.addMoveCheckSingleCodeSku = Utils.findRequiredViewAsType(source, R.id.add_move_check_single_code_sku, "field 'addMoveCheckSingleCodeSku'", TextView.class);
    target.addMoveCheckSingleCodeUsableNum = Utils.findRequiredViewAsType(source, R.id.add_move_check_single_code_usable_num, "field 'addMoveCheckSingleCodeUsableNum'", TextView.class);
    target.addMoveCheckSingleCodeWaitNum = Utils.findRequiredViewAsType(source, R.id.add_move_check_single_code_wait_num, "field 'addMoveCheckSingleCodeWaitNum'", TextView.class);
    target.addMoveCheckSingleCodeList = Utils.findRequiredViewAsType(source, R.id.add_move_check_single_code_list, "field 'addMoveCheckSingleCodeList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.add_move_check_single_code_complete_text, "field 'addMoveCheckSingleCodeCompleteText' and method 'onClick'");
    target.addMoveCheckSingleCodeCompleteText = Utils.castView(view, R.id.add_move_check_single_code_complete_text, "field 'addMoveCheckSingleCodeCompleteText'", TextView.class);
    view7f090057 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not call
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddMoveSingleCodeFragment target = this.target;
    // A second unbind call throws here instead of failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMoveCheckSingleCodeSku = null;
    target.addMoveCheckSingleCodeUsableNum = null;
    target.addMoveCheckSingleCodeWaitNum = null;
    target.addMoveCheckSingleCodeList = null;
    target.addMoveCheckSingleCodeCompleteText = null;

    // Detaching the listener stops the view from keeping a reference to the fragment through the
    // anonymous listener.
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}
