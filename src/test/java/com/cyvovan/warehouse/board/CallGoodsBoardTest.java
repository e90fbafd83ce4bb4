/*
 * Drives the call-goods board from its menu entry against sample replies and checks the JSON each
 * action posts. That covers the board query with its status filters, the call for a work order,
 * and the call from the detail screen on a chosen production line.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.callGoods.CallGoodsBoardDetailFragment;
import com.cyvovan.warehouse.fragment.callGoods.CallGoodsBoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 叫料看板 (menu 32): call goods for a work order from the board or from its detail. */
@RunWith(RobolectricTestRunner.class)
public class CallGoodsBoardTest extends ScreenBase {
    private static final String LIST = "orderInfo/suiteHeaderList";
    private static final String CALL = "orderInfo/callGoods";

    @Test
    public void callGoodsFromTheBoard() throws Exception {
        app.sample(LIST, CALL);
        View board = open("叫料看板", LIST);
        // The first tab queries with crossSuiteStatus [6,6]; the arrived tab switches it to [0,3],
        // while processStatus stays [6,8].
        assertEquals("{\"scanValue\":\"\",\"processStatus\":[6,8],\"crossSuiteStatus\":[6,6]}", last(LIST));
        assertTrue(AppDriver.texts(board).contains("未叫料|(2)|"));
        // Row 1 is already called, so its button only shows a toast; row 0 sends the call with its
        // work order code.
        row(board, 0, 1).findViewById(R.id.item_c_g_b_call_goods).performClick();
        assertEquals("当前状态已叫料", AppDriver.toast());
        row(board, 0, 0).findViewById(R.id.item_c_g_b_call_goods).performClick();
        app.waitForRequests(CALL, 1);
        assertEquals("{\"workOrderCode\":\"WO202505120001\"}", last(CALL));
        // A successful call reloads the board, which makes the second list request.
        app.waitForRequests(LIST, 2);
    }

    @Test
    public void arrivedTabAsksBeforeCalling() throws Exception {
        app.sample(LIST, CALL);
        View board = open("叫料看板", LIST);
        app.click(board, R.id.call_goods_board_arrive_tab_layout);
        app.waitForRequests(LIST, 2);
        assertEquals("{\"scanValue\":\"\",\"processStatus\":[6,8],\"crossSuiteStatus\":[0,3]}", last(LIST));
        row(board, 0, 0).findViewById(R.id.item_c_g_b_call_goods).performClick();
        app.idle();
        // On the arrived tab the call first asks for confirmation in a dialog, and the confirm
        // button sends it.
        assertTrue(AppDriver.texts(dialog()).contains("工单物料不齐，是否继续叫料？"));
        app.click(dialog(), "确认叫料");
        app.waitForRequests(CALL, 1);
        assertEquals("{\"workOrderCode\":\"WO202505120001\"}", last(CALL));
        app.click(board, R.id.call_goods_board_search_button);
        // An empty search field is refused by toast; a scanned code runs the search instead and
        // keeps the tab's status filters.
        assertEquals("请输入查询内容！", AppDriver.toast());
        app.scan("WO202505120002");
        app.waitForRequests(LIST, 4);
        assertEquals("{\"scanValue\":\"WO202505120002\",\"processStatus\":[6,8],\"crossSuiteStatus\":[0,3]}", last(LIST));
    }

    @Test
    public void detailCallsGoodsOnAChosenLine() throws Exception {
        app.sample(LIST, CALL, "orderInfo/callGoodsDetail", "basProdLine/selectByAreaCode");
        View board = open("叫料看板", LIST);
        tap(board, 0, 0, "orderInfo/callGoodsDetail", 1);
        assertEquals("{\"workOrderCode\":\"WO202505120001\"}", last("orderInfo/callGoodsDetail"));
        assertTrue(AppDriver.top(main) instanceof CallGoodsBoardDetailFragment);
        View detail = screen();
        String texts = AppDriver.texts(detail);
        assertTrue(texts, texts.contains("PL-01|") && texts.contains("SKU2001|") && texts.contains("150/200|") && texts.contains("叫料|"));
        app.click(detail, R.id.call_goods_board_detail_line_id);
        app.waitForRequests("basProdLine/selectByAreaCode", 1);
        // Row 1 of the line picker is PL-02, which the detail call carries as prodLineCode.
        tap(dialog(), 0, 1, "basProdLine/selectByAreaCode", 1);
        app.click(detail, R.id.call_goods_board_call_detail_goods_button);
        // After the call the detail is requested again, hence the second detail request.
        app.waitForRequests("orderInfo/callGoodsDetail", 2);
        assertEquals("{\"workOrderCode\":\"WO202505120001\",\"prodLineCode\":\"PL-02\"}", last(CALL));
        assertEquals("叫料成功", AppDriver.toast());
        // The left bar item returns to the board, which runs its list request again.
        main.findViewById(R.id.leftbaritem_layout).performClick();
        app.waitForRequests(LIST, 2);
        assertTrue(AppDriver.top(main) instanceof CallGoodsBoardFragment);
    }
}
