/*
 * Connects the fragment's annotated fields to views in a given root view and routes three clicks
 * to the fragment's onClick. The constructor looks up each id under the source view and keeps the
 * three clickable views. unbind later uses them to detach the listeners, and it nulls every field.
 * unbind may run only once, since a second call throws.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddTempCallGoodsOrderFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; a null value marks the bindings as already
     * cleared.
     */
    private AddTempCallGoodsOrderFragment target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131296399;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131296389;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131296400;

    public AddTempCallGoodsOrderFragment_ViewBinding(final AddTempCallGoodsOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type, and the quoted text names the field in that message.
        target.addTempCallGoodsEdit = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_edit, "field 'addTempCallGoodsEdit'", EditText.class);
        // Found as a plain View first, so one lookup serves both the field cast and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.add_temp_call_goods_search_button, "field 'addTempCallGoodsSearchButton' and method 'onClick'");
        target.addTempCallGoodsSearchButton = Utils.castView(view, R.id.add_temp_call_goods_search_button, "field 'addTempCallGoodsSearchButton'", Button.class);
        view2131296399 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so rapid double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onClick, which decides what to do by the
                // view id.
                target.onClick(p0);
            }
        });
        target.addTempCallGoodsOrderId = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_order_id, "field 'addTempCallGoodsOrderId'", TextView.class);
        target.addTempCallGoodsList = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_list, "field 'addTempCallGoodsList'", RecyclerView.class);
        target.addTempCallGoodsChooseWarehouse = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_choose_warehouse, "field 'addTempCallGoodsChooseWarehouse'", TextView.class);
        target.addTempCallGoodsChooseWarehouseImage = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_choose_warehouse_image, "field 'addTempCallGoodsChooseWarehouseImage'", ImageView.class);
        // Same pattern for the area-choice layout, whose onClick branch currently does nothing
        // visible.
        view = Utils.findRequiredView(source, R.id.add_temp_call_goods_choose_layout, "field 'addTempCallGoodsChooseLayout' and method 'onClick'");
        target.addTempCallGoodsChooseLayout = Utils.castView(view, R.id.add_temp_call_goods_choose_layout, "field 'addTempCallGoodsChooseLayout'", RelativeLayout.class);
        view2131296389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern for the start button, which sends the completion request.
        view = Utils.findRequiredView(source, R.id.add_temp_call_goods_start_pick, "field 'addTempCallGoodsStartPick' and method 'onClick'");
        target.addTempCallGoodsStartPick = Utils.castView(view, R.id.add_temp_call_goods_start_pick, "field 'addTempCallGoodsStartPick'", Button.class);
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addTempCallGoodsChooseMainLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_choose_main_layout, "field 'addTempCallGoodsChooseMainLayout'", RelativeLayout.class);
        target.addTempCallGoodsMainLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_main_layout, "field 'addTempCallGoodsMainLayout'", LinearLayout.class);
        target.addTempCallGoodsOrderLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_order_layout, "field 'addTempCallGoodsOrderLayout'", RelativeLayout.class);
        target.addTempCallGoodsFinishGoods = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_finish_goods, "field 'addTempCallGoodsFinishGoods'", TextView.class);
        target.addTempCallGoodsBottomLayout = Utils.findRequiredViewAsType(source, R.id.add_temp_call_goods_bottom_layout, "field 'addTempCallGoodsBottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddTempCallGoodsOrderFragment target = this.target;
        // A second unbind throws instead of doing nothing, so a double release shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the bindings count as released even before the
        // fields below are nulled.
        this.target = null;

        target.addTempCallGoodsEdit = null;
        target.addTempCallGoodsSearchButton = null;
        target.addTempCallGoodsOrderId = null;
        target.addTempCallGoodsList = null;
        target.addTempCallGoodsChooseWarehouse = null;
        target.addTempCallGoodsChooseWarehouseImage = null;
        target.addTempCallGoodsChooseLayout = null;
        target.addTempCallGoodsStartPick = null;
        target.addTempCallGoodsChooseMainLayout = null;
        target.addTempCallGoodsMainLayout = null;
        target.addTempCallGoodsOrderLayout = null;
        target.addTempCallGoodsFinishGoods = null;
        target.addTempCallGoodsBottomLayout = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous listener classes.
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
    }
}
