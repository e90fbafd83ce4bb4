/*
 * Binds StagingBoardDetailFragment's two labels and its list from an inflated layout into the
 * fragment's fields. Binding throws if any id is missing or its view has the wrong type. unbind
 * nulls the same three fields and throws if called a second time. No click listener is set, so
 * unbind has nothing to detach.
 */
package com.cyvovan.warehouse.fragment.stagingBoard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class StagingBoardDetailFragment_ViewBinding implements Unbinder {
  private StagingBoardDetailFragment target;

  public StagingBoardDetailFragment_ViewBinding(StagingBoardDetailFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message of the exception thrown when the view is missing.
    target.stagingBoardDetailPosition = Utils.findRequiredViewAsType(source, R.id.staging_board_detail_position, "field 'stagingBoardDetailPosition'", TextView.class);
    target.stagingBoardDetailCount = Utils.findRequiredViewAsType(source, R.id.staging_board_detail_count, "field 'stagingBoardDetailCount'", TextView.class);
    target.stagingBoardDetailList = Utils.findRequiredViewAsType(source, R.id.staging_board_detail_list, "field 'stagingBoardDetailList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StagingBoardDetailFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stagingBoardDetailPosition = null;
    target.stagingBoardDetailCount = null;
    target.stagingBoardDetailList = null;
  }
}
