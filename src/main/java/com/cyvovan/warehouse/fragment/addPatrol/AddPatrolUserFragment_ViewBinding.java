/*
 * Binds AddPatrolUserFragment's search field, search button and result list to its fields, and
 * sends button taps to the fragment's no-argument onClick. Views are resolved from the given
 * source view by resource ID. unbind nulls those fields and removes the button listener, and can
 * run only once.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class AddPatrolUserFragment_ViewBinding implements Unbinder {
  private AddPatrolUserFragment target;

  /**
   * Holds the search button so unbind can remove its listener after the field is nulled.
   */
  private View view7f09007c;

  public AddPatrolUserFragment_ViewBinding(final AddPatrolUserFragment target, View source) {
    this.target = target;

    target.addPatrolUserEdit = Utils.findRequiredViewAsType(source, R.id.add_patrol_user_edit, "field 'addPatrolUserEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_patrol_user_search_button, "field 'addPatrolUserSearchButton' and method 'onClick'");
    target.addPatrolUserSearchButton = Utils.castView(view, R.id.add_patrol_user_search_button, "field 'addPatrolUserSearchButton'", Button.class);
    view7f09007c = view;
    // Debouncing drops fast repeat taps, so one burst of taps pops the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.addPatrolUserList = Utils.findRequiredViewAsType(source, R.id.add_patrol_user_list, "field 'addPatrolUserList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddPatrolUserFragment target = this.target;
    // A repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPatrolUserEdit = null;
    target.addPatrolUserSearchButton = null;
    target.addPatrolUserList = null;

    // Removing the listener drops the button's reference to the fragment held by the anonymous
    // listener.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
