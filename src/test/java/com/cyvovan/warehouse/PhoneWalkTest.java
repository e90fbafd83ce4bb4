/*
 * Walks the app on a 360 by 740 dp phone by touches only and audits every window it reaches. touch
 * sends a down and up pair at a view's centre, after reached and within prove that the point lands
 * on that view. check walks a view tree and records faults instead of failing at once, and open
 * combines the two for a screen and any new dialog. Faults from the whole walk collect in one
 * list, which is compared with the empty string at the end, so a single run names every problem.
 */
package com.cyvovan.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovan.warehouse.fragment.homepage.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.WmsStandIn;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch, against the sample data: sign in,
 * every home menu entry, and the first row of the list it shows. On each screen and dialog, every
 * control and text that shows has a size, lies on the screen (or in a list or scroll view that
 * reaches it) and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    private AppDriver app;
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyScreenFitsThePhoneAndTakesTouches() throws Exception {
        WmsStandIn wms = new WmsStandIn(Paths.get("stubs/wms-data").toAbsolutePath());
        AppDriver.proxy(wms.start(0));
        app = new AppDriver(wms);
        try {
            Activity login = app.follow(app.start(InitActivity.class));
            View screen = login.getWindow().getDecorView();
            check("login", screen, screen);
            app.type(screen, R.id.login_user_count_edit, "13800000000");
            app.type(screen, R.id.login_user_password_edit, "123456");
            touch(screen.findViewById(R.id.login_user_warehouse_text));
            // Waits for the area-list request before reading AppDriver.dialog, which then holds
            // the warehouse list.
            app.waitForRequests("user/getAreaList", 1);
            View warehouses = AppDriver.dialog().getWindow().getDecorView();
            check("warehouses", warehouses, warehouses);
            touch(AppDriver.find(warehouses, "上海仓"));
            touch(screen.findViewById(R.id.login_user_login_button));
            app.waitForRequests("user/login", 1);
            MainActivity main = (MainActivity) app.follow(login);
            app.waitForRequests("user/getAuthInfo", 1);
            View window = main.getWindow().getDecorView();
            check("home", window, window);
            RecyclerView menu = AppDriver.list(AppDriver.top(main).getView(), 0);
            for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
                // Scrolling to the entry and idling lays its row out;
                // findViewHolderForAdapterPosition returns null for a position with no laid-out
                // row.
                menu.scrollToPosition(i);
                app.idle();
                Fragment module = open(main, menu.findViewHolderForAdapterPosition(i).itemView, "entry " + i);
                assertTrue("menu entry " + i + " opens a screen", !(module instanceof HomePageFragment));
                // Not every module has a tappable list; firstList returns null then, and only the
                // module screen is checked.
                RecyclerView list = firstList(module.getView());
                if (list != null) open(main, list.getChildAt(0), module.getClass().getSimpleName() + " row");
                while (!(AppDriver.top(main) instanceof HomePageFragment)) {
                    main.popFragment();
                    app.settle();
                }
            }
        } finally {
            app.stop();
        }
        assertEquals("", String.join("\n", faults));
    }

    /** Touches the view, checks the screen and the dialog it opened (then closes the dialog), returns the screen. */
    private Fragment open(MainActivity main, View view, String way) {
        // The dialog already showing before the touch is remembered, so only a dialog opened by
        // this touch is checked and dismissed.
        Dialog before = AppDriver.dialog();
        touch(view);
        app.settle();
        Fragment screen = AppDriver.top(main);
        String name = way + " > " + screen.getClass().getSimpleName();
        check(name, main.getWindow().getDecorView(), main.getWindow().getDecorView());
        Dialog dialog = AppDriver.dialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            check(name + " dialog", dialog.getWindow().getDecorView(), dialog.getWindow().getDecorView());
            dialog.dismiss();
            app.idle();
        }
        return screen;
    }

    /** A touch at the view's centre, as the screen hands it on; it must reach the view. */
    private void touch(View view) {
        // getLocationInWindow gives the top-left corner in window pixels, and adding half the size
        // gives the centre: a 200 by 48 view at 80,300 is touched at 180,324.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        View hit = reached(root, x, y);
        // Fails unless the topmost clickable view under the point is the view or one of its
        // descendants, and names what was hit instead.
        assertTrue("a touch at " + x + "," + y + " reaches " + describe(view) + ", not " + (hit == null ? "nothing" : describe(hit)), within(hit, view));
        long time = SystemClock.uptimeMillis();
        // Down and up share one timestamp and go to the root, so the event takes the normal
        // dispatch path from the top of the window.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    private void check(String screen, View root, View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A view is audited when it can be seen or used: clickable, an edit field, a text view
        // with text or a hint, or an image view with a drawable.
        boolean shows = view.isClickable() || view instanceof EditText
                || view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (shows) {
            String what = screen + ": " + describe(view);
            Rect seen = new Rect();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            boolean visible = view.getGlobalVisibleRect(seen);
            // When part of the view is visible, it counts as cut once more than 2 px of its width
            // are hidden: a 100 px view showing 97 px is cut, one showing 98 px is not. When
            // nothing is visible, the window position decides.
            boolean cutX = visible ? seen.width() < view.getWidth() - 2 : at[0] < 0 || at[0] + view.getWidth() > root.getWidth();
            // A view with nothing visible that is not cut horizontally is taken as cut vertically,
            // since it is out of sight on some axis.
            boolean cutY = visible ? seen.height() < view.getHeight() - 2 : !cutX;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(what + " is 0 px");
            } else if (cutX && !scrolls(view, false) || cutY && !scrolls(view, true)) {
                faults.add(what + " is off the screen");
            } else if (visible && view.isClickable() && !within(reached(root, seen.centerX(), seen.centerY()), view)) {
                faults.add(what + " is covered");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) check(screen, root, group.getChildAt(i));
        }
    }

    /** Whether a list or scroll view around the view brings it on the screen along this axis. */
    private static boolean scrolls(View view, boolean vertical) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
                // A RecyclerView counts only if its layout manager scrolls on this axis; otherwise
                // the walk goes on to the outer parents.
                if (vertical ? manager.canScrollVertically() : manager.canScrollHorizontally()) return true;
            } else if (vertical ? parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    : parent instanceof HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at (x, y) reaches: the topmost clickable one under the point. */
    private static View reached(View view, float x, float y) {
        Rect seen = new Rect();
        // A view that is not visible, or whose visible rectangle misses the point, yields no hit
        // for itself or its children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first because later children are drawn on top. A
            // child subtree with no clickable view under the point lets the search fall through to
            // the children below it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = reached(group.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean within(View hit, View view) {
        // Climbs from the hit view to the root; a null hit gives false.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) return true;
        }
        return false;
    }

    /** The first list below the view that shows rows to tap. */
    private static RecyclerView firstList(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        AppDriver.lists(view, lists);
        for (RecyclerView list : lists) {
            // Takes the first shown list whose first row is clickable, so a list of plain rows is
            // passed over.
            if (list.isShown() && list.getChildCount() > 0 && list.getChildAt(0).isClickable()) return list;
        }
        return null;
    }

    private static String describe(View view) {
        // The top byte of a resource id is its package: 0x7f for the app and 0x01 for the
        // platform, so 0x7f0a0123 gives 0x7f. Other ids get no name, since there is no entry to
        // look up.
        int idPackage = view.getId() >>> 24;
        String id = idPackage == 0x7f || idPackage == 0x01 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
