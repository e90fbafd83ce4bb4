/*
 * Tests sorting: the list of shops waiting to be sorted, one shop's items, and the screen for a
 * scanned SKU with its lamp. setUp opens the list and waits for its first load, so each test
 * starts on the list with one getWaitList request already made. Each completion posts the shop,
 * SKU, count and location, and then the screen reloads its data, which the tests wait for before
 * the next step. A scan goes to scanSkuCheck first, and its answer decides whether the SKU screen
 * opens, a message shows, or a dialog asks first.
 */
package com.cyvovan.warehouse.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.sort.SortMissionListFragment;
import com.cyvovan.warehouse.fragment.sort.SortShopDetailFragment;
import com.cyvovan.warehouse.fragment.sort.SortSkuListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 分拣列表 (menu pda_customer_14): shops to sort, sorting by shop, sorting a scanned SKU with its lamp. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {
    private AppDriver app;
    private MainActivity main;
    /**
     * Root view of the shop list, kept from setUp for use in the tests.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("dp/getWaitList");
        main = app.startMain();
        Fragment screen = app.openMenu(main, "分拣列表");
        assertTrue(screen instanceof SortMissionListFragment);
        app.waitForRequests("dp/getWaitList", 1);
        list = screen.getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void sortByShop() throws Exception {
        app.sample("dp/getDetailByShopId", "dp/completePickByShop");
        String texts = AppDriver.texts(list);
        assertTrue(texts, texts.contains("MD001|") && texts.contains("MD003|"));
        app.click(list, "MD001");
        app.waitForRequests("dp/getDetailByShopId", 1);
        Fragment shop = AppDriver.top(main);
        assertTrue(shop instanceof SortShopDetailFragment);
        // The clicked shop code is sent as shopId.
        assertEquals("{\"shopId\":\"MD001\"}", app.bodies("dp/getDetailByShopId").get(0));
        texts = AppDriver.texts(shop.getView());
        assertTrue(texts, texts.contains("金龙鱼东北大米 5kg|") && texts.contains("农夫山泉饮用水 550ml|"));
        app.click(shop.getView(), "农夫山泉饮用水 550ml");
        // The count dialog opens filled with the item's 24 to sort.
        assertTrue(AppDriver.texts(dialog()).contains("|24|"));
        app.type(dialog(), R.id.dialog_s_s_d_s_count, "");
        // An empty count is refused with a toast before any request; the first completion body
        // below is the one with 20.
        app.click(dialog(), R.id.dialog_s_s_d_s_complete);
        assertEquals("数量不能为空", AppDriver.toast());
        app.type(dialog(), R.id.dialog_s_s_d_s_count, "20");
        app.click(dialog(), R.id.dialog_s_s_d_s_complete);
        app.waitForRequests("dp/completePickByShop", 1);
        // The count is sent as the string "20", and the location L-01 comes from the clicked item.
        assertEquals("{\"shopId\":\"MD001\",\"sku\":\"SKU1002\",\"pickingNum\":\"20\",\"location\":\"L-01\"}",
                app.bodies("dp/completePickByShop").get(0));
        // After a completion the shop detail is fetched again.
        app.waitForRequests("dp/getDetailByShopId", 2);
        app.answer("dp/completePickByShop", "{\"success\":false,\"msg\":\"已分拣完成\"}");
        app.click(shop.getView(), "金龙鱼东北大米 5kg");
        assertTrue(AppDriver.texts(dialog()).contains("|6|"));
        // The filled-in 6 is submitted unchanged, and the failure msg is shown as the toast.
        app.click(dialog(), R.id.dialog_s_s_d_s_complete);
        app.waitForRequests("dp/completePickByShop", 2);
        assertEquals("已分拣完成", AppDriver.toast());
    }

    @Test
    public void scanASkuSortItAndCloseTheLamp() throws Exception {
        app.sample("dp/scanSkuCheck", "dp/scanSku", "dp/completePickBySku", "dp/taskill");
        // A scan on the list screen sends scanSkuCheck first; scanSku follows and opens the SKU
        // screen.
        app.scan("SKU1001");
        app.waitForRequests("dp/scanSkuCheck", 1);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("dp/scanSkuCheck").get(0));
        app.waitForRequests("dp/scanSku", 1);
        Fragment sku = AppDriver.top(main);
        assertTrue(sku instanceof SortSkuListFragment);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("dp/scanSku").get(0));
        View view = sku.getView();
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("金龙鱼东北大米 5kg|") && texts.contains("MD001|") && texts.contains("MD002|"));
        // The lamp control is shown on the SKU screen.
        assertEquals(View.VISIBLE, view.findViewById(R.id.sort_sku_list_lamp).getVisibility());
        app.click(view, "MD002");
        // The dialog for shop MD002 is filled with 4, and that 4 is sent unchanged.
        assertTrue(AppDriver.texts(dialog()).contains("MD002|") && AppDriver.texts(dialog()).contains("|4|"));
        app.click(dialog(), R.id.dialog_s_s_d_s_complete);
        app.waitForRequests("dp/completePickBySku", 1);
        assertEquals("{\"shopId\":\"MD002\",\"sku\":\"SKU1001\",\"pickingNum\":\"4\",\"location\":\"L-02\"}",
                app.bodies("dp/completePickBySku").get(0));
        assertEquals("分拣成功", AppDriver.toast());
        // After a successful sort the SKU screen reloads through scanSku.
        app.waitForRequests("dp/scanSku", 2);
        // Closing the mission sends taskill with the SKU, and then the shop list is shown again
        // and reloaded with a second getWaitList.
        app.click(view, R.id.sort_sku_list_close_mission);
        app.waitForRequests("dp/taskill", 1);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("dp/taskill").get(0));
        assertEquals("当前任务关闭成功", AppDriver.toast());
        app.waitForRequests("dp/getWaitList", 2);
        assertTrue(AppDriver.top(main) instanceof SortMissionListFragment);
    }

    @Test
    public void scanAnswersOtherThanSort() throws Exception {
        // Code 1 shows the answer's msg and opens nothing.
        app.answer("dp/scanSkuCheck", "{\"success\":true,\"data\":{\"code\":1,\"msg\":\"该SKU无分拣任务\"}}");
        app.scan("SKU9");
        app.waitForRequests("dp/scanSkuCheck", 1);
        assertEquals("该SKU无分拣任务", AppDriver.toast());
        // A failure answer shows its msg.
        app.answer("dp/scanSkuCheck", "{\"success\":false,\"msg\":\"SKU不存在\"}");
        app.scan("SKU8");
        app.waitForRequests("dp/scanSkuCheck", 2);
        assertEquals("SKU不存在", AppDriver.toast());
        // Code 2 asks first: close goes on scanning, 新的分拣 opens the SKU.
        app.sample("dp/scanSku");
        app.answer("dp/scanSkuCheck", "{\"success\":true,\"data\":{\"code\":2,\"msg\":\"上一SKU未分拣完\"}}");
        app.scan("SKU1001");
        app.waitForRequests("dp/scanSkuCheck", 3);
        assertTrue(AppDriver.texts(dialog()).contains("上一SKU未分拣完|"));
        // 关闭 dismisses the dialog, and the same code can be scanned again, which asks again.
        app.click(dialog(), "关闭");
        app.scan("SKU1001");
        app.waitForRequests("dp/scanSkuCheck", 4);
        // 新的分拣 goes on to scanSku and opens the SKU screen.
        app.click(dialog(), "新的分拣");
        app.waitForRequests("dp/scanSku", 1);
        assertTrue(AppDriver.top(main) instanceof SortSkuListFragment);
    }
}
