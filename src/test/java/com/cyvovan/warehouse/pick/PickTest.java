package com.cyvovan.warehouse.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.pick.PickDetailFragment;
import com.cyvovan.warehouse.fragment.pick.PickMissionFragment;
import com.cyvovan.warehouse.fragment.pick.PickSkuDetailFragment;
import com.cyvovan.warehouse.fragment.pick.PickSkuDetailSubmitFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking by order or wave (menu 待拣货任务): mission list, locations, SKUs, submit, pick label. */
@RunWith(RobolectricTestRunner.class)
public class PickTest {
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("picking/getWaitList", "picking/getDetailList", "picking/getSkuDetailList",
                "picking/getSkuDetail", "picking/fulfill", "picking/printSkuLabel", "logScan/asnyScanLog");
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View screen() {
        return AppDriver.top(main).getView();
    }

    private Fragment openSkus() {
        app.openMenu(main, "待拣货任务");
        app.waitForRequests("picking/getWaitList", 1);
        app.scan("WV202505120001");
        AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitForRequests("picking/getDetailList", 1);
        app.scan("A-01-01");
        app.waitForRequests("picking/getSkuDetailList", 1);
        return AppDriver.top(main);
    }

    @Test
    public void pickAnSkuFromTheMissionList() {
        Fragment missions = app.openMenu(main, "待拣货任务");
        app.waitForRequests("picking/getWaitList", 1);
        assertTrue(missions instanceof PickMissionFragment);
        assertEquals("{\"id\":\"\"}", app.bodies("picking/getWaitList").get(0));
        RecyclerView list = AppDriver.list(screen(), 0);
        assertEquals(2, list.getAdapter().getItemCount());
        String texts = AppDriver.texts(screen());
        assertTrue(texts, texts.contains("WV202505120001") && texts.contains("SO202505120002"));

        app.scan("SO202505120002");
        assertEquals(1, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        AppDriver.list(screen(), 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitForRequests("picking/getDetailList", 1);
        assertTrue(AppDriver.top(main) instanceof PickDetailFragment);
        assertEquals("{\"id\":\"SO202505120002\",\"position\":\"\"}", app.bodies("picking/getDetailList").get(0));
        assertEquals(3, AppDriver.list(screen(), 0).getAdapter().getItemCount());

        app.scan("A-01-02");
        app.waitForRequests("picking/getSkuDetailList", 1);
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailFragment);
        assertEquals("{\"id\":\"SO202505120002\",\"location\":\"A-01-02\"}", app.bodies("picking/getSkuDetailList").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());

        app.scan("6901234510025");
        app.waitForRequests("picking/getSkuDetail", 1);
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailSubmitFragment);
        assertEquals("{\"id\":\"SO202505120002\",\"location\":\"A-01-02\",\"sku\":\"SKU1002\"}", app.bodies("picking/getSkuDetail").get(0));
        View submit = screen();
        assertTrue(AppDriver.texts(submit).contains("金龙鱼东北大米 5kg|"));
        app.type(submit, R.id.pick_sku_detail_submit_edit_count, "8");
        app.click(submit, R.id.pick_sku_detail_submit_submit_button);
        app.waitForRequests("picking/fulfill", 1);
        assertEquals("{\"id\":\"SO202505120002\",\"location\":\"A-01-02\",\"sku\":\"SKU1002\",\"pickingNum\":\"8\",\"userId\":\"u1\"}",
                app.bodies("picking/fulfill").get(0));
        assertEquals("已完成拣货", AppDriver.toast());
        app.waitForRequests("picking/getSkuDetailList", 2);
        assertTrue(AppDriver.top(main) instanceof PickSkuDetailFragment);
    }
}
