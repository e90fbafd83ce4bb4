/*
 * Checks the printer settings screen, product-label printing and the built-in printer's test page,
 * with app and main coming from ScreenBase. The connection tests fake an enabled Bluetooth adapter
 * with a single bonded device through Robolectric shadows. The print test connects through the
 * driver and then inspects the command text the driver captured.
 */
package com.cyvovan.warehouse.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.print.PrintDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Printer settings (connect, disconnect), product labels printed to the connected printer, and the
 * built-in printer's test page (menu pda_customer_42).
 */
@RunWith(RobolectricTestRunner.class)
public class PrintTest extends ScreenBase {
    /**
     * Address of the one bonded device, which the settings screen shows once connected.
     */
    private static final String MAC = "00:11:22:33:44:55";

    @Test
    public void connectAPairedPrinterFromTheList() {
        // The adapter is enabled and the device bonded before the screen opens, so the list has a
        // device row to tap.
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.Shadows.shadowOf(adapter).setEnabled(true);
        org.robolectric.Shadows.shadowOf(adapter).setBondedDevices(
                new java.util.HashSet<>(java.util.List.of(adapter.getRemoteDevice(MAC))));
        View screen = app.openMenu(main, "打印机设置").getView();
        TextView connected = screen.findViewById(R.id.print_setting_connect_position);
        assertEquals("无连接打印机", connected.getText().toString());
        RecyclerView list = AppDriver.list(screen, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.confirmPrinter(main);
        // The connection is awaited by polling until the status text shows the address.
        app.waitFor(() -> MAC.equals(connected.getText().toString()));
        assertEquals("连接成功", AppDriver.toast());

        // A long press on the status text disconnects, after which checkPrintStatus on the
        // activity returns false.
        connected.performLongClick();
        app.waitFor(() -> !main.checkPrintStatus());
        assertEquals("断开连接成功", AppDriver.toast());
        // Disconnected, the screen says so again.
        app.waitFor(() -> "无连接打印机".equals(connected.getText().toString()));
    }

    @Test
    public void scanningAnUnpairedPrinterIsRefused() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.Shadows.shadowOf(adapter).setEnabled(true);
        org.robolectric.Shadows.shadowOf(adapter).setBondedDevices(
                new java.util.HashSet<>(java.util.List.of(adapter.getRemoteDevice(MAC))));
        app.openMenu(main, "打印机设置");
        // An address that is not among the bonded devices is refused with a pairing hint.
        app.scan("66:77:88:99:AA:BB");
        assertEquals("扫描到了未配对的打印机！请到设置中蓝牙配对此设备！", AppDriver.toast());
    }

    @Test
    public void printProductLabels() throws Exception {
        app.sample("bas/sku/printSkuLabel");
        // The printer is connected before the label screen opens, so the label goes straight to
        // it.
        app.connectPrinter(main, MAC);
        View screen = app.openMenu(main, "打印产品标签").getView();
        // Add is pressed once before the search, and the print command awaited below ends in 2.
        app.click(screen, R.id.print_sku_label_add);
        app.type(screen, R.id.print_sku_label_edit, "SKU1001");
        app.click(screen, R.id.print_sku_label_search_button);
        app.waitForRequests("bas/sku/printSkuLabel", 1);
        assertEquals("{\"scanValue\":\"SKU1001\"}", app.bodies("bas/sku/printSkuLabel").get(0));
        // The printed text is read only after its PRINT line has appeared.
        app.waitForPrint("PRINT 1,2");
        String label = app.printed();
        // The label starts with its page size and holds the caption text and a barcode line
        // carrying the SKU's barcode number.
        assertTrue(label, label.startsWith("SIZE 60 mm,40 mm"));
        assertTrue(label, label.contains("\"商品编码\""));
        assertTrue(label, label.contains("\"128\",33,0,0,2,1,\"6901234510018\""));
    }

    @Test
    public void printingWithoutAPrinterIsTold() throws Exception {
        app.sample("bas/sku/printSkuLabel");
        View screen = app.openMenu(main, "打印产品标签").getView();
        app.type(screen, R.id.print_sku_label_edit, "SKU1001");
        app.click(screen, R.id.print_sku_label_search_button);
        app.waitForRequests("bas/sku/printSkuLabel", 1);
        // With no printer connected the label data is still requested, and the failure is reported
        // afterwards.
        assertEquals("打印机未连接！请到打印机设置页面连接打印机！", AppDriver.toast());
    }

    @Test
    public void theLabelCountStaysAtLeastOne() {
        View screen = app.openMenu(main, "打印产品标签").getView();
        // A single press of minus from the starting count is refused.
        app.click(screen, R.id.print_sku_label_minus);
        assertEquals("打印数量最小1份！", AppDriver.toast());
        // An empty SKU field is refused before any request.
        app.type(screen, R.id.print_sku_label_edit, "");
        app.click(screen, R.id.print_sku_label_search_button);
        assertEquals("请输入SKU/ERP代码！", AppDriver.toast());
    }

    @Test
    public void theBuiltInPrinterTestPagePrints() {
        Fragment screen = app.openMenu(main, "打印测试");
        assertTrue(screen instanceof PrintDetailFragment);
        // title() from ScreenBase reads the current screen title.
        assertEquals("打印詳情", title());
        // No assertion follows, so the test passes as long as the click raises no exception.
        app.click(screen.getView(), "测试打印");
    }
}
