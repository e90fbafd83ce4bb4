/*
 * Tests the new-move menu under Robolectric, in both its SKU and its location mode. A move can be
 * saved as a new task, and a saved task can be opened and completed. Helpers compose the steps:
 * open loads the task list, newMove picks the mode, and scanAs answers the dialog asking what a
 * scanned code is. locationAndSku fills location, SKU and customer. Tests add paths or canned
 * answers to the ones set up in setUp, then check the toasts and the exact JSON bodies sent.
 */
package com.cyvovan.warehouse.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.addMove.AddMoveListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 新增移库任务 (menu 06): new moves by SKU or by location, their unique codes, completing saved ones. */
@RunWith(RobolectricTestRunner.class)
public class AddMoveTest {
    /**
     * A successful reply with an empty data array. Here it stands for "no unique codes", and in
     * one test for "no customers".
     */
    private static final String NO_CODES = "{\"success\":true,\"data\":[]}";
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("inventory/pdaGetList", "scan/location", "scan/sku/chooseCustomer", "inventory/getNum",
                "inventory/getDetail", "inventory/getSkuList");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Waits for the first task-list request and checks that two tasks are shown, so every caller
     * starts from the same list.
     */
    private View open() {
        View list = app.openMenu(main, "新增移库任务").getView();
        app.waitForRequests("inventory/pdaGetList", 1);
        assertEquals(2, AppDriver.list(list, 0).getAdapter().getItemCount());
        return list;
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /** Scans a code and says in the choice dialog what it is. */
    private void scanAs(String code, String kind) {
        app.scan(code);
        app.click(dialog(), kind);
    }

    /**
     * Opens the list, taps the right bar item to start a new move, and chooses the mode ("按SKU" or
     * "按库位") in the dialog.
     */
    private void newMove(String kind) {
        open();
        main.findViewById(R.id.rightbaritem).performClick();
        app.click(dialog(), kind);
    }

    /** Scans location and SKU, picks the second customer; the SKU's counts then load. */
    private void locationAndSku() {
        // The location-scan count is 1 here. Scanning a target location later raises it to 2.
        scanAs("A-01-01", "原始库位");
        app.waitForRequests("scan/location", 1);
        scanAs("SKU1001", "SKU");
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        app.click(dialog(), "C002");
        app.waitForRequests("inventory/getNum", 1);
    }

    @Test
    public void newMoveBySkuIsSaved() throws Exception {
        // sample and answer are chained on the driver. The unique-code lookup gets an empty list,
        // so the save below sends onlyCodes as [].
        app.sample("inventory/saveTask").answer("inventory/getOnlyCodeByLocationAndSku", NO_CODES);
        newMove("按SKU");
        // Saving with nothing scanned checks the original location first.
        app.click(screen(), R.id.add_move_detail_save_button);
        assertEquals("原始库位不能为空", AppDriver.toast());
        locationAndSku();
        View view = screen();
        // The unique-code lookup carries the customer picked in the dialog, C002, next to the
        // location and the SKU.
        assertEquals("{\"location\":\"A-01-01\",\"sku\":\"SKU1001\",\"customer\":\"C002\"}",
                app.bodies("inventory/getOnlyCodeByLocationAndSku").get(0));
        assertTrue(AppDriver.texts(view).contains("可用数量：|50|"));
        scanAs("A-02-01", "目标库位");
        app.waitForRequests("scan/location", 2);
        app.type(view, R.id.add_move_detail_move_count, "20");
        app.click(view, R.id.add_move_detail_save_button);
        app.waitForRequests("inventory/saveTask", 1);
        // SKU mode sends moveOnlyCodeScanType 1. moveNum is the typed string "20".
        assertEquals("{\"originalLocation\":\"A-01-01\",\"targetLocation\":\"A-02-01\",\"sku\":\"SKU1001\",\"userId\":\"u1\","
                + "\"customer\":\"C002\",\"onlyCodes\":[],\"moveOnlyCodeScanType\":1,\"moveNum\":\"20\"}",
                app.bodies("inventory/saveTask").get(0));
        assertEquals("保存成功", AppDriver.toast());
        // After a save the app goes back to the task list.
        assertTrue(AppDriver.top(main) instanceof AddMoveListFragment);
    }

    @Test
    public void aSkuOfNoCustomerIsOnlyShown() throws Exception {
        // The customer lookup returns an empty list, so the scanned SKU is only written into the
        // field and no toast appears.
        app.answer("scan/sku/chooseCustomer", NO_CODES);
        newMove("按SKU");
        scanAs("SKU404", "SKU");
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        assertEquals("SKU404", ((android.widget.TextView) screen().findViewById(R.id.add_move_detail_sku_edit)).getText().toString());
        assertNull(AppDriver.toast());
    }

    @Test
    public void savedMoveOfBoxesIsCompleted() throws Exception {
        // The quantity answer gives cartonSize 4 and convertBoxNum 12. Typing 5 boxes later gives
        // a move quantity of 5 × 4 = 20.0.
        app.sample("inventory/pdaFulfillMove").answer("inventory/getOnlyCodeByLocationAndSku", NO_CODES)
                .answer("inventory/getNum", "{\"success\":true,\"data\":{\"invNum\":\"50\",\"skuIs\":\"0\","
                        + "\"cartonSize\":\"4\",\"convertBoxNum\":\"12\",\"cartonUnit\":\"箱\",\"standard\":\"袋\"}}");
        app.click(open(), "YK202505120001");
        app.waitForRequests("inventory/getNum", 1);
        View view = screen();
        // Tapping a saved task requests its detail by operationId.
        assertEquals("{\"operationId\":\"YK202505120001\"}", app.bodies("inventory/getDetail").get(0));
        assertTrue(AppDriver.texts(view).contains("A-01-01|SKU：|SKU1001|可用数量：|50|可用箱数：|12|目标库位：|A-02-01|"));
        // The box count is cleared so the complete button hits the empty-quantity check.
        app.type(view, R.id.add_move_detail_move_box_count, "");
        app.click(view, R.id.add_move_detail_complete_button);
        assertEquals("移库数量不能为空", AppDriver.toast());
        app.type(view, R.id.add_move_detail_move_box_count, "5");
        app.click(view, R.id.add_move_detail_complete_button);
        // 5 boxes at 4 per carton is shown as the decimal 20.0, with the carton unit 箱 after the
        // box count.
        assertTrue(AppDriver.texts(dialog()).contains("移库数量：|20.0|移库箱数：|5箱|"));
        app.click(dialog(), "确认完成");
        app.waitForRequests("inventory/pdaFulfillMove", 1);
        // The customer, C001, comes from the saved task's detail rather than from a dialog.
        // moveNum keeps the decimal form "20.0".
        assertEquals("{\"operationId\":\"YK202505120001\",\"originalLocation\":\"A-01-01\",\"targetLocation\":\"A-02-01\","
                + "\"sku\":\"SKU1001\",\"userId\":\"u1\",\"customer\":\"C001\",\"onlyCodes\":[],\"moveOnlyCodeScanType\":1,"
                + "\"moveNum\":\"20.0\"}", app.bodies("inventory/pdaFulfillMove").get(0));
        assertEquals("移库任务已完成", AppDriver.toast());
        // Completing a task loads the task list a second time.
        app.waitForRequests("inventory/pdaGetList", 2);
    }

    @Test
    public void partOfTheUniqueCodesIsMoved() throws Exception {
        app.sample("inventory/getOnlyCodeByLocationAndSku", "inventory/saveTask");
        newMove("按SKU");
        locationAndSku();
        // Choosing a partial move makes a second unique-code request and opens the code entry
        // screen.
        app.click(dialog(), "部分移库");
        app.waitForRequests("inventory/getOnlyCodeByLocationAndSku", 2);
        View codes = screen();
        app.scan("SN20250301001");
        // Scanning the same code twice is rejected, and the code is counted once.
        app.scan("SN20250301001");
        assertEquals("此唯一码已录入，请勿重复录入!", AppDriver.toast());
        app.scan("SN999");
        assertEquals("此库位无此唯一码！", AppDriver.toast());
        // The codes are now 001, 003 and 002, in that scan order.
        app.scan("SN20250301003");
        app.scan("SN20250301002");
        assertTrue(AppDriver.texts(codes).contains("已录入数量：|3|"));
        // Row index 1 holds SN20250301003, the code that is missing from the saved body below.
        app.click(AppDriver.list(codes, 0).getChildAt(1), "删除");
        assertTrue(AppDriver.texts(codes).contains("已录入数量：|2|"));
        app.click(codes, R.id.add_move_check_single_code_complete_text);
        View view = screen();
        // On finishing, the move count is set to the number of codes kept: 2.
        assertEquals("2", ((android.widget.TextView) view.findViewById(R.id.add_move_detail_move_count)).getText().toString());
        app.click(view, R.id.add_move_detail_save_button);
        app.waitForRequests("inventory/saveTask", 1);
        // Only this part of the body is pinned, using contains. Both kept codes are sent with
        // moveScanIs 0, and moveNum equals their count.
        assertTrue(app.bodies("inventory/saveTask").get(0).contains("\"onlyCodes\":[{\"onlyCode\":\"SN20250301001\","
                + "\"moveScanIs\":0},{\"onlyCode\":\"SN20250301002\",\"moveScanIs\":0}],\"moveOnlyCodeScanType\":1,\"moveNum\":\"2\""));
    }

    @Test
    public void moveByLocationIsSavedThenCompleted() throws Exception {
        app.sample("inventory/saveTaskByLocation", "inventory/fulfillMoveByLocation");
        newMove("按库位");
        View view = screen();
        // In location mode, saving is also refused until an original location is scanned.
        app.click(view, R.id.add_move_position_save_button);
        assertEquals("原始库位不能为空", AppDriver.toast());
        scanAs("A-01-01", "原始库位");
        app.waitForRequests("inventory/getSkuList", 1);
        // Scanning the original location loads that location's SKUs, and two of them are listed.
        assertEquals("{\"location\":\"A-01-01\"}", app.bodies("inventory/getSkuList").get(0));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        scanAs("A-02-01", "目标库位");
        app.click(view, R.id.add_move_position_save_button);
        app.waitForRequests("inventory/saveTaskByLocation", 1);
        // A new task is sent with an empty operationId. Location mode uses moveOnlyCodeScanType 0,
        // while SKU mode uses 1.
        assertEquals("{\"operationId\":\"\",\"originalLocation\":\"A-01-01\",\"targetLocation\":\"A-02-01\",\"moveOnlyCodeScanType\":0}",
                app.bodies("inventory/saveTaskByLocation").get(0));
        assertEquals("保存成功", AppDriver.toast());
        app.waitForRequests("inventory/pdaGetList", 2);
        // The saved task appears in the reloaded list as YK202505120002 and is opened from there.
        app.click(screen(), "YK202505120002");
        app.waitForRequests("inventory/getDetail", 1);
        view = screen();
        assertTrue(AppDriver.texts(view).contains("原始库位：|A-01-01|目标库位：|A-02-01|"));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        // Scanning a new target on the saved task replaces A-02-01, so the completion body carries
        // A-02-02.
        app.scan("A-02-02");
        app.click(dialog(), "目标库位");
        app.click(view, R.id.add_move_position_complete_button);
        app.waitForRequests("inventory/fulfillMoveByLocation", 1);
        assertEquals("{\"operationId\":\"YK202505120002\",\"originalLocation\":\"A-01-01\",\"targetLocation\":\"A-02-02\","
                + "\"moveOnlyCodeScanType\":0}", app.bodies("inventory/fulfillMoveByLocation").get(0));
        assertEquals("移库任务已完成", AppDriver.toast());
    }
}
