/*
 * Binds PrintDetailFragment's four view fields to views in its inflated layout and sends taps on
 * the test button to onViewClicked. Each lookup fails with an exception if its id is missing or
 * the view has another type. unbind undoes the binding and can run only once.
 */
package com.cyvovan.warehouse.fragment.print;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PrintDetailFragment_ViewBinding implements Unbinder {
    private PrintDetailFragment target;

    /**
     * Kept so unbind can remove the click listener from the same button.
     */
    private View printDetailTestButtonView;

    public PrintDetailFragment_ViewBinding(final PrintDetailFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing button is reported
        // against both bindings.
        view = Utils.findRequiredView(source, R.id.print_detail_test_button, "field 'printDetailTestButton' and method 'onViewClicked'");
        target.printDetailTestButton = Utils.castView(view, R.id.print_detail_test_button, "field 'printDetailTestButton'", Button.class);
        printDetailTestButtonView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives in quick
        // succession, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.printDetailBarcodeImage = Utils.findRequiredViewAsType(source, R.id.print_detail_barcode_image, "field 'printDetailBarcodeImage'", ImageView.class);
        target.printDetailPrintLayout = Utils.findRequiredViewAsType(source, R.id.print_detail_print_layout, "field 'printDetailPrintLayout'", LinearLayout.class);
        target.printDetailBarcodeImageShow = Utils.findRequiredViewAsType(source, R.id.print_detail_barcode_image_show, "field 'printDetailBarcodeImageShow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PrintDetailFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.printDetailTestButton = null;
        target.printDetailBarcodeImage = null;
        target.printDetailPrintLayout = null;
        target.printDetailBarcodeImageShow = null;

        // Clearing the listener drops the button's reference to the fragment, which the anonymous
        // click handler holds.
        printDetailTestButtonView.setOnClickListener(null);
        printDetailTestButtonView = null;
    }
}
