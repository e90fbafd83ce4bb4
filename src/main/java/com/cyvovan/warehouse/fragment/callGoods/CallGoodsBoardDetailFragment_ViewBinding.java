/*
 * Binds the fragment's view fields to views found under a root view. It also routes clicks on the
 * line-code label and the call button to the fragment's onClick. unbind clears every field and
 * both listeners. Each lookup is required, so construction fails if the given root lacks any of
 * these ids. unbind may run only once.
 */
package com.cyvovan.warehouse.fragment.callGoods;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class CallGoodsBoardDetailFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. A null value marks the bindings as already cleared.
     */
    private CallGoodsBoardDetailFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0900dc;
    private View view7f0900d9;

    public CallGoodsBoardDetailFragment_ViewBinding(final CallGoodsBoardDetailFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing under source or the view is not a TextView.
        target.callGoodsBoardDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_order_code, "field 'callGoodsBoardDetailOrderCode'", TextView.class);
        target.callGoodsBoardDetailStatus = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_status, "field 'callGoodsBoardDetailStatus'", TextView.class);
        target.callGoodsBoardDetailRoadCode = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_road_code, "field 'callGoodsBoardDetailRoadCode'", TextView.class);
        // Found once, then used for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.call_goods_board_detail_line_id, "field 'callGoodsBoardDetailLineId' and method 'onClick'");
        target.callGoodsBoardDetailLineId = Utils.castView(view, R.id.call_goods_board_detail_line_id, "field 'callGoodsBoardDetailLineId'", TextView.class);
        view7f0900dc = view;
        // A debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.callGoodsBoardDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_create_time, "field 'callGoodsBoardDetailCreateTime'", TextView.class);
        target.callGoodsBoardDetailList = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_list, "field 'callGoodsBoardDetailList'", RecyclerView.class);
        target.callGoodsBoardDetailSwipe = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_swipe, "field 'callGoodsBoardDetailSwipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.call_goods_board_call_detail_goods_button, "field 'callGoodsBoardCallDetailGoodsButton' and method 'onClick'");
        target.callGoodsBoardCallDetailGoodsButton = Utils.castView(view, R.id.call_goods_board_call_detail_goods_button, "field 'callGoodsBoardCallDetailGoodsButton'", Button.class);
        view7f0900d9 = view;
        // The call button is wired the same way. Its clicks are still ignored while the fragment
        // has made it non-clickable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.callGoodsBoardDetailFinishGoods = Utils.findRequiredViewAsType(source, R.id.call_goods_board_detail_finish_goods, "field 'callGoodsBoardDetailFinishGoods'", TextView.class);
    }

    @Override
    public void unbind() {
        CallGoodsBoardDetailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so they no longer hold the destroyed views.
        target.callGoodsBoardDetailOrderCode = null;
        target.callGoodsBoardDetailStatus = null;
        target.callGoodsBoardDetailRoadCode = null;
        target.callGoodsBoardDetailLineId = null;
        target.callGoodsBoardDetailCreateTime = null;
        target.callGoodsBoardDetailList = null;
        target.callGoodsBoardDetailSwipe = null;
        target.callGoodsBoardCallDetailGoodsButton = null;
        target.callGoodsBoardDetailFinishGoods = null;

        // Removing the listeners stops the views from keeping a reference to the fragment.
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
    }
}
