/*
 * Binds the views of the replenish detail layout into a ReplenishDetailFragment and wires its
 * search button to the fragment's no-argument onViewClicked. The constructor looks up each view
 * under source and assigns it to the matching fragment field; a missing view or one of the wrong
 * type makes the lookup throw with the quoted field name. unbind reverses this exactly once: it
 * nulls every field and detaches the button's listener.
 */
package com.cyvovan.warehouse.fragment.replenish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ReplenishDetailFragment_ViewBinding implements Unbinder {
  private ReplenishDetailFragment target;

  /**
   * Keeps the search button so unbind can still detach its listener after the fragment fields are
   * cleared.
   */
  private View view2131298511;

  public ReplenishDetailFragment_ViewBinding(final ReplenishDetailFragment target, View source) {
    this.target = target;

    View view;
    target.replenishDetailEdit = Utils.findRequiredViewAsType(source, R.id.replenish_detail_edit, "field 'replenishDetailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.replenish_detail_search_button, "field 'replenishDetailSearchButton' and method 'onViewClicked'");
    target.replenishDetailSearchButton = Utils.castView(view, R.id.replenish_detail_search_button, "field 'replenishDetailSearchButton'", Button.class);
    view2131298511 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // takes no arguments here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.replenishDetailChinaNameText = Utils.findRequiredViewAsType(source, R.id.replenish_detail_china_name_text, "field 'replenishDetailChinaNameText'", TextView.class);
    target.replenishDetailChinaName = Utils.findRequiredViewAsType(source, R.id.replenish_detail_china_name, "field 'replenishDetailChinaName'", TextView.class);
    target.replenishDetailAddPosition = Utils.findRequiredViewAsType(source, R.id.replenish_detail_add_position, "field 'replenishDetailAddPosition'", TextView.class);
    target.replenishDetailList = Utils.findRequiredViewAsType(source, R.id.replenish_detail_list, "field 'replenishDetailList'", RecyclerView.class);
    target.replenishDetailSwipe = Utils.findRequiredViewAsType(source, R.id.replenish_detail_swipe, "field 'replenishDetailSwipe'", SwipeRefreshLayout.class);
    target.replenishDetailNoData = Utils.findRequiredViewAsType(source, R.id.replenish_detail_no_data, "field 'replenishDetailNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReplenishDetailFragment target = this.target;
    // A second unbind fails here rather than running again, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replenishDetailEdit = null;
    target.replenishDetailSearchButton = null;
    target.replenishDetailChinaNameText = null;
    target.replenishDetailChinaName = null;
    target.replenishDetailAddPosition = null;
    target.replenishDetailList = null;
    target.replenishDetailSwipe = null;
    target.replenishDetailNoData = null;

    // Removing the listener drops the anonymous class that holds target, so the button no longer
    // refers to the fragment.
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
  }
}
