/*
 * Wraps the system date and time dialogs to pick a timestamp within a range. One Calendar,
 * selectedTime, is shared by show, setSelectedTime and both dialogs. show seeds it from a string
 * and opens the date dialog, and the date callback writes the chosen day into it. Then either a
 * time dialog fills in the hour and minute, or the time is set to midnight, before the callback
 * gets the millis. onDestroy dismisses whichever dialog is still open.
 */
package com.cyvovan.warehouse.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.cyvovan.warehouse.utils.DateFormatUtils;

import java.util.Calendar;

/**
 * 日期选择框，基于系统 DatePickerDialog；可选范围 [beginTimestamp, endTimestamp]
 */
public class DatePicker {

    public interface Callback {
        /**
         * @param timestamp 选中的时间；不精确到时分时为当天 00:00
         */
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long beginTimestamp;
    private final long endTimestamp;
    /**
     * Starts as the current time, so without a parsable start string the dialogs open on today's
     * date and the current time.
     */
    private final Calendar selectedTime = Calendar.getInstance();
    private DatePickerDialog dialog;
    private TimePickerDialog timeDialog;
    private boolean cancelable = true;
    private boolean canShowPreciseTime = true;
    private boolean canShowAnim = true;

    public DatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.beginTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
    }

    /**
     * 能否点外面或返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * 是否精确到时分：是则选完日期再选时间
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /**
     * 系统日期框没有循环滚动的开关，这里不起作用
     */
    public void setScrollLoop(boolean canLoop) {
    }

    /**
     * 是否显示弹出动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * 显示选择框
     *
     * @param dateStr 初始选中的时间（yyyy-MM-dd，精确到时分时 yyyy-MM-dd HH:mm），解析不了就保持当前选中
     */
    public void show(String dateStr) {
        long time = DateFormatUtils.str2Long(dateStr, canShowPreciseTime);
        if (time != 0) {
            selectedTime.setTimeInMillis(time);
        }
        // Calendar and DatePickerDialog both count months from 0, so the values pass through
        // unchanged here and in setSelectedTime.
        dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> onDateSet(year, month, dayOfMonth),
                selectedTime.get(Calendar.YEAR), selectedTime.get(Calendar.MONTH), selectedTime.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(beginTimestamp);
        // 结束早于开始时范围无效，只限制开始
        if (endTimestamp >= beginTimestamp) {
            dialog.getDatePicker().setMaxDate(endTimestamp);
        }
        dialog.setCancelable(cancelable);
        if (!canShowAnim) {
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.show();
    }

    /**
     * 设置选中的时间，已显示时同步到选择框（系统日期框切换本身无动画开关，showAnim 不起作用）
     */
    public void setSelectedTime(long timestamp, boolean showAnim) {
        selectedTime.setTimeInMillis(timestamp);
        if (dialog != null) {
            dialog.updateDate(selectedTime.get(Calendar.YEAR), selectedTime.get(Calendar.MONTH), selectedTime.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void onDateSet(int year, int month, int dayOfMonth) {
        // Setting only the date keeps the earlier hour and minute, which become the time dialog's
        // starting values. Seconds and millis are cleared so the result falls on a whole minute:
        // picking 14 and 5 gives 14:05:00.000.
        selectedTime.set(year, month, dayOfMonth);
        selectedTime.set(Calendar.SECOND, 0);
        selectedTime.set(Calendar.MILLISECOND, 0);
        if (canShowPreciseTime) {
            timeDialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
                selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                selectedTime.set(Calendar.MINUTE, minute);
                callback.onTimeSelected(selectedTime.getTimeInMillis());
            }, selectedTime.get(Calendar.HOUR_OF_DAY), selectedTime.get(Calendar.MINUTE), true);
            timeDialog.setCancelable(cancelable);
            timeDialog.show();
        } else {
            // Midnight in the device's time zone, which is what the callback's day-only timestamp
            // means.
            selectedTime.set(Calendar.HOUR_OF_DAY, 0);
            selectedTime.set(Calendar.MINUTE, 0);
            callback.onTimeSelected(selectedTime.getTimeInMillis());
        }
    }

    /**
     * 页面销毁时关掉还开着的选择框
     */
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared so that a later setSelectedTime no longer updates a dismissed dialog.
        dialog = null;
        if (timeDialog != null && timeDialog.isShowing()) {
            timeDialog.dismiss();
        }
        timeDialog = null;
    }
}
