/*
 * Covers the single-task putaway screens reached from the first same-titled putaway menu entry.
 * The task list can be searched, refreshed or scanned to open a task's detail, and the detail can
 * finish or split the task or open a SKU by scan. The SKU screen saves or completes putaway rows.
 * A detail row for a unique-code SKU leads to a location picker and then a unique-code check
 * screen. The helpers chain one after another: `openList`, then `openDetail`, then `openSku` or
 * `openPickPosition`. Each waits for the first request of its step, so each is called at most once
 * per test.
 */
package com.cyvovan.warehouse.ground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.ground.CheckSingleCodeFragment;
import com.cyvovan.warehouse.fragment.ground.GroundDetailFragment;
import com.cyvovan.warehouse.fragment.ground.GroundMissionFragment;
import com.cyvovan.warehouse.fragment.ground.GroundPickPositionFragment;
import com.cyvovan.warehouse.fragment.ground.GroundSkuDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Putaway (menu pda_customer_02): task list, task detail, SKU putaway, choosing a location, unique codes. */
@RunWith(RobolectricTestRunner.class)
public class GroundTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // These sample answers cover every screen the tests reach; endpoints used by only one test
        // are added in that test.
        app.sample("putaway/getPage", "putaway/getListByAsnId", "putaway/getOneInfo", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View bar() {
        return main.getWindow().getDecorView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    private void tapRow(int n) {
        AppDriver.list(screen(), 0).getChildAt(n).performClick();
        app.idle();
    }

    /**
     * Returns the fragment from `openMenu`, so callers can check its type or call `onRefresh` on
     * it directly.
     */
    private Fragment openList() {
        Fragment list = app.openMenu(main, "待上架任务", 0);
        app.waitForRequests("putaway/getPage", 1);
        return list;
    }

    private void openDetail(int row) {
        openList();
        tapRow(row);
        app.waitForRequests("putaway/getListByAsnId", 1);
    }

    @Test
    public void taskListFindsATaskByScan() {
        assertTrue(openList() instanceof GroundMissionFragment);
        // The first page request sends an empty `asnId`.
        assertEquals("{\"asnId\":\"\"}", app.bodies("putaway/getPage").get(0));
        String rows = AppDriver.texts(screen());
        assertTrue(rows, rows.contains("ASN202505120001|") && rows.contains("ASN202505120002|")
                && rows.contains("TH20250510001|"));
        app.scan("NOPE");
        assertEquals("无效的入库单号/面单", AppDriver.toast());
        // TH20250510001 appears as a list row, but the detail is requested with that task's asnId,
        // ASN202505120002. The scan is matched against the list, and the task id is what gets
        // sent.
        app.scan("TH20250510001");
        app.waitForRequests("putaway/getListByAsnId", 1);
        assertTrue(AppDriver.top(main) instanceof GroundDetailFragment);
        assertEquals("{\"asnId\":\"ASN202505120002\"}", app.bodies("putaway/getListByAsnId").get(0));
    }

    @Test
    public void taskListSearchAndRefresh() {
        Fragment list = openList();
        app.click(screen(), R.id.ground_mission_search_button);
        // Searching with the box empty is refused before any request.
        assertEquals("入库单号不能为空", AppDriver.toast());
        app.type(screen(), R.id.ground_mission_edit, "ASN202505120002");
        app.click(screen(), R.id.ground_mission_search_button);
        app.waitForRequests("putaway/getPage", 2);
        assertEquals("{\"asnId\":\"ASN202505120002\"}", app.bodies("putaway/getPage").get(1));
        ((GroundMissionFragment) list).onRefresh();
        app.waitForRequests("putaway/getPage", 3);
        // `onRefresh` sends an empty `asnId` again, even though the edit box still holds
        // ASN202505120002.
        assertEquals("{\"asnId\":\"\"}", app.bodies("putaway/getPage").get(2));
        // The list loaded, scanning is back on: a scan opens its task.
        app.scan("ASN202505120002");
        app.waitForRequests("putaway/getListByAsnId", 1);
        assertTrue(AppDriver.top(main) instanceof GroundDetailFragment);
    }

    @Test
    public void completeTaskAndSplitIt() throws Exception {
        // Adds sample answers for the completion check, the completion and the split
        // (`openDocAsn`).
        app.sample("putaway/asnCompleteCheck", "putaway/asnComplete", "putaway/openDocAsn");
        openDetail(0);
        assertEquals("{\"asnId\":\"ASN202505120001\"}", app.bodies("putaway/getListByAsnId").get(0));
        String rows = AppDriver.texts(screen());
        assertTrue(rows, rows.contains("SKU1001|") && rows.contains("SKU1003|") && rows.contains("上架完成|"));
        app.click(bar(), "入库单完成");
        app.waitForRequests("putaway/asnComplete", 1);
        String body = "{\"asnId\":\"ASN202505120001\",\"userId\":\"u1\"}";
        assertEquals(body, app.bodies("putaway/asnCompleteCheck").get(0));
        // Both calls carry the same asnId and user id, with the check sent first.
        assertEquals(body, app.bodies("putaway/asnComplete").get(0));
        // With the sample completion answer, a split prompt follows. Confirming it sends
        // `openDocAsn`, then returns to the task list, which reloads with a second page request.
        app.click(dialog(), "确定");
        app.waitForRequests("putaway/openDocAsn", 1);
        assertEquals("{\"asnId\":\"ASN202505120001\"}", app.bodies("putaway/openDocAsn").get(0));
        assertEquals("拆单成功", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof GroundMissionFragment);
        app.waitForRequests("putaway/getPage", 2);
    }

    @Test
    public void completeAsksWhenTheCheckSaysSo() throws Exception {
        // This check answer carries a question in `msg`, which becomes the text of a confirm
        // dialog.
        app.answer("putaway/asnCompleteCheck", "{\"success\":true,\"msg\":\"还有SKU未上架，是否完成？\",\"data\":\"0\"}");
        // With the completion answering data false, no split prompt is expected, and the test
        // lands straight on the task list.
        app.answer("putaway/asnComplete", "{\"success\":true,\"data\":false}");
        openDetail(0);
        app.click(bar(), "入库单完成");
        app.waitForRequests("putaway/asnCompleteCheck", 1);
        assertTrue(AppDriver.texts(dialog()).contains("还有SKU未上架，是否完成？"));
        app.click(dialog(), "确定");
        app.waitForRequests("putaway/asnComplete", 1);
        assertTrue(AppDriver.top(main) instanceof GroundMissionFragment);
    }

    @Test
    public void detailFindsSkuByScan() {
        openDetail(0);
        app.scan("NOPE");
        assertEquals("无效的SKU或箱码", AppDriver.toast());
        // A carton code selects its detail row. The request below shows it maps to `asnDetailId`
        // 2002.
        app.scan("CTN1002");
        app.waitForRequests("putaway/getOneInfo", 1);
        assertTrue(AppDriver.top(main) instanceof GroundSkuDetailFragment);
        assertEquals("{\"asnDetailId\":\"2002\",\"userId\":\"u1\"}", app.bodies("putaway/getOneInfo").get(0));
    }

    /**
     * Detail row 0 is `asnDetailId` 2001.
     */
    private View openSku() {
        openDetail(0);
        tapRow(0);
        app.waitForRequests("putaway/getOneInfo", 1);
        return screen();
    }

    /**
     * Reads the current screen's first list each time, since rows are rebuilt as the screen
     * changes.
     */
    private View row(int n) {
        return AppDriver.list(screen(), 0).getChildAt(n);
    }

    private void pickDate(View on, int id, int year, int month, int day) {
        app.click(on, id);
        DatePickerDialog picker = (DatePickerDialog) AppDriver.dialog();
        // `DatePicker` months are zero-based, so (2026, 0, 10) is 2026-01-10 and (2027, 5, 1) is
        // 2027-06-01.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
    }

    @Test
    public void skuPutawaySave() throws Exception {
        app.sample("putaway/saveInfo");
        View sku = openSku();
        assertEquals("{\"asnDetailId\":\"2001\",\"userId\":\"u1\"}", app.bodies("putaway/getOneInfo").get(0));
        String shown = AppDriver.texts(sku);
        // The SKU screen shows the received and waiting quantities, the planned locations A-01-01
        // and A-01-03, and the stock type 不良品.
        assertTrue(shown, shown.contains("SKU1001|") && shown.contains("100袋|") && shown.contains("60袋|")
                && shown.contains("A-01-01|") && shown.contains("A-01-03|") && shown.contains("不良品|"));
        // 新增 adds a blank putaway row, and saving it blank is refused.
        app.click(bar(), "新增");
        app.click(sku, R.id.ground_s_d_save_button);
        assertEquals("请完善上架信息", AppDriver.toast());
        app.type(row(0), R.id.item_g_s_d_position, "B-02-01");
        app.type(row(0), R.id.item_g_s_d_count, "20");
        app.click(sku, R.id.ground_s_d_save_button);
        app.waitForRequests("putaway/saveInfo", 1);
        assertTrue(app.bodies("putaway/saveInfo").get(0), app.bodies("putaway/saveInfo").get(0).startsWith(
                "{\"userId\":\"u1\",\"asnDetailId\":\"2001\",\"detailLocations\":[{\"location\":\"B-02-01\",\"num\":\"20\",\"invStatus\":1,"));
        assertEquals("保存成功", AppDriver.toast());
        // After a save, the SKU info is fetched again.
        app.waitForRequests("putaway/getOneInfo", 2);
    }

    @Test
    public void skuPutawayByScanAndComplete() throws Exception {
        app.sample("putaway/submitInfo");
        View sku = openSku();
        app.scan("A-01-03");
        // After scanning the planned location A-01-03, the list holds two rows.
        assertEquals(2, AppDriver.list(sku, 0).getAdapter().getItemCount());
        app.scan("B-02-01");
        // B-02-01 is not a planned location, so a confirm dialog asks before using it.
        assertTrue(AppDriver.texts(dialog()).contains("该SKU有优先指定库位，是否确定上架？"));
        app.click(dialog(), "确认");
        // The confirmed location fills row 0.
        assertEquals("B-02-01", ((TextView) row(0).findViewById(R.id.item_g_s_d_position)).getText().toString());
        app.type(row(0), R.id.item_g_s_d_count, "20");
        pickDate(row(0), R.id.receive_s_d_produceTime_text, 2026, 0, 10);
        // The expiry date is filled in as 2027-01-10, one year after the picked production date.
        assertTrue(AppDriver.texts(row(0)).contains("生产日期|2026-01-10|失效日期|2027-01-10|"));
        app.click(sku, R.id.ground_s_d_complete_button);
        String summary = AppDriver.texts(dialog());
        // The summary shows 1 row totalling 20.0 and warns that row 1's location is not a planned
        // one.
        assertTrue(summary, summary.contains("1|") && summary.contains("20.0|") && summary.contains("上架信息 [ 1 ] 的上架库位不是计划库位。"));
        app.click(dialog(), R.id.dialog_g_s_s_submit_ok);
        app.waitForRequests("putaway/submitInfo", 1);
        String body = app.bodies("putaway/submitInfo").get(0);
        assertTrue(body, body.contains("\"location\":\"B-02-01\",\"num\":\"20\",")
                && body.contains("\"produceTime\":\"2026-01-10\",\"loseEfficacyTime\":\"2027-01-10\""));
        assertEquals("上架已完成", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof GroundDetailFragment);
    }

    private void openPickPosition() throws Exception {
        // The detail list is replaced so that row 0 is SKU1004 with `onlyCodeIs` 3. Tapping it
        // leads to `GroundPickPositionFragment` instead of the SKU screen.
        app.answer("putaway/getListByAsnId", "{\"success\":true,\"data\":[{\"asnDetailId\":\"2004\",\"sku\":\"SKU1004\","
                + "\"onlyCodeIs\":3},{\"asnDetailId\":\"2001\",\"sku\":\"SKU1001\",\"onlyCodeIs\":0}]}");
        openDetail(0);
        tapRow(0);
        app.waitForRequests("putaway/getOneInfo", 1);
    }

    @Test
    public void pickPositionChecksTheScannedLocation() throws Exception {
        openPickPosition();
        assertTrue(AppDriver.top(main) instanceof GroundPickPositionFragment);
        assertEquals("{\"asnDetailId\":\"2004\",\"userId\":\"u1\"}", app.bodies("putaway/getOneInfo").get(0));
        String shown = AppDriver.texts(screen());
        // The picker lists each location with its quantity: 40 at A-01-01 and 20 at A-01-03.
        assertTrue(shown, shown.contains("SKU1001|") && shown.contains("A-01-01|40|A-01-03|20|"));
        app.answer("putaway/checkLocationRule", "{\"success\":false,\"msg\":\"库位不可用\"}");
        app.scan("Z-09-09");
        app.waitForRequests("putaway/checkLocationRule", 1);
        assertEquals("库位不可用", AppDriver.toast());
        // The rule check sends the detail, the user and the scanned location. A failing answer
        // only shows its message.
        assertEquals("{\"asnDetailId\":\"2004\",\"userId\":\"u1\",\"location\":\"Z-09-09\"}",
                app.bodies("putaway/checkLocationRule").get(0));
        // Registering the sample answer again makes the next check pass, and a passing check opens
        // the unique-code screen for that location.
        app.sample("putaway/checkLocationRule");
        app.scan("A-01-01");
        app.waitForRequests("putaway/checkLocationRule", 2);
        assertTrue(AppDriver.top(main) instanceof CheckSingleCodeFragment);
        assertTrue(AppDriver.texts(screen()).contains("SKU1001|上架库位|A-01-01|"));
    }

    @Test
    public void putAwayByUniqueCodes() throws Exception {
        app.sample("putaway/submitInfoAndOnlyCodes");
        openPickPosition();
        // Tapping the second location row, A-01-03, opens the unique-code screen without a rule
        // check.
        tapRow(1);
        View codes = screen();
        assertTrue(AppDriver.texts(codes).contains("SKU1001|上架库位|A-01-03|"));
        // Three distinct codes are taken. The repeated SN001 is refused with a toast.
        for (String code : new String[] {"SN001", "SN002", "SN003", "SN001"}) app.scan(code);
        assertEquals("当前唯一码已被扫描！", AppDriver.toast());
        // The newest code is listed first, so row 0 is SN003. Deleting it leaves 2 codes, and the
        // submit lists SN002 and then SN001.
        app.click(row(0), R.id.item_c_s_c_l_delete);
        assertEquals("2", ((TextView) codes.findViewById(R.id.check_single_code_wait_num)).getText().toString());
        app.click(codes, R.id.check_single_code_complete_text);
        // Completing checks the production batch, then the production date, then the expiry date,
        // one toast per attempt.
        assertEquals("生产批号不能为空！", AppDriver.toast());
        app.type(codes, R.id.check_single_code_prodBatch_text, "B20260110");
        app.click(codes, R.id.check_single_code_complete_text);
        assertEquals("生产日期不能为空！", AppDriver.toast());
        pickDate(codes, R.id.check_single_code_produceTime_layout, 2026, 0, 10);
        app.click(codes, R.id.check_single_code_complete_text);
        assertEquals("失效日期不能为空！", AppDriver.toast());
        pickDate(codes, R.id.check_single_code_loseEfficacyTime_layout, 2027, 5, 1);
        app.click(codes, R.id.check_single_code_sku_type);
        // Choosing 不良品 here is sent as `invStatus` "0" in the body below.
        app.click(dialog(), "不良品");
        app.click(codes, R.id.check_single_code_complete_text);
        app.waitForRequests("putaway/submitInfoAndOnlyCodes", 1);
        assertEquals("{\"onlyCodeList\":[{\"onlyCode\":\"SN002\"},{\"onlyCode\":\"SN001\"}],\"asnDetailId\":\"2004\","
                + "\"location\":\"A-01-03\",\"num\":\"2\",\"produceTime\":\"2026-01-10\",\"loseEfficacyTime\":\"2027-06-01\","
                + "\"prodBatch\":\"B20260110\",\"invStatus\":\"0\"}", app.bodies("putaway/submitInfoAndOnlyCodes").get(0));
        assertEquals("上架完成", AppDriver.toast());
        // After completion the picker stays on top, and the SKU info is fetched again.
        assertTrue(AppDriver.top(main) instanceof GroundPickPositionFragment);
        app.waitForRequests("putaway/getOneInfo", 2);
    }
}
