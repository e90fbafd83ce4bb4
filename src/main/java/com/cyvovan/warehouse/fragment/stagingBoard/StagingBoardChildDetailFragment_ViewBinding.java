/*
 * Binds the views of StagingBoardChildDetailFragment from an inflated layout and sends clicks on
 * its bottom button to the fragment's onClick. The constructor fills the fragment's fields and
 * keeps the button so that unbind can detach its listener. unbind clears every field the
 * constructor set and may run only once.
 */
package com.cyvovan.warehouse.fragment.stagingBoard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class StagingBoardChildDetailFragment_ViewBinding implements Unbinder {
  private StagingBoardChildDetailFragment target;

  /**
   * Keeps the button after the fragment's field is cleared, so unbind can still remove its
   * listener.
   */
  private View view7f09075d;

  public StagingBoardChildDetailFragment_ViewBinding(final StagingBoardChildDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a mismatched layout fails at bind time.
    target.stagingBoardChildDetailPosition = Utils.findRequiredViewAsType(source, R.id.staging_board_child_detail_position, "field 'stagingBoardChildDetailPosition'", TextView.class);
    target.stagingBoardChildDetailCount = Utils.findRequiredViewAsType(source, R.id.staging_board_child_detail_count, "field 'stagingBoardChildDetailCount'", TextView.class);
    target.stagingBoardChildDetailTime = Utils.findRequiredViewAsType(source, R.id.staging_board_child_detail_time, "field 'stagingBoardChildDetailTime'", TextView.class);
    target.stagingBoardChildDetailList = Utils.findRequiredViewAsType(source, R.id.staging_board_child_detail_list, "field 'stagingBoardChildDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.staging_board_child_detail_complete, "field 'stagingBoardChildDetailComplete' and method 'onClick'");
    target.stagingBoardChildDetailComplete = Utils.castView(view, R.id.staging_board_child_detail_complete, "field 'stagingBoardChildDetailComplete'", Button.class);
    view7f09075d = view;
    // Butter Knife's debouncing listener ignores repeated clicks that come in quick succession, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StagingBoardChildDetailFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stagingBoardChildDetailPosition = null;
    target.stagingBoardChildDetailCount = null;
    target.stagingBoardChildDetailTime = null;
    target.stagingBoardChildDetailList = null;
    target.stagingBoardChildDetailComplete = null;

    // Removing the listener stops later clicks from reaching a fragment whose view fields are now
    // null.
    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
  }
}
