/*
 * Tests a normal stock check. setUp opens the check list and waits for its first load, openCheck
 * opens one check by its code and waits for its detail rows, and scanAs feeds a code through the
 * scan type dialog. The tests count a location and SKU pair, make a batched row ask for its batch
 * first, and have scans refused without a server request. They also show a check that asks the
 * server for a pair not in its rows, and tabs that reload with their own paramType.
 */
package com.cyvovan.warehouse.stocktake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.check.CheckDetailInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 库存盘点 (menu 09): the list of checks and the count of a normal check. */
@RunWith(RobolectricTestRunner.class)
public class StocktakeTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("invCheck/list", "invCheck/getDetailList", "invCheck/submit", "invCheck/scanLocationAndSku");
        app.openMenu(main, "库存盘点");
        app.waitForRequests("invCheck/list", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /** Scans a code and answers the scan type dialog with "库位" or "SKU". */
    private void scanAs(String code, String kind) {
        app.scan(code);
        app.click(dialog(), kind);
    }

    /** Opens a check of the list and waits for its rows. */
    private View openCheck(String code) {
        View list = AppDriver.top(main).getView();
        String rows = AppDriver.texts(list);
        // The list must show both a normal check and a unique-code check before either is opened.
        assertTrue(rows, rows.contains("PD202505120001|盘点类型：|普通盘点|") && rows.contains("PD202505120002|盘点类型：|唯一码盘点|"));
        app.click(list, code);
        // It waits for a count of one detail request, so openCheck fits only a fresh setUp where
        // no detail load has happened yet.
        app.waitForRequests("invCheck/getDetailList", 1);
        Fragment screen = AppDriver.top(main);
        assertTrue(screen instanceof CheckDetailInfoFragment);
        return screen.getView();
    }

    @Test
    public void countALocationAndSku() {
        View screen = openCheck("PD202505120001");
        // paramType 1 is the default tab; tabsReloadTheirRows shows 3 for 已盘 (counted) and 2 for
        // 异常 (abnormal).
        assertEquals("{\"checkId\":\"501\",\"paramType\":1}", app.bodies("invCheck/getDetailList").get(0));
        assertEquals(3, AppDriver.list(screen, 0).getAdapter().getItemCount());
        scanAs("A-02-01", "库位");
        scanAs("SKU1003", "SKU");
        // Location A-02-01 and then SKU1003 open the count dialog for that row, which shows a
        // stock quantity of 36.
        assertTrue(AppDriver.texts(dialog()).contains("盘点录入|SKU：|SKU1003|库存数量|36|"));
        app.click(dialog(), "提交");
        // With no actual count typed, submitting is refused with a toast before any submit
        // request.
        assertEquals("实际盘点数量不能为空！", AppDriver.toast());
        app.type(dialog(), R.id.dialog_c_i_s_true_count, "35");
        app.click(dialog(), "提交");
        app.waitForRequests("invCheck/submit", 1);
        // For a listed row, the submit carries only the row's detail id (6003) and the count as a
        // string.
        assertEquals("{\"checkDetailId\":\"6003\",\"checkNum\":\"35\"}", app.bodies("invCheck/submit").get(0));
        assertEquals("盘点录入成功", AppDriver.toast());
        // A successful count makes the screen load its detail rows a second time.
        app.waitForRequests("invCheck/getDetailList", 2);
    }

    @Test
    public void aBatchedRowAsksForItsBatchFirst() {
        View screen = openCheck("PD202505120001");
        scanAs("A-01-01", "库位");
        scanAs("SKU1001", "SKU");
        // SKU1001 at A-01-01 shows both the batch and the product layouts, so a batch must be
        // picked before the count dialog opens.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.f_c_d_i_prodBatch_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.f_c_d_i_product_layout).getVisibility());
        app.click(screen, R.id.f_c_d_i_prodBatch_click_layout);
        app.click(dialog(), "20250301");
        assertTrue(AppDriver.texts(dialog()).contains("生产批次|20250301|"));
        app.type(dialog(), R.id.dialog_c_i_s_true_count, "49");
        app.click(dialog(), "提交");
        app.waitForRequests("invCheck/submit", 1);
        // Picking batch 20250301 sends the submit for detail 6001.
        assertEquals("{\"checkDetailId\":\"6001\",\"checkNum\":\"49\"}", app.bodies("invCheck/submit").get(0));
    }

    @Test
    public void aNormalCheckRefusesScansNotToCount() {
        View screen = openCheck("PD202505120001");
        scanAs("Z-09-09", "库位");
        // Each unknown location, unknown SKU or unlisted pair is refused by its own toast.
        assertEquals("无此待盘库位，请核查后再扫描！", AppDriver.toast());
        scanAs("SKU9999", "SKU");
        assertEquals("无此待盘SKU，请核查后再扫描！", AppDriver.toast());
        scanAs("A-01-02", "库位");
        scanAs("SKU1003", "SKU");
        assertEquals("此SKU在此库位无待盘数据！", AppDriver.toast());
        // The refused pair stays shown in the header.
        assertTrue(AppDriver.texts(screen).contains("库位：|A-01-02|SKU：|SKU1003|"));
        // None of these refused scans sends a scanLocationAndSku request for a normal check.
        assertEquals(0, app.bodies("invCheck/scanLocationAndSku").size());
        // A carton bar code of the location's row opens that row's count.
        scanAs("CTN1002", "SKU");
        // CTN1002 scanned as a SKU opens the SKU1002 row of A-01-02, with a stock quantity of 120.
        assertTrue(AppDriver.texts(dialog()), AppDriver.texts(dialog()).contains("盘点录入|SKU：|SKU1002|库存数量|120|"));
    }

    @Test
    public void anotherCheckTypeAsksTheServerForAPairNotListed() {
        // Check 503 uses the same detail screen, but a pair outside its rows goes to
        // scanLocationAndSku, with confirm 0, even when the SKU is scanned before the location.
        openCheck("PD202505120003");
        scanAs("SKU1001", "SKU");
        scanAs("A-03-01", "库位");
        app.waitForRequests("invCheck/scanLocationAndSku", 1);
        assertEquals("{\"checkId\":\"503\",\"location\":\"A-03-01\",\"sku\":\"SKU1001\",\"confirm\":0}",
                app.bodies("invCheck/scanLocationAndSku").get(0));
        app.type(dialog(), R.id.dialog_c_i_s_true_count, "12");
        app.click(dialog(), "提交");
        app.waitForRequests("invCheck/submit", 1);
        // With no detail id for the pair, the submit names the check, the location and the SKU
        // instead.
        assertEquals("{\"checkId\":\"503\",\"location\":\"A-03-01\",\"sku\":\"SKU1001\",\"checkNum\":\"12\"}",
                app.bodies("invCheck/submit").get(0));
        assertEquals("盘点录入成功", AppDriver.toast());
    }

    @Test
    public void tabsReloadTheirRows() {
        View screen = openCheck("PD202505120001");
        // Each tab click sends one more detail request with that tab's paramType.
        app.click(screen, "已盘");
        app.waitForRequests("invCheck/getDetailList", 2);
        assertEquals("{\"checkId\":\"501\",\"paramType\":3}", app.bodies("invCheck/getDetailList").get(1));
        app.click(screen, "异常");
        app.waitForRequests("invCheck/getDetailList", 3);
        assertEquals("{\"checkId\":\"501\",\"paramType\":2}", app.bodies("invCheck/getDetailList").get(2));
    }
}
