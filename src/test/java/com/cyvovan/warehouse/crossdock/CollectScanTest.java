/*
 * Drives the collect-scan screen end to end through `AppDriver`. A scanned or typed box is looked
 * up for its port, and the box is then bound to that port; when the box has no port, the operator
 * scans one or picks one from the empty-ports list. Each test starts from the same `setUp`: it
 * registers sample answers, opens the menu and checks that `CollectScanFragment` is on top. It
 * then checks the recorded request bodies, the toasts and the field states.
 */
package com.cyvovan.warehouse.crossdock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.collectScan.CollectScanFragment;
import com.cyvovan.warehouse.fragment.collectScan.EmptyCrossingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Collect scan (menu 30): a box's port, binding a box to a port, the empty ports list. */
@RunWith(RobolectricTestRunner.class)
public class CollectScanTest {
    private static final String LOOKUP = "focusGoods/goodsBindPortScanCode";
    private static final String BIND = "focusGoods/goodsBindPort";
    private AppDriver app;
    private MainActivity main;
    private View screen;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        // Registers sample answers for every endpoint this screen calls: the box lookup, the bind
        // and the empty-ports list.
        app.sample(LOOKUP, BIND, "orderInfo/getEmptyCrossing");
        app.openMenu(main, "集货齐套");
        assertTrue(AppDriver.top(main) instanceof CollectScanFragment);
        // `screen` is read once, so these tests only use it while `CollectScanFragment` is the top
        // fragment again.
        screen = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private TextView port() {
        return screen.findViewById(R.id.collect_scan_road_edit);
    }

    @Test
    public void scannedBoxIsCollectedAtItsBoundPort() {
        // Searching before any box code is entered only raises the prompt toast. The lookup below
        // is first triggered by the scan.
        app.click(screen, R.id.collect_scan_search_button);
        assertEquals("请扫描/输入箱码！", AppDriver.toast());
        app.scan("PK202505120001");
        app.waitForRequests(LOOKUP, 1);
        assertEquals("{\"packingId\":\"PK202505120001\"}", app.bodies(LOOKUP).get(0));
        // With the sample lookup answer, the box comes back already bound to JH-01.
        assertEquals("JH-01", port().getText().toString());
        // A port that comes from the lookup is locked, so the bind below can only use JH-01. The
        // unbound case in the next test leaves the field enabled.
        assertFalse(port().isEnabled());
        app.click(screen, R.id.collect_scan_collect_button);
        app.waitForRequests(BIND, 1);
        assertEquals("{\"packingId\":\"PK202505120001\",\"focusPortCode\":\"JH-01\"}", app.bodies(BIND).get(0));
        assertEquals("绑定成功", AppDriver.toast());
        // After a successful bind, the bind section is hidden. The first text on screen is the
        // bracketed box-code prompt again, ready for the next box.
        assertEquals(View.GONE, screen.findViewById(R.id.collect_scan_band_layout).getVisibility());
        assertTrue(AppDriver.texts(screen).startsWith("[请扫描/输入箱码]|"));
    }

    @Test
    public void unboundBoxTakesAScannedOrAnEmptyPort() throws Exception {
        // A successful answer with empty data and a message stands for a box with no port. The
        // message becomes the toast, and the port field stays editable.
        app.answer(LOOKUP, "{\"msg\":\"该箱未绑定道口\",\"success\":true,\"data\":{}}");
        app.type(screen, R.id.collect_scan_box_edit, "PK202505120002");
        app.click(screen, R.id.collect_scan_search_button);
        app.waitForRequests(LOOKUP, 1);
        assertEquals("该箱未绑定道口", AppDriver.toast());
        assertTrue(port().isEnabled());
        app.click(screen, R.id.collect_scan_collect_button);
        // Collecting with an empty port field is rejected before any bind request.
        assertEquals("请扫描/输入道口！", AppDriver.toast());
        app.scan("JH-09");
        assertEquals("JH-09", port().getText().toString());
        // The clear button only empties the port field. The box code is kept for the later bind.
        app.click(screen, R.id.collect_scan_collect_clear_button);
        assertEquals("", port().getText().toString());

        // The empty-ports action sits in the activity window rather than in the fragment, so the
        // click searches the decor view.
        app.click(main.getWindow().getDecorView(), "空道口");
        app.waitForRequests("orderInfo/getEmptyCrossing", 1);
        assertTrue(AppDriver.top(main) instanceof EmptyCrossingFragment);
        // The sample empty-ports answer has two rows.
        assertEquals(2, AppDriver.list(AppDriver.top(main).getView(), 0).getAdapter().getItemCount());
        // Choosing a port pops back to the collect screen with that port filled in.
        app.click(AppDriver.top(main).getView(), "JH-03");
        assertTrue(AppDriver.top(main) instanceof CollectScanFragment);
        assertEquals("JH-03", port().getText().toString());
        app.click(screen, R.id.collect_scan_collect_button);
        app.waitForRequests(BIND, 1);
        // The bind carries the box typed earlier and the port chosen from the list.
        assertEquals("{\"packingId\":\"PK202505120002\",\"focusPortCode\":\"JH-03\"}", app.bodies(BIND).get(0));
    }
}
