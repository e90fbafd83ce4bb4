/*
 * Connects a CheckSingleCodeFragment to the views of its layout using ButterKnife helpers, then
 * releases them again. The constructor looks up each required id under the given root, casts it to
 * the expected widget type and stores it in a field of the target. Five of those views also get a
 * debouncing click listener that forwards to the target's onClick, and those views are kept here
 * as well. unbind reverses all of this and may run only once per instance: a second call throws.
 */
package com.cyvovan.warehouse.fragment.ground;

import android.view.View;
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

public class CheckSingleCodeFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" marker: unbind sets it to null, and its null check rejects any
   * later call.
   */
  private CheckSingleCodeFragment target;

  /**
   * These five fields hold the same objects as the matching target fields, but uncast. unbind
   * needs them to detach listeners after the target fields have already been nulled.
   */
  private View skuTypeView;

  private View produceTimeLayoutView;

  private View loseEfficacyTimeLayoutView;

  private View closeLayoutView;

  private View completeTextView;

  /**
   * source is the root that every id is searched under. Any id that is missing or has the wrong
   * widget type makes the Utils call throw, so construction either binds every field or fails part
   * way.
   */
  public CheckSingleCodeFragment_ViewBinding(final CheckSingleCodeFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call. The quoted text names the field, and ButterKnife uses it only
    // in the error message when the lookup fails.
    target.checkSingleCodePosition = Utils.findRequiredViewAsType(source, R.id.check_single_code_position, "field 'checkSingleCodePosition'", TextView.class);
    target.checkSingleCodeWaitNum = Utils.findRequiredViewAsType(source, R.id.check_single_code_wait_num, "field 'checkSingleCodeWaitNum'", TextView.class);
    target.checkSingleCodeSku = Utils.findRequiredViewAsType(source, R.id.check_single_code_sku, "field 'checkSingleCodeSku'", TextView.class);
    // Split into find and cast because the uncast view is also needed for the listener and for
    // skuTypeView.
    view = Utils.findRequiredView(source, R.id.check_single_code_sku_type, "field 'checkSingleCodeSkuType' and method 'onClick'");
    target.checkSingleCodeSkuType = Utils.castView(view, R.id.check_single_code_sku_type, "field 'checkSingleCodeSkuType'", TextView.class);
    skuTypeView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // second click on any of these views is dropped until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick, so the fragment has to tell them apart
        // by the id of p0.
        target.onClick(p0);
      }
    });
    target.checkSingleCodeStatus2 = Utils.findRequiredViewAsType(source, R.id.check_single_code_status2, "field 'checkSingleCodeStatus2'", ImageView.class);
    target.checkSingleCodeProduceTimeText = Utils.findRequiredViewAsType(source, R.id.check_single_code_produceTime_text, "field 'checkSingleCodeProduceTimeText'", TextView.class);
    target.checkSingleCodeProduceTimeTextLayout = Utils.findRequiredViewAsType(source, R.id.check_single_code_produceTime_text_layout, "field 'checkSingleCodeProduceTimeTextLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_single_code_produceTime_layout, "field 'checkSingleCodeProduceTimeLayout' and method 'onClick'");
    target.checkSingleCodeProduceTimeLayout = Utils.castView(view, R.id.check_single_code_produceTime_layout, "field 'checkSingleCodeProduceTimeLayout'", LinearLayout.class);
    produceTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkSingleCodeLoseEfficacyTimeText = Utils.findRequiredViewAsType(source, R.id.check_single_code_loseEfficacyTime_text, "field 'checkSingleCodeLoseEfficacyTimeText'", TextView.class);
    target.checkSingleCodeLoseEfficacyTimeTextLayout = Utils.findRequiredViewAsType(source, R.id.check_single_code_loseEfficacyTime_text_layout, "field 'checkSingleCodeLoseEfficacyTimeTextLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_single_code_loseEfficacyTime_layout, "field 'checkSingleCodeLoseEfficacyTimeLayout' and method 'onClick'");
    target.checkSingleCodeLoseEfficacyTimeLayout = Utils.castView(view, R.id.check_single_code_loseEfficacyTime_layout, "field 'checkSingleCodeLoseEfficacyTimeLayout'", LinearLayout.class);
    loseEfficacyTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an EditText and given no listener, so the fragment only reads or sets its text.
    target.checkSingleCodeProdBatchText = Utils.findRequiredViewAsType(source, R.id.check_single_code_prodBatch_text, "field 'checkSingleCodeProdBatchText'", EditText.class);
    // The ids here carry a different prefix from the rest, but they are still required: the layout
    // must contain them or binding throws.
    target.itemGSDProdBatchTextLayout = Utils.findRequiredViewAsType(source, R.id.item_g_s_d_prodBatch_text_layout, "field 'itemGSDProdBatchTextLayout'", RelativeLayout.class);
    target.itemGSDProdBatchLayout = Utils.findRequiredViewAsType(source, R.id.item_g_s_d_prodBatch_layout, "field 'itemGSDProdBatchLayout'", LinearLayout.class);
    target.checkSingleCodeCloseText = Utils.findRequiredViewAsType(source, R.id.check_single_code_close_text, "field 'checkSingleCodeCloseText'", TextView.class);
    target.checkSingleCodeCloseImage = Utils.findRequiredViewAsType(source, R.id.check_single_code_close_image, "field 'checkSingleCodeCloseImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_single_code_close_layout, "field 'checkSingleCodeCloseLayout' and method 'onClick'");
    target.checkSingleCodeCloseLayout = Utils.castView(view, R.id.check_single_code_close_layout, "field 'checkSingleCodeCloseLayout'", LinearLayout.class);
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView itself is bound here; nothing in this class configures it.
    target.checkSingleCodeList = Utils.findRequiredViewAsType(source, R.id.check_single_code_list, "field 'checkSingleCodeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_single_code_complete_text, "field 'checkSingleCodeCompleteText' and method 'onClick'");
    target.checkSingleCodeCompleteText = Utils.castView(view, R.id.check_single_code_complete_text, "field 'checkSingleCodeCompleteText'", TextView.class);
    completeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, unlike check_single_code_close_layout, so clicks on it are not
    // forwarded by this class.
    target.checkSingleCodeMainCloseLayout = Utils.findRequiredViewAsType(source, R.id.check_single_code_main_close_layout, "field 'checkSingleCodeMainCloseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so even if a later step
    // throws, a repeat call still fails on the null check.
    CheckSingleCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field is nulled so the fragment stops holding views from a layout that is being
    // torn down.
    target.checkSingleCodePosition = null;
    target.checkSingleCodeWaitNum = null;
    target.checkSingleCodeSku = null;
    target.checkSingleCodeSkuType = null;
    target.checkSingleCodeStatus2 = null;
    target.checkSingleCodeProduceTimeText = null;
    target.checkSingleCodeProduceTimeTextLayout = null;
    target.checkSingleCodeProduceTimeLayout = null;
    target.checkSingleCodeLoseEfficacyTimeText = null;
    target.checkSingleCodeLoseEfficacyTimeTextLayout = null;
    target.checkSingleCodeLoseEfficacyTimeLayout = null;
    target.checkSingleCodeProdBatchText = null;
    target.itemGSDProdBatchTextLayout = null;
    target.itemGSDProdBatchLayout = null;
    target.checkSingleCodeCloseText = null;
    target.checkSingleCodeCloseImage = null;
    target.checkSingleCodeCloseLayout = null;
    target.checkSingleCodeList = null;
    target.checkSingleCodeCompleteText = null;
    target.checkSingleCodeMainCloseLayout = null;

    // Uses the kept views rather than the target fields, which are already null. Each listener is
    // removed before its reference is dropped, so no forwarding to the fragment survives unbind.
    skuTypeView.setOnClickListener(null);
    skuTypeView = null;
    produceTimeLayoutView.setOnClickListener(null);
    produceTimeLayoutView = null;
    loseEfficacyTimeLayoutView.setOnClickListener(null);
    loseEfficacyTimeLayoutView = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    completeTextView.setOnClickListener(null);
    completeTextView = null;
  }
}
