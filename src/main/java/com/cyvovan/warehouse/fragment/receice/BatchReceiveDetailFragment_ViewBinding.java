/*
 * Connects the fragment's annotated fields to views found by id in the given layout and sends both
 * button clicks to onViewClicked. unbind reverses this: it clears every field and detaches both
 * listeners, so the fragment can no longer be reached through these views.
 */
package com.cyvovan.warehouse.fragment.receice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class BatchReceiveDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BatchReceiveDetailFragment target;

  /**
   * Keeps the add-note button so unbind can remove its listener.
   */
  private View view7f0900b8;

  /**
   * Keeps the wait button so unbind can remove its listener.
   */
  private View view7f0900bf;

  public BatchReceiveDetailFragment_ViewBinding(final BatchReceiveDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.batchReceiveDetailList = Utils.findRequiredViewAsType(source, R.id.batch_receive_detail_list, "field 'batchReceiveDetailList'", RecyclerView.class);
    target.batchReceiveDetailSwipe = Utils.findRequiredViewAsType(source, R.id.batch_receive_detail_swipe, "field 'batchReceiveDetailSwipe'", SwipeRefreshLayout.class);
    target.batchReceiveDetailNoData = Utils.findRequiredViewAsType(source, R.id.batch_receive_detail_no_data, "field 'batchReceiveDetailNoData'", ImageView.class);
    target.batchReceiveDetailNoteText = Utils.findRequiredViewAsType(source, R.id.batch_receive_detail_note_text, "field 'batchReceiveDetailNoteText'", TextView.class);
    target.batchReceiveDetailNoteLayout = Utils.findRequiredViewAsType(source, R.id.batch_receive_detail_note_layout, "field 'batchReceiveDetailNoteLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.batch_receive_detail_addNote_button, "field 'batchReceiveDetailAddNoteButton' and method 'onViewClicked'");
    target.batchReceiveDetailAddNoteButton = Utils.castView(view, R.id.batch_receive_detail_addNote_button, "field 'batchReceiveDetailAddNoteButton'", Button.class);
    view7f0900b8 = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_receive_detail_wait_button, "field 'batchReceiveDetailWaitButton' and method 'onViewClicked'");
    target.batchReceiveDetailWaitButton = Utils.castView(view, R.id.batch_receive_detail_wait_button, "field 'batchReceiveDetailWaitButton'", Button.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchReceiveDetailFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchReceiveDetailList = null;
    target.batchReceiveDetailSwipe = null;
    target.batchReceiveDetailNoData = null;
    target.batchReceiveDetailNoteText = null;
    target.batchReceiveDetailNoteLayout = null;
    target.batchReceiveDetailAddNoteButton = null;
    target.batchReceiveDetailWaitButton = null;

    // The listeners hold the fragment, so they are detached along with the view references.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
