/*
 * Starts InitActivity as the launcher and checks which activity it moves to, depending on whether
 * a user is stored, with a fresh AppDriver for each test.
 */
package com.cyvovan.warehouse;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher goes to the login screen without a stored user, to the home menu with one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void withoutUserShowsLogin() {
        Activity screen = app.follow(app.start(InitActivity.class));
        assertTrue(screen instanceof LoginActivity);
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains("登录"));
    }

    @Test
    public void withUserShowsHomeMenu() throws Exception {
        // With a stored user the launcher goes to MainActivity, whose menu shows the auth names
        // from the getAuthInfo reply once that reply arrives; hence the wait.
        app.storeUser();
        app.answer("user/getAuthInfo", "{\"success\":true,\"data\":[{\"authUrl\":\"pda_customer_04\",\"authName\":\"待拣货任务\"}]}");
        Activity screen = app.follow(app.start(InitActivity.class));
        assertTrue(screen instanceof MainActivity);
        app.waitFor(() -> AppDriver.texts(screen.getWindow().getDecorView()).contains("待拣货任务"));
    }
}
