/*
 * Connects AddReturnBackImageFragment to its inflated layout: the constructor finds the grid and
 * both buttons by id, stores them in the fragment's fields, and sends both buttons' clicks to the
 * fragment's onClick. The two button views are also kept here, so unbind can detach their
 * listeners after it clears the fragment's fields.
 */
package com.cyvovan.warehouse.fragment.ReturnBackDetail;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddReturnBackImageFragment_ViewBinding implements Unbinder {
  private AddReturnBackImageFragment target;

  private View postImageButtonView;
  private View completeButtonView;

  public AddReturnBackImageFragment_ViewBinding(final AddReturnBackImageFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in the layout and names the field in its message,
    // so a changed layout id fails at binding time rather than later.
    target.addReturnBackImageImageList = Utils.findRequiredViewAsType(source, R.id.add_return_back_image_image_list, "field 'addReturnBackImageImageList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.add_return_back_image_post_image_button, "field 'addReturnBackImagePostImageButton' and method 'onClick'");
    target.addReturnBackImagePostImageButton = Utils.castView(view, R.id.add_return_back_image_post_image_button, "field 'addReturnBackImagePostImageButton'", Button.class);
    postImageButtonView = view;
    // DebouncingOnClickListener drops taps that follow too closely after one it has just handled,
    // so a quick double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_return_back_image_complete_button, "field 'addReturnBackImageCompleteButton' and method 'onClick'");
    target.addReturnBackImageCompleteButton = Utils.castView(view, R.id.add_return_back_image_complete_button, "field 'addReturnBackImageCompleteButton'", Button.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddReturnBackImageFragment target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addReturnBackImageImageList = null;
    target.addReturnBackImagePostImageButton = null;
    target.addReturnBackImageCompleteButton = null;

    postImageButtonView.setOnClickListener(null);
    postImageButtonView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
