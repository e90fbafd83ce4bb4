/*
 * Drives the over-issue screens, which share one list endpoint that callType sets apart: 0 for
 * 物料超领 and 1 for 工单超领. Tests sign an order from a list row, sign a detail with edited quantities,
 * and build new orders on the add screens. Those screens search by SKU or work order, choose or
 * clear a warehouse area per row, and submit every row. Failures are answered with success false
 * and appear as dialogs; success returns to the list fragment.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.callGoodsTemp.AddTempCallGoodsFragment;
import com.cyvovan.warehouse.fragment.callGoodsTemp.AddTempCallGoodsOrderFragment;
import com.cyvovan.warehouse.fragment.callGoodsTemp.TempCallGoodsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 物料超领 (menu 38) and 工单超领 (menu 45): over-issue orders, signing them, adding new ones. */
@RunWith(RobolectricTestRunner.class)
public class TempCallGoodsTest extends ScreenBase {
    private static final String LIST = "tempCallSku/list";
    private static final String SEARCH = "tempCallSku/searchOrderOrSku";
    private static final String SUBMIT = "tempCallSku/submitCallGoodsTask";
    private static final String AREAS = "tempCallSku/getInvAreaCodeBySku";

    @Test
    public void signAnOrderFromTheList() throws Exception {
        app.sample(LIST, "tempCallSku/8801/sign");
        View list = open("物料超领", LIST);
        // The material list is queried with an empty scanString and callType 0.
        assertEquals("{\"scanString\":\"\",\"callType\":0}", last(LIST));
        String texts = AppDriver.texts(list);
        assertTrue(texts, texts.contains("CL202505120001|") && texts.contains("十字螺丝 M3×8|50|") && texts.contains("CL202505120002|"));
        app.click(list, R.id.temp_call_goods_search_button);
        // The list screen's empty-search toast reads 查询内容不能为空 and differs from the add screens'
        // wording.
        assertEquals("查询内容不能为空！", AppDriver.toast());
        // The sign button inside row 0 signs by the row's id in the URL path (8801), then the list
        // is fetched again.
        row(list, 0, 0).findViewById(R.id.item_t_c_g_l_complete).performClick();
        app.click(dialog(), "确认");
        app.waitForRequests("tempCallSku/8801/sign", 1);
        app.waitForRequests(LIST, 2);
        // A scan refreshes the list as the third request, with the scanned order code as
        // scanString.
        app.scan("CL202505120002");
        app.waitForRequests(LIST, 3);
        assertEquals("{\"scanString\":\"CL202505120002\",\"callType\":0}", last(LIST));
    }

    @Test
    public void signDetailWithEditedQuantities() throws Exception {
        // The detail path carries the order code, while a row sign carries the id.
        String detailPath = "tempCallSku/CL202505120001/detail";
        app.sample(LIST, detailPath);
        View list = open("物料超领", LIST);
        tap(list, 0, 0, detailPath, 1);
        View detail = screen();
        String texts = AppDriver.texts(detail);
        assertTrue(texts, texts.contains("CL202505120001|") && texts.contains("SKU2003|") && texts.contains("十字螺丝 M3×8|"));
        // Row 1 is SKU2003. Its sign count goes from the shown 50 to 45, and SKU2001 keeps signNum
        // 10 equal to goodsNum 10.
        app.type(row(detail, 0, 1), R.id.item_t_c_g_d_total_num, "45");
        app.answer("tempCallSku/sign", "{\"success\":false,\"msg\":\"签收数量超出\"}");
        app.click(detail, R.id.temp_call_goods_detail_complete);
        app.click(dialog(), "确认");
        app.waitForRequests("tempCallSku/sign", 1);
        // A failed sign keeps the detail open and shows the server message in a dialog, so the
        // same edits can be sent again.
        assertTrue(AppDriver.texts(dialog()).contains("签收数量超出"));
        app.sample("tempCallSku/sign");
        app.click(detail, R.id.temp_call_goods_detail_complete);
        app.click(dialog(), "确认");
        app.waitForRequests("tempCallSku/sign", 2);
        // The whole detail goes back under tempCallGoodsDetail, with signNum per line beside the
        // original goodsNum.
        assertEquals("{\"tempCallGoodsDetail\":{\"id\":\"8801\",\"orderId\":\"CL202505120001\",\"areaCode\":\"A01\",\"callGoodsTime\":\"2025-05-12 10:10:00\","
                + "\"workOrderCode\":\"WO202505120001\",\"processNum\":\"200\",\"userName\":\"张三\",\"finishedGoodsCode\":\"FG1001\",\"headerCallSkuDetailVos\":["
                + "{\"sku\":\"SKU2001\",\"skuName\":\"控制主板 KB-200\",\"goodsNum\":\"10\",\"signNum\":\"10\"},"
                + "{\"sku\":\"SKU2003\",\"skuName\":\"十字螺丝 M3×8\",\"goodsNum\":\"50\",\"signNum\":\"45\"}]}}", last("tempCallSku/sign"));
        assertTrue(AppDriver.top(main) instanceof TempCallGoodsListFragment);
    }

    @Test
    public void addMaterialOverIssue() throws Exception {
        app.sample(LIST, SEARCH, AREAS, SUBMIT);
        open("物料超领", LIST);
        // The right bar button opens the add screen, which at once searches with an empty value
        // and callType 0.
        rightBar();
        app.waitForRequests(SEARCH, 1);
        assertTrue(AppDriver.top(main) instanceof AddTempCallGoodsFragment);
        assertEquals("{\"scanValue\":\"\",\"callType\":0}", last(SEARCH));
        View add = screen();
        app.click(add, R.id.add_temp_call_goods_search_button);
        assertEquals("请扫描/输入物料号！", AppDriver.toast());
        app.scan("SKU2001");
        app.waitForRequests(SEARCH, 2);
        assertEquals("{\"scanValue\":\"SKU2001\",\"callType\":0}", last(SEARCH));
        // Choosing an area for row 1 loads the areas for that row's SKU. Row 1 holds SKU2003, not
        // the scanned SKU2001.
        row(add, 0, 1).findViewById(R.id.item_a_t_c_g_l_choose_layout).performClick();
        app.waitForRequests(AREAS, 1);
        assertEquals("{\"sku\":\"SKU2003\"}", last(AREAS));
        // Picking row 1 of the area dialog sets that row's area, shown as 北京仓 and sent as B02.
        row(dialog(), 0, 1).performClick();
        app.idle();
        assertTrue(AppDriver.texts(row(add, 0, 1)).contains("北京仓|"));
        // Only row 0's count is typed, so it sends goodsNum 12 and row 1 keeps its loaded 50. Both
        // rows are sent, with noSignNum 0.
        app.type(row(add, 0, 0), R.id.item_a_t_c_g_l_count, "12");
        app.click(add, R.id.add_temp_call_goods_start_pick);
        app.waitForRequests(SUBMIT, 1);
        assertEquals("{\"orderDetails\":[{\"sku\":\"SKU2001\",\"noSignNum\":\"0\",\"goodsNum\":\"12\",\"areaCode\":\"A01\",\"areaName\":\"上海仓\"},"
                + "{\"sku\":\"SKU2003\",\"noSignNum\":\"0\",\"goodsNum\":\"50\",\"areaCode\":\"B02\",\"areaName\":\"北京仓\"}],"
                + "\"workOrderCode\":\"WO202505120001\",\"callType\":0}", last(SUBMIT));
        assertEquals("叫料成功！", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof TempCallGoodsListFragment);
    }

    @Test
    public void addWorkOrderOverIssue() throws Exception {
        app.sample(LIST, SEARCH);
        View list = open("工单超领", LIST);
        assertEquals("{\"scanString\":\"\",\"callType\":1}", last(LIST));
        String texts = AppDriver.texts(list);
        // The work order list shows the status words 待签收 and 已签收, and no row shows a bare 签收
        // button label.
        assertTrue(texts, texts.contains("待签收|") && texts.contains("已签收|") && !texts.contains("|签收|"));
        rightBar();
        app.waitForRequests(SEARCH, 1);
        assertTrue(AppDriver.top(main) instanceof AddTempCallGoodsOrderFragment);
        View add = screen();
        app.click(add, R.id.add_temp_call_goods_search_button);
        assertEquals("请扫描/输入工单号！", AppDriver.toast());
        // On this screen the search reads the typed work order code and sends callType 1.
        app.type(add, R.id.add_temp_call_goods_edit, "WO202505120001");
        app.click(add, R.id.add_temp_call_goods_search_button);
        app.waitForRequests(SEARCH, 2);
        assertEquals("{\"scanValue\":\"WO202505120001\",\"callType\":1}", last(SEARCH));
        // The clear button empties row 0's area, so the submit below sends empty areaCode and
        // areaName for SKU2001.
        row(add, 0, 0).findViewById(R.id.item_a_t_c_g_l_choose_clear_button).performClick();
        app.idle();
        app.answer(SUBMIT, "{\"success\":false,\"msg\":\"请选择仓位\"}");
        app.click(add, R.id.add_temp_call_goods_start_pick);
        app.waitForRequests(SUBMIT, 1);
        assertTrue(last(SUBMIT), last(SUBMIT).startsWith("{\"orderDetails\":[{\"sku\":\"SKU2001\",\"noSignNum\":\"0\",\"goodsNum\":\"10\",\"areaCode\":\"\",\"areaName\":\"\"}"));
        assertTrue(last(SUBMIT).endsWith("\"callType\":1}"));
        // The server's refusal appears in a dialog, and the test does not leave the add screen.
        assertTrue(AppDriver.texts(dialog()).contains("请选择仓位"));
    }
}
