/*
 * Tests the plain receiving flow: the task list, a task's SKUs and one SKU's quantities. setUp
 * only starts the app with the endpoints all tests share. openTasks and openTask reach the deeper
 * screens, and each waits for the request that fills a screen before returning its view. Tests
 * that save or submit register those endpoints themselves first. Besides request bodies, the tests
 * check how scans are routed, the toasts on rejected input, derived quantities, and that the
 * temperature checkbox saves only once.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.receice.ReceiveGoodDetailFragment;
import com.cyvovan.warehouse.fragment.receice.ReceiveGoodsMissionFragment;
import com.cyvovan.warehouse.fragment.receice.ReceiveSkuDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving (menu 01): task list, the task's SKUs, one SKU's quantities. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Endpoints shared by every test. Save and submit endpoints are added inside the tests
        // that need them.
        app.sample("receive/getPage", "receive/getListByAsnId", "receive/getOneInfo", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View openTasks() {
        // The returned fragment must be the receiving task list, or the helper fails.
        Fragment screen = app.openMenu(main, 0);
        assertTrue(screen instanceof ReceiveGoodsMissionFragment);
        app.waitForRequests("receive/getPage", 1);
        return screen.getView();
    }

    private View openTask() {
        // Taps the first task of a freshly opened list, so each call starts again from the menu.
        app.tapRow(openTasks(), 0, 0);
        app.waitForRequests("receive/getListByAsnId", 1);
        assertTrue(AppDriver.top(main) instanceof ReceiveGoodDetailFragment);
        return AppDriver.top(main).getView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void taskListSearchAndScan() throws Exception {
        View view = openTasks();
        assertEquals("{\"scanQuery\":\"\"}", app.bodies("receive/getPage").get(0));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("ASN202505120001|") && texts.contains("TH20250510001|"));
        app.click(view, R.id.receive_good_mission_search_button);
        // The empty search sends nothing: the next body recorded is the scan's.
        assertEquals("入库单号不能为空", AppDriver.toast());
        // Replaces the sampled answer with a failure, so the scan below gets an error.
        app.answer("receive/getPage", "{\"success\":false,\"msg\":\"无此入库单\"}");
        app.scan("RK404");
        app.waitForRequests("receive/getPage", 2);
        assertEquals("{\"scanQuery\":\"RK404\"}", app.bodies("receive/getPage").get(1));
        // The failure's msg becomes the toast, and the empty-list view is shown.
        assertEquals("无此入库单", AppDriver.toast());
        assertEquals(View.VISIBLE, view.findViewById(R.id.receive_s_d_no_data).getVisibility());
        // Restores the sampled answer so the typed search finds a list again.
        app.sample("receive/getPage");
        app.type(view, R.id.receive_good_mission_edit, "ASN202505120002");
        app.click(view, R.id.receive_good_mission_search_button);
        app.waitForRequests("receive/getPage", 3);
        assertEquals("{\"scanQuery\":\"ASN202505120002\"}", app.bodies("receive/getPage").get(2));
        // The list found, scanning is back on.
        app.scan("TH20250510001");
        app.waitForRequests("receive/getPage", 4);
        assertEquals("{\"scanQuery\":\"TH20250510001\"}", app.bodies("receive/getPage").get(3));
        // Scanning is on again after the screen goes off and on.
        app.pauseAndResume();
        app.scan("ASN202505120001");
        app.waitForRequests("receive/getPage", 5);
        assertEquals("{\"scanQuery\":\"ASN202505120001\"}", app.bodies("receive/getPage").get(4));
        ((SwipeRefreshLayout.OnRefreshListener) AppDriver.top(main)).onRefresh();
        app.waitForRequests("receive/getPage", 6);
        // The refresh resends the text still in the search field, ASN202505120002, not the last
        // scanned value.
        assertEquals("{\"scanQuery\":\"ASN202505120002\"}", app.bodies("receive/getPage").get(5));
    }

    @Test
    public void taskShowsSkusAndSavesCarAndTemperature() throws Exception {
        app.sample("receive/receiveInfoSave", "receive/saveTemperature");
        View view = openTask();
        assertEquals("{\"asnId\":\"ASN202505120001\"}", app.bodies("receive/getListByAsnId").get(0));
        assertEquals(3, AppDriver.list(view, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(view);
        // The header shows the task's car number and temperature, and SKU1003 shows the list is
        // filled.
        assertTrue(texts, texts.contains("沪A12345|") && texts.contains("4.5|") && texts.contains("SKU1003|"));
        app.click(view, R.id.receive_good_detail_carNumber);
        app.type(dialog(), R.id.dialog_receive_good_detail_carNumber, "");
        app.click(dialog(), R.id.dialog_receive_good_detail_submit);
        // An empty car number is refused while the dialog stays open, so the same dialog is filled
        // in again below.
        assertEquals("请输入车牌号！", AppDriver.toast());
        app.type(dialog(), R.id.dialog_receive_good_detail_carNumber, "沪B54321");
        app.click(dialog(), R.id.dialog_receive_good_detail_submit);
        app.waitForRequests("receive/receiveInfoSave", 1);
        assertEquals("{\"asnId\":\"ASN202505120001\",\"carNumber\":\"沪B54321\"}", app.bodies("receive/receiveInfoSave").get(0));
        assertEquals("保存成功", AppDriver.toast());
        // A successful save reloads the task.
        app.waitForRequests("receive/getListByAsnId", 2);
        app.click(view, R.id.receive_good_detail_compartmentTemperature);
        app.type(dialog(), R.id.dialog_receive_good_detail_compartmentTemperature, "120");
        app.click(dialog(), R.id.dialog_receive_good_detail_submit);
        // A temperature of 120 is outside 0 to 100 and is refused by this toast.
        assertEquals("请输入0-100的数字！", AppDriver.toast());
        // Ticking the abnormal temperature box saves at once, with asnDetailId empty and
        // abnormalTemperatureIs set to 1.
        app.click(view, R.id.receive_good_detail_AbnormalTemperature_checkBox);
        app.waitForRequests("receive/saveTemperature", 1);
        assertEquals("{\"asnId\":\"ASN202505120001\",\"asnDetailId\":\"\",\"abnormalTemperatureIs\":1}", app.bodies("receive/saveTemperature").get(0));
        assertEquals("保存成功", AppDriver.toast());
        // The reload sets the box from the server and sends no save of its own.
        app.waitForRequests("receive/getListByAsnId", 3);
        // Runs any remaining work so that a save caused by the reload would be recorded before the
        // count is checked.
        app.settle();
        assertEquals(1, app.bodies("receive/saveTemperature").size());
    }

    @Test
    public void scanOnTaskOpensTheSkuByCodeOrCarton() throws Exception {
        View view = openTask();
        app.scan("NOPE");
        assertEquals("无效的SKU", AppDriver.toast());
        // An unknown scan is also logged, with the task id, document class ASN, the raw value and
        // logNode 11.
        app.waitForRequests("logScan/asnyScanLog", 1);
        assertEquals("{\"documentId\":\"ASN202505120001\",\"documentClassify\":\"ASN\",\"sku\":\"NOPE\",\"logNode\":\"11\"}",
                app.bodies("logScan/asnyScanLog").get(0));
        // A carton code opens the SKU it belongs to, so the request carries SKU1001 and not
        // CTN1001.
        app.scan("CTN1001");
        app.waitForRequests("receive/getOneInfo", 1);
        Fragment sku = AppDriver.top(main);
        assertTrue(sku instanceof ReceiveSkuDetailFragment);
        assertEquals("{\"sku\":\"SKU1001\",\"asnId\":\"ASN202505120001\"}", app.bodies("receive/getOneInfo").get(0));
        assertEquals("4", ((android.widget.TextView) sku.getView().findViewById(R.id.receive_s_d_box_standard)).getText().toString());
        app.type(sku.getView(), R.id.receive_s_d_box_count, "3");
        // A box standard of 4 times 3 boxes gives the received count, shown as 12.0.
        assertEquals("12.0", ((android.widget.TextView) sku.getView().findViewById(R.id.receive_s_d_count_true)).getText().toString());
        app.scan("CTN9");
        // A carton code that does not belong to the open SKU is refused.
        assertEquals("当前sku无此箱型！", AppDriver.toast());
    }

    @Test
    public void skuSaveAndComplete() throws Exception {
        app.sample("receive/saveInfo", "receive/submitInfo");
        app.tapRow(openTask(), 0, 0);
        app.waitForRequests("receive/getOneInfo", 1);
        View view = AppDriver.top(main).getView();
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("SKU1001|") && texts.contains("100|") && texts.contains("60|"));
        app.click(view, R.id.receive_s_d_complete_button);
        // Completing with no count is refused.
        assertEquals("收货数量不能为空!", AppDriver.toast());
        app.type(view, R.id.receive_s_d_count_true, "20");
        app.click(view, R.id.receive_s_d_save_button);
        app.waitForRequests("receive/saveInfo", 1);
        // Saving sends the detail id and the typed count, with edit false.
        assertEquals("{\"asnDetailIds\":\"2001\",\"receiveNum\":\"20\",\"edit\":false}", app.bodies("receive/saveInfo").get(0));
        assertEquals("保存成功", AppDriver.toast());
        // Saving reloads the SKU. Waiting here keeps that reload from landing after the next
        // typing.
        app.waitForRequests("receive/getOneInfo", 2);
        app.type(view, R.id.receive_s_d_count_true, "70");
        app.click(view, R.id.receive_s_d_complete_button);
        // 70 is above the expected quantity, so completing first asks whether to over-receive.
        assertTrue(AppDriver.texts(dialog()).contains("收货数量大于预期数量，是否超量收货？"));
        // Cancelling sends nothing: the first submitInfo body recorded below holds 60.
        app.click(dialog(), "取消");
        app.type(view, R.id.receive_s_d_count_true, "60");
        app.click(view, R.id.receive_s_d_complete_button);
        assertTrue(AppDriver.texts(dialog()).contains("是否确定完成收货"));
        app.click(dialog(), "确定");
        app.waitForRequests("receive/submitInfo", 1);
        // Submit adds empty temperatureMeasurement and qualifiedRate fields to the save fields.
        assertEquals("{\"asnDetailIds\":\"2001\",\"receiveNum\":\"60\",\"temperatureMeasurement\":\"\",\"qualifiedRate\":\"\",\"edit\":false}",
                app.bodies("receive/submitInfo").get(0));
        assertEquals("完成收货", AppDriver.toast());
        // After completing, the app returns to the task's SKU list.
        assertTrue(AppDriver.top(main) instanceof ReceiveGoodDetailFragment);
    }
}
