/*
 * Binds the mission fragment's search button, list, swipe layout, search box and empty-state image
 * by id, and sends search button clicks to onViewClicked. Every lookup is required, so a missing
 * id or wrong view type throws at construction. unbind nulls these fields, detaches the button
 * listener, and may run only once.
 */
package com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint;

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

public class DismantlBoxPrintReceiveMissionFragment_ViewBinding implements Unbinder {
    private DismantlBoxPrintReceiveMissionFragment target;
    /**
     * Kept only so unbind can detach the click listener from the search button.
     */
    private View searchButtonView;

    public DismantlBoxPrintReceiveMissionFragment_ViewBinding(final DismantlBoxPrintReceiveMissionFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.dismantl_box_print_receive_mission_search_button, "field 'dismantlBoxPrintReceiveMissionSearchButton' and method 'onViewClicked'");
        target.dismantlBoxPrintReceiveMissionSearchButton = Utils.castView(view, R.id.dismantl_box_print_receive_mission_search_button, "field 'dismantlBoxPrintReceiveMissionSearchButton'", Button.class);
        searchButtonView = view;
        // Repeat taps are ignored until the first click has been handled, so one quick double tap
        // starts a single search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.dismantlBoxPrintReceiveMissionList = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_mission_list, "field 'dismantlBoxPrintReceiveMissionList'", RecyclerView.class);
        target.dismantlBoxPrintReceiveMissionSwipe = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_mission_swipe, "field 'dismantlBoxPrintReceiveMissionSwipe'", SwipeRefreshLayout.class);
        target.dismantlBoxPrintReceiveMissionEdit = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_mission_edit, "field 'dismantlBoxPrintReceiveMissionEdit'", EditText.class);
        target.receiveSDNoData = Utils.findRequiredViewAsType(source, R.id.receive_s_d_no_data, "field 'receiveSDNoData'", ImageView.class);
    }

    @Override
    public void unbind() {
        DismantlBoxPrintReceiveMissionFragment target = this.target;
        // Clearing target before the fields means a second call throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dismantlBoxPrintReceiveMissionSearchButton = null;
        target.dismantlBoxPrintReceiveMissionList = null;
        target.dismantlBoxPrintReceiveMissionSwipe = null;
        target.dismantlBoxPrintReceiveMissionEdit = null;
        target.receiveSDNoData = null;

        // The listener holds the fragment, so detaching it stops the button from keeping the
        // fragment reachable after unbind.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
