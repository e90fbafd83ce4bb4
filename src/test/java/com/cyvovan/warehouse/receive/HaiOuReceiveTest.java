/*
 * Drives the HaiOu receiving screens under Robolectric, going from the task list to an order's SKU
 * list and then to one SKU's quantities. setUp registers sampled answers for every endpoint the
 * flow calls. It then opens the task list from the menu, waits for the first page request, and
 * keeps that list's view in tasks for all tests. Each test checks the JSON bodies the screens
 * send, the toasts they show and the fragment on top. A wait for the nth request of an endpoint
 * has to follow the action that causes it, because bodies(...).get(n-1) is read only after that
 * wait.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.receiveHaiOu.HaiOuReceiveGoodDetailFragment;
import com.cyvovan.warehouse.fragment.receiveHaiOu.HaiOuReceiveGoodsMissionFragment;
import com.cyvovan.warehouse.fragment.receiveHaiOu.HaiOuReceiveSkuDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HaiOu receiving (menu 47): tasks by customer order number, the order's SKUs, one SKU's quantities. */
@RunWith(RobolectricTestRunner.class)
public class HaiOuReceiveTest {
    private AppDriver app;
    private MainActivity main;
    private View tasks;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("receive/getPageHaiou", "receive/getListByAsnId", "receive/getOneInfo", "receive/receiveInfoSave",
                "receive/saveInfo", "receive/submitInfo", "logScan/asnyScanLog");
        main = app.startMain();
        // Setup fails at once if this menu entry opens any screen other than the HaiOu task list,
        // so later view lookups can rely on it.
        assertTrue(app.openMenu(main, "待收货任务", 2) instanceof HaiOuReceiveGoodsMissionFragment);
        app.waitForRequests("receive/getPageHaiou", 1);
        // Captured after the first page has arrived, so row 0 exists when openOrder taps it.
        tasks = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Taps the first task, then waits for the order's SKU request so the returned view already
     * holds its rows.
     */
    private View openOrder() {
        app.tapRow(tasks, 0, 0);
        app.waitForRequests("receive/getListByAsnId", 1);
        assertTrue(AppDriver.top(main) instanceof HaiOuReceiveGoodDetailFragment);
        return AppDriver.top(main).getView();
    }

    @Test
    public void tasksSearchAndScan() {
        // The initial load sends an empty scanQuery rather than leaving the field out.
        assertEquals("{\"scanQuery\":\"\"}", app.bodies("receive/getPageHaiou").get(0));
        assertEquals(2, AppDriver.list(tasks, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(tasks);
        assertTrue(texts, texts.contains("RK20250512001|") && texts.contains("农夫山泉股份有限公司|"));
        app.click(tasks, R.id.receive_good_mission_search_button);
        assertEquals("入库单号不能为空", AppDriver.toast());
        app.scan("RK20250512002");
        app.waitForRequests("receive/getPageHaiou", 2);
        // The scanned number fills scanQuery on the second page request.
        assertEquals("{\"scanQuery\":\"RK20250512002\"}", app.bodies("receive/getPageHaiou").get(1));
    }

    @Test
    public void orderShowsSkusSavesCarAndScanOpensSku() {
        View order = openOrder();
        assertEquals("{\"customerAsnno\":\"RK20250512001\"}", app.bodies("receive/getListByAsnId").get(0));
        assertEquals(3, AppDriver.list(order, 0).getAdapter().getItemCount());
        app.click(order, R.id.receive_good_detail_carNumber);
        app.type(dialog(), R.id.dialog_receive_good_detail_carNumber, "沪B54321");
        app.click(dialog(), R.id.dialog_receive_good_detail_submit);
        app.waitForRequests("receive/receiveInfoSave", 1);
        // The car number is saved under asnId, which here carries the customer order number.
        assertEquals("{\"asnId\":\"RK20250512001\",\"carNumber\":\"沪B54321\"}", app.bodies("receive/receiveInfoSave").get(0));
        app.scan("NOPE");
        assertEquals("无效的SKU", AppDriver.toast());
        app.scan("CTN1002");
        app.waitForRequests("receive/getOneInfo", 1);
        assertTrue(AppDriver.top(main) instanceof HaiOuReceiveSkuDetailFragment);
        // Scanning carton code CTN1002 resolves to SKU1002. asnId goes empty while the order
        // number travels as customerAsnno2.
        assertEquals("{\"sku\":\"SKU1002\",\"asnId\":\"\",\"customerAsnno2\":\"RK20250512001\"}", app.bodies("receive/getOneInfo").get(0));
    }

    @Test
    public void skuSaveAndComplete() {
        app.tapRow(openOrder(), 0, 0);
        app.waitForRequests("receive/getOneInfo", 1);
        View sku = AppDriver.top(main).getView();
        assertTrue(AppDriver.texts(sku).contains("SKU1001|"));
        app.type(sku, R.id.receive_s_d_count_true, "20");
        app.click(sku, R.id.receive_s_d_save_button);
        app.waitForRequests("receive/saveInfo", 1);
        assertEquals("{\"asnDetailIds\":\"2001\",\"receiveNum\":\"20\",\"edit\":false}", app.bodies("receive/saveInfo").get(0));
        // Saving reloads the SKU, and the test waits for that second getOneInfo so the count typed
        // next lands after the refreshed values.
        app.waitForRequests("receive/getOneInfo", 2);
        app.type(sku, R.id.receive_s_d_count_true, "20");
        app.click(sku, R.id.receive_s_d_complete_button);
        // Completing needs this confirmation before submitInfo is sent.
        app.click(dialog(), "确定");
        app.waitForRequests("receive/submitInfo", 1);
        assertEquals("完成收货", AppDriver.toast());
        // After completing, the app returns to the order's SKU list.
        assertTrue(AppDriver.top(main) instanceof HaiOuReceiveGoodDetailFragment);
    }
}
