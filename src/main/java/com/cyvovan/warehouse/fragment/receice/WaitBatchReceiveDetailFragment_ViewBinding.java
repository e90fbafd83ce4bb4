/*
 * Binds the list, swipe layout and no-data image of a WaitBatchReceiveDetailFragment by id, and
 * clears them again. The constructor fails if any id is missing or has another type. unbind nulls
 * the three fields and throws on a second call.
 */
package com.cyvovan.warehouse.fragment.receice;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class WaitBatchReceiveDetailFragment_ViewBinding implements Unbinder {
  private WaitBatchReceiveDetailFragment target;

  public WaitBatchReceiveDetailFragment_ViewBinding(WaitBatchReceiveDetailFragment target,
      View source) {
    this.target = target;

    target.waitBatchReceiveList = Utils.findRequiredViewAsType(source, R.id.wait_batch_receive_list, "field 'waitBatchReceiveList'", RecyclerView.class);
    target.waitBatchReceiveSwipe = Utils.findRequiredViewAsType(source, R.id.wait_batch_receive_swipe, "field 'waitBatchReceiveSwipe'", SwipeRefreshLayout.class);
    target.waitBatchReceiveNoData = Utils.findRequiredViewAsType(source, R.id.wait_batch_receive_no_data, "field 'waitBatchReceiveNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitBatchReceiveDetailFragment target = this.target;
    // target is null only after an earlier unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitBatchReceiveList = null;
    target.waitBatchReceiveSwipe = null;
    target.waitBatchReceiveNoData = null;
  }
}
