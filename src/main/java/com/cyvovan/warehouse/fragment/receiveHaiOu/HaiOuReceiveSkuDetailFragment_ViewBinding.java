/*
 * Connects the view fields of HaiOuReceiveSkuDetailFragment to views under a given root view, and
 * later detaches them. The constructor looks up each id under source, checks its widget type and
 * stores it on the target. The save and complete buttons also get click listeners that both
 * forward to the target's onViewClicked, and those two views are kept here so unbind can remove
 * the listeners. unbind may run once after construction: it clears every bound field and both
 * listeners, and a second call throws.
 */
package com.cyvovan.warehouse.fragment.receiveHaiOu;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuReceiveSkuDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HaiOuReceiveSkuDetailFragment target;

  /**
   * The raw save-button view, kept only so unbind can clear its click listener after the
   * fragment's typed field has been nulled.
   */
  private View receiveSDSaveButtonView;

  /**
   * Same role as the save-button handle, for the complete button.
   */
  private View receiveSDCompleteButtonView;

  /**
   * Each findRequired call throws if the id is missing under source or the view has another class,
   * and the quoted string names the field in that error. So the layout behind source must contain
   * every listed id with the matching widget type.
   */
  public HaiOuReceiveSkuDetailFragment_ViewBinding(final HaiOuReceiveSkuDetailFragment target,
      View source) {
    this.target = target;

    target.receiveSDSkuName = Utils.findRequiredViewAsType(source, R.id.receive_s_d_sku_name, "field 'receiveSDSkuName'", TextView.class);
    target.receiveSDCountReceive = Utils.findRequiredViewAsType(source, R.id.receive_s_d_count_receive, "field 'receiveSDCountReceive'", TextView.class);
    target.receiveSDCountCheck = Utils.findRequiredViewAsType(source, R.id.receive_s_d_count_check, "field 'receiveSDCountCheck'", TextView.class);
    target.receiveSDCountTrue = Utils.findRequiredViewAsType(source, R.id.receive_s_d_count_true, "field 'receiveSDCountTrue'", EditText.class);
    target.receiveSDCountStatus = Utils.findRequiredViewAsType(source, R.id.receive_s_d_count_status, "field 'receiveSDCountStatus'", TextView.class);
    // The button is fetched as a plain View first, so one object serves as the typed field, the
    // stored listener handle and the click target.
    View view = Utils.findRequiredView(source, R.id.receive_s_d_save_button, "field 'receiveSDSaveButton' and method 'onViewClicked'");
    target.receiveSDSaveButton = Utils.castView(view, R.id.receive_s_d_save_button, "field 'receiveSDSaveButton'", Button.class);
    receiveSDSaveButtonView = view;
    // DebouncingOnClickListener drops a click that follows an accepted one too closely, so a quick
    // double tap reaches onViewClicked once. The tapped view is passed on so the fragment can tell
    // save from complete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the complete button, reusing the local variable. Both buttons go to the
    // single onViewClicked, which therefore has to branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.receive_s_d_complete_button, "field 'receiveSDCompleteButton' and method 'onViewClicked'");
    target.receiveSDCompleteButton = Utils.castView(view, R.id.receive_s_d_complete_button, "field 'receiveSDCompleteButton'", Button.class);
    receiveSDCompleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups with no listeners, so unbind only has to null them.
    target.receiveSDDataLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_data_layout, "field 'receiveSDDataLayout'", LinearLayout.class);
    target.receiveSDNoData = Utils.findRequiredViewAsType(source, R.id.receive_s_d_no_data, "field 'receiveSDNoData'", ImageView.class);
    target.receiveSDBottomLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_bottom_layout, "field 'receiveSDBottomLayout'", LinearLayout.class);
    target.receiveSDBottomMainLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_bottom_main_layout, "field 'receiveSDBottomMainLayout'", LinearLayout.class);
    target.receiveSDCountTotal = Utils.findRequiredViewAsType(source, R.id.receive_s_d_count_total, "field 'receiveSDCountTotal'", TextView.class);
    target.receiveSDSwitchButton = Utils.findRequiredViewAsType(source, R.id.receive_s_d_switch_button, "field 'receiveSDSwitchButton'", Switch.class);
    target.receiveSDBoxStyleText = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_style_text, "field 'receiveSDBoxStyleText'", TextView.class);
    target.receiveSDBoxStyle = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_style, "field 'receiveSDBoxStyle'", EditText.class);
    target.receiveSDBoxCountText = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_count_text, "field 'receiveSDBoxCountText'", TextView.class);
    target.receiveSDBoxCount = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_count, "field 'receiveSDBoxCount'", EditText.class);
    target.receiveSDBoxStandardText = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_standard_text, "field 'receiveSDBoxStandardText'", TextView.class);
    target.receiveSDBoxStandard = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_standard, "field 'receiveSDBoxStandard'", TextView.class);
    target.receiveSDBoxMainLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_box_main_layout, "field 'receiveSDBoxMainLayout'", LinearLayout.class);
    target.receiveSDCountTrueLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_count_true_layout, "field 'receiveSDCountTrueLayout'", RelativeLayout.class);
    target.receiveSDQualifiedRateLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_qualifiedRate_layout, "field 'receiveSDQualifiedRateLayout'", RelativeLayout.class);
    target.receiveSDTemperatureMeasurementLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_temperatureMeasurement_layout, "field 'receiveSDTemperatureMeasurementLayout'", RelativeLayout.class);
    target.receiveSDAbnormalTemperatureCheckBox = Utils.findRequiredViewAsType(source, R.id.receive_s_d_AbnormalTemperature_checkBox, "field 'receiveSDAbnormalTemperatureCheckBox'", CheckBox.class);
    target.receiveSDAbnormalTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.receive_s_d_AbnormalTemperature_layout, "field 'receiveSDAbnormalTemperatureLayout'", RelativeLayout.class);
    target.receiveSDQualifiedRate = Utils.findRequiredViewAsType(source, R.id.receive_s_d_qualifiedRate, "field 'receiveSDQualifiedRate'", EditText.class);
    target.receiveSDTemperatureMeasurement = Utils.findRequiredViewAsType(source, R.id.receive_s_d_temperatureMeasurement, "field 'receiveSDTemperatureMeasurement'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is nulled, so the clearing below can still reach
    // the fragment.
    HaiOuReceiveSkuDetailFragment target = this.target;
    // A second unbind lands here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer holds the old view tree
    // once its view is gone.
    target.receiveSDSkuName = null;
    target.receiveSDCountReceive = null;
    target.receiveSDCountCheck = null;
    target.receiveSDCountTrue = null;
    target.receiveSDCountStatus = null;
    target.receiveSDSaveButton = null;
    target.receiveSDCompleteButton = null;
    target.receiveSDDataLayout = null;
    target.receiveSDNoData = null;
    target.receiveSDBottomLayout = null;
    target.receiveSDBottomMainLayout = null;
    target.receiveSDCountTotal = null;
    target.receiveSDSwitchButton = null;
    target.receiveSDBoxStyleText = null;
    target.receiveSDBoxStyle = null;
    target.receiveSDBoxCountText = null;
    target.receiveSDBoxCount = null;
    target.receiveSDBoxStandardText = null;
    target.receiveSDBoxStandard = null;
    target.receiveSDBoxMainLayout = null;
    target.receiveSDCountTrueLayout = null;
    target.receiveSDQualifiedRateLayout = null;
    target.receiveSDTemperatureMeasurementLayout = null;
    target.receiveSDAbnormalTemperatureCheckBox = null;
    target.receiveSDAbnormalTemperatureLayout = null;
    target.receiveSDQualifiedRate = null;
    target.receiveSDTemperatureMeasurement = null;

    // Listeners are removed through the stored views, because the fragment's button fields were
    // just cleared. This keeps taps on the detached buttons from calling into the fragment.
    receiveSDSaveButtonView.setOnClickListener(null);
    receiveSDSaveButtonView = null;
    receiveSDCompleteButtonView.setOnClickListener(null);
    receiveSDCompleteButtonView = null;
  }
}
