/*
 * Connects the views of a BatchGroundDetailFragment's layout to its fields and sends add-button
 * taps to the fragment's onViewClicked(), then undoes both in unbind. The constructor looks up
 * each view in the given source by id and fails if a view is missing or has the wrong type. unbind
 * clears those fields and the listener, and can run only once per binding.
 */
package com.cyvovan.warehouse.fragment.batchGround;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class BatchGroundDetailFragment_ViewBinding implements Unbinder {
  private BatchGroundDetailFragment target;

  /**
   * Keeps the add button's view so that unbind can still detach its click listener after the
   * fragment's own field has been nulled.
   */
  private View view7f0900ac;

  public BatchGroundDetailFragment_ViewBinding(final BatchGroundDetailFragment target,
      View source) {
    this.target = target;

    target.batchGDList = Utils.findRequiredViewAsType(source, R.id.batch_g_d_list, "field 'batchGDList'", RecyclerView.class);
    target.batchGDBottomLayout = Utils.findRequiredViewAsType(source, R.id.batch_g_d_bottom_layout, "field 'batchGDBottomLayout'", RelativeLayout.class);
    target.batchGDSwipe = Utils.findRequiredViewAsType(source, R.id.batch_g_d_swipe, "field 'batchGDSwipe'", SwipeRefreshLayout.class);
    target.batchGDNoData = Utils.findRequiredViewAsType(source, R.id.batch_g_d_no_data, "field 'batchGDNoData'", ImageView.class);
    // The description names both the field and the method, so the error raised for a missing view
    // mentions both.
    View view = Utils.findRequiredView(source, R.id.batch_g_d_add_button, "field 'batchGDAddButton' and method 'onViewClicked'");
    target.batchGDAddButton = Utils.castView(view, R.id.batch_g_d_add_button, "field 'batchGDAddButton'", Button.class);
    view7f0900ac = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchGroundDetailFragment target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchGDList = null;
    target.batchGDBottomLayout = null;
    target.batchGDSwipe = null;
    target.batchGDNoData = null;
    target.batchGDAddButton = null;

    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
