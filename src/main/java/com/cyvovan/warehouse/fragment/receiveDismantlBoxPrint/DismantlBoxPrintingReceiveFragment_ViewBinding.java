/*
 * Connects the fragment's annotated view fields to the views in its layout and routes clicks on
 * the complete button to onViewClicked. The constructor looks up each id in the source view and
 * casts it to the field's type. unbind clears those fields and the click listener, and it may run
 * only once for each binding.
 */
package com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class DismantlBoxPrintingReceiveFragment_ViewBinding implements Unbinder {
  private DismantlBoxPrintingReceiveFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View completeView;

  public DismantlBoxPrintingReceiveFragment_ViewBinding(final DismantlBoxPrintingReceiveFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted description names
    // the field in that error.
    target.dismantl_box_printing_receive_id = Utils.findRequiredViewAsType(source, R.id.dismantl_box_printing_receive_id, "field 'dismantl_box_printing_receive_id'", TextView.class);
    target.dismantl_box_printing_receive_num = Utils.findRequiredViewAsType(source, R.id.dismantl_box_printing_receive_num, "field 'dismantl_box_printing_receive_num'", TextView.class);
    target.dismantl_box_printing_receive_bt_num = Utils.findRequiredViewAsType(source, R.id.dismantl_box_printing_receive_bt_num, "field 'dismantl_box_printing_receive_bt_num'", TextView.class);
    target.dismantl_box_printing_receive_edit_num = Utils.findRequiredViewAsType(source, R.id.dismantl_box_printing_receive_edit_num, "field 'dismantl_box_printing_receive_edit_num'", EditText.class);
    // Looked up as a plain View first so one reference serves both the cast into the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.dismantl_box_printing_receive_complete, "field 'dismantl_box_printing_receive_complete' and method 'onViewClicked'");
    target.dismantl_box_printing_receive_complete = Utils.castView(view, R.id.dismantl_box_printing_receive_complete, "field 'dismantl_box_printing_receive_complete'", Button.class);
    completeView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dismantl_box_printing_receive_list = Utils.findRequiredViewAsType(source, R.id.dismantl_box_printing_receive_list, "field 'dismantl_box_printing_receive_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DismantlBoxPrintingReceiveFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismantl_box_printing_receive_id = null;
    target.dismantl_box_printing_receive_num = null;
    target.dismantl_box_printing_receive_bt_num = null;
    target.dismantl_box_printing_receive_edit_num = null;
    target.dismantl_box_printing_receive_complete = null;
    target.dismantl_box_printing_receive_list = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // view would otherwise keep holding.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
