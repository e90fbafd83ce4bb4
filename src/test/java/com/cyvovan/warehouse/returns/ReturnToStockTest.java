/*
 * Tests the return-to-stock menu under Robolectric. Each test starts the main activity, opens the
 * menu and waits for the first list request, then scans, clicks and types. It checks toasts, the
 * top fragment and the JSON bodies recorded per request path. The three flows are: picking a
 * location from the list, switching to by-SKU mode and scanning a SKU, and scanning a location
 * straight from the list.
 */
package com.cyvovan.warehouse.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.returnB.ReturnDetailPositionFragment;
import com.cyvovan.warehouse.fragment.returnB.ReturnDetailSkuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 还库列表 (menu 08): putting goods back by location or by SKU. */
@RunWith(RobolectricTestRunner.class)
public class ReturnToStockTest {
    private AppDriver app;
    private MainActivity main;
    private View list;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("cancelPutaway/getList", "cancelPutaway/getDetailList", "cancelPutaway/getDetailListBySku",
                "cancelPutaway/commit", "logScan/asnyScanLog");
        list = app.openMenu(main, "还库列表").getView();
        // Every test begins with exactly one list request done. A later wait for count 2 on the
        // same path therefore means the list was loaded again.
        app.waitForRequests("cancelPutaway/getList", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Looks up the dialog each time it is called rather than keeping it in a field, so each call
     * sees whichever dialog is showing at that moment.
     */
    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void putBackBySkuAtALocation() {
        assertEquals(2, AppDriver.list(list, 0).getAdapter().getItemCount());
        app.click(list, "A-01-01");
        app.waitForRequests("cancelPutaway/getDetailList", 1);
        assertTrue(AppDriver.top(main) instanceof ReturnDetailPositionFragment);
        View detail = AppDriver.top(main).getView();
        // The detail request carries only the clicked location, with no SKU.
        assertEquals("{\"location\":\"A-01-01\"}", app.bodies("cancelPutaway/getDetailList").get(0));
        assertEquals(2, AppDriver.list(detail, 0).getAdapter().getItemCount());
        // A SKU that is not in this location's detail only raises a toast and opens no dialog.
        app.scan("SKU9999");
        assertEquals("无次sku!", AppDriver.toast());
        // A barcode is scanned, not a SKU code. The dialog and the commit body both show SKU1003,
        // with 4 waiting to be put away.
        app.scan("6901234510032");
        // The expected string lists the dialog's visible texts in order, each one followed by "|".
        assertTrue(AppDriver.texts(dialog()).contains("SKU|：|SKU1003|待上架数量：|4|"));
        app.type(dialog(), R.id.dialog_return_detail_true_num, "4");
        app.click(dialog(), "完成");
        app.waitForRequests("cancelPutaway/commit", 1);
        // putawayNum is sent as the typed string "4", not as a number.
        assertEquals("{\"location\":\"A-01-01\",\"sku\":\"SKU1003\",\"putawayNum\":\"4\"}",
                app.bodies("cancelPutaway/commit").get(0));
        assertEquals("还库成功", AppDriver.toast());
        // A successful commit is followed by a second detail request for the same location.
        app.waitForRequests("cancelPutaway/getDetailList", 2);
    }

    @Test
    public void putBackAtLocationsOfAScannedSku() {
        app.click(list, "按SKU");
        assertEquals("可快速扫描SKU", ((android.widget.TextView) list.findViewById(R.id.return_mission_notify_text)).getText().toString());
        app.scan("SKU9999");
        assertEquals("无此SKU", AppDriver.toast());
        app.scan("JLY-DM-5KG");
        app.waitForRequests("cancelPutaway/getDetailListBySku", 1);
        assertTrue(AppDriver.top(main) instanceof ReturnDetailSkuFragment);
        // The scanned code JLY-DM-5KG goes out as sku SKU1001, so the scan is resolved to a SKU
        // before the request is sent.
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("cancelPutaway/getDetailListBySku").get(0));
        app.scan("Z-09-09");
        assertEquals("无效库位", AppDriver.toast());
        app.scan("A-01-02");
        assertTrue(AppDriver.texts(dialog()).contains("库位|：|A-01-02|待上架数量：|2|"));
        app.click(dialog(), "完成");
        // Completing with an empty quantity stops at a toast, and no commit is counted.
        assertEquals("上架数量不能为空", AppDriver.toast());
        // The location is scanned again before the quantity is typed for the second attempt.
        app.scan("A-01-02");
        app.type(dialog(), R.id.dialog_return_detail_true_num, "2");
        app.click(dialog(), "完成");
        app.waitForRequests("cancelPutaway/commit", 1);
        assertEquals("{\"location\":\"A-01-02\",\"sku\":\"SKU1001\",\"putawayNum\":\"2\"}",
                app.bodies("cancelPutaway/commit").get(0));
        app.waitForRequests("cancelPutaway/getDetailListBySku", 2);
    }

    @Test
    public void aScannedLocationOpensItsDetailAndBackReloadsTheList() {
        // A scan made on the list screen itself is checked as a location: an unknown one toasts,
        // and a known one opens its detail.
        app.scan("Z-09-09");
        assertEquals("无效库位", AppDriver.toast());
        app.scan("A-02-01");
        app.waitForRequests("cancelPutaway/getDetailList", 1);
        assertEquals("{\"location\":\"A-02-01\"}", app.bodies("cancelPutaway/getDetailList").get(0));
        // The scan-log body for the valid location is expected at index 1, so one log body comes
        // before it.
        assertTrue(app.bodies("logScan/asnyScanLog").get(1).contains("A-02-01"));
        // Tapping the left bar item brings the list request count to 2.
        app.click(main.getWindow().getDecorView(), R.id.leftbaritem_layout);
        app.waitForRequests("cancelPutaway/getList", 2);
    }
}
