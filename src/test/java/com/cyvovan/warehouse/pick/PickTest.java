/*
 * Drives the picking screens from the waiting mission list, through one location's SKU lines, to
 * the quantity submit and the pick-label print. Each test gets a new AppDriver and MainActivity
 * and acts only through scans, clicks and typing. It then checks the request bodies recorded per
 * endpoint, along with the toasts, dialogs and the fragment on top. Each request is awaited by its
 * running count for that endpoint before its body is read by index, so the counts rise by one for
 * each repeated call within a test.
 */
package com.cyvovan.warehouse.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.pick.PickDetailFragment;
import com.cyvovan.warehouse.fragment.pick.PickMissionFragment;
import com.cyvovan.warehouse.fragment.pick.PickSkuDetailFragment;
import com.cyvovan.warehouse.fragment.pick.PickSkuDetailSubmitFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking by order or wave (menu 待拣货任务): mission list, locations, SKUs, submit, pick label. */
@RunWith(RobolectricTestRunner.class)
public class PickTest {
    /**
     * Created anew in setUp and stopped in tearDown, so each test works with its own driver.
     */
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The endpoints the picking flow calls; a test that needs a different reply overrides one
        // with app.answer before triggering it.
        app.sample("picking/getWaitList", "picking/getDetailList", "picking/getSkuDetailList",
                "picking/getSkuDetail", "picking/fulfill", "picking/printSkuLabel", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Looked up afresh on every call, because each scan or click may push a new fragment and an
     * earlier view would then belong to the wrong screen.
     */
    private View screen() {
        return AppDriver.top(main).getView();
    }

    /**
     * Reads the first RecyclerView of the current screen; position n must already be laid out, or
     * findViewHolderForAdapterPosition returns null and reading itemView fails.
     */
    private View row(int n) {
        return AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(n).itemView;
    }

    /**
     * The decor view of the dialog the driver reports, so buttons and texts inside it can be found
     * by id or label.
     */
    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Shared lead-in for the later tests: it opens the mission list, enters the first mission and
     * scans location A-01-01. It waits for each screen's request so the SKU list is loaded before
     * the test goes on.
     */
    private void openSkus() {
        app.openMenu(main, "待拣货任务");
        app.waitForRequests("picking/getWaitList", 1);
        row(0).performClick();
        app.waitForRequests("picking/getDetailList", 1);
        app.scan("A-01-01");
        app.waitForRequests("picking/getSkuDetailList", 1);
    }

    @Test
    public void pickAnSkuFromTheMissionList() {
        Fragment missions = app.openMenu(main, "待拣货任务");
        app.waitForRequests("picking/getWaitList", 1);
        assertTrue(missions instanceof PickMissionFragment);
        // The first load sends an empty id; the search in the next test fills it in.
        assertEquals("{\"id\":\"\"}", app.bodies("picking/getWaitList").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(screen());
        // texts joins the screen's strings, so a wave number and an order number must both appear
        // among the two rows.
        assertTrue(texts, texts.contains("WV202505120001") && texts.contains("SO202505120002"));

        // Scanning a mission number narrows the list to its one match, with no request awaited,
        // and that match becomes row 0.
        app.scan("WV202505120001");
        assertEquals(1, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        row(0).performClick();
        app.waitForRequests("picking/getDetailList", 1);
        assertTrue(AppDriver.top(main) instanceof PickDetailFragment);
        // The detail request carries the chosen mission's id and an empty position, and three
        // location rows are shown.
        assertEquals("{\"id\":\"WV202505120001\",\"position\":\"\"}", app.bodies("picking/getDetailList").get(0));
        assertEquals(3, AppDriver.list(screen(), 0).getAdapter().getItemCount());

        app.scan("A-01-01");
        app.waitForRequests("picking/getSkuDetailList", 1);
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailFragment);
        // The scanned location is sent together with the mission id in the SKU-list request.
        assertEquals("{\"id\":\"WV202505120001\",\"location\":\"A-01-01\"}", app.bodies("picking/getSkuDetailList").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());

        // A barcode is scanned rather than a SKU code, yet the request below carries SKU1001, so
        // the app resolves the barcode to its SKU before asking for the detail.
        app.scan("6901234510018");
        app.waitForRequests("picking/getSkuDetail", 1);
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailSubmitFragment);
        assertEquals("{\"id\":\"WV202505120001\",\"location\":\"A-01-01\",\"sku\":\"SKU1001\"}", app.bodies("picking/getSkuDetail").get(0));
        // The name, the total of 20 and the waiting 12 appear as neighbouring texts joined by "|".
        assertTrue(AppDriver.texts(screen()).contains("金龙鱼东北大米 5kg|总数量：|20|待拣数量：|12|"));
        app.type(screen(), R.id.pick_sku_detail_submit_edit_count, "8");
        app.click(screen(), R.id.pick_sku_detail_submit_submit_button);
        app.waitForRequests("picking/fulfill", 1);
        // The submit combines the mission, location and SKU from the earlier steps with the typed
        // count of 8, which is within the 12 waiting.
        assertEquals("{\"id\":\"WV202505120001\",\"location\":\"A-01-01\",\"sku\":\"SKU1001\",\"pickingNum\":\"8\",\"userId\":\"u1\"}",
                app.bodies("picking/fulfill").get(0));
        assertEquals("已完成拣货", AppDriver.toast());
        // After a successful submit the SKU list is fetched a second time and the screen returns
        // to it, ready for the next scan.
        app.waitForRequests("picking/getSkuDetailList", 2);
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailFragment);
    }

    @Test
    public void scansAndSearchesThatMatchNothingAreTold() {
        app.openMenu(main, "待拣货任务");
        app.waitForRequests("picking/getWaitList", 1);
        // WV0 matches no mission in the loaded list, so it is refused by toast with no request
        // awaited.
        app.scan("WV0");
        assertEquals("无效出库单编号/波次编号", AppDriver.toast());
        // Unlike a scan, the search button sends the typed id to the server, which is the second
        // getWaitList call.
        app.type(screen(), R.id.pick_mission_edit, "SO202505120002");
        app.click(screen(), R.id.pick_mission_search_button);
        app.waitForRequests("picking/getWaitList", 2);
        assertEquals("{\"id\":\"SO202505120002\"}", app.bodies("picking/getWaitList").get(1));

        row(1).performClick();
        app.waitForRequests("picking/getDetailList", 1);
        assertEquals("{\"id\":\"SO202505120002\",\"position\":\"\"}", app.bodies("picking/getDetailList").get(0));
        // An empty location field is refused before any request.
        app.click(screen(), R.id.pick_detail_search_button);
        assertEquals("输入库位不能为空", AppDriver.toast());
        // Typed and scanned locations missing from the loaded rows get different messages: a
        // search says the location is absent, a scan says it is invalid.
        app.type(screen(), R.id.pick_detail_edit, "B-09");
        app.click(screen(), R.id.pick_detail_search_button);
        assertEquals("无该库位", AppDriver.toast());
        app.scan("B-09");
        assertEquals("无效库位", AppDriver.toast());
        app.type(screen(), R.id.pick_detail_edit, "A-01-02");
        app.click(screen(), R.id.pick_detail_search_button);
        app.waitForRequests("picking/getSkuDetailList", 1);

        // The SKU screen refuses an empty field too, and then refuses an unknown code by toast.
        app.click(screen(), R.id.pick_sku_detail_search_button);
        assertEquals("SKU/箱码/ERP代码不能为空", AppDriver.toast());
        app.scan("SKU9");
        assertEquals("无此sku！", AppDriver.toast());
        // A carton code resolves to its SKU, SKU1002 here, in the detail request.
        app.scan("CTN1002");
        app.waitForRequests("picking/getSkuDetail", 1);
        assertEquals("{\"id\":\"SO202505120002\",\"location\":\"A-01-02\",\"sku\":\"SKU1002\"}", app.bodies("picking/getSkuDetail").get(0));
    }

    @Test
    public void thePickedQuantityMayPassTheWaitingOneOnlyWithinTheExcess() throws Exception {
        // Waiting is 12 and excess is allowed (excessIs 1) by 2, so the ceiling is 12 + 2 = 14. 15
        // is refused, while 14 is under the ceiling but over 12 and so asks for confirmation.
        app.answer("picking/getSkuDetail", "{\"success\":true,\"data\":{\"sku\":\"SKU1001\",\"num\":\"20\","
                + "\"waitNum\":\"12\",\"excessIs\":1,\"excessNum\":\"2\"}}");
        openSkus();
        app.scan("SKU1001");
        app.waitForRequests("picking/getSkuDetail", 1);
        // An empty count is refused before the limits are checked.
        app.click(screen(), R.id.pick_sku_detail_submit_submit_button);
        assertEquals("请输入拣货数量！", AppDriver.toast());
        app.type(screen(), R.id.pick_sku_detail_submit_edit_count, "15");
        app.click(screen(), R.id.pick_sku_detail_submit_submit_button);
        assertEquals("拣货数量不能大于上限数量", AppDriver.toast());
        app.type(screen(), R.id.pick_sku_detail_submit_edit_count, "14");
        app.click(screen(), R.id.pick_sku_detail_submit_submit_button);
        assertTrue(AppDriver.texts(dialog()).contains("拣货数量大于待拣货数量，是否超量发货？"));
        // Confirming the over-delivery sends 14 as pickingNum.
        app.click(dialog(), "确定");
        app.waitForRequests("picking/fulfill", 1);
        assertTrue(app.bodies("picking/fulfill").get(0).contains("\"pickingNum\":\"14\""));

        // The next detail turns excess off (excessIs 0), so the waiting 12 itself is the limit,
        // and fulfill is set to fail.
        app.answer("picking/getSkuDetail", "{\"success\":true,\"data\":{\"sku\":\"SKU1001\",\"waitNum\":\"12\",\"excessIs\":0}}");
        app.answer("picking/fulfill", "{\"success\":false,\"msg\":\"拣货数量超出库存\"}");
        // Waits for the SKU list reload that follows the first submit, so the next scan lands on
        // the list screen.
        app.waitForRequests("picking/getSkuDetailList", 2);
        app.scan("SKU1001");
        app.waitForRequests("picking/getSkuDetail", 2);
        app.type(screen(), R.id.pick_sku_detail_submit_edit_count, "13");
        app.click(screen(), R.id.pick_sku_detail_submit_submit_button);
        // 13 is over 12 with no excess allowed, so it is refused without a request; 12 then goes
        // through.
        assertEquals("拣货数量不能大于待拣货数量！", AppDriver.toast());
        app.type(screen(), R.id.pick_sku_detail_submit_edit_count, "12");
        app.click(screen(), R.id.pick_sku_detail_submit_submit_button);
        app.waitForRequests("picking/fulfill", 2);
        // A failed fulfill shows the server's msg and leaves the submit screen on top, unlike the
        // success path, which returns to the list.
        assertEquals("拣货数量超出库存", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailSubmitFragment);
    }

    @Test
    public void printThePickLabelWithNoPrinter() {
        openSkus();
        // Each SKU row has its own print button; row 1 supplies skuId 1002 and order detail 3002
        // with an empty scanValue.
        app.click(row(1), R.id.item_pick_no_detail_print_label);
        app.waitForRequests("picking/printSkuLabel", 1);
        assertEquals("{\"scanValue\":\"\",\"skuId\":\"1002\",\"orderDetailIds\":\"3002\"}", app.bodies("picking/printSkuLabel").get(0));
        // The label data is requested first, and the missing printer is reported after that
        // request.
        assertEquals("打印机未连接！请到打印机设置页面连接打印机！", AppDriver.toast());
    }
}
