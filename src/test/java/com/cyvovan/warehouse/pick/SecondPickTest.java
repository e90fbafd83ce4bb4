/*
 * Drives sorting of a wave at a sorting wall: picking a wave by scan and a wall by tap, starting,
 * and matching scans against the started lines. Scans may be single barcodes, carton codes or
 * weighed barcodes, and the tests also view the sort list and complete the sort. The start reply's
 * lines are what later scans are checked against. Each accepted scan sends one skuPickNum update,
 * and the update reply sets the finished-order count shown. Several tests load a sample reply file
 * and change one field with String.replace, keeping the rest of the sample.
 */
package com.cyvovan.warehouse.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.secondPick.SecondPickFragment;
import com.cyvovan.warehouse.fragment.secondPick.SecondPickListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sorting a wave at a sorting wall (menu 分拣墙分拣): walls, start, scans, the sort list, complete. */
@RunWith(RobolectricTestRunner.class)
public class SecondPickTest {
    /**
     * Created anew for each test and stopped in tearDown.
     */
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The endpoints the sorting flow calls, from the wall list through to completion.
        app.sample("secondPick/getAllSortCode", "secondPick/start", "secondPick/get/pickList",
                "secondPick/update/skuPickNum", "secondPick/complete", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Looked up on every call because starting, listing and completing each change the fragment on
     * top.
     */
    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Lead-in that starts the wave on wall FJQ-01 and closes the order dialog that follows the
     * start, leaving the sorting screen ready for scans.
     */
    private void start() {
        app.openMenu(main, "分拣墙分拣");
        app.waitForRequests("secondPick/getAllSortCode", 1);
        app.scan("WV202505120001");
        app.click(screen(), "FJQ-01");
        app.click(screen(), R.id.second_pick_start_pick_button);
        app.waitForRequests("secondPick/get/pickList", 1);
        app.click(dialog(), "关闭");
    }

    @Test
    public void sortAWaveAtAWall() throws Exception {
        assertTrue(app.openMenu(main, "分拣墙分拣") instanceof SecondPickFragment);
        app.waitForRequests("secondPick/getAllSortCode", 1);
        // The wall list from getAllSortCode shows both wall codes.
        assertTrue(AppDriver.texts(screen()).contains("FJQ-01|FJQ-02|"));
        // Start needs a wave first and then a wall, and each missing choice is refused before any
        // request.
        app.click(screen(), R.id.second_pick_start_pick_button);
        assertEquals("请先选择波次", AppDriver.toast());
        app.scan("WV202505120001");
        app.click(screen(), R.id.second_pick_start_pick_button);
        assertEquals("请先选择分拣墙", AppDriver.toast());
        app.click(screen(), "FJQ-02");
        app.click(screen(), R.id.second_pick_start_pick_button);
        app.waitForRequests("secondPick/get/pickList", 1);
        // The body sends the chosen wall's id, 2 for FJQ-02, yet the screen below shows FJQ-01,
        // which is the sortCode in the start reply.
        assertEquals("{\"useWaveId\":\"WV202505120001\",\"id\":\"2\",\"singleCodeIs\":0}", app.bodies("secondPick/start").get(0));
        // Start is followed by a pick-list request, and its orders appear in a dialog that must be
        // closed.
        assertEquals("{\"waveId\":\"WV202505120001\",\"singleCodeIs\":0}", app.bodies("secondPick/get/pickList").get(0));
        assertTrue(AppDriver.texts(dialog()).contains("SO202505120003"));
        app.click(dialog(), "关闭");
        // Finished orders read 1 of 3 from the start reply.
        assertTrue(AppDriver.texts(screen()).contains("WV202505120001|分拣墙：|FJQ-01|已完成订单：|1/3|"));

        // A code matching no started line is refused by toast, with no update sent.
        app.scan("SKU9999");
        assertEquals("订单中不存在此商品!", AppDriver.toast());
        app.scan("6901234510018");
        app.waitForRequests("secondPick/update/skuPickNum", 1);
        assertEquals("{\"waveId\":\"WV202505120001\",\"secondPickDetailId\":\"8001\",\"skuCategory\":\"2\",\"updateNum\":\"1\",\"singleCodeIs\":1}",
                app.bodies("secondPick/update/skuPickNum").get(0));
        assertTrue(AppDriver.texts(screen()).contains("SKU1001|分拣位：|T01|"));
        // The next reply is the sample with unfinishNum lowered from 5 to 3, so after this carton
        // scan 3 items are left.
        app.answer("secondPick/update/skuPickNum", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/wms-data/secondPick/update/skuPickNum.json")), "UTF-8").replace("\"unfinishNum\":\"5\"", "\"unfinishNum\":\"3\""));
        app.scan("CTN1001");
        app.waitForRequests("secondPick/update/skuPickNum", 2);
        // A carton scan sends its whole carton size as updateNum, 4 here.
        assertTrue(app.bodies("secondPick/update/skuPickNum").get(1).contains("\"updateNum\":\"4\""));
        // 3 left and a carton of 4: nothing is sent, for the carton size.
        app.scan("CTN1001");
        assertEquals("箱规数大于待拣货数！", AppDriver.toast());
        assertEquals(2, app.bodies("secondPick/update/skuPickNum").size());

        // The right bar button asks to complete the sort, and with 1 of 3 orders done it is
        // refused by toast.
        main.findViewById(R.id.rightbaritem).performClick();
        app.idle();
        assertEquals("分拣未完成！", AppDriver.toast());
    }

    @Test
    public void aCartonCodeInTwoOrdersIsSortedOnce() throws Exception {
        // The start reply is rewritten so that two lines carry the same carton code, CTN1001.
        app.answer("secondPick/start", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/wms-data/secondPick/start.json")), "UTF-8").replace("CTN1002", "CTN1001"));
        start();
        app.scan("CTN1001");
        app.waitForRequests("secondPick/update/skuPickNum", 1);
        // Gives any further update time to be sent, so a count of one means a single update for
        // the shared carton.
        app.settle();
        assertEquals(1, app.bodies("secondPick/update/skuPickNum").size());
    }

    @Test
    public void theSortListShowsTheWavesOrders() {
        start();
        // The search button opens the sort list, which fetches the pick list a second time for the
        // same wave.
        app.click(screen(), R.id.second_pick_search_pick_button);
        app.waitForRequests("secondPick/get/pickList", 2);
        assertTrue(AppDriver.top(main) instanceof SecondPickListFragment);
        assertEquals("{\"waveId\":\"WV202505120001\",\"singleCodeIs\":0}", app.bodies("secondPick/get/pickList").get(1));
        assertEquals(3, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(screen()).contains("SO202505120002"));
    }

    @Test
    public void completeTheSortingOnceEveryOrderIsDone() throws Exception {
        // finishOrderNum is set to 3 of 3, so the complete button shows a confirmation dialog
        // instead of refusing.
        app.answer("secondPick/start", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/wms-data/secondPick/start.json")), "UTF-8").replace("\"finishOrderNum\":\"1\"", "\"finishOrderNum\":\"3\""));
        start();
        main.findViewById(R.id.rightbaritem).performClick();
        app.idle();
        app.click(dialog(), "确认完成");
        app.waitForRequests("secondPick/complete", 1);
        // Completion sends the wave id with singleCodeIs 0.
        assertEquals("{\"waveId\":\"WV202505120001\",\"singleCodeIs\":0}", app.bodies("secondPick/complete").get(0));
        assertEquals("分拣已完成！", AppDriver.toast());
    }

    @Test
    public void aWeighedBarcodeMustFitTheOrdersWeight() throws Exception {
        app.answer("secondPick/start", "{\"success\":true,\"data\":{\"waveId\":\"WV202505120001\",\"sortCode\":\"FJQ-01\","
                + "\"orderNum\":\"3\",\"finishOrderNum\":\"1\",\"resultList\":[{\"id\":\"8003\",\"sku\":\"SKU3001\",\"tagId\":\"T03\","
                + "\"orderDetailId\":\"3003\",\"skuCategory\":\"1\",\"weightDiffMin\":\"0.2\",\"weightDiffMax\":\"0.3\","
                + "\"erpCode1\":\"\",\"erpCode2\":\"\",\"unfinishNum\":\"5.0\"},{\"id\":\"8004\",\"sku\":\"SKU3002\","
                + "\"erpCode1\":\"\",\"erpCode2\":\"\",\"unfinishNum\":\"0\"}]}}");
        // The update reply marks the order finished and raises the finished orders to 2.
        app.answer("secondPick/update/skuPickNum", "{\"success\":true,\"data\":{\"waveId\":\"WV202505120001\","
                + "\"orderNum\":\"3\",\"finishOrderNum\":\"2\",\"orderFinish\":true,\"resultList\":[]}}");
        start();
        // A line whose unfinishNum is 0 is refused as already sorted.
        app.scan("SKU3002");
        assertEquals("该sku已分拣完成！", AppDriver.toast());
        // The three-field form is refused; the full form carries the weight in the fourth field
        // and the tag in the sixth.
        app.scan("SKU3001&&B&&3003");
        assertEquals("无此sku/箱码！", AppDriver.toast());
        // 4.7 is below 5.0 - 0.2 = 4.8 and 5.4 is above 5.0 + 0.3 = 5.3, so both are refused,
        // while 5.2 lies inside and is sent.
        app.scan("SKU3001&&B&&3003&&4.7&&E&&T09&&G");
        assertEquals("重量过低！", AppDriver.toast());
        app.scan("SKU3001&&B&&3003&&5.4&&E&&T09&&G");
        assertEquals("重量过高！", AppDriver.toast());
        app.scan("SKU3001&&B&&3003&&5.2&&E&&T09&&G");
        app.waitForRequests("secondPick/update/skuPickNum", 1);
        // The weight itself becomes updateNum, with the order detail id from the third field and
        // the sixth field sent as orderId.
        assertEquals("{\"waveId\":\"WV202505120001\",\"secondPickDetailId\":\"8003\",\"skuCategory\":\"1\",\"updateNum\":\"5.2\","
                + "\"orderDetailId\":\"3003\",\"orderId\":\"T09\",\"singleCodeIs\":0}", app.bodies("secondPick/update/skuPickNum").get(0));
        // orderFinish true in the reply gives the order-done toast and the count of 2/3.
        assertEquals("该订单已分拣完成！", AppDriver.toast());
        assertTrue(AppDriver.texts(screen()).contains("已完成订单：|2/3|"));
    }
}
