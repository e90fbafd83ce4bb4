/*
 * Converts between dates and text in the yyyy-MM-dd family of patterns and builds range boundary
 * strings. Every formatter is created per call with Locale.CHINA and the default time zone; the
 * day, month and year shifts parse through str2Long and format back through format, so they take
 * and return date-only strings.
 */
package com.cyvovan.warehouse.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转，以及按日/月/年加减、取日/周/月的起止时间
 */
public class DateFormatUtils {
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT_PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间戳转字符串
     *
     * @param showTime 是否带时分
     */
    public static String long2Str(long timestamp, boolean showTime) {
        return format(new Date(timestamp), showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD);
    }

    /**
     * 字符串转时间戳，解析失败返回0
     *
     * @param showTime 字符串是否带时分
     */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return new SimpleDateFormat(showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.CHINA)
                    .parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            // Null and unparsable text both yield 0, which addNum treats as failure.
            return 0;
        }
    }

    public static String dayAddNum(String date, int num) {
        return addNum(date, Calendar.DAY_OF_MONTH, num);
    }

    public static String monthAddNum(String date, int num) {
        return addNum(date, Calendar.MONTH, num);
    }

    public static String yearAddNum(String date, int num) {
        return addNum(date, Calendar.YEAR, num);
    }

    /**
     * 今天 00:00:00
     */
    public static String getNowDateShortFirst() {
        return format(new Date(), DATE_FORMAT_PATTERN_YMD) + " 00:00:00";
    }

    /**
     * 今天 23:59:59
     */
    public static String getNowDateShortLast() {
        return format(new Date(), DATE_FORMAT_PATTERN_YMD) + " 23:59:59";
    }

    /**
     * 本周一 00:00:00
     */
    public static String getWeekOne() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the week start, a Sunday maps back six days to the preceding Monday, not
        // forward.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return format(calendar.getTime(), DATE_FORMAT_PATTERN_YMD) + " 00:00:00";
    }

    /**
     * 本周日 23:59:59
     */
    public static String getWeekLast() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Sunday is the last day of this Monday-based week, so the result may lie up to six days
        // ahead.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return format(calendar.getTime(), DATE_FORMAT_PATTERN_YMD) + " 23:59:59";
    }

    /**
     * month 为1~12
     */
    public static String getFirstDayOfMonth1(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result ends in 00:00:00.
        calendar.clear();
        // Calendar months are 0-based, hence month - 1.
        calendar.set(year, month - 1, 1);
        return format(calendar.getTime(), DATE_FORMAT_PATTERN_FULL);
    }

    public static String getLastDayOfMonth1(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum follows the month and leap year, giving 29 for February of a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), DATE_FORMAT_PATTERN_YMD) + " 23:59:59";
    }

    private static String addNum(String date, int field, int num) {
        // Parses with the date-only pattern; DateFormat.parse ignores trailing text, so a string
        // with a time still parses but starts from midnight.
        long time = str2Long(date, false);
        if (time == 0) {
            // Unparsable input gives an empty string rather than an exception.
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.add clamps the day: adding one month to the 31st of a month followed by a
        // 30-day month lands on the 30th.
        calendar.add(field, num);
        return format(calendar.getTime(), DATE_FORMAT_PATTERN_YMD);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
