package com.cyvovan.warehouse;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;

/** The app started to its home menu against a stand-in, and what every module test shares. */
public abstract class ScreenBase {
    protected AppDriver app;
    protected MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.startMain();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens the menu entry and waits for the first request of its screen. */
    protected View open(String title, String path) {
        app.openMenu(main, title);
        app.waitForRequests(path, 1);
        return screen();
    }

    /** The title bar's text. */
    protected String title() {
        return ((TextView) main.findViewById(R.id.activity_title_textview)).getText().toString();
    }

    protected View screen() {
        return AppDriver.top(main).getView();
    }

    /** Row pos of the n-th list below the view. */
    protected View row(View view, int list, int pos) {
        app.idle();
        return AppDriver.list(view, list).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a row and waits for the n-th request it causes. */
    protected void tap(View view, int list, int pos, String path, int n) {
        row(view, list, pos).performClick();
        app.waitForRequests(path, n);
    }

    protected View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /** Taps the navigation bar's right item (reset, add). */
    protected void rightBar() {
        main.findViewById(R.id.rightbaritem).performClick();
        app.idle();
    }

    protected String last(String path) {
        java.util.List<String> bodies = app.bodies(path);
        return bodies.get(bodies.size() - 1);
    }
}
