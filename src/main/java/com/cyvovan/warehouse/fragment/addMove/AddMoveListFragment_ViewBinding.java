/*
 * Binds the add-move list screen's RecyclerView, swipe refresh layout and no-data image to fields
 * of an AddMoveListFragment, and clears them again when unbind is called.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddMoveListFragment_ViewBinding implements Unbinder {
  private AddMoveListFragment target;

  public AddMoveListFragment_ViewBinding(AddMoveListFragment target, View source) {
    this.target = target;

    // Throws if an id is not found under source or the view found has a different type.
    target.addMoveListList = Utils.findRequiredViewAsType(source, R.id.add_move_list_list, "field 'addMoveListList'", RecyclerView.class);
    target.addMoveListSwipe = Utils.findRequiredViewAsType(source, R.id.add_move_list_swipe, "field 'addMoveListSwipe'", SwipeRefreshLayout.class);
    target.addMoveListNoData = Utils.findRequiredViewAsType(source, R.id.add_move_list_no_data, "field 'addMoveListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddMoveListFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMoveListList = null;
    target.addMoveListSwipe = null;
    target.addMoveListNoData = null;
  }
}
