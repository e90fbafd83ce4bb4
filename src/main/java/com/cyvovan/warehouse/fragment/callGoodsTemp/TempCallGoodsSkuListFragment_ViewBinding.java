/*
 * Connects TempCallGoodsSkuListFragment to its layout. It looks up each annotated view by id,
 * stores it in the fragment's field, and forwards search button taps to the fragment's onClick.
 * unbind undoes all of this and may run only once.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class TempCallGoodsSkuListFragment_ViewBinding implements Unbinder {
    private TempCallGoodsSkuListFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View tempCallGoodsSearchButtonView;

    public TempCallGoodsSkuListFragment_ViewBinding(final TempCallGoodsSkuListFragment target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has the wrong type, so a layout
        // mismatch fails at bind time.
        target.tempCallGoodsList = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_list, "field 'tempCallGoodsList'", RecyclerView.class);
        target.tempCallGoodsSwipe = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_swipe, "field 'tempCallGoodsSwipe'", SwipeRefreshLayout.class);
        target.tempCallGoodsEdit = Utils.findRequiredViewAsType(source, R.id.temp_call_goods_edit, "field 'tempCallGoodsEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.temp_call_goods_search_button, "field 'tempCallGoodsSearchButton' and method 'onClick'");
        target.tempCallGoodsSearchButton = Utils.castView(view, R.id.temp_call_goods_search_button, "field 'tempCallGoodsSearchButton'", Button.class);
        tempCallGoodsSearchButtonView = view;
        // A debouncing listener drops taps that follow too closely, so a double tap sends one
        // search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TempCallGoodsSkuListFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tempCallGoodsList = null;
        target.tempCallGoodsSwipe = null;
        target.tempCallGoodsEdit = null;
        target.tempCallGoodsSearchButton = null;

        // Detaching the listener stops the button from holding a reference back to the fragment.
        tempCallGoodsSearchButtonView.setOnClickListener(null);
        tempCallGoodsSearchButtonView = null;
    }
}
