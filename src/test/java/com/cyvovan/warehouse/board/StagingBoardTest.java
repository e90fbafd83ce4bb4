/*
 * Drives the 欠料生产看板 screen, whose two tabs load short parent orders and their arrived child orders
 * from separate endpoints. A parent row opens the materials detail by id. A child row opens a
 * detail whose confirm sends a call-goods request by work order code and then marks the order as
 * called.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.stagingBoard.StagingBoardChildDetailFragment;
import com.cyvovan.warehouse.fragment.stagingBoard.StagingBoardDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 欠料生产看板 (menu 37): short work orders and their materials; call goods for an arrived child order. */
@RunWith(RobolectricTestRunner.class)
public class StagingBoardTest extends ScreenBase {
    private static final String PARENTS = "docWorkOweProd/parentWorkList";
    private static final String CHILDREN = "docWorkOweProd/childArriveList";

    @Test
    public void shortOrderShowsItsMaterials() throws Exception {
        app.sample(PARENTS, "docWorkOweProd/parentWorkDetail");
        View board = open("欠料生产看板", PARENTS);
        assertEquals("{\"scanValue\":\"\"}", last(PARENTS));
        String texts = AppDriver.texts(board);
        // Parent rows show three counts joined by "/", for example 90/60/150, and the tab label
        // shows the row count (2).
        assertTrue(texts, texts.contains("未齐|(2)|") && texts.contains("90/60/150|") && texts.contains("50/30/80|"));
        // Searching with an empty box only toasts and sends no list request.
        app.click(board, R.id.staging_board_search_button);
        assertEquals("请输入查询内容！", AppDriver.toast());
        // Row 1 is order 403, and its detail lists the staging location and each material name.
        tap(board, 0, 1, "docWorkOweProd/parentWorkDetail", 1);
        assertEquals("{\"id\":\"403\"}", last("docWorkOweProd/parentWorkDetail"));
        assertTrue(AppDriver.top(main) instanceof StagingBoardDetailFragment);
        texts = AppDriver.texts(screen());
        assertTrue(texts, texts.contains("ZC-01-01|") && texts.contains("控制主板 KB-200|") && texts.contains("电源适配器 12V/2A|"));
    }

    @Test
    public void arrivedChildOrderCallsGoods() throws Exception {
        app.sample(PARENTS, CHILDREN, "docWorkOweProd/childArriveDetail", "orderInfo/callGoods");
        View board = open("欠料生产看板", PARENTS);
        // The arrive tab sends its first children request. The parent endpoint is not queried
        // again for this tab.
        app.click(board, R.id.staging_board_arrive_tab_layout);
        app.waitForRequests(CHILDREN, 1);
        String texts = AppDriver.texts(board);
        assertTrue(texts, texts.contains("齐套|(2)|") && texts.contains("2025-05-12 15:00:00|"));
        // A scan on the arrive tab filters the children list by the scanned work order code.
        app.scan("WO202505120002");
        app.waitForRequests(CHILDREN, 2);
        assertEquals("{\"scanValue\":\"WO202505120002\"}", last(CHILDREN));
        tap(board, 0, 0, "docWorkOweProd/childArriveDetail", 1);
        assertEquals("{\"id\":\"402\"}", last("docWorkOweProd/childArriveDetail"));
        assertTrue(AppDriver.top(main) instanceof StagingBoardChildDetailFragment);
        View detail = screen();
        // Confirming the dialog sends the call-goods request. Once it succeeds, the detail shows
        // 已叫料 without opening the screen again.
        app.click(detail, R.id.staging_board_child_detail_complete);
        app.click(dialog(), "确认");
        app.waitForRequests("orderInfo/callGoods", 1);
        assertEquals("{\"workOrderCode\":\"WO202505120002\"}", last("orderInfo/callGoods"));
        assertEquals("叫料成功！", AppDriver.toast());
        assertTrue(AppDriver.texts(detail).contains("已叫料|"));
    }
}
