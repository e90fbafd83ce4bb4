/*
 * Connects the four views declared with @BindView in the customer-list fragment to the views in
 * its layout, matched by resource id: the SKU header, the list, the swipe container and the
 * no-data image. The constructor fills the fields and unbind clears them.
 */
package com.cyvovan.warehouse.fragment.acrossWarehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AcrossWarehouseCustomerFragment_ViewBinding implements Unbinder {

    private AcrossWarehouseCustomerFragment target;

    public AcrossWarehouseCustomerFragment_ViewBinding(
        AcrossWarehouseCustomerFragment target,
        View source
    ) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view's type
        // does not match, so errors surface as soon as the view is bound.
        target.acrossWarehouseCustomerSkuInfo = Utils.findRequiredViewAsType(source,
                R.id.across_warehouse_customer_sku_info, "field 'acrossWarehouseCustomerSkuInfo'",
                TextView.class);
        target.acrossWarehouseCustomerSkuList = Utils.findRequiredViewAsType(source,
                R.id.across_warehouse_customer_sku_list, "field 'acrossWarehouseCustomerSkuList'",
                RecyclerView.class);
        target.acrossWarehouseCustomerSwipe = Utils.findRequiredViewAsType(source,
                R.id.across_warehouse_customer_swipe, "field 'acrossWarehouseCustomerSwipe'",
                SwipeRefreshLayout.class);
        target.acrossWarehouseCustomerNoData = Utils.findRequiredViewAsType(source,
                R.id.across_warehouse_customer_no_data, "field 'acrossWarehouseCustomerNoData'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        AcrossWarehouseCustomerFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is set back to null, so the fragment holds no references to the
        // destroyed view hierarchy.
        target.acrossWarehouseCustomerSkuInfo = null;
        target.acrossWarehouseCustomerSkuList = null;
        target.acrossWarehouseCustomerSwipe = null;
        target.acrossWarehouseCustomerNoData = null;
    }
}
