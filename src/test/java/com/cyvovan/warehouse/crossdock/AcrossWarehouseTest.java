/*
 * Drives the 越库分拣 screens with its own setup instead of the shared screen base. Each test starts
 * the main activity, stubs all cross-picking replies, and opens the wave list before the test body
 * runs. A wave row opens its SKU detail, and a typed code, a scan or a search there opens a
 * customers list for one SKU. From that list a row's count can be edited within limits and
 * completed, and the list then reloads. The helpers always read the top fragment's view, so they
 * follow the navigation.
 */
package com.cyvovan.warehouse.crossdock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.acrossWarehouse.AcrossWarehouseCompleteFragment;
import com.cyvovan.warehouse.fragment.acrossWarehouse.AcrossWarehouseCustomerFragment;
import com.cyvovan.warehouse.fragment.acrossWarehouse.AcrossWarehouseDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Cross-docking (menu 22): waves, a wave's SKUs, sorting a SKU to its customers, completed orders. */
@RunWith(RobolectricTestRunner.class)
public class AcrossWarehouseTest {
    /**
     * The detail endpoint includes the wave code, so only wave WV202505120001 has a stubbed
     * detail. That is why openWave taps row 0.
     */
    private static final String DETAIL = "crossPicking/getCrossSkuDetail/WV202505120001";
    private static final String CUSTOMERS = "crossPicking/getCrossCustomerSkuDetail";
    private AppDriver app;
    private MainActivity main;

    /**
     * Every customers request in a test adds to one count, so openCustomers takes the total
     * expected so far, not a per-visit number.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("crossPicking/getCrossWaveList", DETAIL, CUSTOMERS, "crossPicking/complete",
                "crossPicking/getCompleteList/WV202505120001");
        app.openMenu(main, "越库分拣");
        app.waitForRequests("crossPicking/getCrossWaveList", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View row(int n) {
        // findViewHolderForAdapterPosition only returns holders for rows the RecyclerView has laid
        // out. A row without one gives null, and reading itemView then throws.
        return AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(n).itemView;
    }

    private View dialog() {
        // Only the dialog shown at the moment is reached, so each dialog step must come after the
        // click that opens it.
        return AppDriver.dialog().getWindow().getDecorView();
    }

    private void openWave() {
        row(0).performClick();
        app.waitForRequests(DETAIL, 1);
        assertTrue(AppDriver.top(main) instanceof AcrossWarehouseDetailFragment);
    }

    private void openCustomers(int n) {
        app.waitForRequests(CUSTOMERS, n);
        assertTrue(AppDriver.top(main) instanceof AcrossWarehouseCustomerFragment);
    }

    @Test
    public void wavesSkusAndCompletedOrders() {
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(1)).contains("WV202505120002|波次名称|5月12日下午波次|客户数|2家门店"));
        openWave();
        assertTrue(AppDriver.texts(screen()).contains("波次：5月12日上午波次|WV202505120001|"));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(0)).contains("金龙鱼东北大米 5kg|SKU|SKU1001|待分拣数量|20袋"));
        app.click(screen(), R.id.across_warehouse_detail_search_button);
        assertEquals("搜索内容不能为空", AppDriver.toast());

        // The completed-orders entry is clicked by its text on the activity window, not on the
        // fragment view, and it loads the list for the same wave.
        app.click(main.getWindow().getDecorView(), "已完成订单");
        app.waitForRequests("crossPicking/getCompleteList/WV202505120001", 1);
        assertTrue(AppDriver.top(main) instanceof AcrossWarehouseCompleteFragment);
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(1)).contains("S003|客户名称|盒马鲜生(徐汇店)|订单号|SO202505120005"));
    }

    @Test
    public void editAndCompleteACustomersCount() {
        openWave();
        // A typed barcode searches like a scan. The request below sends skuId 1001 with
        // singleCodeIs 1, and carton and weight are empty.
        app.type(screen(), R.id.across_warehouse_detail_edit, "6901234510018");
        app.click(screen(), R.id.across_warehouse_detail_search_button);
        openCustomers(1);
        assertEquals("{\"waveId\":\"WV202505120001\",\"skuCategory\":\"2\",\"crossDockingId\":\"\",\"skuId\":\"1001\","
                + "\"cartonBarCode\":\"\",\"cartonSize\":\"\",\"singleCodeIs\":1,\"weight\":\"\"}", app.bodies(CUSTOMERS).get(0));
        assertTrue(AppDriver.texts(screen()).startsWith("金龙鱼东北大米 5kg|SKU1001|"));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(0)).contains("S001|客户名称|联华超市(南京东路店)|数量|8箱"));

        app.click(row(0), R.id.item_a_w_c_edit);
        // The edit dialog gives the row's current count, 8, as the upper limit. Typing 9 is
        // rejected with a toast and leaves the dialog open for a new value.
        assertTrue(AppDriver.texts(dialog()).startsWith("SKU1001(袋)|请输入小于8的数字|"));
        app.type(dialog(), R.id.dialog_a_w_c_e_edit, "9");
        app.click(dialog(), "确定");
        assertEquals("数量不在范围内", AppDriver.toast());
        app.type(dialog(), R.id.dialog_a_w_c_e_edit, "5");
        app.click(dialog(), "确定");
        assertTrue(AppDriver.texts(row(0)).contains("数量|5箱"));

        // Completing sends the row id with the edited count, 5. The reload that follows shows the
        // server's count of 8 again.
        app.click(row(0), R.id.item_a_w_c_complete);
        app.waitForRequests("crossPicking/complete", 1);
        assertEquals("{\"id\":\"8301\",\"pickingNum\":\"5\"}", app.bodies("crossPicking/complete").get(0));
        app.waitForRequests(CUSTOMERS, 2);
        assertTrue(AppDriver.texts(row(0)).contains("数量|8箱"));
    }

    @Test
    public void cartonAndWeightScans() {
        openWave();
        app.scan("CTN1002");
        // CTN1002 is rejected because its carton size is bigger than the pending count, and the
        // screen stays on the detail.
        assertEquals("箱规数大于待分拣数", AppDriver.toast());
        app.scan("SKU1001&&2");
        // A two-part code such as SKU1001&&2 matches no SKU or carton here.
        assertEquals("无此sku/箱码！", AppDriver.toast());

        app.scan("CTN1001");
        openCustomers(1);
        // A carton scan sends the carton code and its size of 4 in the customers request.
        assertTrue(app.bodies(CUSTOMERS).get(0).contains("\"cartonBarCode\":\"CTN1001\",\"cartonSize\":\"4\""));
        app.click(row(1), R.id.item_a_w_c_complete);
        app.waitForRequests("crossPicking/complete", 1);
        assertEquals("{\"id\":\"8302\",\"pickingNum\":\"48.0\"}", app.bodies("crossPicking/complete").get(0));
        // The count done, the customers list reloads; its reply must not land on a screen left.
        app.waitForRequests(CUSTOMERS, 2);

        // The left bar button goes back to the detail screen, and the next scan is handled there.
        app.click(main.getWindow().getDecorView(), R.id.leftbaritem_layout);
        // This multi-field scan sends weight 7.5 and singleCodeIs 0, as the third customers body
        // shows, and the row then shows 7.5 as its count.
        app.scan("SKU1001&&2&&&&7.5&&a&&b&&1001");
        openCustomers(3);
        assertEquals("{\"waveId\":\"WV202505120001\",\"skuCategory\":\"2\",\"crossDockingId\":\"\",\"skuId\":\"1001\","
                + "\"cartonBarCode\":\"\",\"cartonSize\":\"\",\"singleCodeIs\":0,\"weight\":\"7.5\"}", app.bodies(CUSTOMERS).get(2));
        assertTrue(AppDriver.texts(row(0)).contains("数量|7.5箱"));
        app.click(row(0), R.id.item_a_w_c_edit);
        // A count that came from a weight scan cannot be edited, and the edit button gives a toast
        // and no dialog.
        assertEquals("当前重量不可更改", AppDriver.toast());
    }

    @Test
    public void aSearchGoesThroughAllPendingRowsThenTheCompletedOnes() throws Exception {
        // The first pending row and a last completed row have no carton standards.
        String detail = new String(Files.readAllBytes(Paths.get("stubs/wms-data", DETAIL + ".json")), StandardCharsets.UTF_8).trim();
        // Dropping the stub's last three characters and appending a row before the closing
        // brackets adds SKU1004 with no carton standards. The replace then empties CTN1001's
        // standards list.
        detail = detail.substring(0, detail.length() - 3) + ",{\"sku\":\"SKU1004\",\"skuStandardList\":[]}]}}";
        app.answer(DETAIL, detail.replace("[{\"cartonBarCode\":\"CTN1001\",\"cartonSize\":\"4\"}]", "[]"));
        openWave();
        app.type(screen(), R.id.across_warehouse_detail_edit, "6901234510025");
        app.click(screen(), R.id.across_warehouse_detail_search_button);
        openCustomers(1);
        // A null toast shows that the barcode search reached the customers list with no error
        // along the way.
        assertNull(AppDriver.toast());

        app.click(main.getWindow().getDecorView(), R.id.leftbaritem_layout);
        app.type(screen(), R.id.across_warehouse_detail_edit, "SKU1003");
        app.click(screen(), R.id.across_warehouse_detail_search_button);
        // SKU1003 is matched among completed rows, so the search toasts instead of opening
        // customers. SKU9999 matches nothing and gets the invalid message.
        assertEquals("该sku已分拣完成！", AppDriver.toast());
        app.type(screen(), R.id.across_warehouse_detail_edit, "SKU9999");
        app.click(screen(), R.id.across_warehouse_detail_search_button);
        assertEquals("无效sku/箱码！", AppDriver.toast());
    }
}
