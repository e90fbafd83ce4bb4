/*
 * Drives the 齐套看板 screen: a tabbed list of work orders whose query carries a processStatus pair,
 * and a SKU detail screen opened from a row. The tests check how the tab, search, scan and reset
 * each change the list request, and that a failed reply is shown as a toast.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.packageBoard.PackageSkuDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 齐套看板 (menu 31): the board of work orders by tab, and one order's SKU detail. */
@RunWith(RobolectricTestRunner.class)
public class PackageBoardTest extends ScreenBase {
    private static final String LIST = "orderInfo/suiteHeaderList";

    @Test
    public void boardOpensSkuDetail() throws Exception {
        app.sample(LIST, "orderInfo/suiteDetail");
        View board = open("齐套看板", LIST);
        // The default tab queries processStatus [0,3] with an empty scan value.
        assertEquals("{\"scanValue\":\"\",\"processStatus\":[0,3]}", last(LIST));
        String texts = AppDriver.texts(board);
        assertTrue(texts, texts.contains("未到|(2)|") && texts.contains("WO202505120001|") && texts.contains("WO202505120002|"));
        // The detail is requested by work order code, not by id, as the body below shows.
        tap(board, 0, 1, "orderInfo/suiteDetail", 1);
        assertEquals("{\"workOrderCode\":\"WO202505120002\"}", last("orderInfo/suiteDetail"));
        assertTrue(AppDriver.top(main) instanceof PackageSkuDetailFragment);
        texts = AppDriver.texts(screen());
        // Each SKU line shows counts in the form a/b, for example 150/200 for SKU2002.
        assertTrue(texts, texts.contains("WO202505120001|") && texts.contains("SKU2001|") && texts.contains("200/200|")
                && texts.contains("SKU2002|") && texts.contains("150/200|") && texts.contains("上海仓|"));
    }

    @Test
    public void tabsSearchScanAndReset() throws Exception {
        app.sample(LIST);
        View board = open("齐套看板", LIST);
        // Switching tabs sends a second list request with processStatus [6,6].
        app.click(board, R.id.package_board_arrive_tab_layout);
        app.waitForRequests(LIST, 2);
        assertEquals("{\"scanValue\":\"\",\"processStatus\":[6,6]}", last(LIST));
        assertTrue(AppDriver.texts(board).contains("未到|已到|(2)|"));
        app.click(board, R.id.package_board_search_button);
        assertEquals("请输入查询内容！", AppDriver.toast());
        // A scan runs the search directly and keeps the current tab's status pair.
        app.scan("WO202505120001");
        app.waitForRequests(LIST, 3);
        assertEquals("{\"scanValue\":\"WO202505120001\",\"processStatus\":[6,6]}", last(LIST));
        app.answer(LIST, "{\"success\":false,\"msg\":\"查询失败\"}");
        // The right bar button resets the board to the first tab's [0,3] with an empty scan. The
        // failure answered just before shows its msg as a toast.
        rightBar();
        app.waitForRequests(LIST, 4);
        assertEquals("{\"scanValue\":\"\",\"processStatus\":[0,3]}", last(LIST));
        assertEquals("查询失败", AppDriver.toast());
    }
}
