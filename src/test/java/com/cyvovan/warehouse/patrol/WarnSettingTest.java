/*
 * Tests the safety stock screen. A SKU lookup by typing or scanning is followed by a customer
 * choice, the SKU is loaded for that customer and its warning and safety numbers are saved. setUp
 * queues the three endpoints, opens the menu and keeps the fragment's view in screen, and every
 * step in both tests then works on that one view. The tests check the order of validations:
 * nothing can be saved before a SKU is loaded, and the safety number must not be below the warning
 * number.
 */
package com.cyvovan.warehouse.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.warnSet.WarnSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Safety stock (menu 11): look up a SKU, pick its customer, save the warning and safety numbers. */
@RunWith(RobolectricTestRunner.class)
public class WarnSettingTest {
    private AppDriver app;
    private MainActivity main;
    /**
     * Captured once in setUp, so the tests rely on this fragment staying on top throughout.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("scan/sku/chooseCustomer", "scan/skuByCustomer", "bas/sku/saveWarningSafeNum");
        app.openMenu(main, "安全库存设置");
        assertTrue(AppDriver.top(main) instanceof WarnSettingFragment);
        screen = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void pickCustomerAndSaveSafetyNumbers() {
        // Before any lookup, saving is refused, and so is a search with an empty SKU.
        app.click(screen, R.id.warn_setting_save_button);
        assertEquals("没有查询sku信息", AppDriver.toast());
        app.click(screen, R.id.warn_setting_sku_search_button);
        assertEquals("sku不能为空", AppDriver.toast());

        app.type(screen, R.id.warn_setting_sku_edit, "SKU1001");
        app.click(screen, R.id.warn_setting_sku_search_button);
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("scan/sku/chooseCustomer").get(0));
        // The lookup reply lists two customers in a dialog, and clicking one loads the SKU for
        // that customer.
        View dialog = AppDriver.dialog().getWindow().getDecorView();
        assertEquals(2, AppDriver.list(dialog, 0).getAdapter().getItemCount());
        app.click(dialog, "C002");
        app.waitForRequests("scan/skuByCustomer", 1);
        assertEquals("{\"sku\":\"SKU1001\",\"customer\":\"C002\"}", app.bodies("scan/skuByCustomer").get(0));
        // The screen shows customer C001 although C002 was clicked, so the displayed fields come
        // from the skuByCustomer reply rather than from the pick.
        assertTrue(AppDriver.texts(screen).contains("金龙鱼东北大米 5kg|货主|C001|库存预警数量|20|安全库存数量|50|"));

        // A warning number of 60 above the loaded safety number of 50 is refused; 30 passes.
        app.type(screen, R.id.warn_setting_warn_count, "60");
        app.click(screen, R.id.warn_setting_save_button);
        assertEquals("安全库存数要大于等于库存预警数", AppDriver.toast());
        app.type(screen, R.id.warn_setting_warn_count, "30");
        app.click(screen, R.id.warn_setting_save_button);
        app.waitForRequests("bas/sku/saveWarningSafeNum", 1);
        // id 1001 and safeInv 50 come from the loaded reply, and only the typed warning number
        // changed.
        assertEquals("{\"id\":\"1001\",\"invWarning\":\"30\",\"safeInv\":\"50\"}", app.bodies("bas/sku/saveWarningSafeNum").get(0));
        assertEquals("保存成功", AppDriver.toast());
        // After a successful save both number fields are empty again, showing their hints.
        assertTrue(AppDriver.texts(screen).contains("[请输入库存预警数量]|安全库存数量|[请输入安全库存数量]|"));
        // The customer row reopens the last lookup's customers for its sku.
        app.click(screen, R.id.warn_setting_sku_code_layout);
        app.click(AppDriver.dialog().getWindow().getDecorView(), "C001");
        app.waitForRequests("scan/skuByCustomer", 2);
        assertEquals("{\"sku\":\"SKU1001\",\"customer\":\"C001\"}", app.bodies("scan/skuByCustomer").get(1));
    }

    @Test
    public void scannedSkuOfOneCustomerLoadsAtOnce() throws Exception {
        // The customer row does nothing but toast until some lookup has succeeded.
        app.click(screen, R.id.warn_setting_sku_code_layout);
        assertEquals("未查询到sku信息", AppDriver.toast());
        // An empty customer list from a scan gives the same toast as having no lookup at all.
        app.answer("scan/sku/chooseCustomer", "{\"success\":true,\"data\":[]}");
        app.scan("SKU404");
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        assertEquals("未查询到sku信息", AppDriver.toast());
        // With exactly one customer in the reply, the scan loads that SKU straight away without
        // showing the dialog.
        app.answer("scan/sku/chooseCustomer", "{\"success\":true,\"data\":[{\"customer\":\"C001\",\"sku\":\"SKU1001\"}]}");
        app.scan("SKU1001");
        app.waitForRequests("scan/skuByCustomer", 1);
        assertEquals("{\"sku\":\"SKU1001\",\"customer\":\"C001\"}", app.bodies("scan/skuByCustomer").get(0));
        assertTrue(AppDriver.texts(screen).contains("SKU1001|"));
        // A safety number of 0 is refused as if it were empty.
        app.type(screen, R.id.warn_setting_suggest_count, "0");
        app.click(screen, R.id.warn_setting_save_button);
        assertEquals("安全库存数量不能为空", AppDriver.toast());
        // Clean drops the loaded SKU, so saving falls back to the no-SKU toast.
        app.click(screen, R.id.warn_setting_clean_button);
        app.click(screen, R.id.warn_setting_save_button);
        assertEquals("没有查询sku信息", AppDriver.toast());
    }
}
