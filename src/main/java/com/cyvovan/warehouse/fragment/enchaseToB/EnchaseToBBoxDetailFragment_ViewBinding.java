/*
 * Connects the two RecyclerView fields of the box detail fragment to their views by id when
 * constructed, and clears them again in unbind.
 */
package com.cyvovan.warehouse.fragment.enchaseToB;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseToBBoxDetailFragment_ViewBinding implements Unbinder {
    private EnchaseToBBoxDetailFragment target;

    public EnchaseToBBoxDetailFragment_ViewBinding(EnchaseToBBoxDetailFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout or has another type, so a
        // layout change fails here rather than later.
        target.enchaseDetailBoxList = Utils.findRequiredViewAsType(source, R.id.enchase_detail_box_list, "field 'enchaseDetailBoxList'", RecyclerView.class);
        target.enchaseDetailSkuList = Utils.findRequiredViewAsType(source, R.id.enchase_detail_sku_list, "field 'enchaseDetailSkuList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EnchaseToBBoxDetailFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enchaseDetailBoxList = null;
        target.enchaseDetailSkuList = null;
    }
}
