/*
 * Tests a unique-code check, opened from the list's second check, PD202505120002. setUp expects
 * CheckSingleCodeDetailFragment, one detail request with paramType 1 and three rows, and keeps the
 * screen's view. On the main tab, plain scans go in with no scan type dialog: first a location,
 * then unique codes, each submitted when scanned. The diff tab and the add-product screen sort
 * scans through scanAs. The tests submit a location, confirm a location whose SKUs lack codes,
 * count on the diff tab, and add a product with its customer.
 */
package com.cyvovan.warehouse.stocktake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.checkSingleCode.CheckAddProductFragment;
import com.cyvovan.warehouse.fragment.checkSingleCode.CheckSingleCodeDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 库存盘点 (menu 09), a unique-code check: by location and unique code, by location and SKU, 商品录入. */
@RunWith(RobolectricTestRunner.class)
public class UniqueCodeStocktakeTest {
    private AppDriver app;
    private MainActivity main;
    private View screen;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("invCheck/list", "invCheck/getDetailList", "invCheck/submit", "onlyCodeInvCheck/submitOnlyCode",
                "onlyCodeInvCheck/submitLocation", "onlyCodeInvCheck/addOnlyCode", "scan/sku/chooseCustomer");
        app.openMenu(main, "库存盘点");
        app.waitForRequests("invCheck/list", 1);
        app.click(AppDriver.top(main).getView(), "PD202505120002");
        app.waitForRequests("invCheck/getDetailList", 1);
        assertTrue(AppDriver.top(main) instanceof CheckSingleCodeDetailFragment);
        screen = AppDriver.top(main).getView();
        assertEquals("{\"checkId\":\"502\",\"paramType\":1}", app.bodies("invCheck/getDetailList").get(0));
        assertEquals(3, AppDriver.list(screen, 0).getAdapter().getItemCount());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    private void scanAs(String code, String kind) {
        app.scan(code);
        app.click(dialog(), kind);
    }

    @Test
    public void scanALocationThenItsUniqueCodesAndSubmitTheLocation() {
        // No dialog is answered here: a location and then a unique code are taken straight from
        // the scans.
        app.scan("A-01-01");
        app.scan("SN20250301001");
        app.waitForRequests("onlyCodeInvCheck/submitOnlyCode", 1);
        // The code submit carries the row's detail id 6001 and SKU1001, found from A-01-01, plus
        // the scanned code with confirm 0.
        assertEquals("{\"checkId\":\"502\",\"checkDetailId\":\"6001\",\"location\":\"A-01-01\",\"sku\":\"SKU1001\","
                + "\"onlyCode\":\"SN20250301001\",\"confirm\":0}", app.bodies("onlyCodeInvCheck/submitOnlyCode").get(0));
        assertEquals("唯一码提交成功！", AppDriver.toast());
        // The header keeps the location with its clear button and shows the last submitted code.
        assertTrue(AppDriver.texts(screen).contains("库位：|A-01-01|清除库位|唯一码：|SN20250301001|"));
        app.scan("SN20250302001");
        assertEquals("无此待盘唯一码！", AppDriver.toast());
        app.click(screen, "提交库位");
        app.waitForRequests("onlyCodeInvCheck/submitLocation", 1);
        // Submitting the location sends only the check, the location and confirm 0; after that the
        // detail rows load again.
        assertEquals("{\"checkId\":\"502\",\"location\":\"A-01-01\",\"confirm\":0}",
                app.bodies("onlyCodeInvCheck/submitLocation").get(0));
        assertEquals("库位提交成功！", AppDriver.toast());
        app.waitForRequests("invCheck/getDetailList", 2);
    }

    @Test
    public void aLocationWithSkusLackingCodesIsConfirmed() throws Exception {
        app.scan("Z-09-09");
        assertEquals("无此待盘库位，请核查后再扫描！", AppDriver.toast());
        app.scan("A-01-02");
        // A reply with notScanIs 1 names SKU1002, so the app asks for confirmation instead of
        // finishing.
        app.answer("onlyCodeInvCheck/submitLocation", "{\"success\":true,\"data\":{\"notScanIs\":1,\"skus\":\"SKU1002\"}}");
        app.click(screen, "提交库位");
        app.waitForRequests("onlyCodeInvCheck/submitLocation", 1);
        assertTrue(AppDriver.texts(dialog()).contains("当前库位的sku:SKU1002未录入任何唯一码，是否确认提交当前库位？"));
        app.click(dialog(), "确认");
        app.waitForRequests("onlyCodeInvCheck/submitLocation", 2);
        // Confirming sends the same location again with confirm 1.
        assertEquals("{\"checkId\":\"502\",\"location\":\"A-01-02\",\"confirm\":1}",
                app.bodies("onlyCodeInvCheck/submitLocation").get(1));
    }

    @Test
    public void theDiffTabCountsASkuAtALocation() {
        app.click(screen, "差异");
        app.waitForRequests("invCheck/getDetailList", 2);
        assertEquals("{\"checkId\":\"502\",\"paramType\":2}", app.bodies("invCheck/getDetailList").get(1));
        // The diff tab shows a profit and loss quantity of 0 for its rows.
        assertTrue(AppDriver.texts(screen).contains("盈亏数量|：|0|"));
        scanAs("A-01-02", "库位");
        scanAs("SKU1003", "SKU");
        assertEquals("此SKU在此库位无待盘数据！", AppDriver.toast());
        // A carton bar code of the location's row opens that row's count.
        scanAs("CTN1002", "SKU");
        assertTrue(AppDriver.texts(dialog()), AppDriver.texts(dialog()).contains("盘点录入|SKU：|SKU1002|"));
        // Cancelling leaves the count dialog unsent, and scanning SKU1002 directly then opens the
        // same row.
        app.click(dialog(), R.id.dialog_c_i_s_cancel);
        scanAs("SKU1002", "SKU");
        app.type(dialog(), R.id.dialog_c_i_s_true_count, "118");
        app.click(dialog(), "提交");
        app.waitForRequests("invCheck/submit", 1);
        // The submit goes to the row's detail id 6002, and the diff rows then load a third time.
        assertEquals("{\"checkDetailId\":\"6002\",\"checkNum\":\"118\"}", app.bodies("invCheck/submit").get(0));
        app.waitForRequests("invCheck/getDetailList", 3);
    }

    @Test
    public void addAProductWithItsCustomer() {
        main.findViewById(R.id.rightbaritem).performClick();
        // No request marks the screen change, so idle is what the test waits on before reading the
        // top fragment.
        app.idle();
        assertTrue(AppDriver.top(main) instanceof CheckAddProductFragment);
        View add = AppDriver.top(main).getView();
        app.click(add, "提交");
        // Each missing field is refused in order: first the location, then after the customer is
        // picked the unique code.
        assertEquals("请扫描库位！", AppDriver.toast());
        scanAs("A-01-01", "库位");
        scanAs("SKU1001", "SKU");
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        // The SKU scan asks chooseCustomer with only the SKU, and C002 is then picked from the
        // dialog.
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("scan/sku/chooseCustomer").get(0));
        app.click(dialog(), "C002");
        app.click(add, "提交");
        assertEquals("请扫描唯一码！", AppDriver.toast());
        scanAs("SN20250301009", "唯一码");
        app.click(add, "提交");
        app.waitForRequests("onlyCodeInvCheck/addOnlyCode", 1);
        // The add request gathers check 502, the location, the SKU, the unique code and the chosen
        // customer.
        assertEquals("{\"checkId\":\"502\",\"location\":\"A-01-01\",\"sku\":\"SKU1001\",\"onlyCode\":\"SN20250301009\","
                + "\"customer\":\"C002\"}", app.bodies("onlyCodeInvCheck/addOnlyCode").get(0));
        assertEquals("商品录入成功！", AppDriver.toast());
        // After success the screen keeps the SKU, its name and the customer, but the unique code
        // field is left empty.
        assertTrue(AppDriver.texts(add).contains("SKU1001|商品名称：|金龙鱼东北大米 5kg|货主：|C002|唯一码：|提交|"));
    }
}
