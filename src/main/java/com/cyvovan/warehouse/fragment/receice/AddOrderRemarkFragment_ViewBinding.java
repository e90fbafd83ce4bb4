/*
 * Connects AddOrderRemarkFragment's four annotated view fields to views found by id in the source
 * view, and sends clicks on both buttons to target.onViewClicked. The constructor does all the
 * binding, and unbind reverses it once by clearing the fields and listeners.
 */
package com.cyvovan.warehouse.fragment.receice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddOrderRemarkFragment_ViewBinding implements Unbinder {
  private AddOrderRemarkFragment target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View view2131296384;

  private View view2131296383;

  public AddOrderRemarkFragment_ViewBinding(final AddOrderRemarkFragment target, View source) {
    this.target = target;

    // Each required lookup fails at once if the layout lacks the id, naming the field in its
    // message.
    target.addRemarkEditRemark = Utils.findRequiredViewAsType(source, R.id.add_remark_edit_remark, "field 'addRemarkEditRemark'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.add_remark_save_remark_button, "field 'addRemarkSaveRemarkButton' and method 'onViewClicked'");
    target.addRemarkSaveRemarkButton = Utils.castView(view, R.id.add_remark_save_remark_button, "field 'addRemarkSaveRemarkButton'", Button.class);
    view2131296384 = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a quick double
    // tap cannot start a second save or picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postImageList = Utils.findRequiredViewAsType(source, R.id.add_remark_image_list, "field 'postImageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_remark_post_image_button, "field 'addRemarkPostImageButton' and method 'onViewClicked'");
    target.addRemarkPostImageButton = Utils.castView(view, R.id.add_remark_post_image_button, "field 'addRemarkPostImageButton'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderRemarkFragment target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRemarkEditRemark = null;
    target.addRemarkSaveRemarkButton = null;
    target.postImageList = null;
    target.addRemarkPostImageButton = null;

    // Clearing the listeners drops the views' references to the fragment.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
