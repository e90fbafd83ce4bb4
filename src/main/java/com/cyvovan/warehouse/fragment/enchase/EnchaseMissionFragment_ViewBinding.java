/*
 * Binds the mission fragment's four view fields to views found by id in its layout, and routes
 * search button clicks to onViewClicked; unbind reverses both. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class EnchaseMissionFragment_ViewBinding implements Unbinder {
  private EnchaseMissionFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View searchButtonView;

  public EnchaseMissionFragment_ViewBinding(final EnchaseMissionFragment target, View source) {
    this.target = target;

    target.enchaseMissionEdit = Utils.findRequiredViewAsType(source, R.id.enchase_mission_edit, "field 'enchaseMissionEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.enchase_mission_search_button, "field 'enchaseMissionSearchButton' and method 'onViewClicked'");
    target.enchaseMissionSearchButton = Utils.castView(view, R.id.enchase_mission_search_button, "field 'enchaseMissionSearchButton'", Button.class);
    searchButtonView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.enchaseMissionList = Utils.findRequiredViewAsType(source, R.id.enchase_mission_list, "field 'enchaseMissionList'", RecyclerView.class);
    target.enchaseMissionSwipe = Utils.findRequiredViewAsType(source, R.id.enchase_mission_swipe, "field 'enchaseMissionSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnchaseMissionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enchaseMissionEdit = null;
    target.enchaseMissionSearchButton = null;
    target.enchaseMissionList = null;
    target.enchaseMissionSwipe = null;

    // Removing the listener drops the button's reference to this binding, and through it to the
    // fragment.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
