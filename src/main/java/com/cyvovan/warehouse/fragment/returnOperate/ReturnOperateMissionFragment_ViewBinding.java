/*
 * Fills ReturnOperateMissionFragment's edit box, list and swipe layout from the layout. Debounced
 * taps on the search view go to the fragment's no-argument onClick. The search view itself is not
 * stored on the fragment.
 */
package com.cyvovan.warehouse.fragment.returnOperate;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

/**
 * Binds the search box, the list and its swipe layout, and the search click.
 */
public class ReturnOperateMissionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null value to reject a second call.
   */
  private ReturnOperateMissionFragment target;

  /**
   * The search view is kept so unbind can detach its click listener.
   */
  private View searchView;

  public ReturnOperateMissionFragment_ViewBinding(final ReturnOperateMissionFragment target,
      View source) {
    this.target = target;

    View view;
    target.returnOperateMissionEdit = Utils.findRequiredViewAsType(source, R.id.return_operate_mission_edit, "field 'returnOperateMissionEdit'", EditText.class);
    target.returnOperateMissionList = Utils.findRequiredViewAsType(source, R.id.return_operate_mission_list, "field 'returnOperateMissionList'", RecyclerView.class);
    target.returnOperateMissionSwipe = Utils.findRequiredViewAsType(source, R.id.return_operate_mission_swipe, "field 'returnOperateMissionSwipe'", SwipeRefreshLayout.class);
    // Only a click is bound to this id, so the view is found without being cast to a type.
    view = Utils.findRequiredView(source, R.id.return_operate_mission_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, so onClick cannot tell which view fired it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnOperateMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnOperateMissionEdit = null;
    target.returnOperateMissionList = null;
    target.returnOperateMissionSwipe = null;

    // Removing the listener drops the view's reference to target that the listener held.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
