/*
 * Checks the packing confirmation screen, which collects scanned box codes and confirms them
 * together in one batch request. Its single test must run in order: a confirm with nothing
 * scanned, then scans answered as new, repeated, failed and successful without box data, then the
 * batch confirm and a second confirm once the list is empty. The per-scan answer is replaced with
 * app.answer between scans, so each scan sees the answer set just before it.
 */
package com.cyvovan.warehouse.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.fragment.packingConfirmation.PackingConfirmationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 装箱确认 (menu pda_customer_50): scan boxes at the station, then confirm them together. */
@RunWith(RobolectricTestRunner.class)
public class PackingConfirmationTest {
    /**
     * Made in setUp, but no endpoint is sampled until the test starts.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void scanBoxesThenConfirm() throws Exception {
        app.sample("focusGoods/goodsArriveScanCodePackingConfirmed", "focusGoods/scanTheCodeAtTheStationBatchV2");
        MainActivity main = app.startMain();
        Fragment screen = app.openMenu(main, "装箱确认");
        assertTrue(screen instanceof PackingConfirmationFragment);
        View view = screen.getView();
        // The 装箱 action sits in the activity window's bar, not in the fragment's view, so clicks
        // on it go through the window's decor view.
        View bar = main.getWindow().getDecorView();
        assertTrue(AppDriver.texts(view), AppDriver.texts(view).startsWith("张三-13800000000|工号：W001|"));
        // Confirming an empty list only shows a toast; the first batch body checked below already
        // holds two ids.
        app.click(bar, "装箱");
        app.click(AppDriver.dialog().getWindow().getDecorView(), "确认");
        assertEquals("请先扫描箱码", AppDriver.toast());

        app.scan("PK202505120001");
        app.waitForRequests("focusGoods/goodsArriveScanCodePackingConfirmed", 1);
        // Each scan posts its code as packingId.
        assertEquals("{\"packingId\":\"PK202505120001\"}", app.bodies("focusGoods/goodsArriveScanCodePackingConfirmed").get(0));
        assertEquals("扫码成功", AppDriver.toast());
        // A repeated code still reaches the server (the request count becomes 2), but the screen
        // reports it as already scanned instead of adding it again.
        app.scan("PK202505120001");
        app.waitForRequests("focusGoods/goodsArriveScanCodePackingConfirmed", 2);
        assertEquals("已扫描过此箱码！", AppDriver.toast());
        // A failure answer shows the server's msg as the toast.
        app.answer("focusGoods/goodsArriveScanCodePackingConfirmed", "{\"success\":false,\"msg\":\"箱码不存在\"}");
        app.scan("NOPE");
        app.waitForRequests("focusGoods/goodsArriveScanCodePackingConfirmed", 3);
        assertEquals("箱码不存在", AppDriver.toast());
        // A success without box data shows its message, and the next scan is still sent.
        app.answer("focusGoods/goodsArriveScanCodePackingConfirmed", "{\"success\":true,\"msg\":\"箱码已确认\"}");
        app.scan("PK202505120003");
        app.waitForRequests("focusGoods/goodsArriveScanCodePackingConfirmed", 4);
        assertEquals("箱码已确认", AppDriver.toast());
        // A success that carries packingId data adds that box to the list.
        app.answer("focusGoods/goodsArriveScanCodePackingConfirmed", "{\"success\":true,\"data\":{\"packingId\":\"PK202505120002\"}}");
        app.scan("PK202505120002");
        app.waitForRequests("focusGoods/goodsArriveScanCodePackingConfirmed", 5);
        String texts = AppDriver.texts(view);
        // Only the two answers with box data are counted, 0001 and 0002, so 已扫箱数 is 2.
        assertTrue(texts, texts.contains("已扫箱数|2|") && texts.contains("PK202505120001|") && texts.contains("PK202505120002|"));

        app.click(bar, "装箱");
        app.click(AppDriver.dialog().getWindow().getDecorView(), "确认");
        app.waitForRequests("focusGoods/scanTheCodeAtTheStationBatchV2", 1);
        // The batch body lists the ids in the order they were scanned.
        assertEquals("{\"packingIdList\":[\"PK202505120001\",\"PK202505120002\"]}",
                app.bodies("focusGoods/scanTheCodeAtTheStationBatchV2").get(0));
        assertEquals("装箱确认成功", AppDriver.toast());
        // After success the count returns to 0, so the next confirm shows the toast again.
        assertTrue(AppDriver.texts(view).contains("已扫箱数|0|"));
        app.click(bar, "装箱");
        app.click(AppDriver.dialog().getWindow().getDecorView(), "确认");
        assertEquals("请先扫描箱码", AppDriver.toast());
    }
}
