/*
 * Tests the replenishment menu. A replenish location is opened, stock is taken from one of its
 * pick-up locations, and the whole replenishment is then completed. Other tests check that a long
 * list is cut down on refresh and that the area filter is sent and reset. setUp opens the menu and
 * requires two tasks, so every test starts on the task list. Each step is checked against toasts,
 * the top fragment and the JSON bodies sent to the replenish paths.
 */
package com.cyvovan.warehouse.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.replenish.ReplenishMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 补货任务 (menu 10): pick from the pick-up locations, then complete the replenishment; area filter. */
@RunWith(RobolectricTestRunner.class)
public class ReplenishTest {
    private AppDriver app;
    private MainActivity main;
    private View list;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("act/replenish/list", "act/replenish/getReplenishBySku", "act/replenish/completePick",
                "act/replenish/completeReplenish");
        list = app.openMenu(main, "补货任务").getView();
        app.waitForRequests("act/replenish/list", 1);
        assertEquals(2, AppDriver.list(list, 0).getAdapter().getItemCount());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void pickThenCompleteReplenishment() {
        // Searching with an empty field only toasts. Searching for an unknown location gives a
        // different toast.
        app.click(list, R.id.replenish_mission_search_button);
        assertEquals("搜索内容不能为空", AppDriver.toast());
        app.type(list, R.id.replenish_mission_edit, "A-09-09");
        app.click(list, R.id.replenish_mission_search_button);
        assertEquals("补货库位不存在", AppDriver.toast());
        app.click(list, "A-01-01");
        app.waitForRequests("act/replenish/getReplenishBySku", 1);
        // The row for A-01-01 opens its detail by skuId "1001", not by location.
        assertEquals("{\"skuId\":\"1001\"}", app.bodies("act/replenish/getReplenishBySku").get(0));
        View view = AppDriver.top(main).getView();
        assertTrue(AppDriver.texts(view).contains("SKU：|SKU1001|补货库位：|A-01-01|"));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        app.scan("A-01-02");
        assertEquals("补货库位不存在", AppDriver.toast());
        // A location that is not one of the pick-up locations toasts and leaves the same detail
        // view on top.
        assertEquals(view, AppDriver.top(main).getView());
        app.scan("B-01-01");
        assertTrue(AppDriver.texts(dialog()).contains("取货库位：|B-01-01|补货数量：|16|"));
        app.click(dialog(), "确认");
        assertEquals("实际补货数量不能为空", AppDriver.toast());
        // After the empty-quantity toast, the pick-up location is scanned again before 16 is
        // typed.
        app.scan("B-01-01");
        app.type(dialog(), R.id.dialog_r_d_s_a_pick_edit, "16");
        app.click(dialog(), "确认");
        app.waitForRequests("act/replenish/completePick", 1);
        // The typed amount and the planned amount are both 16, sent as strings with the pick-up
        // row id 8101.
        assertEquals("{\"alreadyReplenishNum\":\"16\",\"replenishNum\":\"16\",\"id\":\"8101\"}",
                app.bodies("act/replenish/completePick").get(0));
        app.waitForRequests("act/replenish/getReplenishBySku", 2);
        // On the detail screen, the right bar item opens the dialog for completing the whole
        // replenishment.
        main.findViewById(R.id.rightbaritem).performClick();
        assertTrue(AppDriver.texts(dialog()).contains("SKU：|金龙鱼东北大米 5kg|已补货数量：|8|"));
        app.click(dialog(), "确认");
        app.waitForRequests("act/replenish/completeReplenish", 1);
        // Only the start of the body is pinned, up to the first pick-up id, so the rest of the
        // pick-up list is not checked.
        assertTrue(app.bodies("act/replenish/completeReplenish").get(0).startsWith(
                "{\"sku\":\"SKU1001\",\"skuName\":\"金龙鱼东北大米 5kg\",\"replenishLocation\":\"A-01-01\",\"pickUpLocation\":[{\"id\":\"8101\""));
        app.waitForRequests("act/replenish/list", 2);
        assertTrue(AppDriver.top(main) instanceof ReplenishMissionFragment);
    }

    @Test
    public void aLongListShowsItsFirstThirtyTasks() throws Exception {
        // Builds 31 tasks: L0 plus L1 to L30.
        StringBuilder tasks = new StringBuilder("{\"skuId\":\"0\",\"replenishLocation\":\"L0\"}");
        for (int i = 1; i < 31; i++) tasks.append(",{\"skuId\":\"").append(i).append("\",\"replenishLocation\":\"L").append(i).append("\"}");
        app.answer("act/replenish/list", "{\"success\":true,\"data\":{\"reservoirList\":[],\"replenishList\":[" + tasks + "]}}");
        ((SwipeRefreshLayout.OnRefreshListener) AppDriver.top(main)).onRefresh();
        // A refresh of the top fragment makes the second list request with the 31-task answer.
        app.waitForRequests("act/replenish/list", 2);
        // 31 tasks are sent and 30 are shown.
        assertEquals(30, AppDriver.list(list, 0).getAdapter().getItemCount());
    }

    @Test
    public void areaFilterIsSentAndReset() {
        // On the task list, the right bar item opens the area drawer.
        main.findViewById(R.id.rightbaritem).performClick();
        // List index 1 is the area list. Its first row is B-01-01, which is then ticked.
        AppDriver.list(list, 1).getChildAt(0).findViewById(R.id.item_replenish_mission_check).performClick();
        app.click(list, R.id.replenish_drawer_submit_button);
        app.waitForRequests("act/replenish/list", 2);
        // The second list request sends the chosen area, and the screen shows it as the active
        // filter.
        assertEquals("{\"basReservoirList\":[\"B-01-01\"]}", app.bodies("act/replenish/list").get(1));
        assertTrue(AppDriver.texts(list).contains("已筛选：B-01-01,|"));
        // Reset clears the ticked areas, so the third request sends an empty list.
        app.click(list, R.id.replenish_drawer_reset_button);
        app.click(list, R.id.replenish_drawer_submit_button);
        app.waitForRequests("act/replenish/list", 3);
        assertEquals("{\"basReservoirList\":[]}", app.bodies("act/replenish/list").get(2));
    }
}
