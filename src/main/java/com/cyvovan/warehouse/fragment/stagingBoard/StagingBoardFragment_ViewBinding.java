/*
 * Binds StagingBoardFragment's view fields and click handlers to views in an inflated layout, and
 * undoes that binding on unbind. The constructor looks up each required view and assigns it to the
 * fragment field. It then wires the search button and both tab headers to the fragment's onClick
 * through debouncing listeners, keeping those three views so unbind can detach their listeners.
 * unbind works only once; it nulls every field and listener the constructor set.
 */
package com.cyvovan.warehouse.fragment.stagingBoard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class StagingBoardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private StagingBoardFragment target;

  /**
   * Search button view, kept so unbind can remove its listener.
   */
  private View view7f09076b;

  /**
   * Not-arrived tab header layout, kept so unbind can remove its listener.
   */
  private View view7f090767;

  /**
   * Arrived tab header layout, kept so unbind can remove its listener.
   */
  private View view7f09075a;

  public StagingBoardFragment_ViewBinding(final StagingBoardFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the view is absent from source, using the quoted text to
    // name the field or method in the error.
    target.stagingBoardEdit = Utils.findRequiredViewAsType(source, R.id.staging_board_edit, "field 'stagingBoardEdit'", EditText.class);
    target.stagingBoardNoArriveTabText = Utils.findRequiredViewAsType(source, R.id.staging_board_no_arrive_tab_text, "field 'stagingBoardNoArriveTabText'", TextView.class);
    target.stagingBoardNoArriveTabNum = Utils.findRequiredViewAsType(source, R.id.staging_board_no_arrive_tab_num, "field 'stagingBoardNoArriveTabNum'", TextView.class);
    target.stagingBoardNoArriveLine = Utils.findRequiredView(source, R.id.staging_board_no_arrive_line, "field 'stagingBoardNoArriveLine'");
    target.stagingBoardArriveTabText = Utils.findRequiredViewAsType(source, R.id.staging_board_arrive_tab_text, "field 'stagingBoardArriveTabText'", TextView.class);
    target.stagingBoardArriveTabNum = Utils.findRequiredViewAsType(source, R.id.staging_board_arrive_tab_num, "field 'stagingBoardArriveTabNum'", TextView.class);
    target.stagingBoardArriveLine = Utils.findRequiredView(source, R.id.staging_board_arrive_line, "field 'stagingBoardArriveLine'");
    target.stagingBoardList = Utils.findRequiredViewAsType(source, R.id.staging_board_list, "field 'stagingBoardList'", RecyclerView.class);
    target.stagingBoardSwipe = Utils.findRequiredViewAsType(source, R.id.staging_board_swipe, "field 'stagingBoardSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.staging_board_search_button, "method 'onClick'");
    view7f09076b = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staging_board_no_arrive_layout, "method 'onClick'");
    view7f090767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staging_board_arrive_tab_layout, "method 'onClick'");
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StagingBoardFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stagingBoardEdit = null;
    target.stagingBoardNoArriveTabText = null;
    target.stagingBoardNoArriveTabNum = null;
    target.stagingBoardNoArriveLine = null;
    target.stagingBoardArriveTabText = null;
    target.stagingBoardArriveTabNum = null;
    target.stagingBoardArriveLine = null;
    target.stagingBoardList = null;
    target.stagingBoardSwipe = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
    view7f090767.setOnClickListener(null);
    view7f090767 = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
  }
}
