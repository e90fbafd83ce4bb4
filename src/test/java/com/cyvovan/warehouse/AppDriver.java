package com.cyvovan.warehouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;

import standin.WmsStandIn;

/**
 * Drives the real app in Robolectric against the WMS stand-in: one per test.
 * The stand-in answers from a fresh data directory that the test fills with answer(path, json).
 */
public class AppDriver {
    public final Path data;
    public final WmsStandIn wms;
    /** When the last scan was handled: the app drops a scan within 300 ms of the one before, in any test. */
    private static long lastScan;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static Throwable crash;
    /** Background (RxJava io) tasks scheduled and not yet done: a request on its way and its reply. */
    private final AtomicInteger working = new AtomicInteger();

    public AppDriver() throws IOException {
        this(null);
    }

    /** Drives the app against a stand-in already started elsewhere, or a new one with its own data. */
    public AppDriver(WmsStandIn running) throws IOException {
        // The app's crash reporter ends the process on an uncaught exception; a test fails instead.
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        freshEventBus();
        // Counted from when the app schedules it, so a request about to start counts too; each
        // test has its own count, so a task of an earlier test can't unbalance it.
        RxJavaHooks.setOnScheduleAction(action -> {
            working.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    working.decrementAndGet();
                }
            };
        });
        if (running != null) {
            data = null;
            wms = running;
            return;
        }
        data = Files.createTempDirectory("wms-data");
        wms = new WmsStandIn(data);
        int port = wms.start(0);
        proxy(port);
    }

    /** Points the app's HTTP and HTTPS at the stand-in on this machine, and trusts its certificate. */
    public static void proxy(int port) throws IOException {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        System.setProperty("javax.net.ssl.trustStore", WmsStandIn.trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * Waits for the replies still on their way, then destroys the activities it started (their
     * screens leave the EventBus) and stops the stand-in, even when the wait failed: a crash still
     * fails the test, but the next test starts clean.
     */
    public void stop() {
        try {
            // A request still on its way would otherwise reach the next test's stand-in.
            settle();
        } finally {
            for (ActivityController<?> controller : started) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already finished or destroyed
                }
            }
            wms.stop();
        }
    }

    /**
     * A new process has a new EventBus: screens of an earlier test in this JVM stay subscribed to
     * the old one and would also take this test's scans.
     */
    private static void freshEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // FileProvider keeps the roots it first read (an earlier test's external storage).
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in answers the endpoint path (e.g. "user/login") with this JSON. */
    public AppDriver answer(String path, String json) throws IOException {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The stand-in answers these paths with the sample data of stubs/wms-data. */
    public AppDriver sample(String... paths) throws IOException {
        for (String path : paths) {
            answer(path, new String(Files.readAllBytes(Paths.get("stubs/wms-data", path + ".json")), StandardCharsets.UTF_8));
        }
        return this;
    }

    /** Bodies of the requests the stand-in got for a path, oldest first. */
    public List<String> bodies(String path) {
        List<String> bodies = new ArrayList<>();
        for (WmsStandIn.Request request : wms.requests()) {
            if (request.path.equals(path)) bodies.add(request.body);
        }
        return bodies;
    }

    /** Stores a logged-in user as LoginActivity does. */
    public void storeUser() {
        UserBaseSupport user = new UserBaseSupport();
        user.setUserId("u1");
        user.setUserName("张三");
        user.setUserPhone("13800000000");
        user.setWorkNo("W001");
        user.setUserPwd("123456");
        user.setWmsToken("token-1");
        user.setAreaCode("A01");
        user.setAreaName("上海仓");
        user.setRoleList("仓管/");
        user.save();
    }

    /**
     * A stored user, MainActivity with the home menu of the sample data, as after a login.
     */
    public MainActivity startMain() throws IOException {
        storeUser();
        sample("user/getAuthInfo");
        MainActivity main = start(MainActivity.class);
        waitForRequests("user/getAuthInfo", 1);
        return main;
    }

    /** Taps the home menu entry with this title and returns the screen it opened. */
    public Fragment openMenu(MainActivity main, String title) {
        click(list(top(main).getView(), 0), title);
        return top(main);
    }

    /** Taps the home menu entry at this position (titles may repeat) and returns the screen it opened. */
    public Fragment openMenu(MainActivity main, int position) {
        tapRow(top(main).getView(), 0, position);
        return top(main);
    }

    /** Taps the row at this position of the n-th RecyclerView below the view. */
    public void tapRow(View view, int n, int position) {
        list(view, n).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the n-th (from 0) home menu entry with this title, for titles that repeat. */
    public Fragment openMenu(MainActivity main, String title, int n) {
        RecyclerView menu = list(top(main).getView(), 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (find(menu.getChildAt(i), title) != null && n-- == 0) {
                menu.getChildAt(i).performClick();
                idle();
                return top(main);
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The screen on top: the last fragment added that is visible. */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) return fragments.get(i);
        }
        throw new AssertionError("no screen shows");
    }

    /** The n-th RecyclerView below the view, in layout order. */
    public static RecyclerView list(View view, int n) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(view, lists);
        return lists.get(n);
    }

    /** Adds the RecyclerViews below the view to out, in layout order. */
    static void lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) lists(group.getChildAt(i), out);
        }
    }

    /** Types into the text field with this id below root. */
    public void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    public void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The dialog shown last (alert dialogs, bottom sheets), or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The screen goes off and on again: the started activities pause and resume. */
    public void pauseAndResume() {
        for (ActivityController<?> controller : started) {
            controller.pause().resume();
        }
        idle();
    }

    /** Starts the activity that the given one started last, as Android would. */
    public Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(classOf(next), next).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (crash != null) throw new AssertionError("the app crashed", crash);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public void waitFor(BooleanSupplier condition) {
        // Wide for a loaded machine: it costs time only when a test fails anyway.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the stand-in got n requests for the path, then for the reply to be handled:
     * no request is on its way any more, and the main looper ran what the replies posted.
     */
    public void waitForRequests(String path, int n) {
        waitFor(() -> bodies(path).size() >= n);
        settle();
    }

    /** Waits until no request is on its way and the main looper ran what the replies posted. */
    public void settle() {
        do {
            waitFor(() -> working.get() == 0);
            idle();
        } while (working.get() > 0);
    }

    /** Sends a code as the scanner's broadcast that NavigationActivity registers. */
    public void scan(String code) {
        long wait = lastScan + 350 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        byte[] bytes = code.getBytes(StandardCharsets.UTF_8);
        Intent intent = new Intent("scan.rcv.message");
        intent.putExtra("barocode", bytes);
        intent.putExtra("length", bytes.length);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
        // Counted from after the broadcast was handled: the app's 300 ms double-scan window
        // starts there, and a slow idle must not shorten the gap to the next scan.
        lastScan = System.currentTimeMillis();
    }

    /**
     * Connects the printer with this address as the app does: a paired Bluetooth device, the
     * confirm screen's OK handed back to MainActivity, then the connection opened in the background.
     */
    public void connectPrinter(MainActivity main, String mac) {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(new java.util.HashSet<>(java.util.Collections.singletonList(adapter.getRemoteDevice(mac))));
        main.startConnectPrint(mac);
        confirmPrinter(main);
    }

    /** Taps OK on the printer confirm screen MainActivity started, and waits for the connection. */
    public void confirmPrinter(MainActivity main) {
        Intent started;
        do {
            started = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (started.getComponent() == null);
        Activity confirm = Robolectric.buildActivity(classOf(started), started).setup().get();
        confirm.findViewById(R.id.dialog_b_c_a_ok).performClick();
        shadowOf(main).receiveResult(started, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        waitFor(main::checkPrintStatus);
        drainPrinter();
    }

    private final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();

    /**
     * The printer stand-in: keeps what the app sends to the connected printer, read from the
     * Bluetooth socket that Robolectric stands in for, in a thread of its own as a printer would.
     */
    private void drainPrinter() {
        java.io.InputStream sink;
        try {
            Object port = com.cyvovan.warehouse.utils.printUtil.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
            java.lang.reflect.Field field = com.cyvovan.warehouse.utils.printUtil.DeviceConnFactoryManager.Port.class.getDeclaredField("socket");
            field.setAccessible(true);
            sink = shadowOf((android.bluetooth.BluetoothSocket) field.get(port)).getOutputStreamSink();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Thread printer = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (true) {
                try {
                    int n = sink.read(buffer);
                    if (n < 0) return;
                    synchronized (printed) {
                        printed.write(buffer, 0, n);
                    }
                } catch (IOException writerGone) {
                    // the thread that wrote last has ended; the next write comes from another
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        printer.setDaemon(true);
        printer.start();
    }

    /** What the printer got so far, as text (the command languages are text). */
    public String printed() {
        synchronized (printed) {
            return new String(printed.toByteArray(), java.nio.charset.Charset.forName("GB18030"));
        }
    }

    /** Waits until the printer got text containing this. */
    public void waitForPrint(String text) {
        waitFor(() -> printed().contains(text));
    }

    /** Text of the latest toast, plain or with the app's toast layout. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView info = toast.getView().findViewById(R.id.toast_layout_info);
            if (info != null) return info.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** All visible texts below the view, in order, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.append(text).append('|');
            else if (hint != null && hint.length() > 0) out.append('[').append(hint).append("]|");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Finds the visible view showing exactly this text below root and clicks it. */
    public void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        view.performClick();
        idle();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
