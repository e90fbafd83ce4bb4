/*
 * Connects ReturnOperateDetailFragment's annotated fields to views in its inflated layout and
 * routes submit-button clicks to the fragment's onClick. The constructor fills every field and
 * throws if a required view is missing or has the wrong type. unbind clears those fields and
 * removes the click listener.
 */
package com.cyvovan.warehouse.fragment.returnOperate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ReturnOperateDetailFragment_ViewBinding implements Unbinder {
  private ReturnOperateDetailFragment target;

  /**
   * Keeps the submit button so unbind can detach its listener.
   */
  private View view7f0906f3;

  public ReturnOperateDetailFragment_ViewBinding(final ReturnOperateDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.returnOperateDetailCode = Utils.findRequiredViewAsType(source, R.id.return_operate_detail_code, "field 'returnOperateDetailCode'", TextView.class);
    target.returnOperateDetailGoodsCode = Utils.findRequiredViewAsType(source, R.id.return_operate_detail_goods_code, "field 'returnOperateDetailGoodsCode'", TextView.class);
    target.returnOperateDetailNameText = Utils.findRequiredViewAsType(source, R.id.return_operate_detail_name_text, "field 'returnOperateDetailNameText'", TextView.class);
    target.returnOperateDetailName = Utils.findRequiredViewAsType(source, R.id.return_operate_detail_name, "field 'returnOperateDetailName'", TextView.class);
    target.returnOperateDetailList = Utils.findRequiredViewAsType(source, R.id.return_operate_detail_list, "field 'returnOperateDetailList'", RecyclerView.class);
    // The button is looked up once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.return_operate_detail_submit, "field 'returnOperateDetailSubmit' and method 'onClick'");
    target.returnOperateDetailSubmit = Utils.castView(view, R.id.return_operate_detail_submit, "field 'returnOperateDetailSubmit'", Button.class);
    view7f0906f3 = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnOperateDetailFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnOperateDetailCode = null;
    target.returnOperateDetailGoodsCode = null;
    target.returnOperateDetailNameText = null;
    target.returnOperateDetailName = null;
    target.returnOperateDetailList = null;
    target.returnOperateDetailSubmit = null;

    // Detaches the listener so the button no longer calls into the fragment.
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
  }
}
