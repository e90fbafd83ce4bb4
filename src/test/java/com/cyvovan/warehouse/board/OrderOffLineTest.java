/*
 * Drives the 工单下线 screen through the app driver against canned server replies: each test opens the
 * menu, reaches one work order's detail through the shared detail() helper, then checks the
 * request bodies and the toasts or dialogs the screen produces. One test covers printing new
 * offline labels, one reprints a logged label, and one uses the slider to take the order offline.
 * Replies are set with sample() or answer() before the action that sends the request.
 */
package com.cyvovan.warehouse.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.orderOffline.OrderOffLineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 工单下线 (menu 35): print offline labels on a chosen line, print one again, take the order offline. */
@RunWith(RobolectricTestRunner.class)
public class OrderOffLineTest extends ScreenBase {
    private static final String LIST = "orderInfo/offlineList";
    private static final String DETAIL = "orderInfo/offlineDetail";
    private static final String PRINT = "orderInfo/offlinePrint";
    private static final String NO_PRINTER = "打印机未连接！请到打印机设置页面连接打印机！";

    /**
     * Registers stub replies for the list and detail calls, opens the menu and taps the first list
     * row. It returns the detail screen after the detail request for order 401 has gone out, so
     * every test starts from the same order.
     */
    private View detail() throws Exception {
        app.sample(LIST, DETAIL);
        View list = open("工单下线", LIST);
        // Opening the menu sends the list query with an empty scan value. A changed default filter
        // would fail here before any detail check.
        assertEquals("{\"scanValue\":\"\"}", last(LIST));
        String texts = AppDriver.texts(list);
        // AppDriver.texts ends each text with "|", so matching "code|" avoids accepting a longer
        // code that only starts with the same digits.
        assertTrue(texts, texts.contains("WO202505120001|") && texts.contains("WO202505120002|"));
        tap(list, 0, 0, DETAIL, 1);
        assertEquals("{\"id\":\"401\"}", last(DETAIL));
        return screen();
    }

    @Test
    public void printLabelsOnAChosenLine() throws Exception {
        app.sample("basProdLine/selectByAreaCode", PRINT);
        View detail = detail();
        String texts = AppDriver.texts(detail);
        assertTrue(texts, texts.contains("智能电饭煲 4L|") && texts.contains("2025-05-12 15:30:00|"));
        // The print button checks the product count first and the line second. This test moves
        // through each empty field in that order.
        app.click(detail, R.id.order_off_line_detail_print_button);
        assertEquals("请输入成品数量！", AppDriver.toast());
        app.type(detail, R.id.order_off_line_detail_print_product_count, "60");
        app.click(detail, R.id.order_off_line_detail_print_button);
        assertEquals("请选择产线ID！", AppDriver.toast());
        // The line picker loads its choices from the server. The test waits for that request
        // before tapping the first row of the dialog, so the dialog is filled when it is tapped.
        app.click(detail, R.id.order_off_line_detail_print_line_code);
        app.waitForRequests("basProdLine/selectByAreaCode", 1);
        row(dialog(), 0, 0).performClick();
        app.idle();
        // With count 60 and the line just picked, the screen sees the same values as the last
        // print and asks for confirmation. Cancelling leaves the inputs in place for the next
        // attempt.
        app.click(detail, R.id.order_off_line_detail_print_button);
        assertTrue(AppDriver.texts(dialog()).contains("您上次的打印数量，产线id与本次相同，请确认是否操作无误"));
        app.click(dialog(), "取消");
        app.type(detail, R.id.order_off_line_detail_print_product_count, "40");
        app.type(detail, R.id.order_off_line_detail_print_product_box_count, "4");
        app.click(detail, R.id.order_off_line_detail_print_button);
        assertTrue(AppDriver.texts(dialog()).contains("智能电饭煲 4L|产线|PL-01|打印数量|40|"));
        app.click(dialog(), "打印");
        app.waitForRequests(PRINT, 1);
        // A new print sends an empty logId, while a reprint sends the log entry's id. The box
        // count typed earlier goes out as packingNum.
        assertEquals("{\"workOrderId\":\"401\",\"finishedGoodsNum\":\"40\",\"logId\":\"\",\"prodLineCode\":\"PL-01\",\"packingNum\":\"4\"}", last(PRINT));
        app.waitForRequests(DETAIL, 2);
        // No printer is connected in this test, so after the detail reloads, the reply ends in the
        // not-connected toast and not in a print.
        assertEquals(NO_PRINTER, AppDriver.toast());
    }

    @Test
    public void printALogEntryAgain() throws Exception {
        app.sample("orderInfo/againPrint");
        // A connected printer lets the reprint reach the print output that waitForPrint reads.
        app.connectPrinter(main, "00:11:22:33:44:55");
        View detail = detail();
        // Tapping row 1 of list 0 on the detail screen, which is a logged print, asks whether to
        // reprint that label.
        tap(detail, 0, 1, DETAIL, 1);
        assertTrue(AppDriver.texts(dialog()).contains("是否重新打印标签？"));
        app.click(dialog(), "打印");
        app.waitForRequests("orderInfo/againPrint", 1);
        assertEquals("{\"workOrderId\":\"401\",\"finishedGoodsNum\":\"60\",\"logId\":\"8602\"}", last("orderInfo/againPrint"));
        app.waitForPrint("PRINT 1,1");
        // The label data is sent to the printer as text commands that begin with SIZE and end with
        // the PRINT line awaited above.
        assertTrue(app.printed().startsWith("SIZE "));
    }

    @Test
    public void slideToTakeTheOrderOffline() throws Exception {
        View detail = detail();
        SeekBar slider = detail.findViewById(R.id.order_off_line_detail_complete);
        // The first completion is answered with a failure, so the screen's error path runs before
        // the success path.
        app.answer("orderInfo/offlineComplete", "{\"success\":false,\"msg\":\"工单未打印完\"}");
        // Setting progress to 90 stands in for the user sliding the bar far enough to ask for
        // confirmation.
        slider.setProgress(90);
        app.click(dialog(), "确定");
        app.waitForRequests("orderInfo/offlineComplete", 1);
        assertEquals("{\"id\":\"401\"}", last("orderInfo/offlineComplete"));
        assertTrue(AppDriver.texts(dialog()).contains("工单未打印完"));
        // After a failed completion the slider goes back to 0, so the user must slide again.
        assertEquals(0, slider.getProgress());
        app.sample("orderInfo/offlineComplete");
        slider.setProgress(85);
        // Sliding on asks once.
        android.app.Dialog confirm = AppDriver.dialog();
        slider.setProgress(95);
        // Moving further, from 85 to 95, reuses the dialog already shown instead of opening a
        // second one.
        assertSame(confirm, AppDriver.dialog());
        app.click(dialog(), "确定");
        app.waitForRequests("orderInfo/offlineComplete", 2);
        assertEquals("工单下线完成！", AppDriver.toast());
        // On success the screen returns to the offline list fragment.
        assertTrue(AppDriver.top(main) instanceof OrderOffLineFragment);
    }
}
