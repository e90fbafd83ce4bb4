/*
 * Walks the B2C packing screens. Orders can be searched or scanned, and opening an order lists its
 * boxes. A finished box refuses scans. An open box counts items up by scan or by a typed count and
 * is completed through `submitPacking`. The tests also edit the order's remark and handle unique
 * codes for one item. `openBox` always reaches box 0002 of order SO202505120001, and `row` reduces
 * a list row's text to its bare values for exact comparisons. Request bodies and toasts are
 * checked after each step, and scan-log counts are compared around unique-code scans.
 */
package com.cyvovan.warehouse.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.enchase.EnchaseBoxDetailFragment;
import com.cyvovan.warehouse.fragment.enchase.EnchaseDetailFragment;
import com.cyvovan.warehouse.fragment.enchase.EnchaseMissionFragment;
import com.cyvovan.warehouse.fragment.enchase.EnchaseSingleCodeCheckFragment;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 装箱B2C (menu pda_customer_12): orders, boxes, packing a box, remarks, unique codes. */
@RunWith(RobolectricTestRunner.class)
public class EnchaseTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("btoc/getOrderList", "btoc/getPackingIdList", "btoc/getPackingDetail", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View openOrders() {
        Fragment screen = app.openMenu(main, "装箱B2C");
        // The menu opens `EnchaseMissionFragment`, and the first order list request follows.
        assertTrue(screen instanceof EnchaseMissionFragment);
        app.waitForRequests("btoc/getOrderList", 1);
        return screen.getView();
    }

    /** Orders → boxes of an order → the open box. */
    private View openBox() {
        // Reaching the box this way makes one request each for the order's boxes and the box
        // detail, so `openBox` can run once per test.
        app.click(openOrders(), "SO202505120001");
        app.waitForRequests("btoc/getPackingIdList", 1);
        Fragment boxes = AppDriver.top(main);
        assertTrue(boxes instanceof EnchaseBoxDetailFragment);
        app.click(boxes.getView(), "0002箱");
        app.waitForRequests("btoc/getPackingDetail", 1);
        assertEquals("{\"packingId\":\"PK202505120002\"}", app.bodies("btoc/getPackingDetail").get(0));
        assertTrue(AppDriver.top(main) instanceof EnchaseDetailFragment);
        return AppDriver.top(main).getView();
    }

    @Test
    public void ordersSearchAndScan() {
        View view = openOrders();
        // The first order list request sends an empty `scanValue`.
        assertEquals("{\"scanValue\":\"\"}", app.bodies("btoc/getOrderList").get(0));
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("SO202505120001|") && texts.contains("SO202505120002|"));
        app.click(view, R.id.enchase_mission_search_button);
        assertEquals("搜索内容不能为空！", AppDriver.toast());
        app.type(view, R.id.enchase_mission_edit, "SO202505120002");
        app.click(view, R.id.enchase_mission_search_button);
        app.waitForRequests("btoc/getOrderList", 2);
        assertEquals("{\"scanValue\":\"SO202505120002\"}", app.bodies("btoc/getOrderList").get(1));
        app.scan("NOPE");
        // An unrecognised scan is refused with a toast, while the next scan is sent as a third
        // list search.
        assertEquals("无效扫描", AppDriver.toast());
        app.scan("SF1400012345679");
        app.waitForRequests("btoc/getOrderList", 3);
        assertEquals("{\"scanValue\":\"SF1400012345679\"}", app.bodies("btoc/getOrderList").get(2));
    }

    @Test
    public void boxesOfAnOrderAndAFinishedBox() {
        app.click(openOrders(), "SO202505120001");
        app.waitForRequests("btoc/getPackingIdList", 1);
        // The box list request carries the order id alongside an empty `scanValue`.
        assertEquals("{\"scanValue\":\"\",\"orderId\":\"SO202505120001\"}", app.bodies("btoc/getPackingIdList").get(0));
        View boxes = AppDriver.top(main).getView();
        String texts = AppDriver.texts(boxes);
        assertTrue(texts, texts.contains("0001箱|") && texts.contains("0002箱|") && texts.contains("SKU1002|待装箱：|48|"));
        app.click(boxes, "0001箱");
        app.waitForRequests("btoc/getPackingDetail", 1);
        assertEquals("{\"packingId\":\"PK202505120001\"}", app.bodies("btoc/getPackingDetail").get(0));
        View box = AppDriver.top(main).getView();
        // Box 0001 is finished: its complete button is hidden and scans are refused.
        assertEquals(View.GONE, box.findViewById(R.id.enchase_detail_complete_button).getVisibility());
        app.scan("SKU1001");
        assertEquals("此箱装箱已完成！", AppDriver.toast());
    }

    private static String row(View view, int n) {
        // The regex strips each label ending in a full-width colon together with its separator.
        // For example, "SKU1002|待装箱：|48|" becomes "SKU1002|48|", leaving index, SKU, name, waiting
        // and packed.
        return AppDriver.texts(AppDriver.list(view, 0).findViewHolderForAdapterPosition(n).itemView).replaceAll("[^|]*：\\|", "");
    }

    @Test
    public void packABoxByScanAndCountThenComplete() throws Exception {
        View view = openBox();
        assertTrue(AppDriver.texts(view), AppDriver.texts(view).contains("SO202505120001|箱号：|0002箱|备注：|易碎品，轻拿轻放|"));
        // SKU1001 starts with 8 waiting and 4 packed.
        assertEquals("1|SKU1001|金龙鱼东北大米 5kg|8|4|", row(view, 0));
        app.scan("6901234510018");
        // Scanning its barcode moves one unit: 7.0 waiting and 5.0 packed.
        assertEquals("1|SKU1001|金龙鱼东北大米 5kg|7.0|5.0|", row(view, 0));
        app.scan("SKU1002");
        // SKU1002 goes from 48 waiting to 47.00, with 1 packed.
        assertEquals("3|SKU1002|农夫山泉饮用水 550ml|47.00|1|", row(view, 2));
        app.scan("NOPE");
        assertEquals("不属于此单的sku/箱码！", AppDriver.toast());
        app.click(view, "SKU1001");
        View dialog = AppDriver.dialog().getWindow().getDecorView();
        app.type(dialog, R.id.dialog_e_d_c_s_already_num, "8");
        app.click(dialog, R.id.dialog_e_d_c_s_submit_ok);
        // A typed count of 8 is refused, because only 7 are waiting.
        assertEquals("已装箱数不能大于待装箱数!", AppDriver.toast());
        app.type(dialog, R.id.dialog_e_d_c_s_already_num, "2");
        app.click(dialog, R.id.dialog_e_d_c_s_submit_ok);
        // The typed 2 moves from waiting to packed: 7 − 2 = 5.00 waiting and 5 + 2 = 7.00 packed.
        assertEquals("1|SKU1001|金龙鱼东北大米 5kg|5.00|7.00|", row(view, 0));

        app.sample("btoc/submitPacking");
        app.click(view, R.id.enchase_detail_complete_button);
        app.click(AppDriver.dialog().getWindow().getDecorView(), "确定");
        app.waitForRequests("btoc/submitPacking", 1);
        String body = app.bodies("btoc/submitPacking").get(0);
        assertTrue(body, body.startsWith("{\"packingId\":\"PK202505120002\",\"packingSkuList\":[{\"onlyCodeScanIs\":0,\"orderDetailId\":\"3001\",\"sku\":\"SKU1001\""));
        // The submit carries the adjusted counts and also lists the order's other detail, 3002.
        assertTrue(body, body.contains("\"waitPackingNum\":\"5.00\",\"packingNum\":\"7.00\"") && body.contains("\"orderDetailId\":\"3002\""));
        assertEquals("装箱成功，已为您分箱，请继续复核!", AppDriver.toast());
        // With the sample answer the box is split, and the box detail is fetched again.
        app.waitForRequests("btoc/getPackingDetail", 2);

        // Everything packed: the box closes and the order's boxes load again.
        app.answer("btoc/submitPacking", "{\"success\":true,\"data\":{}}");
        app.click(view, R.id.enchase_detail_complete_button);
        app.click(AppDriver.dialog().getWindow().getDecorView(), "确定");
        // Completing with empty data leaves the box, and the order's box list is requested a
        // second time.
        app.waitForRequests("btoc/getPackingIdList", 2);
        assertTrue(AppDriver.top(main) instanceof EnchaseBoxDetailFragment);
    }

    @Test
    public void editRemark() throws Exception {
        app.sample("file/getPictureList", "btoc/updateNote");
        openBox();
        // 编辑备注 is in the toolbar. Opening it loads the order's pictures first.
        app.click(main.getWindow().getDecorView(), "编辑备注");
        app.waitForRequests("file/getPictureList", 1);
        Fragment remark = AppDriver.top(main);
        assertTrue(remark instanceof AddOrderRemarkFragment);
        assertTrue(app.bodies("file/getPictureList").get(0), app.bodies("file/getPictureList").get(0).contains("SO202505120001"));
        app.type(remark.getView(), R.id.add_remark_edit_remark, "");
        app.click(remark.getView(), R.id.add_remark_save_remark_button);
        // An empty remark is refused before any request.
        assertEquals("备注不能为空", AppDriver.toast());
        app.type(remark.getView(), R.id.add_remark_edit_remark, "轻放");
        app.click(remark.getView(), R.id.add_remark_save_remark_button);
        app.waitForRequests("btoc/updateNote", 1);
        assertEquals("{\"orderId\":\"SO202505120001\",\"note\":\"轻放\"}", app.bodies("btoc/updateNote").get(0));
        assertEquals("备注添加成功", AppDriver.toast());
    }

    @Test
    public void uniqueCodesCheckSaveDelete() throws Exception {
        app.sample("btoc/getPackingDetailAndOnlyCodes", "btoc/submitByOnlyCode", "btoc/deleteOnlyCode");
        View box = openBox();
        app.click(box, "SKU1003");
        app.waitForRequests("btoc/getPackingDetailAndOnlyCodes", 1);
        Fragment check = AppDriver.top(main);
        assertTrue(check instanceof EnchaseSingleCodeCheckFragment);
        // Opening SKU1003 loads its unique codes by `orderDetailId` 3003. Two codes are already
        // recorded.
        assertEquals("{\"orderDetailId\":\"3003\"}", app.bodies("btoc/getPackingDetailAndOnlyCodes").get(0));
        String texts = AppDriver.texts(check.getView());
        assertTrue(texts, texts.contains("SKU1003|") && texts.contains("|2|") && texts.contains("SN20250301001|") && texts.contains("SN20250301002|"));
        int logged = app.bodies("logScan/asnyScanLog").size();
        app.scan("SN20250301003");
        app.waitForRequests("btoc/submitByOnlyCode", 1);
        // A code scanned on the check screen is submitted with the box and detail, and adds no
        // scan-log request.
        assertEquals(logged, app.bodies("logScan/asnyScanLog").size());
        assertEquals("{\"orderDetailId\":\"3003\",\"packingId\":\"PK202505120002\",\"onlyCode\":\"SN20250301003\"}", app.bodies("btoc/submitByOnlyCode").get(0));
        // Each successful submit reloads the check screen's codes.
        app.waitForRequests("btoc/getPackingDetailAndOnlyCodes", 2);
        app.click(AppDriver.list(check.getView(), 0).findViewHolderForAdapterPosition(1).itemView, R.id.item_c_s_c_l_delete);
        app.waitForRequests("btoc/deleteOnlyCode", 1);
        // Deleting the second row sends that row's code, SN20250301002, and the codes load again.
        assertEquals("{\"orderDetailId\":\"3003\",\"packingId\":\"PK202505120002\",\"onlyCode\":\"SN20250301002\"}", app.bodies("btoc/deleteOnlyCode").get(0));
        app.waitForRequests("btoc/getPackingDetailAndOnlyCodes", 3);
        app.answer("btoc/submitByOnlyCode", "{\"success\":false,\"msg\":\"唯一码不存在\"}");
        app.scan("BAD");
        app.waitForRequests("btoc/submitByOnlyCode", 2);
        // A refused code shows only the server's message.
        assertEquals("唯一码不存在", AppDriver.toast());
        // Back in the box, scanning the item opens the check too; the box ignores scans meant for it.
        app.click(main.getWindow().getDecorView(), R.id.leftbaritem_layout);
        app.waitForRequests("btoc/getPackingDetail", 2);
        app.scan("SKU1003");
        assertTrue(AppDriver.top(main) instanceof EnchaseSingleCodeCheckFragment);
        // The check's rows, and the box's log of that scan, arrive before counting the logs.
        app.waitForRequests("btoc/getPackingDetailAndOnlyCodes", 4);
        logged = app.bodies("logScan/asnyScanLog").size();
        app.scan("SN20250301004");
        app.waitForRequests("btoc/submitByOnlyCode", 3);
        assertEquals(logged, app.bodies("logScan/asnyScanLog").size());
    }
}
