/*
 * Tests the change-label menu. A label is found by scan or by typed search and bound to the shop
 * shown for it. The single test starts the activity itself, while setUp only creates the driver.
 * It checks the empty-input toasts, that an unknown label clears a label found earlier, and the
 * bind body, followed by a reset of the fields and a reload of the list.
 */
package com.cyvovan.warehouse.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 换绑标签 (menu 15): find an electronic label by scan or search and bind it to a shop. */
@RunWith(RobolectricTestRunner.class)
public class BindLabelTest {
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
    public void scannedLabelIsBoundToItsShop() throws Exception {
        MainActivity main = app.startMain();
        app.sample("dp/getBindList", "dp/bind");
        View view = app.openMenu(main, "换绑标签").getView();
        app.waitForRequests("dp/getBindList", 1);
        // The right bar item acts as the bind button. With no label found, it and the search
        // button give the same toast.
        View bind = main.findViewById(R.id.rightbaritem);
        bind.performClick();
        assertEquals("电子标签不能为空!", AppDriver.toast());
        app.click(view, R.id.bind_label_search_button);
        assertEquals("电子标签不能为空!", AppDriver.toast());
        // A label found, then an unknown one, by scan or by search: not found, the found one gone.
        app.scan("L-02");
        // An unknown label scanned after a known one toasts and removes the earlier label's shop,
        // MD002, from the screen.
        app.scan("L-99");
        assertEquals("电子标签号不存在", AppDriver.toast());
        assertFalse(AppDriver.texts(view).contains("MD002"));
        app.scan("L-02");
        // The typed search behaves like a scan: an unknown label also clears the shop found before
        // it.
        app.type(view, R.id.bind_label_edit, "L-09");
        app.click(view, R.id.bind_label_search_button);
        assertEquals("电子标签号不存在", AppDriver.toast());
        assertFalse(AppDriver.texts(view).contains("MD002"));
        app.scan("L-02");
        assertTrue(AppDriver.texts(view).contains("电子标签：|L-02|门店代码：|MD002|"));
        bind.performClick();
        app.waitForRequests("dp/bind", 1);
        // The label is sent under the key "location", paired with the shop found for it.
        assertEquals("{\"location\":\"L-02\",\"shopId\":\"MD002\"}", app.bodies("dp/bind").get(0));
        assertEquals("绑定成功", AppDriver.toast());
        // After binding, the fields show the empty label and the shop placeholder again, and the
        // bind list is loaded a second time.
        assertTrue(AppDriver.texts(view).contains("电子标签：|门店代码：|[请输入门店代码]|"));
        app.waitForRequests("dp/getBindList", 2);
    }
}
