package com.cyvovan.warehouse.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.pickHaiOu.HaiOuPickMissionFragment;
import com.cyvovan.warehouse.fragment.pickHaiOu.HaiOuPickSkuDetailFragment;
import com.cyvovan.warehouse.fragment.pickHaiOu.HaiOuPickSkuMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking by SKU (menus 海鸥拣货 and 超领拣货): SKU list, its locations, save, complete, label. */
@RunWith(RobolectricTestRunner.class)
public class HaiOuPickTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("picking/getDetailListByHaiou", "picking/getLocationByHaiou", "picking/fulfillByHaiou",
                "picking/save", "picking/printSkuLabel", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View row(int n) {
        return AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(n).itemView;
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void completeAndSaveALocationOfAnSku() {
        assertTrue(app.openMenu(main, "海鸥拣货") instanceof HaiOuPickMissionFragment);
        app.waitForRequests("picking/getDetailListByHaiou", 1);
        assertEquals("{\"scanValue\":\"\",\"callType\":0}", app.bodies("picking/getDetailListByHaiou").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(screen()).contains("电源适配器 12V/2A|"));

        row(0).performClick();
        app.waitForRequests("picking/getLocationByHaiou", 1);
        assertTrue(AppDriver.top(main) instanceof HaiOuPickSkuDetailFragment);
        assertEquals("{\"sku\":\"SKU2001\",\"scanValue\":\"\",\"callType\":0}", app.bodies("picking/getLocationByHaiou").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(screen()).contains("控制主板 KB-200|"));

        row(1).performClick();
        app.type(dialog(), R.id.dialog_complete_pick_sku_true_count_edit, "20");
        app.click(dialog(), "完成");
        app.waitForRequests("picking/fulfillByHaiou", 1);
        assertEquals("{\"orderDetailId\":\"3102\",\"location\":\"A-01-02\",\"sku\":\"SKU2001\",\"pickingNum\":\"20\"}",
                app.bodies("picking/fulfillByHaiou").get(0));
        assertEquals("已完成拣货", AppDriver.toast());
        app.waitForRequests("picking/getLocationByHaiou", 2);

        row(0).performClick();
        app.type(dialog(), R.id.dialog_complete_pick_sku_true_count_edit, "4");
        app.click(dialog(), "保存");
        app.waitForRequests("picking/save", 1);
        assertEquals("{\"orderDetailId\":\"3101\",\"location\":\"A-01-01\",\"sku\":\"SKU2001\",\"pickingNum\":\"4\"}",
                app.bodies("picking/save").get(0));
        assertEquals("已保存", AppDriver.toast());
        assertFalse("the progress dialog closes", AppDriver.dialog().isShowing());
    }

    @Test
    public void printTheLabelOfALocationWithNoPrinter() {
        app.openMenu(main, "海鸥拣货");
        app.waitForRequests("picking/getDetailListByHaiou", 1);
        row(0).performClick();
        app.waitForRequests("picking/getLocationByHaiou", 1);
        app.click(row(1), R.id.item_pick_no_detail_print_label);
        app.waitForRequests("picking/printSkuLabel", 1);
        assertEquals("{\"scanValue\":\"\",\"skuId\":\"2001\",\"orderDetailIds\":\"3102\"}", app.bodies("picking/printSkuLabel").get(0));
        assertEquals("打印机未连接！请到打印机设置页面连接打印机！", AppDriver.toast());
    }

    @Test
    public void overdrawPickingAsksWithCallTypeOneAndScansFilter() {
        assertTrue(app.openMenu(main, "超领拣货") instanceof HaiOuPickSkuMissionFragment);
        app.waitForRequests("picking/getDetailListByHaiou", 1);
        assertEquals("{\"scanValue\":\"\",\"callType\":1}", app.bodies("picking/getDetailListByHaiou").get(0));
        app.click(screen(), R.id.haiou_pick_mission_search_button);
        assertEquals("查询内容不能为空！", AppDriver.toast());
        app.scan("SKU2001");
        app.waitForRequests("picking/getDetailListByHaiou", 2);
        assertEquals("{\"scanValue\":\"SKU2001\",\"callType\":1}", app.bodies("picking/getDetailListByHaiou").get(1));

        row(0).performClick();
        app.waitForRequests("picking/getLocationByHaiou", 1);
        assertEquals("{\"sku\":\"SKU2001\",\"scanValue\":\"\",\"callType\":1}", app.bodies("picking/getLocationByHaiou").get(0));
        app.scan("A-01-02");
        app.waitForRequests("picking/getLocationByHaiou", 2);
        assertEquals("{\"sku\":\"SKU2001\",\"scanValue\":\"A-01-02\",\"callType\":1}", app.bodies("picking/getLocationByHaiou").get(1));
    }
}
