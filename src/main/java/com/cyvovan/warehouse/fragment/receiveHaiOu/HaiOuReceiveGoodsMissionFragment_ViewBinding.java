/*
 * Binds the fragment's annotated view fields to views found under the given root and routes search
 * button clicks to onViewClicked through a debouncing listener. The constructor fills the fields.
 * unbind clears them and the stored button's listener, and it can succeed only once.
 */
package com.cyvovan.warehouse.fragment.receiveHaiOu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuReceiveGoodsMissionFragment_ViewBinding implements Unbinder {
  private HaiOuReceiveGoodsMissionFragment target;

  /**
   * Kept so unbind can detach the click listener from the same button it was set on.
   */
  private View view7f090698;

  public HaiOuReceiveGoodsMissionFragment_ViewBinding(final HaiOuReceiveGoodsMissionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without this id fails here with an error naming the
    // quoted field and method.
    view = Utils.findRequiredView(source, R.id.receive_good_mission_search_button, "field 'receiveGoodMissionSearchButton' and method 'onViewClicked'");
    target.receiveGoodMissionSearchButton = Utils.castView(view, R.id.receive_good_mission_search_button, "field 'receiveGoodMissionSearchButton'", Button.class);
    view7f090698 = view;
    // Debounced, so rapid repeated taps do not each start a search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.receiveGoodMissionList = Utils.findRequiredViewAsType(source, R.id.receive_good_mission_list, "field 'receiveGoodMissionList'", RecyclerView.class);
    target.receiveGoodMissionSwipe = Utils.findRequiredViewAsType(source, R.id.receive_good_mission_swipe, "field 'receiveGoodMissionSwipe'", SwipeRefreshLayout.class);
    target.receiveGoodMissionEdit = Utils.findRequiredViewAsType(source, R.id.receive_good_mission_edit, "field 'receiveGoodMissionEdit'", EditText.class);
    target.receiveSDNoData = Utils.findRequiredViewAsType(source, R.id.receive_s_d_no_data, "field 'receiveSDNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaiOuReceiveGoodsMissionFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, which is the case its presenter callback checks
    // for on the swipe layout.
    target.receiveGoodMissionSearchButton = null;
    target.receiveGoodMissionList = null;
    target.receiveGoodMissionSwipe = null;
    target.receiveGoodMissionEdit = null;
    target.receiveSDNoData = null;

    view7f090698.setOnClickListener(null);
    view7f090698 = null;
  }
}
