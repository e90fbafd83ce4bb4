/*
 * Exercises batch putaway with an inbound task. `setUp` opens the second same-titled putaway menu
 * entry and taps the first task. That opens `BatchGroundDetailFragment` and loads the locations
 * already put away for ASN202505120001. From there the tests finish the task, fill a new location
 * with SKUs by scanning and editing counts, change what an existing location holds, and trigger
 * the scan and location-check rejections. The helpers look up the top fragment, the window or the
 * open dialog on every call, because each step can replace what is shown.
 */
package com.cyvovan.warehouse.ground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.batchGround.BatchGroundDetailFragment;
import com.cyvovan.warehouse.fragment.batchGround.BatchGroundSkuDetailFragment;
import com.cyvovan.warehouse.fragment.ground.GroundMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Batch putaway (menu pda_customer_03): locations already put away, putting SKUs away at a location. */
@RunWith(RobolectricTestRunner.class)
public class BatchGroundTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The sample answers are registered before the activity starts.
        app.sample("putaway/getPage", "batchPutaway/alreadyPutawayLocationList", "batchPutaway/getWaitSkuList",
                "batchPutaway/getCurrentSkuList", "batchPutaway/submit", "scan/locationInfo", "logScan/asnyScanLog");
        main = app.startMain();
        // Index 1 picks the second of several menu entries with the same title; `GroundTest` uses
        // 0 and `HaiOuGroundTest` uses 2.
        app.openMenu(main, "待上架任务", 1);
        app.waitForRequests("putaway/getPage", 1);
        tapRow(0);
        app.waitForRequests("batchPutaway/alreadyPutawayLocationList", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        // The top fragment is re-read on each call, because navigation replaces it and a stored
        // view would go stale.
        return AppDriver.top(main).getView();
    }

    private View bar() {
        // Toolbar actions such as 入库单完成 and 确认上架 live in the activity window, outside the
        // fragment's view.
        return main.getWindow().getDecorView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    private void tapRow(int n) {
        // `getChildAt` counts laid-out child views rather than adapter positions, so `n` only
        // reaches rows currently on screen.
        AppDriver.list(screen(), 0).getChildAt(n).performClick();
        app.idle();
    }

    /**
     * Waits for exactly the first `locationInfo` request, so this helper is only used once per
     * test. A second location check has to wait for count 2 itself.
     */
    private void confirmLocation(String location) {
        app.scan(location);
        app.click(screen(), R.id.batch_g_s_d_submit_button);
        app.waitForRequests("scan/locationInfo", 1);
    }

    @Test
    public void locationsPutAwayAndComplete() throws Exception {
        app.sample("putaway/asnCompleteCheck");
        // `asnComplete` answers with data false. After that, the test expects to be back on the
        // task list.
        app.answer("putaway/asnComplete", "{\"success\":true,\"data\":false}");
        assertTrue(AppDriver.top(main) instanceof BatchGroundDetailFragment);
        assertEquals("{\"asnId\":\"ASN202505120001\"}", app.bodies("batchPutaway/alreadyPutawayLocationList").get(0));
        String rows = AppDriver.texts(screen());
        // Each location row shows its index, location, SKU kind count and putaway total; the
        // sample has two locations.
        assertTrue(rows, rows.contains("1|库位|A-01-01|SKU种类数|2|上架总数|40|") && rows.contains("2|库位|C-01-01|"));
        app.click(bar(), "入库单完成");
        app.waitForRequests("putaway/asnComplete", 1);
        assertEquals("{\"asnId\":\"ASN202505120001\",\"userId\":\"u1\"}", app.bodies("putaway/asnComplete").get(0));
        assertTrue(AppDriver.top(main) instanceof GroundMissionFragment);
    }

    @Test
    public void putSkusAwayAtANewLocation() {
        // Adding a location loads the waiting SKUs with an empty `skuList`, since nothing is
        // chosen yet.
        app.click(screen(), R.id.batch_g_d_add_button);
        app.waitForRequests("batchPutaway/getWaitSkuList", 1);
        assertTrue(AppDriver.top(main) instanceof BatchGroundSkuDetailFragment);
        assertEquals("{\"asnId\":\"ASN202505120001\",\"skuList\":[]}", app.bodies("batchPutaway/getWaitSkuList").get(0));
        app.click(bar(), "确认上架");
        // Confirming before a location has been confirmed is refused.
        assertEquals("请点击确认库位！", AppDriver.toast());
        confirmLocation("C-02-01");
        assertEquals("{\"location\":\"C-02-01\",\"asnId\":\"ASN202505120001\"}", app.bodies("scan/locationInfo").get(0));
        assertEquals("库位添加成功!", AppDriver.toast());
        // The location type label comes from the `locationInfo` answer.
        assertEquals("良品", ((TextView) screen().findViewById(R.id.batch_g_s_d_position_type)).getText().toString());
        app.click(bar(), "确认上架");
        assertEquals("请扫描SKU！", AppDriver.toast());
        app.scan("NOPE");
        assertEquals("没有可上架的商品", AppDriver.toast());
        // Two of the three codes hit SKU1001 and one hits SKU1002. SKU1001 goes from 60 waiting to
        // 58.0 waiting with 2.00 put away. SKU1002 gets 24 put away at once, leaving 216.0
        // waiting.
        for (String code : new String[] {"SKU1001", "6901234510018", "CTN1002"}) app.scan(code);
        String rows = AppDriver.texts(screen());
        assertTrue(rows, rows.contains("2|SKU|SKU1002|已修改|待上架数量|216.0|上架数量|24|")
                && rows.contains("1|SKU|SKU1001|已修改|待上架数量|58.0|上架数量|2.00|"));
        // SKU1002 is listed first, so child 1 is the SKU1001 row.
        tapRow(1);
        app.type(dialog(), R.id.dialog_b_g_s_d_e_ground_num, "5");
        // Typing 5 replaces the scanned 2, so waiting is recomputed as 60 − 5 = 55.0.
        assertTrue(AppDriver.texts(dialog()).contains("待上架数量|55.0|"));
        app.click(dialog(), "确定");
        app.click(bar(), "确认上架");
        // The confirm dialog totals 24 + 5 = 29.00 for C-02-01.
        assertTrue(AppDriver.texts(dialog()).contains("库位：C-02-01|良品|上架总数|29.00|"));
        app.click(dialog(), "确定");
        app.waitForRequests("batchPutaway/submit", 1);
        String body = app.bodies("batchPutaway/submit").get(0);
        // The submit lists SKU1002 before SKU1001, carries the edited count and waiting, and has
        // no removed keys because nothing was deleted.
        assertTrue(body, body.startsWith("{\"asnId\":\"ASN202505120001\",\"location\":\"C-02-01\",\"skuList\":[{\"asnDetailId\":\"2002\",\"sku\":\"SKU1002\",")
                && body.contains("\"sku\":\"SKU1001\",\"receiveNum\":\"100\",\"num\":\"5\",\"waitNum\":\"55.0\"")
                && body.endsWith("\"removeKeyIds\":[]}"));
        assertEquals("上架成功!", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof BatchGroundDetailFragment);
        // A successful submit returns to the detail screen, which reloads the location list with a
        // second request.
        app.waitForRequests("batchPutaway/alreadyPutawayLocationList", 2);
    }

    @Test
    public void changeWhatALocationHolds() {
        // Tapping an existing location loads what it currently holds, using its location and an
        // empty `skuList`.
        tapRow(0);
        app.waitForRequests("batchPutaway/getCurrentSkuList", 1);
        assertEquals("{\"asnId\":\"ASN202505120001\",\"location\":\"A-01-01\",\"skuList\":[]}", app.bodies("batchPutaway/getCurrentSkuList").get(0));
        assertEquals("良品", ((TextView) screen().findViewById(R.id.batch_g_s_d_position_type)).getText().toString());
        assertTrue(AppDriver.texts(screen()).contains("SKU|SKU1001|已修改|待上架数量|60|上架数量|40|"));
        tapRow(0);
        // Deleting the loaded row marks its key for removal. Its key is 7001 in the sample, and it
        // shows up in `removeKeyIds` on submit.
        app.click(dialog(), "删除");
        app.scan("SKU1002");
        app.click(bar(), "确认上架");
        app.click(dialog(), "确定");
        app.waitForRequests("batchPutaway/submit", 1);
        String body = app.bodies("batchPutaway/submit").get(0);
        assertTrue(body, body.startsWith("{\"asnId\":\"ASN202505120001\",\"location\":\"A-01-01\",\"skuList\":[{\"asnDetailId\":\"2002\"")
                && body.endsWith("\"removeKeyIds\":[\"7001\"]}"));
    }

    @Test
    public void scansThatCannotBePutAway() throws Exception {
        // The two waiting SKUs set up the rejections below: one has nothing waiting, and one is
        // flagged `isProdBatch`.
        app.answer("batchPutaway/getWaitSkuList", "{\"success\":true,\"data\":[{\"sku\":\"SKU1003\",\"waitNum\":\"0\"},"
                + "{\"sku\":\"SKU1004\",\"waitNum\":\"5\",\"isProdBatch\":1}]}");
        app.click(screen(), R.id.batch_g_d_add_button);
        app.waitForRequests("batchPutaway/getWaitSkuList", 1);
        confirmLocation("C-02-01");
        app.scan("SKU1003");
        // With 0 waiting, one more scanned unit would exceed the waiting count.
        assertEquals("上架数量不可大于待上架数量", AppDriver.toast());
        app.scan("SKU1004");
        assertEquals("此sku上架必填生产批号，不支持批量上架", AppDriver.toast());
        // A failing location check is shown as its message, and the location type label is hidden.
        app.answer("scan/locationInfo", "{\"success\":false,\"msg\":\"库位不存在\"}");
        app.click(screen(), R.id.batch_g_s_d_submit_button);
        // This is the second `locationInfo` request, because `confirmLocation` made the first.
        app.waitForRequests("scan/locationInfo", 2);
        assertEquals("库位不存在", AppDriver.toast());
        assertEquals(View.GONE, screen().findViewById(R.id.batch_g_s_d_position_type).getVisibility());
    }
}
