/*
 * Drives the goods query screen through AppDriver under Robolectric, with a fresh AppDriver per
 * test that tearDown stops. setUp opens the menu and checks that searching with nothing entered
 * only raises a toast. It then scans a SKU and expects one query request carrying that SKU, with
 * two result rows kept in the shared goods view. One test follows a row into its stock detail and
 * back, which runs the same query again. The other edits a goods' box codes: it replaces one code,
 * adds one, and saves through a refused save, a reported duplicate and a success.
 */
package com.cyvovan.warehouse.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.searchCoods.SearchGoodsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商品查询 (menu 17): goods by scanned SKU, their stock by location, and editing their box codes. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {
    private AppDriver app;
    private MainActivity main;
    private View goods;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        app.sample("sku/query", "sku/query/detail", "sku/query/getCarton", "sku/query/saveOrUpdateCarton");
        goods = app.openMenu(main, "商品查询").getView();
        app.click(goods, R.id.search_goods_search_button);
        // An empty search is answered only by the "search content cannot be empty" toast; the
        // first query request is expected only after the scan.
        assertEquals("查询内容不能为空", AppDriver.toast());
        app.scan("SKU1001");
        // The scan alone starts the query, with no button press after it.
        app.waitForRequests("sku/query", 1);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("sku/query").get(0));
        assertEquals(2, AppDriver.list(goods, 0).getAdapter().getItemCount());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Returns the nth child view of the screen's first list, so n counts laid-out row views, not
     * adapter positions.
     */
    private View row(View screen, int n) {
        return AppDriver.list(screen, 0).getChildAt(n);
    }

    @Test
    public void stockOfAGoodByLocation() {
        assertTrue(AppDriver.texts(row(goods, 1)).contains("SKU编码：|SKU1002|中文名称：|农夫山泉饮用水 550ml|"));
        // The detail request takes the SKU of the clicked row (SKU1002), not the scanned one,
        // together with that row's area code and customer.
        app.click(row(goods, 1), "库存明细");
        app.waitForRequests("sku/query/detail", 1);
        assertEquals("{\"sku\":\"SKU1002\",\"areaCode\":\"A01\",\"customer\":\"C001\"}", app.bodies("sku/query/detail").get(0));
        View detail = AppDriver.top(main).getView();
        assertEquals(3, AppDriver.list(detail, 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(detail, 2)).contains("B-01-01|"));
        // Clicking the left bar item runs the goods query again with the first scanned SKU,
        // SKU1001, and the goods screen is on top again.
        main.findViewById(R.id.leftbaritem_layout).performClick();
        app.waitForRequests("sku/query", 2);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("sku/query").get(1));
        assertTrue(AppDriver.top(main) instanceof SearchGoodsFragment);
    }

    @Test
    public void boxCodesAreReplacedAddedAndSaved() throws Exception {
        app.click(row(goods, 0), "编辑箱码");
        app.waitForRequests("sku/query/getCarton", 1);
        assertEquals("{\"id\":\"1001\"}", app.bodies("sku/query/getCarton").get(0));
        View boxes = AppDriver.top(main).getView();
        assertEquals(2, AppDriver.list(boxes, 0).getAdapter().getItemCount());
        app.scan("CTN3001");
        // CTN3001 takes the place of box code 1 (CTN1001), and CTN2001 becomes a new third row
        // whose size and unit start empty.
        app.click(AppDriver.dialog().getWindow().getDecorView(), "箱码1:CTN1001");
        app.scan("CTN2001");
        app.click(AppDriver.dialog().getWindow().getDecorView(), "新增箱码");
        View save = main.findViewById(R.id.rightbaritem);
        save.performClick();
        // The save is refused because the added row has no carton size yet, so no save request is
        // expected here.
        assertEquals("箱规不可为空！", AppDriver.toast());
        app.type(row(boxes, 2), R.id.item_e_b_n_l_num, "6");
        app.type(row(boxes, 2), R.id.item_e_b_n_l_type, "袋");
        // With this reply naming CTN2001, the save must end in a toast that reports that code as
        // already existing.
        app.answer("sku/query/saveOrUpdateCarton", "{\"success\":true,\"data\":[\"CTN2001\"]}");
        save.performClick();
        app.waitForRequests("sku/query/saveOrUpdateCarton", 1);
        assertEquals("箱码CTN2001 ; 已存在", AppDriver.toast());
        // Sampling the path again lets the third save succeed, so the second recorded body is the
        // one checked below.
        app.sample("sku/query/saveOrUpdateCarton");
        save.performClick();
        app.waitForRequests("sku/query/saveOrUpdateCarton", 2);
        // Row 1 keeps its unit 箱 and size 4 but carries CTN3001, row 2 (CTN1001B, 8) is unchanged,
        // and the added row has the typed 6 and 袋; each row has skuId 1001, the id sent to
        // getCarton.
        assertEquals("{\"data\":[{\"skuId\":\"1001\",\"cartonBarCode\":\"CTN3001\",\"unit\":\"箱\",\"cartonSize\":\"4\"},"
                + "{\"skuId\":\"1001\",\"cartonBarCode\":\"CTN1001B\",\"unit\":\"箱\",\"cartonSize\":\"8\"},"
                + "{\"skuId\":\"1001\",\"cartonBarCode\":\"CTN2001\",\"unit\":\"袋\",\"cartonSize\":\"6\"}]}",
                app.bodies("sku/query/saveOrUpdateCarton").get(1));
        assertEquals("保存成功", AppDriver.toast());
        // After the success toast, the goods query runs a second time and the goods screen returns
        // to the top.
        app.waitForRequests("sku/query", 2);
        assertTrue(AppDriver.top(main) instanceof SearchGoodsFragment);
    }
}
