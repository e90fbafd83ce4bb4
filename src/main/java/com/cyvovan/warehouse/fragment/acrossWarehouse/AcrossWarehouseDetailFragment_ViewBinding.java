/*
 * Links the fragment's six annotated view fields to views in the inflated layout, wires the search
 * button to the fragment's onClick, and undoes both in unbind.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AcrossWarehouseDetailFragment_ViewBinding implements Unbinder {
  private AcrossWarehouseDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's button field has been set
   * to null.
   */
  private View acrossWarehouseDetailSearchButtonView;

  @UiThread
  public AcrossWarehouseDetailFragment_ViewBinding(final AcrossWarehouseDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the quoted description
    // names the field in the error message.
    target.acrossWarehouseDetailEdit = Utils.findRequiredViewAsType(source, R.id.across_warehouse_detail_edit, "field 'acrossWarehouseDetailEdit'", EditText.class);
    // One lookup serves both the button field and its click method.
    view = Utils.findRequiredView(source, R.id.across_warehouse_detail_search_button, "field 'acrossWarehouseDetailSearchButton' and method 'onClick'");
    target.acrossWarehouseDetailSearchButton = Utils.castView(view, R.id.across_warehouse_detail_search_button, "field 'acrossWarehouseDetailSearchButton'", Button.class);
    acrossWarehouseDetailSearchButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acrossWarehouseDetailWaveInfo = Utils.findRequiredViewAsType(source, R.id.across_warehouse_detail_wave_info, "field 'acrossWarehouseDetailWaveInfo'", TextView.class);
    target.acrossWarehouseDetailSkuList = Utils.findRequiredViewAsType(source, R.id.across_warehouse_detail_sku_list, "field 'acrossWarehouseDetailSkuList'", RecyclerView.class);
    target.acrossWarehouseDetailSwipe = Utils.findRequiredViewAsType(source, R.id.across_warehouse_detail_swipe, "field 'acrossWarehouseDetailSwipe'", SwipeRefreshLayout.class);
    target.acrossWarehouseDetailNoData = Utils.findRequiredViewAsType(source, R.id.across_warehouse_detail_no_data, "field 'acrossWarehouseDetailNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcrossWarehouseDetailFragment target = this.target;
    // Calling unbind a second time fails at once, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acrossWarehouseDetailEdit = null;
    target.acrossWarehouseDetailSearchButton = null;
    target.acrossWarehouseDetailWaveInfo = null;
    target.acrossWarehouseDetailSkuList = null;
    target.acrossWarehouseDetailSwipe = null;
    target.acrossWarehouseDetailNoData = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // class.
    acrossWarehouseDetailSearchButtonView.setOnClickListener(null);
    acrossWarehouseDetailSearchButtonView = null;
  }
}
