/*
 * Drives batch receiving from the receive task list into one order's received lines. setUp opens
 * the task list, taps the first task and waits for the receive list, so every test starts on the
 * detail screen with view holding its layout. Scans and the edit dialog each send one submitInfo
 * per accepted change, after which the receive list is fetched again. A strict excess setting in
 * the reply stops the dialog from sending.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.receice.BatchReceiveDetailFragment;
import com.cyvovan.warehouse.fragment.receice.WaitBatchReceiveDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Batch receiving (menu 16): the received lines, scans that receive, editing a line, the waiting lines. */
@RunWith(RobolectricTestRunner.class)
public class BatchReceiveTest {
    private AppDriver app;
    private MainActivity main;
    /**
     * The detail screen's view from setUp; a test that pushes another screen reads the new top
     * instead.
     */
    private View view;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("receive/getPage", "batchReceive/receiveList", "batchReceive/submitInfo", "logScan/asnyScanLog");
        main = app.startMain();
        View tasks = app.openMenu(main, 15).getView();
        app.waitForRequests("receive/getPage", 1);
        app.tapRow(tasks, 0, 0);
        app.waitForRequests("batchReceive/receiveList", 1);
        assertTrue(AppDriver.top(main) instanceof BatchReceiveDetailFragment);
        view = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void receivedLinesAndScansThatReceive() {
        // The receive list is requested with the task's ASN number.
        assertEquals("{\"asnId\":\"ASN202505120001\"}", app.bodies("batchReceive/receiveList").get(0));
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("外箱完好，按箱收货|") && texts.contains("SKU1001|") && texts.contains("SKU1003|"));
        // An unknown code is refused and also written to the scan log with logNode 12.
        app.scan("NOPE");
        assertEquals("无此sku/箱码！", AppDriver.toast());
        app.waitForRequests("logScan/asnyScanLog", 1);
        assertTrue(app.bodies("logScan/asnyScanLog").get(0).contains("\"logNode\":\"12\""));
        app.scan("6901234510025");
        app.waitForRequests("batchReceive/submitInfo", 1);
        assertEquals("{\"asnDetailId\":\"2002\",\"receiveNum\":\"1\"}", app.bodies("batchReceive/submitInfo").get(0));
        app.waitForRequests("batchReceive/receiveList", 2);
        app.scan("CTN1001");
        app.waitForRequests("batchReceive/submitInfo", 2);
        assertEquals("{\"asnDetailId\":\"2001\",\"receiveNum\":\"44.0\"}", app.bodies("batchReceive/submitInfo").get(1));
        app.waitForRequests("batchReceive/receiveList", 3);
    }

    @Test
    public void editReceivedLine() {
        // Tapping a line opens its edit dialog showing the SKU and 60.
        app.tapRow(view, 0, 0);
        String texts = AppDriver.texts(dialog());
        assertTrue(texts, texts.contains("SKU1001|") && texts.contains("60|"));
        // An empty quantity is refused before any request.
        app.type(dialog(), R.id.dialog_b_r_d_edit, "");
        app.click(dialog(), R.id.dialog_b_r_d_submit);
        assertEquals("收货数量不能为空", AppDriver.toast());
        // 70 makes the error hint visible, but in the default mode the submit still sends 70.
        app.type(dialog(), R.id.dialog_b_r_d_edit, "70");
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.dialog_b_r_d_error_toast).getVisibility());
        app.click(dialog(), R.id.dialog_b_r_d_submit);
        app.waitForRequests("batchReceive/submitInfo", 1);
        assertEquals("{\"asnDetailId\":\"2001\",\"receiveNum\":\"70\"}", app.bodies("batchReceive/submitInfo").get(0));
        app.waitForRequests("batchReceive/receiveList", 2);
    }

    @Test
    public void overReceiveRefusedInStrictMode() throws Exception {
        // The refreshed reply sets excessReceive 2 on a line with waitNum 60 and receiveNum 40.
        app.answer("batchReceive/receiveList", "{\"success\":true,\"data\":{\"excessReceive\":2,\"alreadyList\":"
                + "[{\"asnDetailId\":\"2001\",\"sku\":\"SKU1001\",\"waitNum\":\"60\",\"receiveNum\":\"40\"}],\"waitList\":[]}}");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) AppDriver.top(main)).onRefresh();
        app.waitForRequests("batchReceive/receiveList", 2);
        app.tapRow(view, 0, 0);
        // In this mode 70 is refused: the dialog stays open and no submitInfo is sent.
        app.type(dialog(), R.id.dialog_b_r_d_edit, "70");
        app.click(dialog(), R.id.dialog_b_r_d_submit);
        assertTrue(AppDriver.dialog().isShowing());
        assertEquals(0, app.bodies("batchReceive/submitInfo").size());
    }

    @Test
    public void waitingLines() {
        // The wait button loads the receive list again and shows its waitList, which has one line,
        // SKU1002 with 240.
        app.click(view, R.id.batch_receive_detail_wait_button);
        app.waitForRequests("batchReceive/receiveList", 2);
        assertTrue(AppDriver.top(main) instanceof WaitBatchReceiveDetailFragment);
        View wait = AppDriver.top(main).getView();
        assertEquals(1, AppDriver.list(wait, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(wait);
        assertTrue(texts, texts.contains("SKU1002|") && texts.contains("240|"));
    }
}
