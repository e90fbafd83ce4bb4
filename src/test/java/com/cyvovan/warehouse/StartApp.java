package com.cyvovan.warehouse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import standin.WmsStandIn;

/**
 * The start (README): the WMS stand-in with the sample data of stubs/wms-data, then the launcher
 * InitActivity as Android starts it, in Robolectric; prints the screen it reached.
 * Run with: mvn -q -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        WmsStandIn wms = new WmsStandIn(Paths.get("stubs/wms-data").toAbsolutePath());
        AppDriver.proxy(wms.start(0));
        AppDriver app = new AppDriver(wms);
        Activity init = app.start(InitActivity.class);
        Activity screen = app.follow(init);
        app.idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println(AppDriver.texts(screen.getWindow().getDecorView()).replace("|", "\n"));
        wms.stop();
    }
}
