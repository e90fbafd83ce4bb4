/*
 * Connects StoreHouseDataFragment's view fields to the views of an inflated layout and sends
 * clicks on six of them to the fragment's onClick methods. The constructor looks up each view by
 * resource id through ButterKnife's Utils, which throw with the quoted description when a view is
 * missing or has the wrong type. It writes each view into the fragment and keeps the clickable
 * ones in private fields. unbind should run once after construction: it nulls the fragment's
 * fields and detaches every listener, and a second call throws.
 */
package com.cyvovan.warehouse.fragment.storeHouseData;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class StoreHouseDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is also how a repeated unbind
   * is detected.
   */
  private StoreHouseDataFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still reach them
   * to remove their listeners after it has nulled the fragment's fields.
   */
  private View dayLayoutView;

  private View weekLayoutView;

  private View monthLayoutView;

  private View monthRefreshView;

  private View monthImageView;

  private View approachTimeLayoutView;

  /**
   * Every lookup runs eagerly against source, so the layout must contain every id below, and
   * construction stops at the first one that is missing.
   */
  public StoreHouseDataFragment_ViewBinding(final StoreHouseDataFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found untyped, then cast, so the same
    // instance fills the fragment field and receives the listener.
    View view;
    target.storehouseDataDayText = Utils.findRequiredViewAsType(source, R.id.storehouse_data_day_text, "field 'storehouseDataDayText'", TextView.class);
    target.storehouseDataDayLine = Utils.findRequiredView(source, R.id.storehouse_data_day_line, "field 'storehouseDataDayLine'");
    // The description names both the field and the click method, so a missing-view error reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.storehouse_data_day_layout, "field 'storehouseDataDayLayout' and method 'onClick'");
    target.storehouseDataDayLayout = Utils.castView(view, R.id.storehouse_data_day_layout, "field 'storehouseDataDayLayout'", RelativeLayout.class);
    dayLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runnable
    // has run on the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the fragment's single onClick(View) can branch on its id; the
        // day, week, month, refresh and month image views all share this path.
        target.onClick(p0);
      }
    });
    target.storehouseDataWeekText = Utils.findRequiredViewAsType(source, R.id.storehouse_data_week_text, "field 'storehouseDataWeekText'", TextView.class);
    target.storehouseDataWeekLine = Utils.findRequiredView(source, R.id.storehouse_data_week_line, "field 'storehouseDataWeekLine'");
    view = Utils.findRequiredView(source, R.id.storehouse_data_week_layout, "field 'storehouseDataWeekLayout' and method 'onClick'");
    target.storehouseDataWeekLayout = Utils.castView(view, R.id.storehouse_data_week_layout, "field 'storehouseDataWeekLayout'", RelativeLayout.class);
    weekLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storehouseDataMonthText = Utils.findRequiredViewAsType(source, R.id.storehouse_data_month_text, "field 'storehouseDataMonthText'", TextView.class);
    target.storehouseDataMonthLine = Utils.findRequiredView(source, R.id.storehouse_data_month_line, "field 'storehouseDataMonthLine'");
    view = Utils.findRequiredView(source, R.id.storehouse_data_month_layout, "field 'storehouseDataMonthLayout' and method 'onClick'");
    target.storehouseDataMonthLayout = Utils.castView(view, R.id.storehouse_data_month_layout, "field 'storehouseDataMonthLayout'", RelativeLayout.class);
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_data_month_refresh, "field 'storehouseDataMonthRefresh' and method 'onClick'");
    target.storehouseDataMonthRefresh = Utils.castView(view, R.id.storehouse_data_month_refresh, "field 'storehouseDataMonthRefresh'", Button.class);
    monthRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These count views take no clicks, so only the typed field is set and nothing is kept for
    // unbind.
    target.storehouseDataAsnCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_asnCount_num, "field 'storehouseDataAsnCountNum'", TextView.class);
    target.storehouseDataAsnCompleteCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_asnCompleteCount_num, "field 'storehouseDataAsnCompleteCountNum'", TextView.class);
    target.storehouseDataOrderCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_orderCount_num, "field 'storehouseDataOrderCountNum'", TextView.class);
    target.storehouseDataOrderCompleteCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_orderCompleteCount_num, "field 'storehouseDataOrderCompleteCountNum'", TextView.class);
    target.storehouseDataTodoAsnCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_todoAsnCount_num, "field 'storehouseDataTodoAsnCountNum'", TextView.class);
    target.storehouseDataTodoReturnAsnCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_todoReturnAsnCount_num, "field 'storehouseDataTodoReturnAsnCountNum'", TextView.class);
    target.storehouseDataTodoOrderCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_todoOrderCount_num, "field 'storehouseDataTodoOrderCountNum'", TextView.class);
    target.storehouseDataTodoPickingCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_todoPickingCount_num, "field 'storehouseDataTodoPickingCountNum'", TextView.class);
    target.storehouseDataTodoForwardCountNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_todoForwardCount_num, "field 'storehouseDataTodoForwardCountNum'", TextView.class);
    target.storehouseDataInvTypeNumNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_invTypeNum_num, "field 'storehouseDataInvTypeNumNum'", TextView.class);
    target.storehouseDataInvTotalNumNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_invTotalNum_num, "field 'storehouseDataInvTotalNumNum'", TextView.class);
    target.storehouseDataEffectiveDayNumNum = Utils.findRequiredViewAsType(source, R.id.storehouse_data_effectiveDayNum_num, "field 'storehouseDataEffectiveDayNumNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.storehouse_data_month_image, "field 'storehouseDataMonthImage' and method 'onClick'");
    target.storehouseDataMonthImage = Utils.castView(view, R.id.storehouse_data_month_image, "field 'storehouseDataMonthImage'", ImageView.class);
    monthImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_data_approach_time_layout, "field 'storehouseDataApproachTimeLayout' and method 'onClick'");
    target.storehouseDataApproachTimeLayout = Utils.castView(view, R.id.storehouse_data_approach_time_layout, "field 'storehouseDataApproachTimeLayout'", RelativeLayout.class);
    approachTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, this one calls the fragment's no-argument onClick, so
        // that overload must exist, and it receives no view to branch on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method still works on
    // the fragment; a null here means unbind already ran.
    StoreHouseDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment holding no references into the released layout.
    target.storehouseDataDayText = null;
    target.storehouseDataDayLine = null;
    target.storehouseDataDayLayout = null;
    target.storehouseDataWeekText = null;
    target.storehouseDataWeekLine = null;
    target.storehouseDataWeekLayout = null;
    target.storehouseDataMonthText = null;
    target.storehouseDataMonthLine = null;
    target.storehouseDataMonthLayout = null;
    target.storehouseDataMonthRefresh = null;
    target.storehouseDataAsnCountNum = null;
    target.storehouseDataAsnCompleteCountNum = null;
    target.storehouseDataOrderCountNum = null;
    target.storehouseDataOrderCompleteCountNum = null;
    target.storehouseDataTodoAsnCountNum = null;
    target.storehouseDataTodoReturnAsnCountNum = null;
    target.storehouseDataTodoOrderCountNum = null;
    target.storehouseDataTodoPickingCountNum = null;
    target.storehouseDataTodoForwardCountNum = null;
    target.storehouseDataInvTypeNumNum = null;
    target.storehouseDataInvTotalNumNum = null;
    target.storehouseDataEffectiveDayNumNum = null;
    target.storehouseDataMonthImage = null;
    target.storehouseDataApproachTimeLayout = null;

    // Each anonymous listener captures target, so removing it drops the view's path back to the
    // fragment before the stored reference is released.
    dayLayoutView.setOnClickListener(null);
    dayLayoutView = null;
    weekLayoutView.setOnClickListener(null);
    weekLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    monthRefreshView.setOnClickListener(null);
    monthRefreshView = null;
    monthImageView.setOnClickListener(null);
    monthImageView = null;
    approachTimeLayoutView.setOnClickListener(null);
    approachTimeLayoutView = null;
  }
}
