/*
 * Drives the 欠料暂存 screen: a list of short work orders, and a detail screen that either stages an
 * order on a location or, once staged, checks its order code and location before staging ends.
 * Each test reaches the detail through detail(pos), which opens the menu and taps the given list
 * row. The printLabel test also checks the template size and image requests and the printer
 * output.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.orderStaging.OrderStagingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/** 欠料暂存 (menu 36): stage a short work order on a location, end its staging, print its label. */
@RunWith(RobolectricTestRunner.class)
public class OrderStagingTest extends ScreenBase {
    private static final String LIST = "orderInfo/stagingList";
    private static final String DETAIL = "orderInfo/stagingDetail";

    /**
     * pos picks the list row, and the tapped row decides the order id the detail request sends:
     * row 0 gives 402 and row 1 gives 403 in these tests.
     */
    private View detail(int pos) throws Exception {
        app.sample(LIST);
        View list = open("欠料暂存", LIST);
        assertEquals("{\"scanValue\":\"\"}", last(LIST));
        String texts = AppDriver.texts(list);
        assertTrue(texts, texts.contains("WO202505120002|") && texts.contains("WO202505120003|"));
        tap(list, 0, pos, DETAIL, 1);
        return screen();
    }

    @Test
    public void stageOnAScannedLocation() throws Exception {
        app.sample(DETAIL, "orderInfo/stagingConfirm");
        View detail = detail(0);
        assertEquals("{\"id\":\"402\"}", last(DETAIL));
        String texts = AppDriver.texts(detail);
        assertTrue(texts, texts.contains("可扫描库位|") && texts.contains("SKU2002|") && texts.contains("确认暂存|"));
        // Confirming with no location gives a toast and sends no request.
        app.click(detail, R.id.order_staging_detail_complete);
        assertEquals("请输入或扫描暂存库位！", AppDriver.toast());
        app.scan("ZC-01-05");
        // Only row 1's true count is edited. In the body below, SKU2001 keeps realNum 150, equal
        // to its num, while SKU2002 sends realNum 80 against num 150.
        app.type(row(detail, 0, 1), R.id.item_o_s_d_true_count, "80");
        app.click(detail, R.id.order_staging_detail_complete);
        app.waitForRequests("orderInfo/stagingConfirm", 1);
        assertEquals("{\"id\":\"402\",\"stagingLocation\":\"ZC-01-05\",\"workStagingList\":[{\"num\":\"150\",\"sku\":\"SKU2001\",\"realNum\":\"150\",\"id\":\"8701\"},"
                + "{\"num\":\"150\",\"sku\":\"SKU2002\",\"realNum\":\"80\",\"id\":\"8702\"}]}", last("orderInfo/stagingConfirm"));
        assertEquals("暂存成功！", AppDriver.toast());
        // After a successful stage the detail is fetched a second time, so the screen shows the
        // new state.
        app.waitForRequests(DETAIL, 2);
    }

    @Test
    public void endStagingAfterCheckingOrderAndLocation() throws Exception {
        // The detail stub is read from disk and stagingStatus 0 is changed to 1. This puts the
        // screen in its end-staging check mode, whose prompt reads 可扫描工单号/库位.
        app.answer(DETAIL, new String(Files.readAllBytes(Paths.get("stubs/wms-data", DETAIL + ".json")), "UTF-8")
                .replace("\"stagingStatus\":0", "\"stagingStatus\":1"));
        app.sample("orderInfo/stagingComplete");
        View detail = detail(1);
        assertTrue(AppDriver.texts(detail).contains("可扫描工单号/库位|"));
        // The check runs in a fixed order: order code present, order code matches, location
        // present, location matches. Each step stops with its own toast until the input is
        // corrected.
        app.click(detail, R.id.order_staging_detail_complete);
        assertEquals("请输入或扫描复核工单号！", AppDriver.toast());
        app.scan("WO1");
        app.click(detail, R.id.order_staging_detail_complete);
        assertEquals("复核工单号不正确！", AppDriver.toast());
        // The order code can be typed into the check field as well as scanned.
        app.type(detail, R.id.order_staging_detail_already_check_code, "WO202505120002");
        app.click(detail, R.id.order_staging_detail_complete);
        assertEquals("请输入或扫描复核库位！", AppDriver.toast());
        app.scan("ZC-09");
        app.click(detail, R.id.order_staging_detail_complete);
        assertEquals("复核库位不正确！", AppDriver.toast());
        app.scan("ZC-01-01");
        app.click(detail, R.id.order_staging_detail_complete);
        app.waitForRequests("orderInfo/stagingComplete", 1);
        // Ending staging sends the id and the location that was checked, then returns to the
        // staging list fragment.
        assertEquals("{\"id\":\"403\",\"stagingLocation\":\"ZC-01-01\"}", last("orderInfo/stagingComplete"));
        assertEquals("结束暂存成功！", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof OrderStagingFragment);
    }

    @Test
    public void printLabel() throws Exception {
        app.sample(DETAIL, "sysPrint/getTemplateSize");
        app.connectPrinter(main, "00:11:22:33:44:55");
        // The image reply is copied straight into the driver's data folder and is not registered
        // with sample(). The test only waits for that request and reads its body.
        Files.copy(Paths.get("stubs/wms-data/orderInfo/stagingPrintImg.json"), app.data.resolve("orderInfo/stagingPrintImg.json"));
        View detail = detail(0);
        app.click(detail, R.id.order_staging_detail_print_button);
        assertEquals("请输入打印数量！", AppDriver.toast());
        app.type(detail, R.id.order_staging_detail_print_count, "2");
        app.click(detail, R.id.order_staging_detail_print_button);
        app.waitForRequests("orderInfo/stagingPrintImg", 1);
        // The label layout is fetched with funId 23 before the image is requested for order 402.
        assertEquals("{\"funId\":\"23\"}", last("sysPrint/getTemplateSize"));
        assertEquals("{\"id\":\"402\"}", last("orderInfo/stagingPrintImg"));
        app.waitForPrint("PRINT 2");
        // A print count of 2 appears as PRINT 2. The output starts with a 100 mm by 70 mm page, a
        // clear, and a bitmap placed at the origin.
        assertTrue(app.printed().startsWith("SIZE 100 mm,70 mm\r\nCLS\r\nBITMAP 0,0,100,"));
    }
}
