/*
 * Connects each HaiOuGroundSkuDetailFragment field to its layout id and routes taps on the save,
 * complete and push-image views to the fragment. The save and complete buttons share
 * onViewClicked(View) and pass the tapped view, so the fragment tells them apart by id.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

/**
 * Binds HaiOuGroundSkuDetailFragment's views by id and wires three click handlers. unbind() undoes
 * all of it and may run only once.
 */
public class HaiOuGroundSkuDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private HaiOuGroundSkuDetailFragment target;

    /**
     * view970, view240 and view55d keep the three clickable views so unbind can reach them after
     * the constructor ends.
     */
    private View view970;

    private View view240;

    private View view55d;

    public HaiOuGroundSkuDetailFragment_ViewBinding(final HaiOuGroundSkuDetailFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, and copied into the matching field before the next
        // lookup overwrites it.
        View view;
        // Each lookup throws if the id is missing from the layout or the view has a different type.
        target.groundSDChinaName = Utils.findRequiredViewAsType(source, R.id.ground_s_d_china_name, "field 'groundSDChinaName'", TextView.class);
        target.groundSkuDetailList = Utils.findRequiredViewAsType(source, R.id.ground_sku_detail_list, "field 'groundSkuDetailList'", RecyclerView.class);
        // Clickable views are found first and then cast, so one reference serves both the fragment
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.ground_s_d_save_button, "field 'groundSDSaveButton' and method 'onViewClicked'");
        target.groundSDSaveButton = Utils.castView(view, R.id.ground_s_d_save_button, "field 'groundSDSaveButton'", Button.class);
        view970 = view;
        // The listener captures the final constructor parameter target, not the field. It keeps
        // calling the fragment after this.target is nulled, until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same handler as the save button; onViewClicked receives p0, the tapped complete button.
        view = Utils.findRequiredView(source, R.id.ground_s_d_complete_button, "field 'groundSDCompleteButton' and method 'onViewClicked'");
        target.groundSDCompleteButton = Utils.castView(view, R.id.ground_s_d_complete_button, "field 'groundSDCompleteButton'", Button.class);
        view240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener are found and type-checked in a single findRequiredViewAsType
        // call.
        target.groundSDBottomLayout = Utils.findRequiredViewAsType(source, R.id.ground_s_d_bottom_layout, "field 'groundSDBottomLayout'", LinearLayout.class);
        target.groundSDSkuName = Utils.findRequiredViewAsType(source, R.id.ground_s_d_sku_name, "field 'groundSDSkuName'", TextView.class);
        target.groundSDCountReceive = Utils.findRequiredViewAsType(source, R.id.ground_s_d_count_receive, "field 'groundSDCountReceive'", TextView.class);
        target.groundSDCountWaitNum = Utils.findRequiredViewAsType(source, R.id.ground_s_d_count_waitNum, "field 'groundSDCountWaitNum'", TextView.class);
        target.groundSDWarranty = Utils.findRequiredViewAsType(source, R.id.ground_s_d_warranty, "field 'groundSDWarranty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ground_s_d_push_push_image, "field 'groundSDPushPushImage' and method 'onViewClicked'");
        target.groundSDPushPushImage = Utils.castView(view, R.id.ground_s_d_push_push_image, "field 'groundSDPushPushImage'", ImageView.class);
        view55d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The push image calls the no-argument onViewClicked overload.
                target.onViewClicked();
            }
        });
        target.groundSDPushLayout = Utils.findRequiredViewAsType(source, R.id.ground_s_d_push_layout, "field 'groundSDPushLayout'", LinearLayout.class);
        // The field groundPlanPosition is bound to the id ground_s_d_plan_position. The names
        // differ, so search by id when changing the layout.
        target.groundPlanPosition = Utils.findRequiredViewAsType(source, R.id.ground_s_d_plan_position, "field 'groundPlanPosition'", TextView.class);
    }

    @Override
    public void unbind() {
        HaiOuGroundSkuDetailFragment target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above rejects any later call even if a step
        // below throws.
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views that belong to a
        // destroyed layout.
        target.groundSDChinaName = null;
        target.groundSkuDetailList = null;
        target.groundSDSaveButton = null;
        target.groundSDCompleteButton = null;
        target.groundSDBottomLayout = null;
        target.groundSDSkuName = null;
        target.groundSDCountReceive = null;
        target.groundSDCountWaitNum = null;
        target.groundSDWarranty = null;
        target.groundSDPushPushImage = null;
        target.groundSDPushLayout = null;
        target.groundPlanPosition = null;

        // The listeners capture target, so they are detached too.
        view970.setOnClickListener(null);
        view970 = null;
        view240.setOnClickListener(null);
        view240 = null;
        view55d.setOnClickListener(null);
        view55d = null;
    }
}
