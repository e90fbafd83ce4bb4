/*
 * Binds the views of PickMissionFragment's layout into its fields and wires the search button to
 * onViewClicked; unbind undoes this. The constructor looks up each required view by id and fails
 * if one is missing or has the wrong type. unbind nulls the fields, removes the click listener and
 * can succeed only once per binding.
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

public class PickMissionFragment_ViewBinding implements Unbinder {
    private PickMissionFragment target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View pickMissionSearchButtonView;

    public PickMissionFragment_ViewBinding(final PickMissionFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pick_mission_search_button, "field 'pickMissionSearchButton' and method 'onViewClicked'");
        target.pickMissionSearchButton = Utils.castView(view, R.id.pick_mission_search_button, "field 'pickMissionSearchButton'", Button.class);
        pickMissionSearchButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap starts only one
        // search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.pickMissionList = Utils.findRequiredViewAsType(source, R.id.pick_mission_list, "field 'pickMissionList'", RecyclerView.class);
        target.pickMissionSwipe = Utils.findRequiredViewAsType(source, R.id.pick_mission_swipe, "field 'pickMissionSwipe'", SwipeRefreshLayout.class);
        target.pickMissionNoData = Utils.findRequiredViewAsType(source, R.id.pick_mission_no_data, "field 'pickMissionNoData'", ImageView.class);
        target.pickMissionEdit = Utils.findRequiredViewAsType(source, R.id.pick_mission_edit, "field 'pickMissionEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        PickMissionFragment target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickMissionSearchButton = null;
        target.pickMissionList = null;
        target.pickMissionSwipe = null;
        target.pickMissionNoData = null;
        target.pickMissionEdit = null;

        pickMissionSearchButtonView.setOnClickListener(null);
        pickMissionSearchButtonView = null;

    }
}
