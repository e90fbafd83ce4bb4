/*
 * Tests the stock-move menu. A task is opened from a list of two, its locations and SKU are
 * checked by scanning, and it is then completed. openMove returns the detail view after checking
 * the detail request. complete confirms the dialog and expects exactly one completion request and
 * a second list load, so it can be called once per test. The flows cover a simple move, a move
 * that needs unique codes, and a two-step move that checks both locations before completing by
 * location.
 */
package com.cyvovan.warehouse.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.move.MoveMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 库存移动 (menu 07): verify a move by scans and complete it, with unique codes, or in two steps. */
@RunWith(RobolectricTestRunner.class)
public class MoveTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("inventory/getList", "inventory/getDetail", "inventory/fulfillMove");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Opens the list, checks it has two tasks, taps the task with the given id and checks that its
     * detail was requested by that id.
     */
    private View openMove(String id) {
        View list = app.openMenu(main, "库存移动").getView();
        app.waitForRequests("inventory/getList", 1);
        assertEquals(2, AppDriver.list(list, 0).getAdapter().getItemCount());
        app.click(list, id);
        app.waitForRequests("inventory/getDetail", 1);
        assertEquals("{\"operationId\":\"" + id + "\"}", app.bodies("inventory/getDetail").get(0));
        return AppDriver.top(main).getView();
    }

    /**
     * Relies on the caller having already passed every scan check. The request counts it waits for
     * (1 completion, 2 list loads) assume no earlier completion in the test.
     */
    private void complete(View view) {
        app.click(view, R.id.move_detail_scan_complete_button);
        app.click(AppDriver.dialog().getWindow().getDecorView(), "确定");
        app.waitForRequests("inventory/fulfillMove", 1);
        assertEquals("移库完成", AppDriver.toast());
        app.waitForRequests("inventory/getList", 2);
        assertTrue(AppDriver.top(main) instanceof MoveMissionFragment);
    }

    @Test
    public void moveIsVerifiedByScansAndCompleted() {
        View view = openMove("YK202505120001");
        assertTrue(AppDriver.texts(view).contains("A-01-01|目标库位：|A-02-01|SKU：|SKU1001|"));
        // Completing is checked in order: the target location first, then the SKU.
        app.click(view, R.id.move_detail_scan_complete_button);
        assertEquals("目标库位未核验，请扫描目标库位！", AppDriver.toast());
        // A code that matches neither the target location nor the SKU only toasts.
        app.scan("A-09-09");
        assertEquals("与目标库位/SKU均不匹配，请核对后再扫！", AppDriver.toast());
        app.scan("A-02-01");
        app.click(view, R.id.move_detail_scan_complete_button);
        assertEquals("SKU未核验，请扫描SKU！", AppDriver.toast());
        // Both the barcode and the SKU code are scanned, after which the view shows the check mark
        // and a move quantity of 2.
        app.scan("6901234510018");
        app.scan("SKU1001");
        assertTrue(AppDriver.texts(view).contains("核验|目标库位：|A-02-01|SKU：|SKU1001|移库数量：|2|"));
        complete(view);
        assertEquals("{\"operationId\":\"YK202505120001\",\"userId\":\"u1\",\"sku\":\"SKU1001\",\"targetLocation\":\"A-02-01\","
                + "\"moveNum\":\"2\",\"onlyCodes\":[]}", app.bodies("inventory/fulfillMove").get(0));
    }

    @Test
    public void uniqueCodesAreScannedForAPartMove() throws Exception {
        // This detail answer sets onlyCodeIs 3 and moveNum 2. With it, scanning the SKU requests
        // unique codes, and at most 2 codes can be entered.
        app.sample("inventory/getOnlyCodeByLocationAndSku").answer("inventory/getDetail", "{\"success\":true,\"data\":"
                + "{\"originalLocation\":\"A-01-01\",\"targetLocation\":\"A-02-01\",\"sku\":\"SKU1001\",\"moveNum\":\"2\","
                + "\"skuInvNum\":\"50\",\"customer\":\"C001\",\"onlyCodeIs\":3}}");
        View view = openMove("YK202505120001");
        app.scan("A-02-01");
        app.scan("SKU1001");
        app.waitForRequests("inventory/getOnlyCodeByLocationAndSku", 1);
        assertEquals("{\"location\":\"A-01-01\",\"sku\":\"SKU1001\",\"customer\":\"C001\"}",
                app.bodies("inventory/getOnlyCodeByLocationAndSku").get(0));
        View codes = AppDriver.top(main).getView();
        app.click(codes, R.id.move_detail_check_single_code_complete_text);
        assertEquals("无已录入唯一码", AppDriver.toast());
        app.scan("SN20250301001");
        app.scan("SN20250301002");
        app.scan("SN20250301003");
        // The third code would exceed the move quantity of 2, so it is refused.
        assertEquals("移库数量不可大于待移库数量！", AppDriver.toast());
        app.scan("SN999");
        assertEquals("此库位无此唯一码！", AppDriver.toast());
        // Row 0 holds SN20250301001. Deleting it leaves one code, so 003 can now be added; the
        // body below sends 002 and 003.
        app.click(AppDriver.list(codes, 0).getChildAt(0), "删除");
        assertTrue(AppDriver.texts(codes).contains("已录入数量：|1|"));
        app.scan("SN20250301003");
        app.click(codes, R.id.move_detail_check_single_code_complete_text);
        // Finishing the code entry loads the task detail a second time.
        app.waitForRequests("inventory/getDetail", 2);
        complete(view);
        assertEquals("{\"operationId\":\"YK202505120001\",\"userId\":\"u1\",\"sku\":\"SKU1001\",\"targetLocation\":\"A-02-01\","
                + "\"moveNum\":\"2\",\"onlyCodes\":[{\"onlyCode\":\"SN20250301002\",\"moveScanIs\":0},"
                + "{\"onlyCode\":\"SN20250301003\",\"moveScanIs\":0}]}", app.bodies("inventory/fulfillMove").get(0));
    }

    @Test
    public void twoStepMoveNeedsBothLocations() throws Exception {
        app.sample("inventory/fulfillMoveByLocation");
        View view = openMove("YK202505120002");
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        View done = main.findViewById(R.id.rightbaritem);
        // For a two-step task, the right bar item completes it, and the original location must be
        // checked before the target.
        done.performClick();
        assertEquals("原始库位未核验，请扫描原始库位！", AppDriver.toast());
        app.scan("A-01-01");
        done.performClick();
        assertEquals("目标库位未核验，请扫描目标库位！", AppDriver.toast());
        app.scan("A-09-09");
        assertEquals("与原始/目标库位均不匹配，请核对后再扫！", AppDriver.toast());
        app.scan("A-02-01");
        done.performClick();
        app.waitForRequests("inventory/fulfillMoveByLocation", 1);
        // Completing by location sends only the operationId and the user id.
        assertEquals("{\"operationId\":\"YK202505120002\",\"userId\":\"u1\"}",
                app.bodies("inventory/fulfillMoveByLocation").get(0));
        assertEquals("移库完成", AppDriver.toast());
        app.waitForRequests("inventory/getList", 2);
    }
}
