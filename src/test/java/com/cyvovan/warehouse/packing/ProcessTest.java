/*
 * Exercises the processing mission screens and checks that order review opens. The app driver, the
 * main activity and title() are inherited from ScreenBase, so no setup is declared here. Clicking
 * a mission opens its detail; the window bar's 打印标签 opens the label screen, the bar's left item
 * returns to the detail, and the title follows each screen.
 */
package com.cyvovan.warehouse.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.orderReview.OrderReviewFragment;
import com.cyvovan.warehouse.fragment.process.ProcessDetailFragment;
import com.cyvovan.warehouse.fragment.process.ProcessLabelFragment;
import com.cyvovan.warehouse.fragment.process.ProcessMissionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 加工任务 (menu pda_customer_13: missions, detail, label screen) and 订单复核 (menu pda_customer_41). */
@RunWith(RobolectricTestRunner.class)
public class ProcessTest extends ScreenBase {

    @Test
    public void missionDetailAndLabelScreen() {
        Fragment screen = app.openMenu(main, "加工任务");
        assertTrue(screen instanceof ProcessMissionFragment);
        String texts = AppDriver.texts(screen.getView());
        // The mission ids and names come from the data loaded when the list opens.
        assertTrue(texts, texts.contains("6007323732|") && texts.contains("豆腐|"));
        app.click(screen.getView(), "龙虾刺身");
        Fragment detail = AppDriver.top(main);
        assertTrue(detail instanceof ProcessDetailFragment);
        View view = detail.getView();
        // The detail ends in label cells, each followed by its value; the two name labels run
        // straight into the next label, so they show empty text here.
        assertTrue(AppDriver.texts(view), AppDriver.texts(view).endsWith("原料编码：|龙虾|原料名称：|成品编码：|龙虾刺身|成品名称：|单位：|个|数量：|200|"));
        app.click(main.getWindow().getDecorView(), "打印标签");
        assertTrue(AppDriver.top(main) instanceof ProcessLabelFragment);
        assertEquals("加工标签打印", title());
        // The left bar item acts as back and pops the label screen off the stack.
        app.click(main.getWindow().getDecorView(), R.id.leftbaritem_layout);
        assertTrue(AppDriver.top(main) instanceof ProcessDetailFragment);
        assertEquals("加工详情", title());
    }

    @Test
    public void orderReviewOpensFromTheMenu() {
        // Only the fragment type and the title are checked for order review.
        assertTrue(app.openMenu(main, "订单复核") instanceof OrderReviewFragment);
        assertEquals("订单复核", title());
    }
}
