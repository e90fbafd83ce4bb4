/*
 * Connects TempCallGoodsDetailFragment's annotated fields to views in its inflated layout and
 * routes the confirm button's clicks to the fragment's onClick. The constructor fills every field
 * from source, and unbind reverses this by nulling the fields and detaching the click listener;
 * unbind may run only once per binding.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class TempCallGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks this binding as already released.
   */
  private TempCallGoodsDetailFragment target;

  /**
   * Keeps the button itself so unbind can still remove its listener after the fragment's field has
   * been nulled.
   */
  private View view7f0907a1;

  public TempCallGoodsDetailFragment_ViewBinding(final TempCallGoodsDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout has no view with
    // that id or the view has another type.
    target.tempCallGoodsDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_order_code, "field 'tempCallGoodsDetailOrderCode'", TextView.class);
    target.tempCallGoodsDetailWarehouse = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_warehouse, "field 'tempCallGoodsDetailWarehouse'", TextView.class);
    target.tempCallGoodsDetailTime = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_time, "field 'tempCallGoodsDetailTime'", TextView.class);
    target.tempCallGoodsDetailOrderId = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_order_id, "field 'tempCallGoodsDetailOrderId'", TextView.class);
    target.tempCallGoodsDetailList = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_list, "field 'tempCallGoodsDetailList'", RecyclerView.class);
    target.tempCallGoodsDetailProcessNum = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_processNum, "field 'tempCallGoodsDetailProcessNum'", TextView.class);
    target.tempCallGoodsDetailUserName = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_userName, "field 'tempCallGoodsDetailUserName'", TextView.class);
    target.tempCallGoodsDetailFinishGoods = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_detail_finish_goods, "field 'tempCallGoodsDetailFinishGoods'", TextView.class);
    // The button is looked up as a plain View first so the same reference serves for the typed
    // field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.temp_call_goods_detail_complete, "field 'tempCallGoodsDetailComplete' and method 'onClick'");
    target.tempCallGoodsDetailComplete = Utils.castView(view, R.id.temp_call_goods_detail_complete, "field 'tempCallGoodsDetailComplete'", Button.class);
    view7f0907a1 = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // finished handling the previous one, so one tap sends one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TempCallGoodsDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempCallGoodsDetailOrderCode = null;
    target.tempCallGoodsDetailWarehouse = null;
    target.tempCallGoodsDetailTime = null;
    target.tempCallGoodsDetailOrderId = null;
    target.tempCallGoodsDetailList = null;
    target.tempCallGoodsDetailProcessNum = null;
    target.tempCallGoodsDetailUserName = null;
    target.tempCallGoodsDetailFinishGoods = null;
    target.tempCallGoodsDetailComplete = null;

    // Removing the listener breaks the link from the button back to the fragment through the
    // anonymous listener class.
    view7f0907a1.setOnClickListener(null);
    view7f0907a1 = null;
  }
}
