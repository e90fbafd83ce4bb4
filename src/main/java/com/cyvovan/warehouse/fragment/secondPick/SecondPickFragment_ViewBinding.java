/*
 * Binds the views of SecondPickFragment's layout into its fields and routes clicks on the
 * start-pick and search-pick views to its onViewClicked method. The constructor looks up each view
 * by resource id under source and fails at once if an id is missing or the view has the wrong
 * type. It keeps the two clickable views so unbind can detach their listeners later. unbind clears
 * every field and listener, and it may be called only once because target is nulled on the first
 * call.
 */
package com.cyvovan.warehouse.fragment.secondPick;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class SecondPickFragment_ViewBinding implements Unbinder {
  private SecondPickFragment target;

  /**
   * Kept only so unbind can remove the start-pick button's click listener.
   */
  private View view7f090729;

  /**
   * Kept only so unbind can remove the search-pick view's click listener.
   */
  private View view7f090727;

  public SecondPickFragment_ViewBinding(final SecondPickFragment target, View source) {
    this.target = target;

    View view;
    target.secondPickWaveCodeText = Utils.findRequiredViewAsType(source, R.id.second_pick_wave_code_text, "field 'secondPickWaveCodeText'", TextView.class);
    target.secondPickWaveCode = Utils.findRequiredViewAsType(source, R.id.second_pick_wave_code, "field 'secondPickWaveCode'", EditText.class);
    target.secondPickWallList = Utils.findRequiredViewAsType(source, R.id.second_pick_wall_list, "field 'secondPickWallList'", RecyclerView.class);
    // The plain lookup is followed by castView, not findRequiredViewAsType, because the untyped
    // view is also needed for the listener and view7f090729. The message names both the field and
    // the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.second_pick_start_pick_button, "field 'secondPickStartPickButton' and method 'onViewClicked'");
    target.secondPickStartPickButton = Utils.castView(view, R.id.second_pick_start_pick_button, "field 'secondPickStartPickButton'", Button.class);
    view7f090729 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondPickStartLayout = Utils.findRequiredViewAsType(source, R.id.second_pick_start_layout, "field 'secondPickStartLayout'", RelativeLayout.class);
    target.secondPickWaveCodeInfo = Utils.findRequiredViewAsType(source, R.id.second_pick_wave_code_info, "field 'secondPickWaveCodeInfo'", TextView.class);
    target.secondPickPickWallCodeInfo = Utils.findRequiredViewAsType(source, R.id.second_pick_pick_wall_code_info, "field 'secondPickPickWallCodeInfo'", TextView.class);
    target.secondPickCompleteWaveInfo = Utils.findRequiredViewAsType(source, R.id.second_pick_complete_wave_info, "field 'secondPickCompleteWaveInfo'", TextView.class);
    target.secondPickScanSkuInfo = Utils.findRequiredViewAsType(source, R.id.second_pick_scan_sku_info, "field 'secondPickScanSkuInfo'", TextView.class);
    target.secondPickScanPickInfo = Utils.findRequiredViewAsType(source, R.id.second_pick_scan_pick_info, "field 'secondPickScanPickInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_pick_search_pick_button, "field 'secondPickSearchPickButton' and method 'onViewClicked'");
    // This view is typed as TextView, so any TextView subclass in the layout, such as a Button,
    // also passes the cast.
    target.secondPickSearchPickButton = Utils.castView(view, R.id.second_pick_search_pick_button, "field 'secondPickSearchPickButton'", TextView.class);
    view7f090727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondPickInfoLayout = Utils.findRequiredViewAsType(source, R.id.second_pick_info_layout, "field 'secondPickInfoLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondPickFragment target = this.target;
    // A second unbind fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's view hierarchy be collected while the fragment object
    // itself lives on.
    target.secondPickWaveCodeText = null;
    target.secondPickWaveCode = null;
    target.secondPickWallList = null;
    target.secondPickStartPickButton = null;
    target.secondPickStartLayout = null;
    target.secondPickWaveCodeInfo = null;
    target.secondPickPickWallCodeInfo = null;
    target.secondPickCompleteWaveInfo = null;
    target.secondPickScanSkuInfo = null;
    target.secondPickScanPickInfo = null;
    target.secondPickSearchPickButton = null;
    target.secondPickInfoLayout = null;

    // The anonymous listeners capture target, so they are removed before the stored views are
    // dropped.
    view7f090729.setOnClickListener(null);
    view7f090729 = null;
    view7f090727.setOnClickListener(null);
    view7f090727 = null;
  }
}
