/*
 * Wires the fragment's fields to views found by id in the inflated layout, and routes clicks on
 * the search button and both tab layouts to the fragment's single onClick. The constructor does
 * all lookups and listener setup at once, and unbind undoes them, nulling every field and
 * detaching each listener. Each clickable view is kept in its own field so that unbind can reach
 * it after the fragment's fields are cleared.
 */
package com.cyvovan.warehouse.fragment.callGoods;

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

public class CallGoodsBoardFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings are already cleared, so a second unbind
   * throws.
   */
  private CallGoodsBoardFragment target;

  /**
   * Each of these three fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view7f0900e8;

  private View view7f0900e4;

  private View view7f0900d6;

  public CallGoodsBoardFragment_ViewBinding(final CallGoodsBoardFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has the wrong type,
    // naming the field in the message.
    target.callGoodsBoardEdit = Utils.findRequiredViewAsType(source, R.id.call_goods_board_edit, "field 'callGoodsBoardEdit'", EditText.class);
    // Clickable views are found once, then cast to the field type and also kept locally, since one
    // view serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.call_goods_board_search_button, "field 'callGoodsBoardSearchButton' and method 'onClick'");
    target.callGoodsBoardSearchButton = Utils.castView(view, R.id.call_goods_board_search_button, "field 'callGoodsBoardSearchButton'", Button.class);
    view7f0900e8 = view;
    // The debouncing listener drops a click that comes right after another one; all three
    // listeners forward to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.callGoodsBoardNoArriveTabText = Utils.findRequiredViewAsType(source, R.id.call_goods_board_no_arrive_tab_text, "field 'callGoodsBoardNoArriveTabText'", TextView.class);
    target.callGoodsBoardNoArriveTabNum = Utils.findRequiredViewAsType(source, R.id.call_goods_board_no_arrive_tab_num, "field 'callGoodsBoardNoArriveTabNum'", TextView.class);
    target.callGoodsBoardNoArriveLine = Utils.findRequiredView(source, R.id.call_goods_board_no_arrive_line, "field 'callGoodsBoardNoArriveLine'");
    view = Utils.findRequiredView(source, R.id.call_goods_board_no_arrive_layout, "field 'callGoodsBoardNoArriveLayout' and method 'onClick'");
    target.callGoodsBoardNoArriveLayout = Utils.castView(view, R.id.call_goods_board_no_arrive_layout, "field 'callGoodsBoardNoArriveLayout'", RelativeLayout.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.callGoodsBoardArriveTabText = Utils.findRequiredViewAsType(source, R.id.call_goods_board_arrive_tab_text, "field 'callGoodsBoardArriveTabText'", TextView.class);
    target.callGoodsBoardArriveTabNum = Utils.findRequiredViewAsType(source, R.id.call_goods_board_arrive_tab_num, "field 'callGoodsBoardArriveTabNum'", TextView.class);
    target.callGoodsBoardArriveLine = Utils.findRequiredView(source, R.id.call_goods_board_arrive_line, "field 'callGoodsBoardArriveLine'");
    view = Utils.findRequiredView(source, R.id.call_goods_board_arrive_tab_layout, "field 'callGoodsBoardArriveTabLayout' and method 'onClick'");
    target.callGoodsBoardArriveTabLayout = Utils.castView(view, R.id.call_goods_board_arrive_tab_layout, "field 'callGoodsBoardArriveTabLayout'", RelativeLayout.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.callGoodsBoardList = Utils.findRequiredViewAsType(source, R.id.call_goods_board_list, "field 'callGoodsBoardList'", RecyclerView.class);
    target.callGoodsBoardSwipe = Utils.findRequiredViewAsType(source, R.id.call_goods_board_swipe, "field 'callGoodsBoardSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallGoodsBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the null check above instead of
    // running twice.
    this.target = null;

    target.callGoodsBoardEdit = null;
    target.callGoodsBoardSearchButton = null;
    target.callGoodsBoardNoArriveTabText = null;
    target.callGoodsBoardNoArriveTabNum = null;
    target.callGoodsBoardNoArriveLine = null;
    target.callGoodsBoardNoArriveLayout = null;
    target.callGoodsBoardArriveTabText = null;
    target.callGoodsBoardArriveTabNum = null;
    target.callGoodsBoardArriveLine = null;
    target.callGoodsBoardArriveTabLayout = null;
    target.callGoodsBoardList = null;
    target.callGoodsBoardSwipe = null;

    // Removing the listeners drops their references to the fragment, which each anonymous listener
    // holds through target.
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
