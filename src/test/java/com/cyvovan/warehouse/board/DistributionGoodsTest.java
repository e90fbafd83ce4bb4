/*
 * Drives the delivery task screens against sample replies: first the list and its search, then a
 * work order's detail. There each scanned box code is checked with the server, and delivery is
 * confirmed once the scanned count reaches the total.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.distributionGoods.DistributionGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 送料任务 (menu 33): check every box of a work order by scan, then deliver it. */
@RunWith(RobolectricTestRunner.class)
public class DistributionGoodsTest extends ScreenBase {
    private static final String LIST = "orderInfo/sendGoodsList";
    private static final String SCAN = "orderInfo/sendGoodsPackingScanCode";

    @Test
    public void listSearchAndScan() throws Exception {
        app.sample(LIST);
        View list = open("送料任务", LIST);
        assertEquals("{\"scanValue\":\"\"}", last(LIST));
        String texts = AppDriver.texts(list);
        assertTrue(texts, texts.contains("WO202505120001|") && texts.contains("WO202505120002|"));
        app.click(list, R.id.distribution_goods_search_button);
        // An empty search is refused by toast; a scan fills the query and sends it.
        assertEquals("查询内容不能为空！", AppDriver.toast());
        app.scan("WO202505120002");
        app.waitForRequests(LIST, 2);
        assertEquals("{\"scanValue\":\"WO202505120002\"}", last(LIST));
    }

    @Test
    public void scanBoxesThenDeliver() throws Exception {
        app.sample(LIST, "orderInfo/sendGoodsDetail", SCAN, "orderInfo/sureSendGoods");
        View list = open("送料任务", LIST);
        tap(list, 0, 0, "orderInfo/sendGoodsDetail", 1);
        assertEquals("{\"workOrderCode\":\"WO202505120001\"}", last("orderInfo/sendGoodsDetail"));
        View detail = screen();
        assertTrue(AppDriver.texts(detail).contains("PK202505120001|"));
        app.scan("PK202505120002");
        app.waitForRequests(SCAN, 1);
        // Each scan posts the work order together with the box code as packingId.
        assertEquals("{\"workOrderCode\":\"WO202505120001\",\"packingId\":\"PK202505120002\"}", last(SCAN));
        assertEquals("核验成功", AppDriver.toast());
        // Scanning the same box again still sends a request, and the toast reports the box as
        // already scanned.
        app.scan("PK202505120002");
        app.waitForRequests(SCAN, 2);
        assertEquals("当前箱码已扫描！", AppDriver.toast());
        // The msg of a failed reply is shown as the toast.
        app.answer(SCAN, "{\"success\":false,\"msg\":\"箱码不属于该工单\"}");
        app.scan("PK999");
        app.waitForRequests(SCAN, 3);
        assertEquals("箱码不属于该工单", AppDriver.toast());
        app.click(detail, R.id.distribution_goods_detail_submit_button);
        // Submitting with fewer boxes scanned than the total is refused by toast.
        assertEquals("已扫描箱数小于总箱数！", AppDriver.toast());
        app.answer(SCAN, "{\"success\":true,\"data\":\"PK202505120003\"}");
        app.scan("PK202505120003");
        app.waitForRequests(SCAN, 4);
        // The counter reads 3 after this successful scan.
        assertEquals("3", ((android.widget.TextView) detail.findViewById(R.id.distribution_goods_detail_scan_num)).getText().toString());
        app.click(detail, R.id.distribution_goods_detail_submit_button);
        // Delivery asks for confirmation first; after that, the screen returns to the task list
        // and reloads it.
        app.click(dialog(), "确定");
        app.waitForRequests("orderInfo/sureSendGoods", 1);
        assertEquals("{\"workOrderCode\":\"WO202505120001\"}", last("orderInfo/sureSendGoods"));
        assertEquals("当前送料任务完成！", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof DistributionGoodsFragment);
        app.waitForRequests(LIST, 2);
    }
}
