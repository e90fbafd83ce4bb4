/*
 * Connects a PackageBoardFragment to its inflated layout. The constructor looks up each required
 * view by resource id, stores it in the fragment's fields, and attaches click listeners to the
 * search button and the two tab layouts. unbind reverses all of this and can run only once,
 * because a second call throws. Three private fields keep the clickable views so their listeners
 * can be removed after the fragment's own fields are nulled.
 */
package com.cyvovan.warehouse.fragment.packageBoard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class PackageBoardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PackageBoardFragment target;

  /**
   * Keeps the search button view so unbind can still remove its click listener after the
   * fragment's field has been cleared.
   */
  private View view7f0801b0;

  /**
   * Keeps the not-arrived tab layout so unbind can remove its listener.
   */
  private View view7f0800d5;

  /**
   * Keeps the arrived tab layout so unbind can remove its listener.
   */
  private View view7f0800c8;

  /**
   * Each findRequired and castView call throws if the id is missing from source or the view has
   * another type. A layout without any of these views therefore fails here, not later through a
   * null field. The quoted descriptions only feed those error messages.
   */
  public PackageBoardFragment_ViewBinding(final PackageBoardFragment target, View source) {
    this.target = target;

    View view;
    target.packageBoardEdit = Utils.findRequiredViewAsType(source, R.id.package_board_edit, "field 'packageBoardEdit'", EditText.class);
    // The view is fetched once as a plain View so the same object can be cast into the field, kept
    // for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.package_board_search_button, "field 'packageBoardSearchButton' and method 'onClick'");
    target.packageBoardSearchButton = Utils.castView(view, R.id.package_board_search_button, "field 'packageBoardSearchButton'", Button.class);
    view7f0801b0 = view;
    // Butterknife's debouncing listener suppresses rapid repeated clicks. The search button calls
    // the no-argument onClick, while the two tab layouts call onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.packageBoardNoArriveTabText = Utils.findRequiredViewAsType(source, R.id.package_board_no_arrive_tab_text, "field 'packageBoardNoArriveTabText'", TextView.class);
    target.packageBoardNoArriveTabNum = Utils.findRequiredViewAsType(source, R.id.package_board_no_arrive_tab_num, "field 'packageBoardNoArriveTabNum'", TextView.class);
    target.packageBoardNoArriveLine = Utils.findRequiredView(source, R.id.package_board_no_arrive_line, "field 'packageBoardNoArriveLine'");
    target.packageBoardArriveTabText = Utils.findRequiredViewAsType(source, R.id.package_board_arrive_tab_text, "field 'packageBoardArriveTabText'", TextView.class);
    target.packageBoardArriveTabNum = Utils.findRequiredViewAsType(source, R.id.package_board_arrive_tab_num, "field 'packageBoardArriveTabNum'", TextView.class);
    target.packageBoardArriveLine = Utils.findRequiredView(source, R.id.package_board_arrive_line, "field 'packageBoardArriveLine'");
    target.packageBoardList = Utils.findRequiredViewAsType(source, R.id.package_board_list, "field 'packageBoardList'", RecyclerView.class);
    target.enchaseTobMissionSwipe = Utils.findRequiredViewAsType(source, R.id.enchase_tob_mission_swipe, "field 'enchaseTobMissionSwipe'", SwipeRefreshLayout.class);
    // The local view variable is reused for the not-arrived tab layout. Its listener passes the
    // clicked view, so onClick(View) can tell this tab from the arrived tab.
    view = Utils.findRequiredView(source, R.id.package_board_no_arrive_layout, "field 'packageBoardNoArriveLayout' and method 'onClick'");
    target.packageBoardNoArriveLayout = Utils.castView(view, R.id.package_board_no_arrive_layout, "field 'packageBoardNoArriveLayout'", RelativeLayout.class);
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_board_arrive_tab_layout, "field 'packageBoardArriveTabLayout' and method 'onClick'");
    target.packageBoardArriveTabLayout = Utils.castView(view, R.id.package_board_arrive_tab_layout, "field 'packageBoardArriveTabLayout'", RelativeLayout.class);
    view7f0800c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageBoardFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to views of a destroyed
    // layout.
    target.packageBoardEdit = null;
    target.packageBoardSearchButton = null;
    target.packageBoardNoArriveTabText = null;
    target.packageBoardNoArriveTabNum = null;
    target.packageBoardNoArriveLine = null;
    target.packageBoardArriveTabText = null;
    target.packageBoardArriveTabNum = null;
    target.packageBoardArriveLine = null;
    target.packageBoardList = null;
    target.enchaseTobMissionSwipe = null;
    target.packageBoardNoArriveLayout = null;
    target.packageBoardArriveTabLayout = null;

    // Each anonymous listener captured the final target parameter, so clearing the listeners
    // removes that reference from the views too.
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
  }
}
