/*
 * Binds PrintSettingFragment's status label and printer list to their views in the inflated
 * layout. Either lookup throws if its id is missing or has another type, and unbind clears both
 * fields once.
 */
package com.cyvovan.warehouse.fragment.print;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PrintSettingFragment_ViewBinding implements Unbinder {
    private PrintSettingFragment target;

    public PrintSettingFragment_ViewBinding(PrintSettingFragment target, View source) {
        this.target = target;

        target.printSettingConnectPosition = Utils.findRequiredViewAsType(source, R.id.print_setting_connect_position, "field 'printSettingConnectPosition'", TextView.class);
        target.printSettingList = Utils.findRequiredViewAsType(source, R.id.print_setting_list, "field 'printSettingList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrintSettingFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.printSettingConnectPosition = null;
        target.printSettingList = null;
    }
}
