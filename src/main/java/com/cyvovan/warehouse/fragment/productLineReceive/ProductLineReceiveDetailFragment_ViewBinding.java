/*
 * Connects ProductLineReceiveDetailFragment to its inflated layout: the constructor looks up each
 * required view in source and assigns it to the fragment's package-private fields, failing with a
 * message naming the field when a view is missing or of the wrong type. The line-code layout is
 * also wired so a click calls target.onClick(). unbind reverses this by nulling every field and
 * detaching that listener, and must be called once only.
 */
package com.cyvovan.warehouse.fragment.productLineReceive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ProductLineReceiveDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value marks the bindings as live.
   */
  private ProductLineReceiveDetailFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View lineCodeLayoutView;

  public ProductLineReceiveDetailFragment_ViewBinding(final ProductLineReceiveDetailFragment target,
      View source) {
    this.target = target;

    target.itemPLRLOrder = Utils.findRequiredViewAsType(source, R.id.item_p_l_r_l_order, "field 'itemPLRLOrder'", TextView.class);
    target.productLineReceiveDetailCode = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_code, "field 'productLineReceiveDetailCode'", TextView.class);
    target.itemPLRLProcessNum = Utils.findRequiredViewAsType(source, R.id.item_p_l_r_l_process_num, "field 'itemPLRLProcessNum'", TextView.class);
    target.itemPLRLOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_p_l_r_l_order_status, "field 'itemPLRLOrderStatus'", TextView.class);
    target.productLineReceiveDetailLineCode = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_line_code, "field 'productLineReceiveDetailLineCode'", TextView.class);
    // Looked up once as a plain View so it serves both as the field and as the click source;
    // castView then checks that it is a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.product_line_receive_detail_line_code_layout, "field 'productLineReceiveDetailLineCodeLayout' and method 'onClick'");
    target.productLineReceiveDetailLineCodeLayout = Utils.castView(view, R.id.product_line_receive_detail_line_code_layout, "field 'productLineReceiveDetailLineCodeLayout'", RelativeLayout.class);
    lineCodeLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap starts only one line-list request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.productLineReceiveDetailTotalCount = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_total_count, "field 'productLineReceiveDetailTotalCount'", TextView.class);
    target.productLineReceiveDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_create_time, "field 'productLineReceiveDetailCreateTime'", TextView.class);
    target.productLineReceiveDetailReceiveTime = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_receive_time, "field 'productLineReceiveDetailReceiveTime'", TextView.class);
    target.productLineReceiveDetailScanNum = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_scan_num, "field 'productLineReceiveDetailScanNum'", TextView.class);
    target.productLineReceiveDetailList = Utils.findRequiredViewAsType(source, R.id.product_line_receive_detail_list, "field 'productLineReceiveDetailList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductLineReceiveDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPLRLOrder = null;
    target.productLineReceiveDetailCode = null;
    target.itemPLRLProcessNum = null;
    target.itemPLRLOrderStatus = null;
    target.productLineReceiveDetailLineCode = null;
    target.productLineReceiveDetailLineCodeLayout = null;
    target.productLineReceiveDetailTotalCount = null;
    target.productLineReceiveDetailCreateTime = null;
    target.productLineReceiveDetailReceiveTime = null;
    target.productLineReceiveDetailScanNum = null;
    target.productLineReceiveDetailList = null;

    // Detached as well as nulled, so the view no longer calls into the fragment.
    lineCodeLayoutView.setOnClickListener(null);
    lineCodeLayoutView = null;
  }
}
