/*
 * Binds the views of the replenish mission layout into a ReplenishMissionFragment's fields. Clicks
 * on the drawer reset, drawer submit and search buttons all go to the fragment's onViewClicked,
 * which receives the clicked view and switches on its id. The constructor must run before the
 * fragment touches any bound field. unbind may run only once: it nulls every field and detaches
 * the three click listeners.
 */
package com.cyvovan.warehouse.fragment.replenish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ReplenishMissionFragment_ViewBinding implements Unbinder {
  private ReplenishMissionFragment target;

  /**
   * These three fields keep the button views so unbind can remove their listeners after the
   * fragment fields are cleared.
   */
  private View view2131298975;

  private View view2131298974;

  private View view2131298978;

  public ReplenishMissionFragment_ViewBinding(final ReplenishMissionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the layout lacks the view or it
    // has another type, so a layout change fails at binding rather than later as a null field.
    target.appNoDataImg = Utils.findRequiredViewAsType(source, R.id.app_no_data_img, "field 'appNoDataImg'", ImageView.class);
    target.replenishDrawerList = Utils.findRequiredViewAsType(source, R.id.replenish_drawer_list, "field 'replenishDrawerList'", RecyclerView.class);
    // The button is first found as a plain View, so the same reference can be cast into the
    // fragment field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.replenish_drawer_reset_button, "field 'replenishDrawerResetButton' and method 'onViewClicked'");
    target.replenishDrawerResetButton = Utils.castView(view, R.id.replenish_drawer_reset_button, "field 'replenishDrawerResetButton'", Button.class);
    view2131298975 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replenish_drawer_submit_button, "field 'replenishDrawerSubmitButton' and method 'onViewClicked'");
    target.replenishDrawerSubmitButton = Utils.castView(view, R.id.replenish_drawer_submit_button, "field 'replenishDrawerSubmitButton'", Button.class);
    view2131298974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.replenishMissionDraw = Utils.findRequiredViewAsType(source, R.id.replenish_mission_draw, "field 'replenishMissionDraw'", DrawerLayout.class);
    target.replenishDrawerBottomLayout = Utils.findRequiredViewAsType(source, R.id.replenish_drawer_bottom_layout, "field 'replenishDrawerBottomLayout'", LinearLayout.class);
    target.replenishMissionRecycleList = Utils.findRequiredViewAsType(source, R.id.replenish_mission_recycle_list, "field 'replenishMissionRecycleList'", RecyclerView.class);
    target.replenishMissionSwipe = Utils.findRequiredViewAsType(source, R.id.replenish_mission_swipe, "field 'replenishMissionSwipe'", SwipeRefreshLayout.class);
    target.replenishMissionEdit = Utils.findRequiredViewAsType(source, R.id.replenish_mission_edit, "field 'replenishMissionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.replenish_mission_search_button, "field 'replenishMissionSearchButton' and method 'onViewClicked'");
    target.replenishMissionSearchButton = Utils.castView(view, R.id.replenish_mission_search_button, "field 'replenishMissionSearchButton'", Button.class);
    view2131298978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.replenishMissionCheckText = Utils.findRequiredViewAsType(source, R.id.replenish_mission_check_text, "field 'replenishMissionCheckText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplenishMissionFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled; a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNoDataImg = null;
    target.replenishDrawerList = null;
    target.replenishDrawerResetButton = null;
    target.replenishDrawerSubmitButton = null;
    target.replenishMissionDraw = null;
    target.replenishDrawerBottomLayout = null;
    target.replenishMissionRecycleList = null;
    target.replenishMissionSwipe = null;
    target.replenishMissionEdit = null;
    target.replenishMissionSearchButton = null;
    target.replenishMissionCheckText = null;

    // Detaching the listeners breaks the link from each button to the fragment captured by the
    // anonymous listeners.
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
    view2131298974.setOnClickListener(null);
    view2131298974 = null;
    view2131298978.setOnClickListener(null);
    view2131298978 = null;
  }
}
