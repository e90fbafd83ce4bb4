/*
 * Links the order list fragment's edit box, search button, list and swipe layout to views by id,
 * and sends search button clicks to onViewClicked. unbind clears those fields, detaches the click
 * listener and throws if called a second time.
 */
package com.cyvovan.warehouse.fragment.enchaseToB;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseToBMissionFragment_ViewBinding implements Unbinder {
    private EnchaseToBMissionFragment target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View searchButtonView;

    public EnchaseToBMissionFragment_ViewBinding(final EnchaseToBMissionFragment target, View source) {
        this.target = target;

        target.enchaseToBMissionEdit = Utils.findRequiredViewAsType(source, R.id.enchase_tob_mission_edit, "field 'enchaseToBMissionEdit'", EditText.class);
        View view;
        // Throws if the layout lacks this id; the message names both the field and the click
        // method bound to it.
        view = Utils.findRequiredView(source, R.id.enchase_tob_mission_search_button, "field 'enchaseToBMissionSearchButton' and method 'onViewClicked'");
        target.enchaseToBMissionSearchButton = Utils.castView(view, R.id.enchase_tob_mission_search_button, "field 'enchaseToBMissionSearchButton'", Button.class);
        searchButtonView = view;
        // Debounced, so a rapid double tap on search sends one request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.enchaseToBMissionList = Utils.findRequiredViewAsType(source, R.id.enchase_tob_mission_list, "field 'enchaseToBMissionList'", RecyclerView.class);
        target.enchaseToBMissionSwipe = Utils.findRequiredViewAsType(source, R.id.enchase_tob_mission_swipe, "field 'enchaseToBMissionSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EnchaseToBMissionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the check above.
        this.target = null;

        target.enchaseToBMissionEdit = null;
        target.enchaseToBMissionSearchButton = null;
        target.enchaseToBMissionList = null;
        target.enchaseToBMissionSwipe = null;

        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
