/*
 * Binds the detail fragment's view fields to views looked up by id under the given root view, and
 * sends clicks on the car-number and compartment-temperature text views to the fragment's onClick.
 * Each lookup is required: a missing id or a view of the wrong type throws an
 * IllegalStateException during construction, and the description string in the call names the
 * field in that error. The binding keeps the target and the two clickable views so that unbind can
 * null every fragment field and detach both listeners. unbind works once; a second call throws.
 */
package com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class DismantlBoxPrintReceiveDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here is how a repeated unbind is detected.
     */
    private DismantlBoxPrintReceiveDetailFragment target;
    /**
     * Kept only so unbind can detach the click listener; the fragment field holds the same view
     * cast to TextView.
     */
    private View carNumberView;
    private View compartmentTemperatureView;

    public DismantlBoxPrintReceiveDetailFragment_ViewBinding(final DismantlBoxPrintReceiveDetailFragment target, View source) {
        this.target = target;

        target.dismantlBoxPrintReceiveDetailList = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_list, "field 'dismantlBoxPrintReceiveDetailList'", RecyclerView.class);
        target.dismantlBoxPrintReceiveDetailSwipe = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_swipe, "field 'dismantlBoxPrintReceiveDetailSwipe'", SwipeRefreshLayout.class);
        target.dismantlBoxPrintReceiveDetailNoData = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_no_data, "field 'dismantlBoxPrintReceiveDetailNoData'", ImageView.class);
        target.dismantlBoxPrintReceiveDetailNoteText = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_note_text, "field 'dismantlBoxPrintReceiveDetailNoteText'", TextView.class);
        target.dismantlBoxPrintReceiveDetailNoteLayout = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_note_layout, "field 'dismantlBoxPrintReceiveDetailNoteLayout'", LinearLayout.class);
        // A single lookup serves both the field and the click handler, which is why the
        // description names both the field and the onClick method.
        View view = Utils.findRequiredView(source, R.id.dismantl_box_print_receive_detail_carNumber, "field 'dismantlBoxPrintReceiveDetailCarNumber' and method 'onClick'");
        target.dismantlBoxPrintReceiveDetailCarNumber = Utils.castView(view, R.id.dismantl_box_print_receive_detail_carNumber, "field 'dismantlBoxPrintReceiveDetailCarNumber'", TextView.class);
        carNumberView = view;
        // DebouncingOnClickListener ignores repeat clicks until the first one has been handled, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views share the fragment's onClick, which receives the clicked
                // view to tell them apart.
                target.onClick(p0);
            }
        });
        target.dismantlBoxPrintReceiveDetailCarNumberLayout = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_carNumber_layout, "field 'dismantlBoxPrintReceiveDetailCarNumberLayout'", RelativeLayout.class);
        // The local view is reused for the second clickable view after the first has been stored
        // in carNumberView.
        view = Utils.findRequiredView(source, R.id.dismantl_box_print_receive_detail_compartmentTemperature, "field 'dismantlBoxPrintReceiveDetailCompartmentTemperature' and method 'onClick'");
        target.dismantlBoxPrintReceiveDetailCompartmentTemperature = Utils.castView(view, R.id.dismantl_box_print_receive_detail_compartmentTemperature, "field 'dismantlBoxPrintReceiveDetailCompartmentTemperature'", TextView.class);
        compartmentTemperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This field's name does not follow the id's prefix, and the error text uses the field
        // name, not the id.
        target.temperatureLayout = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_compartmentTemperature_layout, "field 'temperatureLayout'", RelativeLayout.class);
        target.dismantlBoxPrintReceiveDetailAbnormalTemperatureCheckBox = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_AbnormalTemperature_checkBox, "field 'dismantlBoxPrintReceiveDetailAbnormalTemperatureCheckBox'", CheckBox.class);
        target.abnormalTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.dismantl_box_print_receive_detail_AbnormalTemperature_layout, "field 'abnormalTemperatureLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DismantlBoxPrintReceiveDetailFragment target = this.target;
        // Reading target first and then clearing it makes a second unbind fail fast instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dismantlBoxPrintReceiveDetailList = null;
        target.dismantlBoxPrintReceiveDetailSwipe = null;
        target.dismantlBoxPrintReceiveDetailNoData = null;
        target.dismantlBoxPrintReceiveDetailNoteText = null;
        target.dismantlBoxPrintReceiveDetailNoteLayout = null;
        target.dismantlBoxPrintReceiveDetailCarNumber = null;
        target.dismantlBoxPrintReceiveDetailCarNumberLayout = null;
        target.dismantlBoxPrintReceiveDetailCompartmentTemperature = null;
        target.temperatureLayout = null;
        target.dismantlBoxPrintReceiveDetailAbnormalTemperatureCheckBox = null;
        target.abnormalTemperatureLayout = null;

        // Each anonymous listener holds the final target, so removing the listeners stops the
        // views from keeping the fragment reachable.
        carNumberView.setOnClickListener(null);
        carNumberView = null;
        compartmentTemperatureView.setOnClickListener(null);
        compartmentTemperatureView = null;
    }
}
