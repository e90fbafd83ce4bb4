/*
 * Binds DistributionGoodsDetailFragment's text views, list and submit button to views under a
 * given root, and sends taps on the button to the fragment's onClick. The button's view is kept so
 * unbind can remove its listener as well as null every bound field. Each lookup fails at once if
 * its id is missing or the view has the wrong type.
 */
package com.cyvovan.warehouse.fragment.distributionGoods;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class DistributionGoodsDetailFragment_ViewBinding implements Unbinder {
  private DistributionGoodsDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View submitButtonView;

  public DistributionGoodsDetailFragment_ViewBinding(final DistributionGoodsDetailFragment target,
      View source) {
    this.target = target;

    // Used as a temporary so the button is looked up once. That same object is then cast into the
    // field and given the listener.
    View view;
    target.distributionGoodsDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.distribution_goods_detail_order_code, "field 'distributionGoodsDetailOrderCode'", TextView.class);
    target.distributionGoodsDetailRoadCode = Utils.findRequiredViewAsType(source, R.id.distribution_goods_detail_road_code, "field 'distributionGoodsDetailRoadCode'", TextView.class);
    target.distributionGoodsDetailTotalCount = Utils.findRequiredViewAsType(source, R.id.distribution_goods_detail_total_count, "field 'distributionGoodsDetailTotalCount'", TextView.class);
    target.distributionGoodsDetailScanNum = Utils.findRequiredViewAsType(source, R.id.distribution_goods_detail_scan_num, "field 'distributionGoodsDetailScanNum'", TextView.class);
    target.distributionGoodsDetailList = Utils.findRequiredViewAsType(source, R.id.distribution_goods_detail_list, "field 'distributionGoodsDetailList'", RecyclerView.class);
    // The description names both the field and the onClick method, so a missing id reports both in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.distribution_goods_detail_submit_button, "field 'distributionGoodsDetailSubmitButton' and method 'onClick'");
    target.distributionGoodsDetailSubmitButton = Utils.castView(view, R.id.distribution_goods_detail_submit_button, "field 'distributionGoodsDetailSubmitButton'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one quick double tap does not
    // start onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment's no-argument onClick. The tapped view is not passed on.
        target.onClick();
      }
    });
    target.distributionGoodsDetailFinishCode = Utils.findRequiredViewAsType(source, R.id.distribution_goods_detail_finish_code, "field 'distributionGoodsDetailFinishCode'", TextView.class);
  }

  @Override
  public void unbind() {
    DistributionGoodsDetailFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributionGoodsDetailOrderCode = null;
    target.distributionGoodsDetailRoadCode = null;
    target.distributionGoodsDetailTotalCount = null;
    target.distributionGoodsDetailScanNum = null;
    target.distributionGoodsDetailList = null;
    target.distributionGoodsDetailSubmitButton = null;
    target.distributionGoodsDetailFinishCode = null;

    // Detaching the listener drops the button's reference to this binding and, through it, to the
    // fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
