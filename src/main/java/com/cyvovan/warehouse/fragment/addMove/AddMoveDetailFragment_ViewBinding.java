/*
 * Connects the views of the add-move detail screen to fields of an AddMoveDetailFragment and sends
 * taps on its save and complete buttons to the fragment's onViewClicked. The constructor looks up
 * each view by id inside the given source view and assigns it to the fragment. unbind later clears
 * those fields and detaches both click listeners, and may run only once per binding.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddMoveDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddMoveDetailFragment target;

  /**
   * Save button, kept so unbind can remove its click listener.
   */
  private View view7f090062;

  /**
   * Complete button, kept for the same reason as the save button.
   */
  private View view7f09005c;

  public AddMoveDetailFragment_ViewBinding(final AddMoveDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // not found under source or the view has a different type. A layout whose ids no longer match
    // therefore fails here, before the fragment uses any view.
    target.addMoveDetailOldPosition = Utils.findRequiredViewAsType(source, R.id.add_move_detail_old_position, "field 'addMoveDetailOldPosition'", EditText.class);
    target.addMoveDetailSkuEdit = Utils.findRequiredViewAsType(source, R.id.add_move_detail_sku_edit, "field 'addMoveDetailSkuEdit'", EditText.class);
    target.addMoveDetailUseCount = Utils.findRequiredViewAsType(source, R.id.add_move_detail_use_count, "field 'addMoveDetailUseCount'", TextView.class);
    target.addMoveDetailTargetPosition = Utils.findRequiredViewAsType(source, R.id.add_move_detail_target_position, "field 'addMoveDetailTargetPosition'", EditText.class);
    target.addMoveDetailMoveCount = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_count, "field 'addMoveDetailMoveCount'", EditText.class);
    // The buttons are first looked up as plain views because the same view both fills a field and
    // receives a listener. The error message names both uses in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.add_move_detail_save_button, "field 'addMoveDetailSaveButton' and method 'onViewClicked'");
    target.addMoveDetailSaveButton = Utils.castView(view, R.id.add_move_detail_save_button, "field 'addMoveDetailSaveButton'", Button.class);
    view7f090062 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. Both buttons share that handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_move_detail_complete_button, "field 'addMoveDetailCompleteButton' and method 'onViewClicked'");
    target.addMoveDetailCompleteButton = Utils.castView(view, R.id.add_move_detail_complete_button, "field 'addMoveDetailCompleteButton'", Button.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groundSDBottomLayout = Utils.findRequiredViewAsType(source, R.id.ground_s_d_bottom_layout, "field 'groundSDBottomLayout'", LinearLayout.class);
    target.useBoxCountLayout = Utils.findRequiredViewAsType(source, R.id.add_move_detail_use_box_count_layout, "field 'useBoxCountLayout'", RelativeLayout.class);
    target.useBoxCount = Utils.findRequiredViewAsType(source, R.id.add_move_detail_use_box_count, "field 'useBoxCount'", TextView.class);
    target.addMoveDetailMoveBoxCount = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_box_count, "field 'addMoveDetailMoveBoxCount'", EditText.class);
    target.addMoveDetailMoveBoxCountLayout = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_box_count_layout, "field 'addMoveDetailMoveBoxCountLayout'", RelativeLayout.class);
    target.addMoveDetailMoveCountLayout = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_count_layout, "field 'addMoveDetailMoveCountLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddMoveDetailFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to a view hierarchy that is being
    // torn down.
    target.addMoveDetailOldPosition = null;
    target.addMoveDetailSkuEdit = null;
    target.addMoveDetailUseCount = null;
    target.addMoveDetailTargetPosition = null;
    target.addMoveDetailMoveCount = null;
    target.addMoveDetailSaveButton = null;
    target.addMoveDetailCompleteButton = null;
    target.groundSDBottomLayout = null;
    target.useBoxCountLayout = null;
    target.useBoxCount = null;
    target.addMoveDetailMoveBoxCount = null;
    target.addMoveDetailMoveBoxCountLayout = null;
    target.addMoveDetailMoveCountLayout = null;

    // The listeners are removed because each anonymous listener holds the fragment, and the views
    // would otherwise keep it reachable.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
  }
}
