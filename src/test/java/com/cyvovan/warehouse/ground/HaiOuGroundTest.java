/*
 * Runs the HaiOu putaway screens reached from the third same-titled putaway menu entry. The list
 * and detail requests key on the customer's inbound number (`customerAsnno`), and a SKU is fetched
 * by that number plus the SKU code. Putaway rows are saved through the shared save endpoint and
 * completed through a HaiOu submit. A unique-code SKU falls back to the plain `getOneInfo` and
 * ends on the shared `CheckSingleCodeFragment`. `setUp` leaves the task list open, after its first
 * page request.
 */
package com.cyvovan.warehouse.ground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.ground.CheckSingleCodeFragment;
import com.cyvovan.warehouse.fragment.groundHaiOu.HaiOuGroundDetailFragment;
import com.cyvovan.warehouse.fragment.groundHaiOu.HaiOuGroundMissionFragment;
import com.cyvovan.warehouse.fragment.groundHaiOu.HaiOuGroundPickPositionFragment;
import com.cyvovan.warehouse.fragment.groundHaiOu.HaiOuGroundSkuDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HaiOu putaway (menu pda_customer_48): task list, task detail, SKU putaway, location check. */
@RunWith(RobolectricTestRunner.class)
public class HaiOuGroundTest {
    private AppDriver app;
    private MainActivity main;
    /**
     * Holds the fragment returned by `openMenu`, so the first test can check its type.
     */
    private Fragment list;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("putaway/getPageByHaiOu", "putaway/getListByAsnIdByHaiOu", "putaway/getOneInfoByHaiOu",
                "putaway/getOneInfo", "putaway/checkLocationRule", "logScan/asnyScanLog");
        main = app.startMain();
        // Index 2 picks the third entry titled 待上架任务.
        list = app.openMenu(main, "待上架任务", 2);
        app.waitForRequests("putaway/getPageByHaiOu", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    private void tapRow(int n) {
        AppDriver.list(screen(), 0).getChildAt(n).performClick();
        app.idle();
    }

    /**
     * Always opens task row 0, then the given SKU row, waiting for the first request of each step.
     */
    private void openSku(int row) {
        tapRow(0);
        app.waitForRequests("putaway/getListByAsnIdByHaiOu", 1);
        tapRow(row);
        app.waitForRequests("putaway/getOneInfoByHaiOu", 1);
    }

    @Test
    public void taskListSearchAndScan() {
        assertTrue(list instanceof HaiOuGroundMissionFragment);
        assertEquals("{\"asnId\":\"\"}", app.bodies("putaway/getPageByHaiOu").get(0));
        String rows = AppDriver.texts(screen());
        assertTrue(rows, rows.contains("RK20250512001|") && rows.contains("RK20250512002|"));
        app.click(screen(), R.id.ground_mission_search_button);
        assertEquals("入库单号不能为空", AppDriver.toast());
        app.type(screen(), R.id.ground_mission_edit, "RK20250512002");
        app.click(screen(), R.id.ground_mission_search_button);
        app.waitForRequests("putaway/getPageByHaiOu", 2);
        // A typed search sends the typed value as `asnId`.
        assertEquals("{\"asnId\":\"RK20250512002\"}", app.bodies("putaway/getPageByHaiOu").get(1));
        app.scan("NOPE");
        assertEquals("无效的入库单号/面单", AppDriver.toast());
        // ASN202505120002 is matched in the list, but the detail is requested with that task's
        // `customerAsnno`, RK20250512002.
        app.scan("ASN202505120002");
        app.waitForRequests("putaway/getListByAsnIdByHaiOu", 1);
        assertTrue(AppDriver.top(main) instanceof HaiOuGroundDetailFragment);
        assertEquals("{\"customerAsnno\":\"RK20250512002\"}", app.bodies("putaway/getListByAsnIdByHaiOu").get(0));
    }

    @Test
    public void detailFindsSkuByScan() {
        tapRow(0);
        app.waitForRequests("putaway/getListByAsnIdByHaiOu", 1);
        assertEquals("{\"customerAsnno\":\"RK20250512001\"}", app.bodies("putaway/getListByAsnIdByHaiOu").get(0));
        String rows = AppDriver.texts(screen());
        assertTrue(rows, rows.contains("SKU1001|") && rows.contains("SKU1002|"));
        app.scan("NOPE");
        assertEquals("无效的SKU或箱码", AppDriver.toast());
        // The scan NFSQ-550ML resolves to SKU1002, which is requested by `customerAsnno` and SKU
        // rather than by detail id.
        app.scan("NFSQ-550ML");
        app.waitForRequests("putaway/getOneInfoByHaiOu", 1);
        assertTrue(AppDriver.top(main) instanceof HaiOuGroundSkuDetailFragment);
        assertEquals("{\"customerAsnno\":\"RK20250512001\",\"sku\":\"SKU1002\"}", app.bodies("putaway/getOneInfoByHaiOu").get(0));
    }

    @Test
    public void skuPutawaySaveAndComplete() throws Exception {
        app.sample("putaway/saveInfo", "putaway/submitInfoByHaiOu");
        openSku(0);
        View sku = screen();
        String shown = AppDriver.texts(sku);
        assertTrue(shown, shown.contains("SKU1001|") && shown.contains("60袋|") && shown.contains("A-01-03|"));
        app.scan("A-01-03");
        // Scanning a location that already has a row is refused, and the toast asks for a manual
        // add instead.
        assertEquals("已有相同库位，无法扫描新增，请手动新增！", AppDriver.toast());
        app.scan("B-02-01");
        // A new location needs confirming in a dialog before it fills row 0.
        app.click(dialog(), "确认");
        app.type(AppDriver.list(sku, 0).getChildAt(0), R.id.item_g_s_d_count, "20");
        app.click(sku, R.id.ground_s_d_save_button);
        app.waitForRequests("putaway/saveInfo", 1);
        assertTrue(app.bodies("putaway/saveInfo").get(0).contains("\"detailLocations\":[{\"location\":\"B-02-01\",\"num\":\"20\","));
        assertTrue(app.bodies("putaway/saveInfo").get(0).startsWith("{\"userId\":\"u1\",\"asnDetailId\":\"2001\","));
        assertEquals("保存成功", AppDriver.toast());
        app.click(sku, R.id.ground_s_d_complete_button);
        app.click(dialog(), R.id.dialog_g_s_s_submit_ok);
        app.waitForRequests("putaway/submitInfoByHaiOu", 1);
        String body = app.bodies("putaway/submitInfoByHaiOu").get(0);
        // The HaiOu completion sends the ids under `asnDetailIds`, a string, ahead of the same
        // location rows.
        assertTrue(body, body.startsWith("{\"userId\":\"u1\",\"asnDetailIds\":\"2001\",\"detailLocations\":[{\"location\":\"B-02-01\",\"num\":\"20\","));
        assertEquals("上架已完成", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof HaiOuGroundDetailFragment);
    }

    @Test
    public void pickPositionChecksTheScannedLocation() throws Exception {
        // Row 0 becomes SKU1004 with `onlyCodeIs` 3. Scanning that SKU then opens the HaiOu
        // location picker.
        app.answer("putaway/getListByAsnIdByHaiOu", "{\"success\":true,\"data\":[{\"asnDetailId\":\"2004\",\"sku\":\"SKU1004\","
                + "\"onlyCodeIs\":3},{\"asnDetailId\":\"2001\",\"sku\":\"SKU1001\",\"onlyCodeIs\":0}]}");
        tapRow(0);
        app.waitForRequests("putaway/getListByAsnIdByHaiOu", 1);
        app.scan("SKU1004");
        app.waitForRequests("putaway/getOneInfo", 1);
        assertTrue(AppDriver.top(main) instanceof HaiOuGroundPickPositionFragment);
        // The SKU info for this path comes from the plain `getOneInfo`, keyed by `asnDetailId` and
        // user.
        assertEquals("{\"asnDetailId\":\"2004\",\"userId\":\"u1\"}", app.bodies("putaway/getOneInfo").get(0));
        assertTrue(AppDriver.texts(screen()).contains("A-01-01|40|A-01-03|20|"));
        app.scan("A-01-01");
        app.waitForRequests("putaway/checkLocationRule", 1);
        assertEquals("{\"asnDetailId\":\"2004\",\"userId\":\"u1\",\"location\":\"A-01-01\"}", app.bodies("putaway/checkLocationRule").get(0));
        // With the sample rule check passing, the flow ends on the shared unique-code screen.
        assertTrue(AppDriver.top(main) instanceof CheckSingleCodeFragment);
    }
}
