/*
 * Drives receiving by splitting boxes, from the receive task list to one order's SKU lines and on
 * to one SKU's boxes. setUp opens the task list and keeps its view, and openOrder taps the first
 * task to reach the order. Each entry screen refuses an empty field before sending anything.
 * Completing a split sends the typed count and then reloads the boxes.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint.DismantlBoxPrintReceiveDetailFragment;
import com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint.DismantlBoxPrintReceiveMissionFragment;
import com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint.DismantlBoxPrintingReceiveFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving by splitting boxes (menu 40): tasks, the order's SKUs, one SKU's boxes and completing a split. */
@RunWith(RobolectricTestRunner.class)
public class BoxSplitReceiveTest {
    private AppDriver app;
    private MainActivity main;
    /**
     * The task list view from setUp, used for searches and for opening the first order.
     */
    private View tasks;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("receive/getPageHaiou", "receive/getListByAsnId", "picking/havePacking", "picking/submit",
                "receive/receiveInfoSave", "logScan/asnyScanLog");
        main = app.startMain();
        assertTrue(app.openMenu(main, "拆箱打印收货") instanceof DismantlBoxPrintReceiveMissionFragment);
        app.waitForRequests("receive/getPageHaiou", 1);
        tasks = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Taps the first task and waits for that order's SKU lines, returning the order screen's view.
     */
    private View openOrder() {
        app.tapRow(tasks, 0, 0);
        app.waitForRequests("receive/getListByAsnId", 1);
        assertTrue(AppDriver.top(main) instanceof DismantlBoxPrintReceiveDetailFragment);
        return AppDriver.top(main).getView();
    }

    @Test
    public void tasksSearchAndScan() throws Exception {
        // The first task request sends an empty scanQuery.
        assertEquals("{\"scanQuery\":\"\"}", app.bodies("receive/getPageHaiou").get(0));
        assertEquals(2, AppDriver.list(tasks, 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(tasks).contains("RK20250512002|"));
        // An empty search field is refused before any request.
        app.click(tasks, R.id.dismantl_box_print_receive_mission_search_button);
        assertEquals("入库单号不能为空", AppDriver.toast());
        app.answer("receive/getPageHaiou", "{\"success\":false,\"msg\":\"无此入库单\"}");
        // A scan sends its code as scanQuery, and the failure reply's msg is shown.
        app.scan("RK404");
        app.waitForRequests("receive/getPageHaiou", 2);
        assertEquals("{\"scanQuery\":\"RK404\"}", app.bodies("receive/getPageHaiou").get(1));
        assertEquals("无此入库单", AppDriver.toast());
    }

    @Test
    public void orderShowsSkusAndSavesTemperature() {
        View order = openOrder();
        // The order is requested by customerAsnno, taken from the tapped task.
        assertEquals("{\"customerAsnno\":\"RK20250512001\"}", app.bodies("receive/getListByAsnId").get(0));
        assertEquals(3, AppDriver.list(order, 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(order).contains("外箱完好，按箱收货|"));
        // The temperature dialog refuses an empty value, then saves 5 against the order's asnId.
        app.click(order, R.id.dismantl_box_print_receive_detail_compartmentTemperature);
        View dialog = AppDriver.dialog().getWindow().getDecorView();
        app.type(dialog, R.id.dialog_dismantl_box_print_receive_detail_compartmentTemperature, "");
        app.click(dialog, R.id.dialog_dismantl_box_print_receive_detail_submit);
        assertEquals("请输入车厢温度！", AppDriver.toast());
        app.type(dialog, R.id.dialog_dismantl_box_print_receive_detail_compartmentTemperature, "5");
        app.click(dialog, R.id.dialog_dismantl_box_print_receive_detail_submit);
        app.waitForRequests("receive/receiveInfoSave", 1);
        assertEquals("{\"asnId\":\"RK20250512001\",\"compartmentTemperature\":\"5\"}", app.bodies("receive/receiveInfoSave").get(0));
        // A code matching no SKU line of the order is refused.
        app.scan("NOPE");
        assertEquals("无效的SKU", AppDriver.toast());
    }

    @Test
    public void splitBoxesOfOneSku() {
        // Row 1 of the order opens the box screen for detail 2002, and the first load sends an
        // empty skuNum.
        app.tapRow(openOrder(), 0, 1);
        app.waitForRequests("picking/havePacking", 1);
        assertTrue(AppDriver.top(main) instanceof DismantlBoxPrintingReceiveFragment);
        View view = AppDriver.top(main).getView();
        assertEquals("{\"asnDetailId\":\"2002\",\"skuNum\":\"\"}", app.bodies("picking/havePacking").get(0));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(view);
        // Planned 5 with 2 received, and box PK202505120002 with 24.
        assertTrue(texts, texts.contains("计划数：5|已收数：2|") && texts.contains("PK202505120002|24|"));
        // Completing needs a count, so an empty field is refused.
        app.click(view, R.id.dismantl_box_printing_receive_complete);
        assertEquals("打印数量不能为空", AppDriver.toast());
        app.type(view, R.id.dismantl_box_printing_receive_edit_num, "24");
        app.click(view, R.id.dismantl_box_printing_receive_complete);
        app.waitForRequests("picking/submit", 1);
        // The typed count is sent as skuNum, and the box list is then fetched a second time.
        assertEquals("{\"asnDetailId\":\"2002\",\"skuNum\":\"24\"}", app.bodies("picking/submit").get(0));
        app.waitForRequests("picking/havePacking", 2);
    }
}
