/*
 * Binds this fragment's two view fields from the inflated layout by id, and fails fast if either
 * view is missing or of the wrong type. unbind sets both fields back to null and drops the target,
 * so a second call fails.
 */
package com.cyvovan.warehouse.fragment.ground;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class GroundDetailFragment_ViewBinding implements Unbinder {
  private GroundDetailFragment target;

  public GroundDetailFragment_ViewBinding(GroundDetailFragment target, View source) {
    this.target = target;

    target.groundDetailList = Utils.findRequiredViewAsType(source, R.id.ground_detail_list, "field 'groundDetailList'", RecyclerView.class);
    target.groundDetailNoData = Utils.findRequiredViewAsType(source, R.id.ground_detail_no_data, "field 'groundDetailNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroundDetailFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groundDetailList = null;
    target.groundDetailNoData = null;
  }
}
