/*
 * Connects the pick detail fragment to its layout and to its search button. The constructor looks
 * up five required views by id, stores them in the fragment's fields and wires the search button
 * to the fragment's onViewClicked through a debouncing click listener. unbind clears the fields,
 * removes the click listener from the button kept in pickDetailSearchButtonView, and throws if
 * called a second time.
 */
package com.cyvovan.warehouse.fragment.pick;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PickDetailFragment_ViewBinding implements Unbinder {
    private PickDetailFragment target;

    /**
     * Kept apart from the fragment's field, so unbind can still remove the listener after that
     * field is cleared.
     */
    private View pickDetailSearchButtonView;

    public PickDetailFragment_ViewBinding(final PickDetailFragment target, View source) {
        this.target = target;

        target.pickGoodDetailList = Utils.findRequiredViewAsType(source, R.id.pick_good_detail_list, "field 'pickGoodDetailList'", RecyclerView.class);
        target.pickGoodDetailSwipe = Utils.findRequiredViewAsType(source, R.id.pick_good_detail_swipe, "field 'pickGoodDetailSwipe'", SwipeRefreshLayout.class);
        target.pickGoodDetailNoData = Utils.findRequiredViewAsType(source, R.id.pick_good_detail_no_data, "field 'pickGoodDetailNoData'", ImageView.class);
        target.pickDetailEdit = Utils.findRequiredViewAsType(source, R.id.pick_detail_edit, "field 'pickDetailEdit'", EditText.class);
        // The button is first found as a plain View because the same view is both stored as a
        // Button field and given the click listener. That is why the error message names both
        // uses.
        View view = Utils.findRequiredView(source, R.id.pick_detail_search_button, "field 'pickDetailSearchButton' and method 'onViewClicked'");
        target.pickDetailSearchButton = Utils.castView(view, R.id.pick_detail_search_button, "field 'pickDetailSearchButton'", Button.class);
        pickDetailSearchButtonView = view;
        // The debouncing listener ignores further clicks until the current click has been
        // dispatched and the main loop has run again, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PickDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickGoodDetailList = null;
        target.pickGoodDetailSwipe = null;
        target.pickGoodDetailNoData = null;
        target.pickDetailEdit = null;
        target.pickDetailSearchButton = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the fragment after unbinding.
        pickDetailSearchButtonView.setOnClickListener(null);
        pickDetailSearchButtonView = null;
    }
}
