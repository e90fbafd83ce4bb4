package com.cyvovan.warehouse.pick;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.pickPacking.PickPackingGoodsFragment;
import com.cyvovan.warehouse.fragment.pickPacking.PickPackingMissionFragment;
import com.cyvovan.warehouse.fragment.pickPacking.PickPackingPositionFragment;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking into boxes (menu 拣货装箱任务): orders, their locations and boxes, goods, complete all, remark. */
@RunWith(RobolectricTestRunner.class)
public class PickPackingTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("singleOrder/getPage", "singleOrder/getLocationDetail", "singleOrder/getSkuDetail",
                "singleOrder/completePick", "singleOrder/completePack", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    private void back() {
        main.findViewById(R.id.leftbaritem_layout).performClick();
        app.idle();
    }

    private void openOrder() {
        app.openMenu(main, "拣货装箱任务");
        app.waitForRequests("singleOrder/getPage", 1);
        AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitForRequests("singleOrder/getLocationDetail", 1);
    }

    @Test
    public void pickTheGoodsOfALocationThenCompleteThePacking() throws Exception {
        assertTrue(app.openMenu(main, "拣货装箱任务") instanceof PickPackingMissionFragment);
        app.waitForRequests("singleOrder/getPage", 1);
        assertEquals("{\"scanValue\":\"\"}", app.bodies("singleOrder/getPage").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(screen()).contains("SF1400012345679|"));
        app.scan("SF1400012345678");
        app.waitForRequests("singleOrder/getPage", 2);
        assertEquals("{\"scanValue\":\"SF1400012345678\"}", app.bodies("singleOrder/getPage").get(1));

        AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitForRequests("singleOrder/getLocationDetail", 1);
        assertTrue(AppDriver.top(main) instanceof PickPackingPositionFragment);
        assertEquals("{\"id\":\"SO202505120001\"}", app.bodies("singleOrder/getLocationDetail").get(0));
        assertTrue(AppDriver.texts(screen()).contains("易碎品，轻拿轻放|"));
        assertEquals(1, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertEquals(2, AppDriver.list(screen(), 1).getAdapter().getItemCount());
        app.click(screen(), R.id.pick_packing_position_complete_button);
        assertEquals("请完成所有拣货任务", AppDriver.toast());
        app.scan("A-01-02");
        assertEquals("无效库位", AppDriver.toast());

        app.scan("A-01-01");
        app.waitForRequests("singleOrder/getSkuDetail", 1);
        assertTrue(AppDriver.top(main) instanceof PickPackingGoodsFragment);
        assertEquals("{\"id\":\"SO202505120001\",\"location\":\"A-01-01\"}", app.bodies("singleOrder/getSkuDetail").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        app.scan("NOSUCH");
        assertEquals("无此SKU/ERP代码/箱码！", AppDriver.toast());
        app.scan("6901234510018");
        app.type(dialog(), R.id.dialog_complete_pick_sku_true_count_edit, "3");
        app.click(dialog(), "完成");
        app.waitForRequests("singleOrder/completePick", 1);
        assertEquals("{\"id\":\"SO202505120001\",\"location\":\"A-01-01\",\"sku\":\"SKU1001\",\"pickingNum\":\"3\",\"onlyCode\":\"\"}",
                app.bodies("singleOrder/completePick").get(0));
        app.waitForRequests("singleOrder/getSkuDetail", 2);
        app.scan("CTN1002");
        app.type(dialog(), R.id.dialog_complete_pick_sku_box_count_edit, "1");
        app.click(dialog(), "保存");
        app.waitForRequests("singleOrder/completePick", 2);
        assertTrue(app.bodies("singleOrder/completePick").get(1).contains("\"sku\":\"SKU1002\",\"pickingNum\":\"24.0\""));

        String done = new String(Files.readAllBytes(Paths.get("stubs/wms-data/singleOrder/getLocationDetail.json")), UTF_8);
        app.answer("singleOrder/getLocationDetail", done.replace("\"pickStatus\":0", "\"pickStatus\":1"));
        back();
        app.waitForRequests("singleOrder/getLocationDetail", 2);
        assertTrue(AppDriver.top(main) instanceof PickPackingPositionFragment);
        app.click(screen(), R.id.pick_packing_position_complete_button);
        assertTrue(AppDriver.texts(dialog()).contains("共拣货sku3种，|总拣货数量56.00个，|"));
        app.click(dialog(), "确认");
        app.waitForRequests("singleOrder/completePack", 1);
        assertEquals("{\"id\":\"SO202505120001\"}", app.bodies("singleOrder/completePack").get(0));
        assertEquals("完成装箱", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof PickPackingMissionFragment);
    }

    @Test
    public void aUniqueCodeSkuIsCheckedAgainstTheOrdersCodes() throws Exception {
        app.answer("singleOrder/getSkuDetail", "{\"success\":true,\"data\":{\"remark\":\"\",\"skuList\":[{\"sku\":\"SKU1001\","
                + "\"erpCode1\":\"\",\"erpCode2\":\"\",\"num\":\"2\",\"waitNum\":\"2\",\"onlyCodeIs\":1}],\"onlyCodeList\":["
                + "{\"sku\":\"SKU1001\",\"onlyCode\":\"U1\",\"scanIs\":1},{\"sku\":\"SKU1001\",\"onlyCode\":\"U2\",\"scanIs\":0}]}}");
        openOrder();
        app.scan("A-01-01");
        app.waitForRequests("singleOrder/getSkuDetail", 1);
        app.scan("SKU1001");
        app.scan("U1");
        app.click(dialog(), "提交");
        assertEquals("无效唯一码！", AppDriver.toast());
        app.scan("SKU1001");
        app.scan("U2");
        app.click(dialog(), "提交");
        app.waitForRequests("singleOrder/completePick", 1);
        assertEquals("{\"id\":\"SO202505120001\",\"location\":\"A-01-01\",\"sku\":\"SKU1001\",\"pickingNum\":\"1\",\"onlyCode\":\"U2\"}",
                app.bodies("singleOrder/completePick").get(0));
    }

    @Test
    public void anEmptyMissionListRejectsScans() throws Exception {
        app.answer("singleOrder/getPage", "{\"success\":true,\"data\":[]}");
        app.openMenu(main, "拣货装箱任务");
        app.waitForRequests("singleOrder/getPage", 1);
        assertEquals("未查询到拣货装箱任务", AppDriver.toast());
        app.scan("SO202505120001");
        assertEquals("无效出库单编号/波次编号/面单号", AppDriver.toast());
        assertEquals(1, app.bodies("singleOrder/getPage").size());
    }

    @Test
    public void editTheOrdersRemark() throws Exception {
        app.sample("file/getPictureList", "btoc/updateNote");
        openOrder();
        main.findViewById(R.id.rightbaritem).performClick();
        app.waitForRequests("file/getPictureList", 1);
        assertTrue(AppDriver.top(main) instanceof AddOrderRemarkFragment);
        assertTrue(app.bodies("file/getPictureList").get(0).contains("\"busId\":\"SO202505120001\""));
        assertTrue(app.bodies("file/getPictureList").get(0).contains("\"type\":4"));
        app.type(screen(), R.id.add_remark_edit_remark, "轻放");
        app.click(screen(), R.id.add_remark_save_remark_button);
        app.waitForRequests("btoc/updateNote", 1);
        assertTrue(app.bodies("btoc/updateNote").get(0).contains("轻放"));
        assertEquals("备注添加成功", AppDriver.toast());
    }
}
