/*
 * Robolectric tests that drive the home menu, the warehouse switch, personal settings, global
 * error events and scanner input through the running app. The tests check request bodies, stored
 * user rows, toasts and visible texts. Each action that makes a request is followed by a wait on
 * that path's request count, so the reply is handled before the assertions run.
 */
package com.cyvovan.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;
import com.cyvovan.warehouse.eventBus.HttpErrorEvent;
import com.cyvovan.warehouse.eventBus.LoginErrorEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.homepage.PersonalSettingFragment;
import com.cyvovan.warehouse.fragment.pick.PickMissionFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home menu, changing warehouse, personal settings, and scans reaching the screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenBase {
    /**
     * Codes received through onScan while the test is registered on the EventBus.
     */
    private final List<String> scans = new ArrayList<>();

    private View bar() {
        return main.getWindow().getDecorView();
    }

    @Test
    public void menuShowsEveryEntryWithItsIcon() {
        RecyclerView menu = AppDriver.list(AppDriver.top(main).getView(), 0);
        // 48 is the entry count the menu reply yields. The icon is checked through Robolectric's
        // shadow by the drawable resource it was created from.
        assertEquals(48, menu.getAdapter().getItemCount());
        View first = menu.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppDriver.texts(first).contains("待收货任务"));
        assertEquals(R.drawable.homepage_menu_01,
                org.robolectric.Shadows.shadowOf(((ImageView) first.findViewById(R.id.item_home_page_img)).getDrawable())
                        .getCreatedFromResId());
    }

    @Test
    public void menuEntryOpensItsModule() throws Exception {
        // The module requests its list as it opens, so the answer is set before the tap.
        app.sample("picking/getWaitList");
        Fragment screen = app.openMenu(main, "待拣货任务");
        assertTrue(screen instanceof PickMissionFragment);
    }

    @Test
    public void pullToRefreshReloadsTheMenu() throws Exception {
        // The reply now has no entries, which the screen reports with a toast. The refresh is
        // started by calling the fragment's listener directly, not by a swipe.
        app.answer("user/getAuthInfo", "{\"success\":true,\"data\":[]}");
        SwipeRefreshLayout refresh = AppDriver.top(main).getView().findViewById(R.id.home_page_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) AppDriver.top(main)).onRefresh();
        // The count covers every request for the path in this test, so 2 means the refresh's
        // request after the first menu load. The spinner must have stopped once the reply is
        // handled.
        app.waitForRequests("user/getAuthInfo", 2);
        assertEquals("当前无菜单配置", AppDriver.toast());
        assertTrue(!refresh.isRefreshing());
    }

    @Test
    public void changeWarehouse() throws Exception {
        app.sample("user/getAreaList/by/userId", "user/save/areacode");
        bar().findViewById(R.id.leftbaritem_layout).performClick();
        app.waitForRequests("user/getAreaList/by/userId", 1);
        // The area list appears in the latest dialog, where the entry is tapped by its text.
        app.click(AppDriver.dialog().getWindow().getDecorView(), "北京仓");
        app.waitForRequests("user/save/areacode", 1);
        assertEquals("{\"areaCode\":\"B02\"}", app.bodies("user/save/areacode").get(0));
        UserBaseSupport user = LitePal.findLast(UserBaseSupport.class);
        assertEquals("B02", user.getAreaCode());
        assertEquals("b8e4d0f36c9a4e2a87f1c3d5e9b2a604", user.getWmsToken());
        assertTrue(AppDriver.texts(bar().findViewById(R.id.leftbaritem_layout)).contains("北京仓"));
        // The warehouse change makes the menu load again, and waiting for it keeps that reply
        // inside this test.
        app.waitForRequests("user/getAuthInfo", 2);
    }

    @Test
    public void personalSettingsChangePassword() throws Exception {
        app.sample("user/saveInfo");
        bar().findViewById(R.id.rightbaritem).performClick();
        app.idle();
        Fragment settings = AppDriver.top(main);
        assertTrue(settings instanceof PersonalSettingFragment);
        View view = settings.getView();
        assertTrue(AppDriver.texts(view).contains("张三|"));
        // Three tries in order: four characters is too short, then the confirmation differs, then
        // both match and the request is sent with userId and the new password.
        app.type(view, R.id.personal_setting_new_password, "1234");
        app.click(view, R.id.personal_setting_change_password);
        assertEquals("密码长度过短", AppDriver.toast());
        app.type(view, R.id.personal_setting_new_password, "654321");
        app.type(view, R.id.personal_setting_confirm_password, "654322");
        app.click(view, R.id.personal_setting_change_password);
        assertEquals("两次输入的密码不一致", AppDriver.toast());
        app.type(view, R.id.personal_setting_confirm_password, "654321");
        app.click(view, R.id.personal_setting_change_password);
        app.waitForRequests("user/saveInfo", 1);
        assertEquals("{\"userId\":\"u1\",\"userPwd\":\"654321\"}", app.bodies("user/saveInfo").get(0));
        assertEquals("密码修改成功", AppDriver.toast());
    }

    @Test
    public void logOutGoesBackToLogin() {
        bar().findViewById(R.id.rightbaritem).performClick();
        app.idle();
        app.click(AppDriver.top(main).getView(), R.id.personal_setting_logout);
        // Logging out deletes the stored user row, and follow starts the activity that main asked
        // for next.
        assertNull(LitePal.findLast(UserBaseSupport.class));
        Activity next = app.follow(main);
        assertTrue(next instanceof LoginActivity);
    }

    @Test
    public void expiredLoginLogsOut() {
        // The expired-login event alone must log out just as the logout button does.
        EventBus.getDefault().post(new LoginErrorEvent(true));
        app.idle();
        assertNull(LitePal.findLast(UserBaseSupport.class));
        assertTrue(app.follow(main) instanceof LoginActivity);
    }

    @Test
    public void httpErrorIsToldByItsCode() {
        EventBus.getDefault().post(new HttpErrorEvent(404));
        assertEquals("您的请求迷路了！页面已丢失 404 ~", AppDriver.toast());
        // Code 0 gets the network message rather than a code-specific one.
        EventBus.getDefault().post(new HttpErrorEvent(0));
        assertEquals("请检查当前网络~", AppDriver.toast());
    }

    @Subscribe
    public void onScan(ScanResultInfo info) {
        scans.add(info.getEventModel());
    }

    @Test
    public void scansReachTheScreenOnceWithinTheDoubleScanWindow() throws Exception {
        EventBus.getDefault().register(this);
        try {
            app.scan("SKU1001");
            byte[] code = "SKU1002".getBytes();
            // Sent at once with sendBroadcast, skipping the driver's wait, so it arrives inside
            // the app's 300 ms double-scan window and is dropped. Only the first code may reach
            // the subscriber.
            android.content.Intent again = new android.content.Intent("scan.rcv.message")
                    .putExtra("barocode", code).putExtra("length", code.length);
            main.sendBroadcast(again);
            app.idle();
            assertEquals(List.of("SKU1001"), scans);
        } finally {
            // Unregistered in finally so this test object does not stay subscribed for later
            // tests.
            EventBus.getDefault().unregister(this);
        }
    }
}
