/*
 * ButterKnife view binding for PickPackingGoodsFragment. The constructor looks up the four
 * annotated views by id in the given root, checks their types and assigns them to the fragment's
 * fields. unbind clears them and drops the reference to the fragment.
 */
package com.cyvovan.warehouse.fragment.pickPacking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PickPackingGoodsFragment_ViewBinding implements Unbinder {
  private PickPackingGoodsFragment target;

  public PickPackingGoodsFragment_ViewBinding(PickPackingGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change shows up at bind time.
    target.pickPackingGoodsList = Utils.findRequiredViewAsType(source, R.id.pick_packing_goods_list, "field 'pickPackingGoodsList'", RecyclerView.class);
    target.pickPackingGoodsSwipe = Utils.findRequiredViewAsType(source, R.id.pick_packing_goods_swipe, "field 'pickPackingGoodsSwipe'", SwipeRefreshLayout.class);
    target.pickPackingGoodsNoData = Utils.findRequiredViewAsType(source, R.id.pick_packing_goods_no_data, "field 'pickPackingGoodsNoData'", ImageView.class);
    target.pickPackingGoodsRemark = Utils.findRequiredViewAsType(source, R.id.pick_packing_goods_remark, "field 'pickPackingGoodsRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    PickPackingGoodsFragment target = this.target;
    // Only one unbind is allowed; a second call throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickPackingGoodsList = null;
    target.pickPackingGoodsSwipe = null;
    target.pickPackingGoodsNoData = null;
    target.pickPackingGoodsRemark = null;
  }
}
