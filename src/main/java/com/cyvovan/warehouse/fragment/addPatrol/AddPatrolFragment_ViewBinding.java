/*
 * Binds AddPatrolFragment's views to its fields and routes taps on the inspector picker and the
 * submit button to the fragment's onClick(View), which tells them apart by view ID. Every view is
 * resolved from the given source view by resource ID. unbind nulls all ten view fields and
 * detaches both click listeners, and may be called only once per binding.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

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

public class AddPatrolFragment_ViewBinding implements Unbinder {
  private AddPatrolFragment target;

  /**
   * Clickable views kept here so unbind can detach their listeners after the target's fields are
   * cleared; this one is the inspector picker.
   */
  private View view7f090075;

  /**
   * The submit button, kept for the same reason.
   */
  private View view7f090073;

  public AddPatrolFragment_ViewBinding(final AddPatrolFragment target, View source) {
    this.target = target;

    target.addPatrolTopToastLayout = Utils.findRequiredViewAsType(source, R.id.add_patrol_top_toast_layout, "field 'addPatrolTopToastLayout'", LinearLayout.class);
    View view;
    // The inspector picker is both a bound field and a click source, so it is fetched once and
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.add_patrol_choose_user, "field 'addPatrolChooseUser' and method 'onClick'");
    target.addPatrolChooseUser = Utils.castView(view, R.id.add_patrol_choose_user, "field 'addPatrolChooseUser'", TextView.class);
    view7f090075 = view;
    // Debouncing suppresses quick repeat taps; the tapped view is passed on so the fragment can
    // switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addPatrolChooseSkuPosition = Utils.findRequiredViewAsType(source, R.id.add_patrol_choose_sku_position, "field 'addPatrolChooseSkuPosition'", EditText.class);
    target.addMoveDetailMoveBoxCount = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_box_count, "field 'addMoveDetailMoveBoxCount'", EditText.class);
    target.addMoveDetailMoveBoxCountLayout = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_box_count_layout, "field 'addMoveDetailMoveBoxCountLayout'", RelativeLayout.class);
    target.addPatrolRemark = Utils.findRequiredViewAsType(source, R.id.add_patrol_remark, "field 'addPatrolRemark'", EditText.class);
    target.addMoveDetailMoveCountLayout = Utils.findRequiredViewAsType(source, R.id.add_move_detail_move_count_layout, "field 'addMoveDetailMoveCountLayout'", LinearLayout.class);
    // The submit button gets the same shared onClick, so both clicks reach one method.
    view = Utils.findRequiredView(source, R.id.add_patrol_add_submit, "field 'addPatrolAddSubmit' and method 'onClick'");
    target.addPatrolAddSubmit = Utils.castView(view, R.id.add_patrol_add_submit, "field 'addPatrolAddSubmit'", Button.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addPatrolTypeText = Utils.findRequiredViewAsType(source, R.id.add_patrol_type_text, "field 'addPatrolTypeText'", TextView.class);
    target.addPatrolTopToastText = Utils.findRequiredViewAsType(source, R.id.add_patrol_top_toast_text, "field 'addPatrolTopToastText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPatrolFragment target = this.target;
    // Calling unbind twice throws rather than working on an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPatrolTopToastLayout = null;
    target.addPatrolChooseUser = null;
    target.addPatrolChooseSkuPosition = null;
    target.addMoveDetailMoveBoxCount = null;
    target.addMoveDetailMoveBoxCountLayout = null;
    target.addPatrolRemark = null;
    target.addMoveDetailMoveCountLayout = null;
    target.addPatrolAddSubmit = null;
    target.addPatrolTypeText = null;
    target.addPatrolTopToastText = null;

    // Clearing the listeners removes the views' references to the fragment held by the anonymous
    // listeners.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
