/*
 * Binds GroundPickPositionFragment's five view fields from the inflated layout: three text views
 * for SKU, position and waiting count, plus the list and the swipe layout. unbind sets them back
 * to null. No click handlers are wired here; row taps go through the adapter listener that the
 * fragment sets.
 */
package com.cyvovan.warehouse.fragment.ground;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class GroundPickPositionFragment_ViewBinding implements Unbinder {
  private GroundPickPositionFragment target;

  public GroundPickPositionFragment_ViewBinding(GroundPickPositionFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these IDs makes the constructor fail
    // with the field name in the message.
    target.fragmentGPPSku = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_sku, "field 'fragmentGPPSku'", TextView.class);
    target.fragmentGPPPosition = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_position, "field 'fragmentGPPPosition'", TextView.class);
    target.fragmentGPPWaitNum = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_wait_num, "field 'fragmentGPPWaitNum'", TextView.class);
    target.fragmentGPPList = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_list, "field 'fragmentGPPList'", RecyclerView.class);
    target.fragmentGPPSwipe = Utils.findRequiredViewAsType(source, R.id.fragment_g_p_p_swipe, "field 'fragmentGPPSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroundPickPositionFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentGPPSku = null;
    target.fragmentGPPPosition = null;
    target.fragmentGPPWaitNum = null;
    target.fragmentGPPList = null;
    target.fragmentGPPSwipe = null;
  }
}
