/*
 * Binds eight views of a BatchGroundSkuDetailFragment's layout to its fields. Taps on the delete
 * image and on the submit button both go to the single onViewClicked(View) method, which must tell
 * them apart by the clicked view. The constructor fails fast if any required view is missing or
 * has the wrong type. unbind clears every bound field, detaches both listeners and can run only
 * once.
 */
package com.cyvovan.warehouse.fragment.batchGround;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class BatchGroundSkuDetailFragment_ViewBinding implements Unbinder {
  private BatchGroundSkuDetailFragment target;

  /**
   * This field and the next hold the two clickable views, the delete image and the submit button,
   * so unbind can remove their listeners.
   */
  private View view7f0900b1;

  private View view7f0900b6;

  public BatchGroundSkuDetailFragment_ViewBinding(final BatchGroundSkuDetailFragment target,
      View source) {
    this.target = target;

    target.batchGSDEdit = Utils.findRequiredViewAsType(source, R.id.batch_g_s_d_edit, "field 'batchGSDEdit'", EditText.class);
    // The view is looked up as a plain View first, so the same reference can be cast for the field
    // and can also receive the listener.
    View view2 = Utils.findRequiredView(source, R.id.batch_g_s_d_delete_image, "field 'batchGSDDeleteImage' and method 'onViewClicked'");
    target.batchGSDDeleteImage = Utils.castView(view2, R.id.batch_g_s_d_delete_image, "field 'batchGSDDeleteImage'", ImageView.class);
    view7f0900b1 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets the fragment's one handler branch on which of the two
        // views was tapped.
        target.onViewClicked(p0);
      }
    });
    target.batchGSDPositionType = Utils.findRequiredViewAsType(source, R.id.batch_g_s_d_position_type, "field 'batchGSDPositionType'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.batch_g_s_d_submit_button, "field 'batchGSDSubmitButton' and method 'onViewClicked'");
    target.batchGSDSubmitButton = Utils.castView(view1, R.id.batch_g_s_d_submit_button, "field 'batchGSDSubmitButton'", Button.class);
    view7f0900b6 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.batchGSDSubmitLayout = Utils.findRequiredViewAsType(source, R.id.batch_g_s_d_submit_layout, "field 'batchGSDSubmitLayout'", LinearLayout.class);
    target.batchGSDList = Utils.findRequiredViewAsType(source, R.id.batch_g_s_d_list, "field 'batchGSDList'", RecyclerView.class);
    target.batchGSDNoData = Utils.findRequiredViewAsType(source, R.id.batch_g_s_d_no_data, "field 'batchGSDNoData'", ImageView.class);
    // This view is bound like the others even though its id and field lack the batchGSD prefix, so
    // the fragment must declare a field named pickMissionSwipe.
    target.pickMissionSwipe = Utils.findRequiredViewAsType(source, R.id.pick_mission_swipe, "field 'pickMissionSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BatchGroundSkuDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchGSDEdit = null;
    target.batchGSDDeleteImage = null;
    target.batchGSDPositionType = null;
    target.batchGSDSubmitButton = null;
    target.batchGSDSubmitLayout = null;
    target.batchGSDList = null;
    target.batchGSDNoData = null;
    target.pickMissionSwipe = null;

    // Listeners are removed through the stored views because the fragment's fields were already
    // set to null above.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
