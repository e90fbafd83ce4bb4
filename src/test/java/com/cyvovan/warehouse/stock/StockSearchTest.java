/*
 * Checks the stock search screen, using app and main from ScreenBase. A scanned code is sorted as
 * SKU or location through a dialog, and the search button sends the chosen fields to
 * inventory/select. One test reads the totals and rows of a sampled reply. The other shows that a
 * failed reply empties the list and the totals.
 */
package com.cyvovan.warehouse.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 库存查询 (menu 05): search by a scanned location or SKU. */
@RunWith(RobolectricTestRunner.class)
public class StockSearchTest extends ScreenBase {

    @Test
    public void scanSkuAndSearch() throws Exception {
        app.sample("inventory/select");
        View view = app.openMenu(main, "库存查询").getView();
        app.click(view, R.id.fragment_stock_search_search_button);
        assertEquals("检索内容不能为空", AppDriver.toast());
        app.scan("SKU1001");
        app.click(AppDriver.dialog().getWindow().getDecorView(), R.id.dialog_s_s_c_sku);
        app.click(view, R.id.fragment_stock_search_search_button);
        app.waitForRequests("inventory/select", 1);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("inventory/select").get(0));
        assertTrue(AppDriver.texts(view).contains("总库存：|206|可用库存：|186|1|库位：|A-01-01|SKU：|SKU1001|箱码1：|CTN1001|"));
        assertEquals(3, AppDriver.list(view, 0).getAdapter().getItemCount());
    }

    @Test
    public void failedSearchEmptiesTheList() throws Exception {
        app.sample("inventory/select");
        View view = app.openMenu(main, "库存查询").getView();
        app.scan("SKU1001");
        app.click(AppDriver.dialog().getWindow().getDecorView(), "SKU");
        app.click(view, R.id.fragment_stock_search_search_button);
        app.waitForRequests("inventory/select", 1);
        app.answer("inventory/select", "{\"success\":false,\"msg\":\"库位不存在\"}");
        app.scan("Z-99");
        app.click(AppDriver.dialog().getWindow().getDecorView(), "库位");
        app.click(view, R.id.fragment_stock_search_search_button);
        app.waitForRequests("inventory/select", 2);
        // The SKU chosen by the first scan is still sent beside the new location, so each dialog
        // choice fills its own field and leaves the other as it was.
        assertEquals("{\"location\":\"Z-99\",\"sku\":\"SKU1001\"}", app.bodies("inventory/select").get(1));
        assertEquals("库位不存在", AppDriver.toast());
        // After the failure message, the list has no rows and both totals show only their labels,
        // with no values.
        assertEquals(0, AppDriver.list(view, 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(view).contains("总库存：|可用库存：|"));
    }
}
