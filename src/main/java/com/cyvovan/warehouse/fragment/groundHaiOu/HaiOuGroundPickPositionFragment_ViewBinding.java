/*
 * Looks up the five views of HaiOuGroundPickPositionFragment by id and stores them in its
 * annotated fields; it binds no click handlers. unbind nulls those fields once, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuGroundPickPositionFragment_ViewBinding implements Unbinder {
  private HaiOuGroundPickPositionFragment target;

  public HaiOuGroundPickPositionFragment_ViewBinding(HaiOuGroundPickPositionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.fragmentGPPSku = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_sku, "field 'fragmentGPPSku'", TextView.class);
    target.fragmentGPPPosition = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_position, "field 'fragmentGPPPosition'", TextView.class);
    target.fragmentGPPWaitNum = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_wait_num, "field 'fragmentGPPWaitNum'", TextView.class);
    target.fragmentGPPList = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_list, "field 'fragmentGPPList'", RecyclerView.class);
    target.fragmentGPPSwipe = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_swipe, "field 'fragmentGPPSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaiOuGroundPickPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are dropped, which is
    // what makes a repeated unbind throw.
    this.target = null;

    target.fragmentGPPSku = null;
    target.fragmentGPPPosition = null;
    target.fragmentGPPWaitNum = null;
    target.fragmentGPPList = null;
    target.fragmentGPPSwipe = null;
  }
}
