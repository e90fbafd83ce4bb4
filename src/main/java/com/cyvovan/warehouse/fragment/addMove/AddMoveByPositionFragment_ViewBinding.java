/*
 * Binds the add-move screen's views into the fragment and sends both buttons' clicks to its
 * onViewClicked. The constructor assigns each required view to its field and keeps the two button
 * views so that unbind can detach their listeners. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the fragment's fields
 * and the stored buttons, and throws if it is called twice.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddMoveByPositionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AddMoveByPositionFragment target;

  /**
   * Holds the complete button, so unbind can remove its click listener.
   */
  private View view2131296364;

  /**
   * Holds the save button, so unbind can remove its click listener.
   */
  private View view2131296366;

  public AddMoveByPositionFragment_ViewBinding(final AddMoveByPositionFragment target,
      View source) {
    this.target = target;

    target.addMovePositionToastLayout = Utils.findRequiredViewAsType(source, R.id.add_move_position_toast_layout, "field 'addMovePositionToastLayout'", LinearLayout.class);
    target.addMovePositionOldPosition = Utils.findRequiredViewAsType(source, R.id.add_move_position_old_position, "field 'addMovePositionOldPosition'", TextView.class);
    target.addMovePositionTargetPosition = Utils.findRequiredViewAsType(source, R.id.add_move_position_target_position, "field 'addMovePositionTargetPosition'", TextView.class);
    target.addMovePositionSkuList = Utils.findRequiredViewAsType(source, R.id.add_move_position_sku_list, "field 'addMovePositionSkuList'", RecyclerView.class);
    target.addMovePositionScrollLayout = Utils.findRequiredViewAsType(source, R.id.add_move_position_scroll_layout, "field 'addMovePositionScrollLayout'", ScrollView.class);
    // Found untyped first, because the same view serves both as the typed field and as the click
    // source; the message names both in case the id is missing.
    View view = Utils.findRequiredView(source, R.id.add_move_position_save_button, "field 'addMovePositionSaveButton' and method 'onViewClicked'");
    target.addMovePositionSaveButton = Utils.castView(view, R.id.add_move_position_save_button, "field 'addMovePositionSaveButton'", Button.class);
    view2131296366 = view;
    // Passes the clicked view to onViewClicked, which tells save and complete apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the local variable for the complete button, which is wired the same way as the save
    // button.
    view = Utils.findRequiredView(source, R.id.add_move_position_complete_button, "field 'addMovePositionCompleteButton' and method 'onViewClicked'");
    target.addMovePositionCompleteButton = Utils.castView(view, R.id.add_move_position_complete_button, "field 'addMovePositionCompleteButton'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addMovePositionBottomLayout = Utils.findRequiredViewAsType(source, R.id.add_move_position_bottom_layout, "field 'addMovePositionBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddMoveByPositionFragment target = this.target;
    // A second unbind fails immediately instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMovePositionToastLayout = null;
    target.addMovePositionOldPosition = null;
    target.addMovePositionTargetPosition = null;
    target.addMovePositionSkuList = null;
    target.addMovePositionScrollLayout = null;
    target.addMovePositionSaveButton = null;
    target.addMovePositionCompleteButton = null;
    target.addMovePositionBottomLayout = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // classes after unbind.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
