/*
 * Checks arrival scanning. Each scanned box code goes to the back end, and a verified new code
 * adds a row and raises the scanned-box count. A repeated code is reported as already scanned
 * without a new row, and a back-end refusal shows its message without adding one.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.fragment.arrivalScan.ArrivalScanFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Arrival scan (menu 29): each scanned box is checked by the back end and counted once. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalScanTest {
    /**
     * Created per test; here the activity is started inside the test after its endpoint is
     * registered.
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
    public void scannedBoxesAreCheckedAndCountedOnce() throws Exception {
        app.sample("focusGoods/goodsArriveScanCode");
        MainActivity main = app.startMain();
        assertTrue(app.openMenu(main, "到站扫码") instanceof ArrivalScanFragment);
        View view = AppDriver.top(main).getView();
        // The header shows a name with a phone number and a job number before any scan.
        assertTrue(AppDriver.texts(view).contains("张三-13800000000|工号：W001|"));
        app.scan("PK202505120001");
        app.waitForRequests("focusGoods/goodsArriveScanCode", 1);
        assertEquals("{\"packingId\":\"PK202505120001\"}", app.bodies("focusGoods/goodsArriveScanCode").get(0));
        assertEquals("核验成功", AppDriver.toast());
        // The repeat still reaches the back end (request 2), but it is reported as already
        // scanned.
        app.scan("PK202505120001");
        app.waitForRequests("focusGoods/goodsArriveScanCode", 2);
        assertEquals("当前箱码已扫描！", AppDriver.toast());
        // The reply is switched so that the next code verifies as PK202505120002.
        app.answer("focusGoods/goodsArriveScanCode", "{\"success\":true,\"data\":{\"packingId\":\"PK202505120002\"}}");
        app.scan("PK202505120002");
        app.waitForRequests("focusGoods/goodsArriveScanCode", 3);
        // Two rows: the first box and this one, while the repeat added none.
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        String texts = AppDriver.texts(view);
        assertTrue(texts, texts.contains("已扫箱数|2|") && texts.contains("PK202505120002|"));
        // A failure reply's msg becomes the toast, and the row count stays at 2.
        app.answer("focusGoods/goodsArriveScanCode", "{\"success\":false,\"msg\":\"箱码不存在\"}");
        app.scan("PK404");
        app.waitForRequests("focusGoods/goodsArriveScanCode", 4);
        assertEquals("箱码不存在", AppDriver.toast());
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
    }
}
