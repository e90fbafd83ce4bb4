/*
 * Binds AddUnPatrolImageFragment's image list and post button to their layout ids and sends button
 * taps to onViewClicked with the tapped view. unbind clears both fields and the listener, and
 * throws if called a second time.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddUnPatrolImageFragment_ViewBinding implements Unbinder {
  private AddUnPatrolImageFragment target;

  /**
   * Kept so unbind can remove the click listener, which holds a reference to target.
   */
  private View view7f090066;

  public AddUnPatrolImageFragment_ViewBinding(final AddUnPatrolImageFragment target, View source) {
    this.target = target;

    target.addUnPatrolImageImageList = Utils.findRequiredViewAsType(source, R.id.add_un_patrol_image_image_list, "field 'addUnPatrolImageImageList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.add_un_patrol_image_post_image_button, "field 'addUnPatrolImagePostImageButton' and method 'onViewClicked'");
    target.addUnPatrolImagePostImageButton = Utils.castView(view, R.id.add_un_patrol_image_post_image_button, "field 'addUnPatrolImagePostImageButton'", Button.class);
    view7f090066 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddUnPatrolImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addUnPatrolImageImageList = null;
    target.addUnPatrolImagePostImageButton = null;

    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
