/*
 * Binds EditBoxNumFragment's editBoxNumList to the edit_box_num_list view under a root and clears
 * it on unbind. A second unbind throws, because the first nulls target.
 */
package com.cyvovan.warehouse.fragment.searchCoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EditBoxNumFragment_ViewBinding implements Unbinder {
  private EditBoxNumFragment target;

  public EditBoxNumFragment_ViewBinding(EditBoxNumFragment target, View source) {
    this.target = target;

    target.editBoxNumList = Utils.findRequiredViewAsType(source, R.id.edit_box_num_list, "field 'editBoxNumList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditBoxNumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBoxNumList = null;
  }
}
