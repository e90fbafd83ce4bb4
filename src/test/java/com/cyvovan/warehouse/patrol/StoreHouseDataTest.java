/*
 * Tests the warehouse statistics screen. setUp opens it and waits for its first orderStatistics
 * request. One test then switches between today, this week and a picked month, and the other opens
 * the near-expiry list. Expected bodies are built by range from java.time values, so they match
 * whatever day the test runs on.
 */
package com.cyvovan.warehouse.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.storeHouseData.ApproachTimeFragment;
import com.cyvovan.warehouse.fragment.storeHouseData.StoreHouseDataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

/** Warehouse data (menu 23): statistics by day, week or month, and the near-expiry products. */
@RunWith(RobolectricTestRunner.class)
public class StoreHouseDataTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        // The statistics request fires as soon as the screen opens, so both endpoints are queued
        // before the menu is opened.
        app.sample("statistics/orderStatistics", "getActValidityList");
        app.openMenu(main, "仓储数据");
        app.waitForRequests("statistics/orderStatistics", 1);
        assertTrue(AppDriver.top(main) instanceof StoreHouseDataFragment);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * LocalDate.toString gives yyyy-MM-dd. A range from day A to day B therefore reads "A
     * 00:00:00" to "B 23:59:59", which is the whole of both end days.
     */
    private static String range(LocalDate from, LocalDate to) {
        return "{\"startTime\":\"" + from + " 00:00:00\",\"endTime\":\"" + to + " 23:59:59\"}";
    }

    @Test
    public void statisticsOfTodayThisWeekAndAChosenMonth() {
        View screen = AppDriver.top(main).getView();
        LocalDate today = LocalDate.now();
        assertEquals(range(today, today), app.bodies("statistics/orderStatistics").get(0));
        assertTrue(AppDriver.texts(screen).contains("入库单数|25|入库完成数|18|出库单数|128|出库完成数|96|"));
        assertTrue(AppDriver.texts(screen).contains("待收货|7|待退货收货|1|待出库|32|待拣货|15|待发货|2|"));
        assertTrue(AppDriver.texts(screen).contains("库存品种数|326|库存总数|12860|临期产品数|365|"));

        app.click(screen, R.id.storehouse_data_week_layout);
        app.waitForRequests("statistics/orderStatistics", 2);
        // The week is the Monday through Sunday containing today, since with(DayOfWeek) stays
        // within that Monday-based week.
        assertEquals(range(today.with(DayOfWeek.MONDAY), today.with(DayOfWeek.SUNDAY)),
                app.bodies("statistics/orderStatistics").get(1));

        app.click(screen, R.id.storehouse_data_month_image);
        View months = AppDriver.dialog().getWindow().getDecorView();
        // The month dialog holds one entry per month up to the current one; in March, for example,
        // it holds three.
        assertEquals(today.getMonthValue(), AppDriver.list(months, 0).getAdapter().getItemCount());
        app.click(months, "1月");
        app.waitForRequests("statistics/orderStatistics", 3);
        YearMonth january = YearMonth.of(today.getYear(), 1);
        // atEndOfMonth gives the 31st for January, so the range covers the whole month.
        assertEquals(range(january.atDay(1), january.atEndOfMonth()), app.bodies("statistics/orderStatistics").get(2));
        assertEquals("1月", ((TextView) screen.findViewById(R.id.storehouse_data_month_text)).getText().toString());
        app.click(screen, R.id.storehouse_data_month_refresh);
        app.waitForRequests("statistics/orderStatistics", 4);
        // Refresh resends the last chosen range, so the fourth body equals the third.
        assertEquals(app.bodies("statistics/orderStatistics").get(2), app.bodies("statistics/orderStatistics").get(3));
    }

    @Test
    public void nearExpiryProducts() {
        app.click(AppDriver.top(main).getView(), R.id.storehouse_data_approach_time_layout);
        app.waitForRequests("getActValidityList", 1);
        assertTrue(AppDriver.top(main) instanceof ApproachTimeFragment);
        // The near-expiry rows sit in a list nested inside the screen's first list, which is why
        // list is called twice.
        View list = AppDriver.list(AppDriver.top(main).getView(), 0);
        assertEquals(2, AppDriver.list(list, 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).contains("SKU1003|库位|A-02-01|库存数量|36|有效期|还剩25天|保质期|6月|"));
    }
}
