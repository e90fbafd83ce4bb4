/*
 * Tests product line sign-off. setUp opens the screen by its menu text, waits for the first work
 * order list request, and keeps the view for both tests. The first test covers the list, choosing
 * a production line for a row and signing that row. The second opens one order's boxes and signs
 * them one at a time by scanning. Line choices are loaded on demand from
 * basProdLine/selectByAreaCode and picked by their text in a dialog.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.productLineReceive.ProductLineReceiveDetailFragment;
import com.cyvovan.warehouse.fragment.productLineReceive.ProductLineReceiveFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product line sign-off (menu 34): work orders, choosing a line, signing; an order's boxes checked by scan. */
@RunWith(RobolectricTestRunner.class)
public class ProductLineReceiveTest {
    private AppDriver app;
    private MainActivity main;
    private View view;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("orderInfo/signWorkOrderList", "orderInfo/signWorkOrderDetail", "orderInfo/signWorkOrderByPacking",
                "orderInfo/signWorkOrder", "basProdLine/selectByAreaCode");
        main = app.startMain();
        assertTrue(app.openMenu(main, "产线签收") instanceof ProductLineReceiveFragment);
        app.waitForRequests("orderInfo/signWorkOrderList", 1);
        view = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this throws
     * a NullPointerException in that case.
     */
    private View row(int position) {
        return AppDriver.list(view, 0).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void workOrdersChooseLineAndSign() {
        // The first load sends an empty scanValue.
        assertEquals("{\"scanValue\":\"\"}", app.bodies("orderInfo/signWorkOrderList").get(0));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("WO202505120001|") && texts.contains("WO202505120002|"));
        app.click(view, R.id.product_line_receive_search_button);
        // An empty search is refused with a toast.
        assertEquals("查询内容不能为空！", AppDriver.toast());
        app.click(row(1), R.id.item_p_l_r_l_product_line_code_layout);
        // Opening the line picker loads the lines first, so the dialog can be clicked only after
        // this request.
        app.waitForRequests("basProdLine/selectByAreaCode", 1);
        app.click(dialog(), "PL-03");
        // The chosen line shows in row 1 before signing.
        assertTrue(AppDriver.texts(row(1)).contains("PL-03|"));
        app.click(row(1), R.id.item_p_l_r_l_product_receive_button);
        // Signing this order first shows the server's warning, and 完成签收 confirms it.
        assertTrue(AppDriver.texts(dialog()).contains("该单已强制关单，与暂存区ZC-01-01合并请进行退货操作！"));
        app.click(dialog(), "完成签收");
        app.waitForRequests("orderInfo/signWorkOrder", 1);
        // The sign request combines the empty scan value, the row's order code and the line just
        // chosen.
        assertEquals("{\"scanValue\":\"\",\"workOrderCode\":\"WO202505120002\",\"prodLineCode\":\"PL-03\"}",
                app.bodies("orderInfo/signWorkOrder").get(0));
        assertEquals("工单签收完成", AppDriver.toast());
        // A successful sign reloads the list. Waiting for that reload makes the scan below the
        // third request.
        app.waitForRequests("orderInfo/signWorkOrderList", 2);
        app.scan("WO202505120001");
        app.waitForRequests("orderInfo/signWorkOrderList", 3);
        assertEquals("{\"scanValue\":\"WO202505120001\"}", app.bodies("orderInfo/signWorkOrderList").get(2));
    }

    @Test
    public void orderBoxesCheckedByScan() throws Exception {
        app.tapRow(view, 0, 0);
        app.waitForRequests("orderInfo/signWorkOrderDetail", 1);
        assertTrue(AppDriver.top(main) instanceof ProductLineReceiveDetailFragment);
        View detail = AppDriver.top(main).getView();
        // The detail request carries the tapped order's code and an empty scan value.
        assertEquals("{\"scanValue\":\"\",\"workOrderCode\":\"WO202505120001\"}", app.bodies("orderInfo/signWorkOrderDetail").get(0));
        assertEquals(3, AppDriver.list(detail, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(detail);
        assertTrue(texts, texts.contains("PL-01|") && texts.contains("PK202505120003|") && texts.contains("已扫描|1|"));
        app.scan("PK202505120002");
        app.waitForRequests("orderInfo/signWorkOrderByPacking", 1);
        // A box scan sends the order code, the line shown on the detail screen and the scanned box
        // code.
        assertEquals("{\"workOrderCode\":\"WO202505120001\",\"prodLineCode\":\"PL-01\",\"packingId\":\"PK202505120002\"}",
                app.bodies("orderInfo/signWorkOrderByPacking").get(0));
        // A successful box scan reloads the detail list.
        app.waitForRequests("orderInfo/signWorkOrderDetail", 2);
        // From here the box endpoint answers with a failure, and its msg becomes the toast.
        app.answer("orderInfo/signWorkOrderByPacking", "{\"success\":false,\"msg\":\"箱码不属于该工单\"}");
        app.scan("PK999");
        app.waitForRequests("orderInfo/signWorkOrderByPacking", 2);
        assertEquals("箱码不属于该工单", AppDriver.toast());
        // The detail screen has its own line picker. Choosing PL-02 replaces PL-01 in its header.
        app.click(detail, R.id.product_line_receive_detail_line_code_layout);
        app.waitForRequests("basProdLine/selectByAreaCode", 1);
        app.click(dialog(), "PL-02");
        assertTrue(AppDriver.texts(detail).contains("PL-02|"));
    }
}
