/*
 * Connects the packing confirmation fragment to its layout. The constructor looks up the four
 * required views in the inflated source by id and stores them in the fragment's fields, and unbind
 * sets those fields back to null. The stored target also acts as a one-shot flag, so a second call
 * to unbind throws instead of running again.
 */
package com.cyvovan.warehouse.fragment.packingConfirmation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PackingConfirmationFragment_ViewBinding implements Unbinder {
    private PackingConfirmationFragment target;

    public PackingConfirmationFragment_ViewBinding(PackingConfirmationFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view is
        // not of the expected type.
        target.arrivalScanUserName = Utils.findRequiredViewAsType(source, R.id.arrival_scan_user_name, "field 'arrivalScanUserName'", TextView.class);
        target.arrivalScanUserCard = Utils.findRequiredViewAsType(source, R.id.arrival_scan_user_card, "field 'arrivalScanUserCard'", TextView.class);
        target.arrivalScanTotalNum = Utils.findRequiredViewAsType(source, R.id.arrival_scan_total_num, "field 'arrivalScanTotalNum'", TextView.class);
        target.arrivalScanList = Utils.findRequiredViewAsType(source, R.id.arrival_scan_list, "field 'arrivalScanList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PackingConfirmationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrivalScanUserName = null;
        target.arrivalScanUserCard = null;
        target.arrivalScanTotalNum = null;
        target.arrivalScanList = null;

    }
}
