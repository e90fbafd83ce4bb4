/*
 * Connects the fragment's view fields to the views found by id under a root view, and routes
 * clicks on the search button, the choose layout and the start button to the fragment's onClick.
 * The constructor uses required lookups, which raise an error naming the field when an id is
 * missing. unbind reverses every step, nulling the fields and detaching the three click listeners.
 * It can run only once, because it clears target first and throws on a second call.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddTempCallGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private AddTempCallGoodsFragment target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f09008f;

  private View view7f090085;

  private View view7f090090;

  public AddTempCallGoodsFragment_ViewBinding(final AddTempCallGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.addTempCallGoodsEdit = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_edit, "field 'addTempCallGoodsEdit'", EditText.class);
    // The description names both the field and the click method so that a lookup error points at
    // both.
    view = Utils.findRequiredView(source, R.id.add_temp_call_goods_search_button, "field 'addTempCallGoodsSearchButton' and method 'onClick'");
    target.addTempCallGoodsSearchButton = Utils.castView(view, R.id.add_temp_call_goods_search_button, "field 'addTempCallGoodsSearchButton'", Button.class);
    view7f09008f = view;
    // The debouncing listener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.addTempCallGoodsOrderId = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_order_id, "field 'addTempCallGoodsOrderId'", TextView.class);
    target.addTempCallGoodsList = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_list, "field 'addTempCallGoodsList'", RecyclerView.class);
    target.addTempCallGoodsChooseWarehouse = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_choose_warehouse, "field 'addTempCallGoodsChooseWarehouse'", TextView.class);
    target.addTempCallGoodsChooseWarehouseImage = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_choose_warehouse_image, "field 'addTempCallGoodsChooseWarehouseImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_temp_call_goods_choose_layout, "field 'addTempCallGoodsChooseLayout' and method 'onClick'");
    target.addTempCallGoodsChooseLayout = Utils.castView(view, R.id.add_temp_call_goods_choose_layout, "field 'addTempCallGoodsChooseLayout'", RelativeLayout.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_temp_call_goods_start_pick, "field 'addTempCallGoodsStartPick' and method 'onClick'");
    target.addTempCallGoodsStartPick = Utils.castView(view, R.id.add_temp_call_goods_start_pick, "field 'addTempCallGoodsStartPick'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addTempCallGoodsChooseMainLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_choose_main_layout, "field 'addTempCallGoodsChooseMainLayout'", RelativeLayout.class);
    target.addTempCallGoodsMainLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_main_layout, "field 'addTempCallGoodsMainLayout'", LinearLayout.class);
    target.addTempCallGoodsOrderLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_order_layout, "field 'addTempCallGoodsOrderLayout'", RelativeLayout.class);
    target.addTempCallGoodsFinishGoods = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_finish_goods, "field 'addTempCallGoodsFinishGoods'", TextView.class);
    target.addTempCallGoodsBottomLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_bottom_layout, "field 'addTempCallGoodsBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTempCallGoodsFragment target = this.target;
    // Guards against a second unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a torn-down layout.
    target.addTempCallGoodsEdit = null;
    target.addTempCallGoodsSearchButton = null;
    target.addTempCallGoodsOrderId = null;
    target.addTempCallGoodsList = null;
    target.addTempCallGoodsChooseWarehouse = null;
    target.addTempCallGoodsChooseWarehouseImage = null;
    target.addTempCallGoodsChooseLayout = null;
    target.addTempCallGoodsStartPick = null;
    target.addTempCallGoodsChooseMainLayout = null;
    target.addTempCallGoodsMainLayout = null;
    target.addTempCallGoodsOrderLayout = null;
    target.addTempCallGoodsFinishGoods = null;
    target.addTempCallGoodsBottomLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
