/*
 * Tests the return operation. setUp samples the three order-return endpoints, opens the work order
 * list by menu text and checks that its first request has an empty scanValue. One test opens an
 * order, fills return quantities per stock row through a scanned SKU's dialog, and checks the full
 * save body. The other checks that scanned and typed searches both fill scanValue.
 */
package com.cyvovan.warehouse.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.returnOperate.ReturnOperateDetailFragment;
import com.cyvovan.warehouse.fragment.returnOperate.ReturnOperateMissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 退货操作 (menu 39): work orders, the return quantity of each SKU by its stock rows, submit. */
@RunWith(RobolectricTestRunner.class)
public class ReturnOperateTest {
    private AppDriver app;
    private MainActivity main;
    private View list;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        // Sampled before the menu opens, so the first list request is answered from them.
        app.sample("orderReturn/selectOrder", "orderReturn/selectOrderSku", "orderReturn/save");
        assertTrue(app.openMenu(main, "退货操作") instanceof ReturnOperateMissionFragment);
        list = AppDriver.top(main).getView();
        app.waitForRequests("orderReturn/selectOrder", 1);
        assertEquals("{\"scanValue\":\"\"}", app.bodies("orderReturn/selectOrder").get(0));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void returnTheSkusOfAWorkOrder() {
        assertEquals(2, AppDriver.list(list, 0).getAdapter().getItemCount());
        app.click(list, "WO202505120002");
        // The second work order cannot be opened, and a toast says why.
        assertEquals("欠料暂存无库存，无法操作", AppDriver.toast());
        app.click(list, "WO202505120001");
        app.waitForRequests("orderReturn/selectOrderSku", 1);
        assertTrue(AppDriver.top(main) instanceof ReturnOperateDetailFragment);
        View detail = AppDriver.top(main).getView();
        // The SKU request identifies the order by its header id 401, not by its code.
        assertEquals("{\"workOrderHeaderId\":\"401\"}", app.bodies("orderReturn/selectOrderSku").get(0));
        assertTrue(AppDriver.texts(detail).contains("工单编码：|WO202505120001|货品条码：|FG1001|货品名称：|智能电饭煲 4L|"));
        assertEquals(2, AppDriver.list(detail, 0).getAdapter().getItemCount());
        app.scan("SKU2009");
        // A SKU that is not in the order is refused.
        assertEquals("无此SKU！", AppDriver.toast());
        app.scan("SKU2001");
        // Scanning a listed SKU opens a dialog with its name, its arrival count and one editable
        // row per stock row.
        assertTrue(AppDriver.texts(dialog()).contains("控制主板 KB-200|到货数量：|210|"));
        app.type(AppDriver.list(dialog(), 0).findViewHolderForAdapterPosition(0).itemView, R.id.item_d_r_o_d_count, "2");
        // The two stock rows get 2 and 3, so the SKU's return quantity becomes their sum, 5.
        app.type(AppDriver.list(dialog(), 0).findViewHolderForAdapterPosition(1).itemView, R.id.item_d_r_o_d_count, "3");
        app.click(dialog(), "确定");
        assertTrue(AppDriver.texts(detail).contains("SKU2001|名称：|控制主板 KB-200|退货数量：|5|"));
        app.click(detail, "提交");
        assertTrue(AppDriver.texts(dialog()).contains("工单：WO202505120001|是否确认提交退货？|"));
        app.click(dialog(), "确定");
        app.waitForRequests("orderReturn/save", 1);
        // The body lists every SKU of the order. This includes SKU2003, which was never edited, so
        // its returnNum and its single stock row stay empty.
        assertEquals("{\"workOrderCode\":\"WO202505120001\",\"finishedGoodsCode\":\"FG1001\",\"finishedGoodsCodeDesc\":\"智能电饭煲 4L\","
                + "\"skuList\":[{\"sku\":\"SKU2001\",\"skuName\":\"控制主板 KB-200\",\"arrivalNum\":\"210\",\"returnNum\":\"5\","
                + "\"actInventoryList\":[{\"returnNum\":\"2\"},{\"returnNum\":\"3\"}]},{\"sku\":\"SKU2003\",\"skuName\":\"十字螺丝 M3×8\","
                + "\"arrivalNum\":\"850\",\"returnNum\":\"\",\"actInventoryList\":[{\"returnNum\":\"\"}]}]}",
                app.bodies("orderReturn/save").get(0));
        assertEquals("退货成功", AppDriver.toast());
        // Success returns to the work order list, which reloads.
        assertTrue(AppDriver.top(main) instanceof ReturnOperateMissionFragment);
        app.waitForRequests("orderReturn/selectOrder", 2);
    }

    @Test
    public void searchByScanOrTypedCode() {
        app.click(list, "搜索");
        // Searching with an empty field is refused.
        assertEquals("查询内容不能为空！", AppDriver.toast());
        app.scan("WO202505120001");
        app.waitForRequests("orderReturn/selectOrder", 2);
        assertEquals("{\"scanValue\":\"WO202505120001\"}", app.bodies("orderReturn/selectOrder").get(1));
        // A typed code goes into the same scanValue field as a scanned one.
        app.type(list, R.id.return_operate_mission_edit, "FG1002");
        app.click(list, "搜索");
        app.waitForRequests("orderReturn/selectOrder", 3);
        assertEquals("{\"scanValue\":\"FG1002\"}", app.bodies("orderReturn/selectOrder").get(2));
    }
}
