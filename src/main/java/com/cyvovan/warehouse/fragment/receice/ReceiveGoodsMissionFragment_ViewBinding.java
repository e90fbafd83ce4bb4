/*
 * Wires a ReceiveGoodsMissionFragment to its layout through ButterKnife. The constructor finds
 * each required view by id, assigns it to the fragment's fields and routes search-button clicks to
 * onViewClicked. unbind clears those fields and the listener, and it works only once, because a
 * second call finds the target null and throws.
 */
package com.cyvovan.warehouse.fragment.receice;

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

public class ReceiveGoodsMissionFragment_ViewBinding implements Unbinder {
  private ReceiveGoodsMissionFragment target;

  /**
   * Kept so that unbind can detach the search button's listener.
   */
  private View viewSearchButton;

  public ReceiveGoodsMissionFragment_ViewBinding(final ReceiveGoodsMissionFragment target,
      View source) {
    this.target = target;

    View view;
    // The raw view is looked up once and used both for the field and for the listener; a missing
    // or mistyped view throws an error naming the field.
    view = Utils.findRequiredView(source, R.id.receive_good_mission_search_button, "field 'receiveGoodMissionSearchButton' and method 'onViewClicked'");
    target.receiveGoodMissionSearchButton = Utils.castView(view, R.id.receive_good_mission_search_button, "field 'receiveGoodMissionSearchButton'", Button.class);
    viewSearchButton = view;
    // Debounced so that rapid repeated taps trigger a single onViewClicked, and therefore a single
    // search request.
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
    ReceiveGoodsMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveGoodMissionSearchButton = null;
    target.receiveGoodMissionList = null;
    target.receiveGoodMissionSwipe = null;
    target.receiveGoodMissionEdit = null;
    target.receiveSDNoData = null;

    // Clearing the listener drops the reference from the button back to the fragment.
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
  }
}
