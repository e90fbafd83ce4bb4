/*
 * Tests sowing: a list of SKUs waiting, and for a scanned or searched code the customers to sow it
 * to, whose counts can be edited and completed one row at a time. setUp samples the wait-list,
 * data, complete and scan-log endpoints, opens the screen and waits for the wait-list load. The
 * customer list is the second list in the view, read by customer(n). The code entered decides the
 * data request: a plain SKU, a weighed code split on &&, or a customer picked from a dialog when
 * the answer names customers but holds no rows.
 */
package com.cyvovan.warehouse.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.sowing.CompleteSowingFragment;
import com.cyvovan.warehouse.fragment.sowing.SowingMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 播种分拣 (menu pda_customer_20): SKUs to sow, customers of a scanned SKU, counts, completing, completed orders. */
@RunWith(RobolectricTestRunner.class)
public class SowingTest {
    private AppDriver app;
    private MainActivity main;
    private View view;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("sow/pick/get/waitSku", "sow/pick/get/Data", "sow/pick/complete", "logScan/asnyScanLog");
        main = app.startMain();
        Fragment screen = app.openMenu(main, "播种分拣");
        assertTrue(screen instanceof SowingMissionFragment);
        app.waitForRequests("sow/pick/get/waitSku", 1);
        view = screen.getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Item view at adapter position n of the view's second list, the customer rows.
     */
    private View customer(int n) {
        return AppDriver.list(view, 1).findViewHolderForAdapterPosition(n).itemView;
    }

    @Test
    public void sowAScannedSku() {
        String texts = AppDriver.texts(view);
        // The SKU list shows the waiting SKUs and a 72.0 count.
        assertTrue(texts, texts.contains("SKU1001|") && texts.contains("SKU1002|") && texts.contains("72.0|"));
        app.scan("SKU1001");
        app.waitForRequests("sow/pick/get/Data", 1);
        // A plain code sends singleCodeIs "0", with no weight or category.
        assertEquals("{\"sku\":\"SKU1001\",\"singleCodeIs\":\"0\"}", app.bodies("sow/pick/get/Data").get(0));
        assertEquals(2, AppDriver.list(view, 1).getAdapter().getItemCount());
        // The second row shows the customer, sort slot FB-02 and count 10.0.
        assertTrue(AppDriver.texts(customer(1)), AppDriver.texts(customer(1)).contains("全家便利店(人民广场店)|分拣位：|FB-02|数量：|10.0|"));
        app.click(customer(1), R.id.item_s_m_c_edit);
        // 11 is more than the 10 waiting, so it is refused and the dialog stays open.
        app.type(dialog(), R.id.dialog_s_m_e_c_count_edit, "11");
        app.click(dialog(), R.id.dialog_s_m_e_c_submit);
        assertEquals("拣货数量不能大于待拣货数量", AppDriver.toast());
        app.type(dialog(), R.id.dialog_s_m_e_c_count_edit, "9");
        app.click(dialog(), R.id.dialog_s_m_e_c_submit);
        // The accepted 9 is shown as 9.0.
        assertTrue(AppDriver.texts(customer(1)).contains("数量：|9.0|"));
        app.click(customer(1), R.id.item_s_m_c_complete);
        app.waitForRequests("sow/pick/complete", 1);
        // finishPickNum and skuCategory are sent as numbers, not strings; the id, orderId and
        // skuId come from the row.
        assertEquals("{\"id\":\"8202\",\"finishPickNum\":9.0,\"orderId\":\"SO202505120002\",\"skuId\":\"1001\",\"skuCategory\":2}",
                app.bodies("sow/pick/complete").get(0));
        assertEquals("分拣成功", AppDriver.toast());
        // A completed row leaves the list, so the count goes from 2 to 1.
        assertEquals(1, AppDriver.list(view, 1).getAdapter().getItemCount());
        // An unedited row is completed with its whole count.
        app.click(customer(0), R.id.item_s_m_c_complete);
        app.waitForRequests("sow/pick/complete", 2);
        // The remaining row is completed with its shown 8.0.
        assertTrue(app.bodies("sow/pick/complete").get(1).contains("\"finishPickNum\":8.0"));
    }

    @Test
    public void aCountEditedToZeroIsCompletedAsZero() {
        app.scan("SKU1001");
        app.waitForRequests("sow/pick/get/Data", 1);
        // An edit to 0 is accepted; 0.0 is then shown and sent.
        app.click(customer(0), R.id.item_s_m_c_edit);
        app.type(dialog(), R.id.dialog_s_m_e_c_count_edit, "0");
        app.click(dialog(), R.id.dialog_s_m_e_c_submit);
        assertTrue(AppDriver.texts(customer(0)).contains("数量：|0.0|"));
        app.click(customer(0), R.id.item_s_m_c_complete);
        app.waitForRequests("sow/pick/complete", 1);
        assertTrue(app.bodies("sow/pick/complete").get(0).contains("\"finishPickNum\":0.0"));
    }

    @Test
    public void weighedCodesSearchAndChoosingACustomer() throws Exception {
        // A weighed code: sku&&category&&order detail&&weight&&...; a short one is refused and scanning goes on.
        app.scan("SKU1001&&1");
        // Two parts are too few, so the code is refused with a toast and nothing is sent; body 0
        // below is the longer code.
        assertEquals("无此sku/箱码！", AppDriver.toast());
        app.scan("SKU1001&&1&&3001&&2.5&&a&&b&&c");
        app.waitForRequests("sow/pick/get/Data", 1);
        // Parts 1 to 4 map to sku, skuCategory, orderDetailId and weight, the extra parts are not
        // sent, and singleCodeIs is "1".
        assertEquals("{\"sku\":\"SKU1001\",\"skuCategory\":\"1\",\"weight\":\"2.5\",\"orderDetailId\":\"3001\",\"singleCodeIs\":\"1\"}",
                app.bodies("sow/pick/get/Data").get(0));

        app.type(view, R.id.sowing_mission_edit, "");
        app.click(view, R.id.sowing_mission_search_button);
        // An empty search is refused with a toast, so body 1 is the SKU1002 search.
        assertEquals("搜索内容不能为空", AppDriver.toast());
        // Customers but no rows in the answer make the screen ask for a customer in a dialog.
        app.answer("sow/pick/get/Data", "{\"success\":true,\"data\":{\"sowPickList\":[],\"customerList\":[\"S001\",\"S002\"]}}");
        app.type(view, R.id.sowing_mission_edit, "SKU1002");
        app.click(view, R.id.sowing_mission_search_button);
        app.waitForRequests("sow/pick/get/Data", 2);
        // The first code's rows are gone while a customer is chosen for the next.
        assertEquals(0, AppDriver.list(view, 1).getChildCount());
        app.sample("sow/pick/get/Data");
        app.click(dialog(), "S002");
        app.waitForRequests("sow/pick/get/Data", 3);
        // The chosen customer is sent, and the weight 2.5 from the earlier weighed code is sent
        // with it.
        assertEquals("{\"sku\":\"SKU1002\",\"weight\":\"2.5\",\"customer\":\"S002\",\"singleCodeIs\":\"0\"}",
                app.bodies("sow/pick/get/Data").get(2));
        assertEquals(2, AppDriver.list(view, 1).getAdapter().getItemCount());

        // Nothing to sow for the code: back to the SKUs.
        app.answer("sow/pick/get/Data", "{\"success\":true,\"data\":{\"sowPickList\":[],\"customerList\":[]}}");
        app.scan("SKU1009");
        // Empty rows and customers reload the SKU list, show a toast and clear the search box.
        app.waitForRequests("sow/pick/get/waitSku", 2);
        assertEquals("无sku分拣信息", AppDriver.toast());
        assertEquals("", ((android.widget.TextView) view.findViewById(R.id.sowing_mission_edit)).getText().toString());
    }

    @Test
    public void completedOrders() throws Exception {
        app.sample("sow/pick/get/completeOrder");
        // 已完成订单 in the window bar opens the completed orders and fetches them.
        app.click(main.getWindow().getDecorView(), "已完成订单");
        app.waitForRequests("sow/pick/get/completeOrder", 1);
        Fragment done = AppDriver.top(main);
        assertTrue(done instanceof CompleteSowingFragment);
        String texts = AppDriver.texts(done.getView());
        assertTrue(texts, texts.contains("SO202505120003|") && texts.contains("SO202505120004|") && texts.contains("FB-03|"));
    }
}
