/*
 * Drives the login screen through AppDriver and checks both what the user sees and what the app
 * sends: the JSON bodies of the area-list and login requests, the user row LitePal stores and the
 * activity reached after login. Each test starts a fresh LoginActivity in setUp and stops the
 * driver in tearDown, so no state carries between tests. Choosing a warehouse comes after the
 * area-list request, whose reply fills the dialog that chooseWarehouse clicks.
 */
package com.cyvovan.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** The login screen: choosing a warehouse, logging in, logging in by scanning a code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppDriver app;
    private LoginActivity login;
    private View screen;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Only these two paths get sample replies up front; a test that needs another reply
        // overrides one path with answer before acting.
        app.sample("user/getAreaList", "user/login");
        login = app.start(LoginActivity.class);
        screen = login.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private String warehouse() {
        return ((TextView) screen.findViewById(R.id.login_user_warehouse_text)).getText().toString();
    }

    /**
     * Waits for the first area-list request so the dialog on screen is the warehouse list, then
     * clicks the entry whose text is the given name.
     */
    private void chooseWarehouse(String name) {
        app.waitForRequests("user/getAreaList", 1);
        app.click(AppDriver.dialog().getWindow().getDecorView(), name);
    }

    @Test
    public void chooseWarehouse() {
        // The phone goes in first because the area-list body asserted below carries only
        // userPhone, taken from this field.
        app.type(screen, R.id.login_user_count_edit, "13800000000");
        app.click(screen, R.id.login_user_warehouse_text);
        chooseWarehouse("北京仓");
        assertEquals("北京仓", warehouse());
        assertEquals("{\"userPhone\":\"13800000000\"}", app.bodies("user/getAreaList").get(0));
    }

    @Test
    public void logIn() {
        app.type(screen, R.id.login_user_count_edit, "13800000000");
        app.type(screen, R.id.login_user_password_edit, "123456");
        app.click(screen, R.id.login_user_warehouse_text);
        chooseWarehouse("上海仓");
        app.click(screen, R.id.login_user_login_button);
        app.waitForRequests("user/login", 1);
        // The login body joins the phone, the password and the areaCode of the warehouse picked in
        // the dialog, here A01 for 上海仓.
        assertEquals("{\"userPhone\":\"13800000000\",\"userPwd\":\"123456\",\"areaCode\":\"A01\"}",
                app.bodies("user/login").get(0));
        UserBaseSupport user = LitePal.findLast(UserBaseSupport.class);
        assertEquals("10001", user.getUserId());
        assertEquals("上海仓", user.getAreaName());
        // Roles are kept as one string with a slash after each name.
        assertEquals("仓库管理员/收货员/", user.getRoleList());
        Activity main = app.follow(login);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void logInByScanningPhoneAndPassword() {
        // A scanned code holding phone and password split at && fills both fields and asks for the
        // area list without a tap on the warehouse field.
        app.scan("13800000000&&123456");
        app.waitForRequests("user/getAreaList", 1);
        assertEquals("123456", ((TextView) screen.findViewById(R.id.login_user_password_edit)).getText().toString());
        app.click(AppDriver.dialog().getWindow().getDecorView(), "上海仓");
        assertEquals("上海仓", warehouse());
    }

    @Test
    public void aCodeWithoutSeparatorIsRefused() {
        app.scan("13800000000");
        assertEquals("当前二维码不识别！", AppDriver.toast());
        // A code without && is refused before any request goes out.
        assertTrue(app.wms.requests().isEmpty());
    }

    @Test
    public void checksBeforeAnyRequest() {
        // Checks run in a fixed order: phone, password present, password length, warehouse. Each
        // one stops the action with its own toast; four characters are too short, and six pass on
        // to the warehouse check.
        app.click(screen, R.id.login_user_warehouse_text);
        assertEquals("手机号不能为空", AppDriver.toast());
        app.click(screen, R.id.login_user_login_button);
        assertEquals("手机号不能为空", AppDriver.toast());
        app.type(screen, R.id.login_user_count_edit, "13800000000");
        app.click(screen, R.id.login_user_login_button);
        assertEquals("密码不能为空", AppDriver.toast());
        app.type(screen, R.id.login_user_password_edit, "1234");
        app.click(screen, R.id.login_user_login_button);
        assertEquals("密码长度过短", AppDriver.toast());
        app.type(screen, R.id.login_user_password_edit, "123456");
        app.click(screen, R.id.login_user_login_button);
        assertEquals("请选择仓库", AppDriver.toast());
        assertTrue(app.wms.requests().isEmpty());
    }

    @Test
    public void refusedLoginShowsTheMessageAndStoresNoUser() throws Exception {
        // A login reply with success false shows its msg, stores no user and leaves the login
        // screen open.
        app.answer("user/login", "{\"success\":false,\"msg\":\"密码错误\"}");
        app.type(screen, R.id.login_user_count_edit, "13800000000");
        app.type(screen, R.id.login_user_password_edit, "654321");
        app.click(screen, R.id.login_user_warehouse_text);
        chooseWarehouse("上海仓");
        app.click(screen, R.id.login_user_login_button);
        app.waitForRequests("user/login", 1);
        assertEquals("密码错误", AppDriver.toast());
        assertNull(LitePal.findLast(UserBaseSupport.class));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPhoneInNoWarehouseIsTold() throws Exception {
        // An empty data array in the area reply is reported by toast.
        app.answer("user/getAreaList", "{\"success\":true,\"data\":[]}");
        app.type(screen, R.id.login_user_count_edit, "13900000000");
        app.click(screen, R.id.login_user_warehouse_text);
        app.waitForRequests("user/getAreaList", 1);
        assertEquals("当前手机号不属于任何仓库", AppDriver.toast());
    }
}
