/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends taps on the
 * plate and temperature values to the fragment's onClick. The constructor looks up each view by id
 * and fails if a required view is missing or has the wrong type. It also keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls every bound field and clears those
 * listeners; a second call throws IllegalStateException.
 */
package com.cyvovan.warehouse.fragment.receiveHaiOu;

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

public class HaiOuReceiveGoodDetailFragment_ViewBinding implements Unbinder {
  private HaiOuReceiveGoodDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View receiveGoodDetailCarNumberView;

  private View receiveGoodDetailCompartmentTemperatureView;

  /**
   * The two clickable views are cast to TextView after lookup, so the layout must hold TextViews,
   * or subclasses of TextView, at those ids.
   */
  public HaiOuReceiveGoodDetailFragment_ViewBinding(
      final HaiOuReceiveGoodDetailFragment target, View source) {
    this.target = target;

    View view;
    target.receiveGoodDetailList = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_list, "field 'receiveGoodDetailList'", RecyclerView.class);
    target.receiveGoodDetailSwipe = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_swipe, "field 'receiveGoodDetailSwipe'", SwipeRefreshLayout.class);
    target.receiveGoodDetailNoData = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_no_data, "field 'receiveGoodDetailNoData'", ImageView.class);
    target.receiveGoodDetailNoteText = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_note_text, "field 'receiveGoodDetailNoteText'", TextView.class);
    target.receiveGoodDetailNoteLayout = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_note_layout, "field 'receiveGoodDetailNoteLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.receive_good_detail_carNumber, "field 'receiveGoodDetailCarNumber' and method 'onClick'");
    target.receiveGoodDetailCarNumber = Utils.castView(view, R.id.receive_good_detail_carNumber, "field 'receiveGoodDetailCarNumber'", TextView.class);
    receiveGoodDetailCarNumberView = view;
    // Debounced, so a second tap that arrives before clicks are re-enabled on the main thread is
    // ignored instead of opening a second dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiveGoodDetailCarNumberLayout = Utils.findRequiredViewAsType(source, R.id.receive_good_detail_carNumber_layout, "field 'receiveGoodDetailCarNumberLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receive_good_detail_compartmentTemperature, "field 'receiveGoodDetailCompartmentTemperature' and method 'onClick'");
    target.receiveGoodDetailCompartmentTemperature = Utils.castView(view, R.id.receive_good_detail_compartmentTemperature, "field 'receiveGoodDetailCompartmentTemperature'", TextView.class);
    receiveGoodDetailCompartmentTemperatureView = view;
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
    HaiOuReceiveGoodDetailFragment target = this.target;
    // target doubles as the bound flag: a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    receiveGoodDetailCarNumberView.setOnClickListener(null);
    receiveGoodDetailCarNumberView = null;
    receiveGoodDetailCompartmentTemperatureView.setOnClickListener(null);
    receiveGoodDetailCompartmentTemperatureView = null;
  }
}
