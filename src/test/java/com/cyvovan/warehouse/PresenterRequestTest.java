/*
 * Calls LoginPresenterImpl.getWarehouseList directly, with a bare ILoginActivity that keeps the
 * reply, and checks how success, a 404, a 401 and an unreachable server each come back. In every
 * case the reply reaches getWarehouseList, either parsed or as a failed model. HTTP errors are
 * also posted on the default EventBus, where this test subscribes and logs the error code or the
 * word login.
 */
package com.cyvovan.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvovan.warehouse.Warehouse.LoginPresenter.LoginPresenterImpl;
import com.cyvovan.warehouse.eventBus.HttpErrorEvent;
import com.cyvovan.warehouse.eventBus.LoginErrorEvent;
import com.cyvovan.warehouse.fragmnetInterface.ILoginActivity;
import com.cyvovan.warehouse.model.LoginInfoModel;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;
import com.cyvovan.warehouse.modelToService.LoginModeTS;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The presenters' shared path: Retrofit service through HttpUtils to the view callback. */
@RunWith(RobolectricTestRunner.class)
public class PresenterRequestTest {
    private static final String URL = "http://wms.example:8801/wms-app/";
    private AppDriver app;
    private LoginWarehouseListModel reply;
    /**
     * Filled in posting order with the error code of each HttpErrorEvent and the string login for
     * each LoginErrorEvent.
     */
    private final List<Object> events = new ArrayList<>();

    private final ILoginActivity view = new ILoginActivity() {
        @Override
        public void getLoginInfo(LoginInfoModel loginInfoModel) {
        }

        @Override
        public void getWarehouseList(LoginWarehouseListModel model) {
            reply = model;
        }
    };

    @Subscribe
    public void onEvent(HttpErrorEvent event) {
        events.add(event.getHttpErrorCode());
    }

    @Subscribe
    public void onEvent(LoginErrorEvent event) {
        events.add("login");
    }

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Registration on the process-wide default bus is paired with unregister in tearDown, so
        // this instance stops receiving events once its test ends.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        app.stop();
    }

    private void askWarehouses() {
        LoginModeTS body = new LoginModeTS();
        body.setUserPhone("13800000000");
        new LoginPresenterImpl(view).getWarehouseList(URL, body);
        // Returns only once the view callback has stored a reply, success or failure.
        app.waitFor(() -> reply != null);
    }

    @Test
    public void replyReachesTheViewParsed() throws Exception {
        app.answer("user/getAreaList", "{\"success\":true,\"msg\":\"ok\",\"data\":["
                + "{\"areaCode\":\"A01\",\"areaName\":\"上海仓\"},{\"areaCode\":\"B02\",\"areaName\":\"北京仓\"}]}");
        askWarehouses();
        assertTrue(reply.isSuccess());
        assertEquals(2, reply.getDataList().size());
        assertEquals("北京仓", reply.getDataList().get(1).getAreaName());
        assertEquals("{\"userPhone\":\"13800000000\"}", app.bodies("user/getAreaList").get(0));
    }

    @Test
    public void serverErrorReachesTheViewAsFailure() {
        // No reply is set for this path, so the server answers 404, which shows up in the failed
        // model's msg and as event code 404.
        askWarehouses();
        assertFalse(reply.isSuccess());
        assertTrue(reply.getMsg(), reply.getMsg().contains("404"));
        assertEquals(List.of(404), events);
    }

    @Test
    public void expiredLoginIsPostedAsLoginError() {
        askWarehousesWith401();
        assertFalse(reply.isSuccess());
        assertEquals(List.of("login"), events);
    }

    private void askWarehousesWith401() {
        // The stand-in only answers 200 or 404; a 401 needs a server that says so.
        try {
            // A local server on a free loopback port answers every path with 401 and no body,
            // which is what length -1 means.
            com.sun.net.httpserver.HttpServer server =
                    com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
            });
            server.start();
            // Points the http.proxyPort system property at that server so the presenter's request
            // reaches it.
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            try {
                askWarehouses();
            } finally {
                // Stopped in finally so the port is freed even when the wait fails.
                server.stop(0);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void noServerReachesTheViewAsNetworkFailure() {
        // Stopping the driver first leaves no server to answer, which the presenter reports as a
        // failed model with a message and event code 0.
        app.stop();
        askWarehouses();
        assertFalse(reply.isSuccess());
        assertNotNull(reply.getMsg());
        assertEquals(List.of(0), events);
    }
}
