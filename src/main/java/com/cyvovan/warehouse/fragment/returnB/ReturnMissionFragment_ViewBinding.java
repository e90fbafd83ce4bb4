/*
 * Wires ReturnMissionFragment to its layout. Each bound field is looked up by id in source, and
 * both tab header layouts get click listeners that forward to the fragment's onViewClicked. unbind
 * reverses this, nulling every field and detaching both listeners. It may run only once: a second
 * call finds target null and throws.
 */
package com.cyvovan.warehouse.fragment.returnB;

import android.view.View;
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

public class ReturnMissionFragment_ViewBinding implements Unbinder {
  private ReturnMissionFragment target;

  /**
   * The header views are kept here, rather than read back from the fragment, so unbind can still
   * remove their listeners after the fields are nulled.
   */
  private View positionLayoutView;

  private View skuLayoutView;

  public ReturnMissionFragment_ViewBinding(final ReturnMissionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or the view has another
    // type.
    target.returnMissionSwipe = Utils.findRequiredViewAsType(source, R.id.return_mission_swipe, "field 'returnMissionSwipe'", SwipeRefreshLayout.class);
    target.returnMissionNoData = Utils.findRequiredViewAsType(source, R.id.return_mission_no_data, "field 'returnMissionNoData'", ImageView.class);
    target.returnMissionPositionText = Utils.findRequiredViewAsType(source, R.id.return_mission_position_text, "field 'returnMissionPositionText'", TextView.class);
    target.returnMissionPositionLine = Utils.findRequiredView(source, R.id.return_mission_position_line, "field 'returnMissionPositionLine'");
    // One lookup serves both the field and the click binding; castView then checks that the found
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.return_mission_position_layout, "field 'returnMissionPositionLayout' and method 'onViewClicked'");
    target.returnMissionPositionLayout = Utils.castView(view, R.id.return_mission_position_layout, "field 'returnMissionPositionLayout'", RelativeLayout.class);
    positionLayoutView = view;
    // Debounced clicks pass the clicked view to onViewClicked, which switches on its id to select
    // tab 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.returnMissionSkuText = Utils.findRequiredViewAsType(source, R.id.return_mission_sku_text, "field 'returnMissionSkuText'", TextView.class);
    target.returnMissionSkuLine = Utils.findRequiredView(source, R.id.return_mission_sku_line, "field 'returnMissionSkuLine'");
    view = Utils.findRequiredView(source, R.id.return_mission_sku_layout, "field 'returnMissionSkuLayout' and method 'onViewClicked'");
    target.returnMissionSkuLayout = Utils.castView(view, R.id.return_mission_sku_layout, "field 'returnMissionSkuLayout'", RelativeLayout.class);
    skuLayoutView = view;
    // Same wiring for the SKU header, which selects tab 2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.returnMissionNotifyText = Utils.findRequiredViewAsType(source, R.id.return_mission_notify_text, "field 'returnMissionNotifyText'", TextView.class);
    target.returnMissionTopLayout = Utils.findRequiredViewAsType(source, R.id.return_mission_top_layout, "field 'returnMissionTopLayout'", LinearLayout.class);
    target.returnMissionPositionList = Utils.findRequiredViewAsType(source, R.id.return_mission_position_list, "field 'returnMissionPositionList'", RecyclerView.class);
    target.returnMissionSkuList = Utils.findRequiredViewAsType(source, R.id.return_mission_sku_list, "field 'returnMissionSkuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.returnMissionSwipe = null;
    target.returnMissionNoData = null;
    target.returnMissionPositionText = null;
    target.returnMissionPositionLine = null;
    target.returnMissionPositionLayout = null;
    target.returnMissionSkuText = null;
    target.returnMissionSkuLine = null;
    target.returnMissionSkuLayout = null;
    target.returnMissionNotifyText = null;
    target.returnMissionTopLayout = null;
    target.returnMissionPositionList = null;
    target.returnMissionSkuList = null;

    // Removing the listeners drops the fragment reference that each header view held through its
    // listener.
    positionLayoutView.setOnClickListener(null);
    positionLayoutView = null;
    skuLayoutView.setOnClickListener(null);
    skuLayoutView = null;
  }
}
