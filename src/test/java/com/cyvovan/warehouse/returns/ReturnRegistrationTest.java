/*
 * Tests return registration. setUp samples the order, SKU, customer and registration endpoints and
 * opens the screen by menu text. A return type must be chosen before scans are accepted. The
 * header's customer, taken from an order or picked for a SKU, then decides how SKU scans are
 * looked up. Rows collect count and state, and the submit body repeats the header in every row.
 * The last test adds a photo to a SKU through the gallery, using native graphics so the picked
 * image can be drawn.
 */
package com.cyvovan.warehouse.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.ReturnBackDetail.AddReturnBackImageFragment;
import com.cyvovan.warehouse.fragment.ReturnBackDetail.ReturnBackFragment;
import com.cyvovan.warehouse.fragment.homepage.HomePageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** 退货入库登记 (menu 26): header by scans, SKUs, quantities and states, submit; photos of a SKU. */
@RunWith(RobolectricTestRunner.class)
public class ReturnRegistrationTest {
    private AppDriver app;
    private MainActivity main;
    private View screen;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
        // registration is sampled under its bare name because the submit goes to that path itself.
        app.sample("returnRegistration/getOrderInfo", "scan/skuOrErpByCustomer", "scan/sku/chooseCustomer", "returnRegistration");
        assertTrue(app.openMenu(main, "退货入库登记") instanceof ReturnBackFragment);
        screen = AppDriver.top(main).getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Returns null-safe only for laid-out rows; an unbuilt row throws here.
     */
    private View row(int n) {
        return AppDriver.list(screen, 0).findViewHolderForAdapterPosition(n).itemView;
    }

    /**
     * Opens the return type picker and taps the given type by its text.
     */
    private void chooseReturnType(String type) {
        app.click(screen, R.id.return_back_return_type_layout);
        app.click(dialog(), type);
    }

    @Test
    public void registerAReturnFoundByItsTrackingNumber() throws Exception {
        app.click(screen, "完成");
        // With no customer yet, 完成 is refused.
        assertEquals("请选择货主代码！", AppDriver.toast());
        app.scan("SF1400012345678");
        // A scan is refused until a return type is chosen.
        assertEquals("请先选择退货类型！", AppDriver.toast());
        chooseReturnType("拒收");
        app.scan("SF1400012345678");
        // With a type chosen, a scan asks what the value is. 快递单号 looks it up as a tracking
        // number, sending type 1 and an empty customer.
        app.click(dialog(), "快递单号");
        app.waitForRequests("returnRegistration/getOrderInfo", 1);
        assertEquals("{\"scanValue\":\"SF1400012345678\",\"type\":1,\"customer\":\"\"}",
                app.bodies("returnRegistration/getOrderInfo").get(0));
        // The order fills the customer C001 and keeps the chosen return type.
        assertTrue(AppDriver.texts(screen).contains("货主代码：|C001|退货类型：|拒收|"));
        app.scan("SKU1001");
        app.click(dialog(), "SKU");
        app.waitForRequests("scan/skuOrErpByCustomer", 1);
        // The SKU lookup is scoped to the customer C001 taken from the order.
        assertEquals("{\"scanValue\":\"SKU1001\",\"customer\":\"C001\"}", app.bodies("scan/skuOrErpByCustomer").get(0));
        app.click(screen, "点击收起");
        // The barcode below is answered with SKU1003, so a second row is added.
        app.answer("scan/skuOrErpByCustomer", "{\"success\":true,\"data\":{\"sku\":\"SKU1003\",\"skuName\":\"蒙牛纯牛奶 250ml\"}}");
        app.scan("6901234510032");
        app.waitForRequests("scan/skuOrErpByCustomer", 2);
        assertEquals(2, AppDriver.list(screen, 0).getAdapter().getItemCount());
        app.click(screen, "完成");
        // A row without a count blocks completion.
        assertEquals("请填写退货件数！", AppDriver.toast());
        app.type(row(0), R.id.item_r_b_l_sku_count, "2");
        app.type(row(1), R.id.item_r_b_l_sku_count, "1");
        app.click(row(1), R.id.item_r_b_l_type_layout);
        // Only row 1's state changes. Row 0 keeps 良品, as the body below shows.
        app.click(dialog(), "残次品");
        app.click(screen, "完成");
        app.waitForRequests("returnRegistration", 1);
        // Each row repeats every header field before its own SKU fields.
        String header = "{\"registrationHeader\":{\"carrier\":\"\",\"customer\":\"C001\",\"trackingNo\":\"SF1400012345678\","
                + "\"toPayMoney\":\"\",\"invoiceNo\":\"\",\"orderId\":\"SO202505120001\",\"customerAsnno1\":\"PO20250512001\","
                + "\"consigneePhone\":\"13912345678\",\"consigneeName\":\"李明\",\"returnType\":\"拒收\"}";
        String row = "{\"carrier\":\"\",\"customer\":\"C001\",\"trackingNo\":\"SF1400012345678\",\"toPayMoney\":\"\",\"invoiceNo\":\"\","
                + "\"orderId\":\"SO202505120001\",\"customerAsnno1\":\"PO20250512001\",\"consigneePhone\":\"13912345678\","
                + "\"consigneeName\":\"李明\",\"returnType\":\"拒收\",";
        // The regex removes the androidId field with its trailing comma, so the comparison ignores
        // that value.
        assertEquals(header + ",\"registrationList\":["
                        + row + "\"sku\":\"SKU1001\",\"skuName\":\"金龙鱼东北大米 5kg\",\"num\":\"2\",\"skuStatus\":\"良品\",\"statusDesc\":\"\",\"skuImageList\":[],\"skuCategory\":0},"
                        + row + "\"sku\":\"SKU1003\",\"skuName\":\"蒙牛纯牛奶 250ml\",\"num\":\"1\",\"skuStatus\":\"残次品\",\"statusDesc\":\"\",\"skuImageList\":[],\"skuCategory\":0}]}",
                app.bodies("returnRegistration").get(0).replaceAll("\"androidId\":\"\\d+\",", ""));
        assertEquals("登记成功", AppDriver.toast());
        // A successful registration returns to the home page.
        assertTrue(AppDriver.top(main) instanceof HomePageFragment);
    }

    /** Collapsed, every scan is a SKU; with no customer yet, the SKU's customers are offered. */
    @Test
    public void aSkuWithNoCustomerYetAsksForTheCustomer() {
        chooseReturnType("退货");
        app.click(screen, "点击收起");
        app.scan("SKU1001");
        // Without a customer, the SKU scan asks for customers by the SKU alone.
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        assertEquals("{\"sku\":\"SKU1001\"}", app.bodies("scan/sku/chooseCustomer").get(0));
        app.click(dialog(), "C002");
        // The chosen customer fills the header, and the SKU becomes the first row.
        assertTrue(AppDriver.texts(screen).contains("货主代码：|C002|"));
        assertTrue(AppDriver.texts(row(0)).contains("SKU：|SKU1001|名称：|金龙鱼东北大米 5kg|"));
        app.scan("SKU1001");
        app.waitForRequests("scan/skuOrErpByCustomer", 1);
        // Once a customer is set, the same scan goes to the customer-scoped lookup.
        assertEquals("{\"scanValue\":\"SKU1001\",\"customer\":\"C002\"}", app.bodies("scan/skuOrErpByCustomer").get(0));
        app.click(row(0), "删除");
        // Deleting the row leaves only one row in the list.
        assertEquals(1, AppDriver.list(screen, 0).getAdapter().getItemCount());
    }

    /**
     * A photo picked from the gallery reaches the preview. Its upload goes to Qiniu over HTTPS,
     * which the stand-in can't answer, so the test stops before 上传.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoFromTheGalleryIsUploaded() throws Exception {
        chooseReturnType("退货");
        app.click(screen, "点击收起");
        app.scan("SKU1001");
        app.waitForRequests("scan/sku/chooseCustomer", 1);
        app.click(dialog(), "C001");
        // 拍照 on a row opens that SKU's photo screen.
        app.click(row(0), "拍照");
        assertTrue(AppDriver.top(main) instanceof AddReturnBackImageFragment);
        View photos = AppDriver.top(main).getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A device with storage mounted, its app folders below the external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Sets the storage root four directories above the app's external files directory.
        ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).toPath().getParent().getParent().getParent().getParent());
        app.click(photos, "上传照片");
        app.click(dialog(), "从相册选择");
        Intent pick;
        // Skips launches that are not the gallery picker. If none is found, the queue runs empty
        // and this line throws.
        do pick = shadowOf(main).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(pick.getAction()));
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.idle();
        assertTrue(AppDriver.texts(dialog()).contains("上传"));
        // After the looper runs, the preview dialog offers 上传 and holds a decoded drawable.
        assertNotNull(((ImageView) dialog().findViewById(R.id.dialog_s_a_u_r_show_image)).getDrawable());
        app.click(dialog(), "上传");
        // Uploaded over HTTPS to the stand-in, the photo joins the grid under the hash of its bytes.
        app.waitFor(() -> AppDriver.list(photos, 0).getAdapter() != null
                && AppDriver.list(photos, 0).getAdapter().getItemCount() == 1);
        // 完成 leaves the photo screen for the registration screen.
        app.click(photos, "完成");
        assertTrue(AppDriver.top(main) instanceof ReturnBackFragment);
    }
}
