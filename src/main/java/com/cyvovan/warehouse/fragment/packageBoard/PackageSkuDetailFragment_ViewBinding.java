/*
 * Binds the nine view fields of PackageSkuDetailFragment to views in its layout by resource id and
 * clears them on unbind. No click listeners are attached here, so the only reference kept is the
 * target fragment. The constructor must run before the fragment uses any of those fields.
 */
package com.cyvovan.warehouse.fragment.packageBoard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PackageSkuDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null to detect a second call.
   */
  private PackageSkuDetailFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The quoted
   * descriptions are used only in those error messages.
   */
  public PackageSkuDetailFragment_ViewBinding(PackageSkuDetailFragment target, View source) {
    this.target = target;

    target.packageBoardDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.package_board_detail_order_code, "field 'packageBoardDetailOrderCode'", TextView.class);
    target.packageBoardDetailStatus = Utils.findRequiredViewAsType(source, R.id.package_board_detail_status, "field 'packageBoardDetailStatus'", TextView.class);
    target.packageBoardDetailRoadCode = Utils.findRequiredViewAsType(source, R.id.package_board_detail_road_code, "field 'packageBoardDetailRoadCode'", TextView.class);
    target.packageBoardDetailLineId = Utils.findRequiredViewAsType(source, R.id.package_board_detail_line_id, "field 'packageBoardDetailLineId'", TextView.class);
    target.packageBoardDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.package_board_detail_create_time, "field 'packageBoardDetailCreateTime'", TextView.class);
    target.packageBoardDetailList = Utils.findRequiredViewAsType(source, R.id.package_board_detail_list, "field 'packageBoardDetailList'", RecyclerView.class);
    target.packageBoardDetailSwipe = Utils.findRequiredViewAsType(source, R.id.package_board_detail_swipe, "field 'packageBoardDetailSwipe'", SwipeRefreshLayout.class);
    target.packageBoardDetailFinishedGoodsCode = Utils.findRequiredViewAsType(source, R.id.package_board_detail_finishedGoodsCode, "field 'packageBoardDetailFinishedGoodsCode'", TextView.class);
    target.packageBoardDetailStatusText = Utils.findRequiredViewAsType(source, R.id.package_board_detail_status_text, "field 'packageBoardDetailStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageSkuDetailFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the views by the fragment, such as a late
    // getPackageBoardSkuData call, would meet null fields.
    target.packageBoardDetailOrderCode = null;
    target.packageBoardDetailStatus = null;
    target.packageBoardDetailRoadCode = null;
    target.packageBoardDetailLineId = null;
    target.packageBoardDetailCreateTime = null;
    target.packageBoardDetailList = null;
    target.packageBoardDetailSwipe = null;
    target.packageBoardDetailFinishedGoodsCode = null;
    target.packageBoardDetailStatusText = null;
  }
}
