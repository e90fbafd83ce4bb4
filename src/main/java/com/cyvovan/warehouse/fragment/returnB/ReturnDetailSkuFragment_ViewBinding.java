/*
 * Attaches the three views of the return-detail-by-SKU screen to the fragment's fields by id, and
 * clears them again on unbind. Unbinding releases the fragment, and a second unbind throws.
 */
package com.cyvovan.warehouse.fragment.returnB;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ReturnDetailSkuFragment_ViewBinding implements Unbinder {
  private ReturnDetailSkuFragment target;

  public ReturnDetailSkuFragment_ViewBinding(ReturnDetailSkuFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given type.
    target.returnDetailList = Utils.findRequiredViewAsType(source, R.id.return_detail_list, "field 'returnDetailList'", RecyclerView.class);
    target.returnDetailSwipe = Utils.findRequiredViewAsType(source, R.id.return_detail_swipe, "field 'returnDetailSwipe'", SwipeRefreshLayout.class);
    target.returnDetailNoData = Utils.findRequiredViewAsType(source, R.id.return_detail_no_data, "field 'returnDetailNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReturnDetailSkuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind fails at the null check above.
    this.target = null;

    target.returnDetailList = null;
    target.returnDetailSwipe = null;
    target.returnDetailNoData = null;
  }
}
