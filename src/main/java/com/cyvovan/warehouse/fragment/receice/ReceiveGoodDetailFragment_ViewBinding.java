/*
 * Connects a ReceiveGoodDetailFragment to the views of its inflated layout through ButterKnife.
 * The constructor looks up each view by resource id and stores it in the fragment's fields. It
 * also attaches debounced click listeners to the car-number and compartment-temperature views, and
 * both forward to the fragment's single onClick. unbind reverses all of this, and the binder keeps
 * the target and the two clickable views so it can detach their listeners. unbind may run only
 * once per constructor call, because a second call finds the target already cleared and throws.
 */
package com.cyvovan.warehouse.fragment.receice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ReceiveGoodDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private ReceiveGoodDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to the car-number view.
   */
  private View viewCarNumber;

  private View viewCompartmentTemperature;

  /**
   * If a required view is absent from source or has the wrong type, Utils throws with the quoted
   * field description, so binding fails at once instead of leaving a null field.
   */
  public ReceiveGoodDetailFragment_ViewBinding(final ReceiveGoodDetailFragment target, View source) {
    this.target = target;

    View view;
    target.receiveGoodDetailList = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_list, "field 'receiveGoodDetailList'", RecyclerView.class);
    target.receiveGoodDetailSwipe = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_swipe, "field 'receiveGoodDetailSwipe'", SwipeRefreshLayout.class);
    target.receiveGoodDetailNoData = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_no_data, "field 'receiveGoodDetailNoData'", ImageView.class);
    target.receiveGoodDetailNoteText = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_note_text, "field 'receiveGoodDetailNoteText'", TextView.class);
    target.receiveGoodDetailNoteLayout = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_note_layout, "field 'receiveGoodDetailNoteLayout'", LinearLayout.class);
    // The raw view is fetched once so that the same instance can be cast into the field and can
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.receive_good_detail_carNumber, "field 'receiveGoodDetailCarNumber' and method 'onClick'");
    target.receiveGoodDetailCarNumber = Utils.castView(view, R.id.receive_good_detail_carNumber, "field 'receiveGoodDetailCarNumber'", TextView.class);
    viewCarNumber = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once; both clickable views call the same onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiveGoodDetailCarNumberLayout = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_carNumber_layout, "field 'receiveGoodDetailCarNumberLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receive_good_detail_compartmentTemperature, "field 'receiveGoodDetailCompartmentTemperature' and method 'onClick'");
    target.receiveGoodDetailCompartmentTemperature = Utils.castView(view, R.id.receive_good_detail_compartmentTemperature, "field 'receiveGoodDetailCompartmentTemperature'", TextView.class);
    viewCompartmentTemperature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.temperatureLayout = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_compartmentTemperature_layout, "field 'temperatureLayout'", RelativeLayout.class);
    target.receiveGoodDetailAbnormalTemperatureCheckBox = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_AbnormalTemperature_checkBox, "field 'receiveGoodDetailAbnormalTemperatureCheckBox'", CheckBox.class);
    target.abnormalTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_AbnormalTemperature_layout, "field 'abnormalTemperatureLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // unbind throws IllegalStateException instead of nulling the fields again.
    ReceiveGoodDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // lives on; fragment code that runs after unbind sees null here.
    target.receiveGoodDetailList = null;
    target.receiveGoodDetailSwipe = null;
    target.receiveGoodDetailNoData = null;
    target.receiveGoodDetailNoteText = null;
    target.receiveGoodDetailNoteLayout = null;
    target.receiveGoodDetailCarNumber = null;
    target.receiveGoodDetailCarNumberLayout = null;
    target.receiveGoodDetailCompartmentTemperature = null;
    target.temperatureLayout = null;
    target.receiveGoodDetailAbnormalTemperatureCheckBox = null;
    target.abnormalTemperatureLayout = null;

    // Each listener is removed before its stored view reference is dropped, so the detached views
    // no longer hold anonymous listeners that point back at the fragment.
    viewCarNumber.setOnClickListener(null);
    viewCarNumber = null;
    viewCompartmentTemperature.setOnClickListener(null);
    viewCompartmentTemperature = null;
  }
}
