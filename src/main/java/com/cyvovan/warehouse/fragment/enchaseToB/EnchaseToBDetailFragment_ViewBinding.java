/*
 * Connects the detail fragment's list, text, swipe and button fields to views in the given root by
 * id, and routes the two buttons' clicks to the fragment's onViewClicked and onClick. unbind
 * reverses this: it clears every field, removes both click listeners, and throws if run twice.
 */
package com.cyvovan.warehouse.fragment.enchaseToB;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseToBDetailFragment_ViewBinding implements Unbinder {
    private EnchaseToBDetailFragment target;

    /**
     * Kept only so unbind can remove the listeners set on these two buttons.
     */
    private View completeButtonView;
    private View printLabelButtonView;

    public EnchaseToBDetailFragment_ViewBinding(final EnchaseToBDetailFragment target, View source) {
        this.target = target;

        target.enchaseDetailList = Utils.findRequiredViewAsType(source, R.id.enchase_detail_list, "field 'enchaseDetailList'", RecyclerView.class);
        target.enchaseDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.enchase_detail_order_code, "field 'enchaseDetailOrderCode'", TextView.class);
        target.enchaseDetailBoxName = Utils.findRequiredViewAsType(source, R.id.enchase_detail_box_name, "field 'enchaseDetailBoxName'", TextView.class);
        target.enchaseDetailRemark = Utils.findRequiredViewAsType(source, R.id.enchase_detail_remark, "field 'enchaseDetailRemark'", TextView.class);
        target.enchaseDetailOrderSwipe = Utils.findRequiredViewAsType(source, R.id.enchase_detail_order_swipe, "field 'enchaseDetailOrderSwipe'", SwipeRefreshLayout.class);
        View view;
        // The plain view is fetched first so the same object can both be cast into the typed field
        // and receive the click listener.
        view = Utils.findRequiredView(source, R.id.enchase_detail_complete_button, "field 'enchaseDetailCompleteButton' and method 'onViewClicked'");
        target.enchaseDetailCompleteButton = Utils.castView(view, R.id.enchase_detail_complete_button, "field 'enchaseDetailCompleteButton'", Button.class);
        completeButtonView = view;
        // The debouncing listener ignores further clicks until it re-enables itself shortly after,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.enchase_detail_print_label_button, "field 'enchaseDetailPrintLabelButton' and method 'onClick'");
        target.enchaseDetailPrintLabelButton = Utils.castView(view, R.id.enchase_detail_print_label_button, "field 'enchaseDetailPrintLabelButton'", Button.class);
        printLabelButtonView = view;
        // Same pattern for the print label button, whose clicks go to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        EnchaseToBDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call is caught by the check above.
        this.target = null;

        target.enchaseDetailList = null;
        target.enchaseDetailOrderCode = null;
        target.enchaseDetailBoxName = null;
        target.enchaseDetailRemark = null;
        target.enchaseDetailOrderSwipe = null;
        target.enchaseDetailCompleteButton = null;
        target.enchaseDetailPrintLabelButton = null;

        // The listeners hold the fragment, so they are detached here along with the fields.
        completeButtonView.setOnClickListener(null);
        completeButtonView = null;
        printLabelButtonView.setOnClickListener(null);
        printLabelButtonView = null;
    }
}
