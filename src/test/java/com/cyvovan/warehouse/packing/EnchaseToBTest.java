/*
 * Drives the B2B packing screens under Robolectric through AppDriver: the order list, the boxes of
 * one order, and the contents of one box. Each test starts the main activity with sample answers
 * for the list, box and detail requests, opens the menu entry, and waits for the first order-list
 * load before it touches any view. The second test takes one box from piece and carton scans
 * through completion to label printing, and its steps depend on one another, so they must stay in
 * this order.
 */
package com.cyvovan.warehouse.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.enchaseToB.EnchaseToBBoxDetailFragment;
import com.cyvovan.warehouse.fragment.enchaseToB.EnchaseToBDetailFragment;
import com.cyvovan.warehouse.fragment.enchaseToB.EnchaseToBMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 示例装箱 (menu pda_customer_21): B2B orders, boxes, packing by piece and carton, complete, SKU label. */
@RunWith(RobolectricTestRunner.class)
public class EnchaseToBTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Only these four endpoints get sample answers up front; submitPacking and the label
        // endpoints are answered later, inside the test that needs them.
        app.sample("B2B/getOrderList", "btoc/getPackingIdList", "btoc/getPackingDetail", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Opens the menu entry, checks that the order list screen appeared, and waits for its first
     * load so the list holds rows before the caller reads or clicks them.
     */
    private View openOrders() {
        Fragment screen = app.openMenu(main, "示例装箱");
        assertTrue(screen instanceof EnchaseToBMissionFragment);
        app.waitForRequests("B2B/getOrderList", 1);
        return screen.getView();
    }

    /**
     * Decor view of the dialog that AppDriver reports as shown, so ids and texts inside the dialog
     * can be found.
     */
    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Text of the item at adapter position n in the first list of the view, with label cells
     * dropped: each run that ends in a full-width colon and a pipe is removed, so "数量：|8|" becomes
     * "8|" and only the values remain.
     */
    private static String row(View view, int n) {
        return AppDriver.texts(AppDriver.list(view, 0).findViewHolderForAdapterPosition(n).itemView).replaceAll("[^|]*：\\|", "");
    }

    @Test
    public void ordersSearchAndScan() {
        View view = openOrders();
        // The first load sends an empty scanValue, which asks for the unfiltered list.
        assertEquals("{\"scanValue\":\"\"}", app.bodies("B2B/getOrderList").get(0));
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("SO202505120001|") && texts.contains("SO202505120003|") && texts.contains("盒马鲜生(徐汇店)|"));
        // An empty search is refused with a toast and sends nothing, which is why body 1 below is
        // the typed order number and not an empty value.
        app.click(view, R.id.enchase_tob_mission_search_button);
        assertEquals("搜索内容不能为空！", AppDriver.toast());
        app.type(view, R.id.enchase_tob_mission_edit, "SO202505120003");
        app.click(view, R.id.enchase_tob_mission_search_button);
        app.waitForRequests("B2B/getOrderList", 2);
        assertEquals("{\"scanValue\":\"SO202505120003\"}", app.bodies("B2B/getOrderList").get(1));
        // A scan goes through the same list request, with the scanned code as scanValue.
        app.scan("SF1400012345680");
        app.waitForRequests("B2B/getOrderList", 3);
        assertEquals("{\"scanValue\":\"SF1400012345680\"}", app.bodies("B2B/getOrderList").get(2));
    }

    @Test
    public void packByPieceAndCartonCompleteThenPrintLabel() throws Exception {
        app.click(openOrders(), "SO202505120001");
        app.waitForRequests("btoc/getPackingIdList", 1);
        Fragment boxes = AppDriver.top(main);
        assertTrue(boxes instanceof EnchaseToBBoxDetailFragment);
        // The clicked order number is sent as orderId, together with an empty scanValue.
        assertEquals("{\"scanValue\":\"\",\"orderId\":\"SO202505120001\"}", app.bodies("btoc/getPackingIdList").get(0));
        // The newest box comes first.
        assertEquals("0002箱|", row(boxes.getView(), 0));
        app.click(boxes.getView(), "0002箱");
        app.waitForRequests("btoc/getPackingDetail", 1);
        assertTrue(AppDriver.top(main) instanceof EnchaseToBDetailFragment);
        // The detail request carries the packingId behind the box label, not the label itself.
        assertEquals("{\"packingId\":\"PK202505120002\"}", app.bodies("btoc/getPackingDetail").get(0));
        View view = AppDriver.top(main).getView();
        assertEquals(View.GONE, view.findViewById(R.id.enchase_detail_print_label_button).getVisibility());
        // The values are line number, SKU, name, 8 waiting and 4 packed.
        assertEquals("1|SKU1001|金龙鱼东北大米 5kg|8|4|", row(view, 0));

        // Scanning an SKU of the box opens a count dialog; 9 is more than the 8 waiting, so it is
        // refused and the dialog stays open for a second entry.
        app.scan("SKU1001");
        app.type(dialog(), R.id.dialog_e_b_d_c_already_num, "9");
        app.click(dialog(), R.id.dialog_e_b_d_c_submit_ok);
        assertEquals("本次复核数量不可大于待复核数！", AppDriver.toast());
        app.type(dialog(), R.id.dialog_e_b_d_c_already_num, "3");
        app.click(dialog(), R.id.dialog_e_b_d_c_submit_ok);
        // Entering 3 moves three pieces: 8 − 3 = 5 waiting and 4 + 3 = 7 packed, now shown as
        // decimals.
        assertEquals("1|SKU1001|金龙鱼东北大米 5kg|5.0|7.0|", row(view, 0));
        // A carton code of a waiting item: one carton of 24 joins the box.
        app.scan("CTN1002");
        assertTrue(AppDriver.texts(dialog()), AppDriver.texts(dialog()).contains("2箱"));
        app.type(dialog(), R.id.dialog_e_b_d_c_box_count, "1");
        app.click(dialog(), R.id.dialog_e_b_d_c_submit_ok);
        // The carton's 24 pieces land on the third row, at adapter position 2.
        assertEquals("3|SKU1002|农夫山泉饮用水 550ml|24.0|24.0|", row(view, 2));
        // A code that matches no SKU or carton of the box only raises a toast.
        app.scan("NOPE");
        assertEquals("不属于此单的sku/箱码！", AppDriver.toast());

        app.answer("btoc/submitPacking", "{\"success\":true,\"data\":{}}");
        app.click(view, R.id.enchase_detail_complete_button);
        // Completing asks for confirmation first, and the request is sent after 确定 is clicked.
        app.click(dialog(), "确定");
        app.waitForRequests("btoc/submitPacking", 1);
        String body = app.bodies("btoc/submitPacking").get(0);
        assertTrue(body, body.startsWith("{\"packingId\":\"PK202505120002\",\"packingSkuList\":[{"));
        // Counts travel as decimal strings, the same 5.0 and 7.0 that the row shows.
        assertTrue(body, body.contains("\"waitPackingNum\":\"5.0\",\"packingNum\":\"7.0\"") && body.contains("\"sku\":\"SKU1002\""));
        assertEquals("装箱完成！", AppDriver.toast());
        // After a successful submit the complete button is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.enchase_detail_complete_button).getVisibility());

        // The SKU label: printed once already, so confirm; pick a vehicle type; it reaches the printer.
        app.sample("B2B/getVehicleType", "sysPrint/getTemplateSize", "B2B/printBoxStickerImg");
        // A printer is connected on the main activity before the print button is clicked.
        app.connectPrinter(main, "00:11:22:33:44:55");
        app.click(view, R.id.enchase_detail_print_label_button);
        // The label was printed before, so a confirmation comes first and only then are the
        // vehicle types fetched.
        app.click(dialog(), "确认");
        app.waitForRequests("B2B/getVehicleType", 1);
        app.click(dialog(), "7.6米厢式货车");
        app.waitForRequests("sysPrint/getTemplateSize", 1);
        assertEquals("{\"funId\":\"20\"}", app.bodies("sysPrint/getTemplateSize").get(0));
        app.waitForRequests("B2B/printBoxStickerImg", 1);
        // The chosen display name 7.6米厢式货车 reaches the sticker request as the code 7.6M.
        assertEquals("{\"packingId\":\"PK202505120002\",\"vehicleType\":\"7.6M\"}", app.bodies("B2B/printBoxStickerImg").get(0));
        app.waitForPrint("PRINT 1");
        // The captured commands set a 100 by 70 mm label, clear it and then draw a bitmap.
        assertTrue(app.printed().startsWith("SIZE 100 mm,70 mm\r\nCLS\r\nBITMAP 0,0,100,"));
    }
}
