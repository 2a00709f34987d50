/*
 * Runs MainActivity under Robolectric and checks its first screen, starting and stopping nREPL,
 * port errors and UI reload. The helpers find views by position. The content root's first child is
 * a vertical layout whose child 0 is the tabs and child 1 the nREPL section, and that section
 * holds status text, port field, Start button and Stop button in that order. After a start and
 * after each click the main looper is idled, so that posted UI work runs before the asserts. The
 * nREPL state atom lives for the whole Clojure runtime, so an @After hook stops any server and
 * puts the starting state back.
 */
package com.ixdetia.ceilingbounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import clojure.lang.RT;
import clojure.lang.Symbol;

import com.google.android.material.tabs.TabLayout;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Object eval(String code) {
        return RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string").invoke(code));
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // it posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root layout of the activity's content. */
    private static ViewGroup root(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The nREPL section, below the tabs. */
    private static ViewGroup section(Activity activity) {
        // Index 1 holds only while the layout is [tabs, section]; after reloadUiShowsTheNewTree
        // swaps the tree, these helpers no longer apply.
        return (ViewGroup) root(activity).getChildAt(1);
    }

    private static String status(Activity activity) {
        return ((TextView) section(activity).getChildAt(0)).getText().toString();
    }

    private static EditText portField(Activity activity) {
        return (EditText) section(activity).getChildAt(1);
    }

    private static void click(Activity activity, String label) {
        ViewGroup section = section(activity);
        for (int i = 0; i < section.getChildCount(); i++) {
            View v = section.getChildAt(i);
            // Buttons are found by their text, so a changed label makes the test fail with "no
            // button".
            if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
        }
        fail("no button " + label);
    }

    private static void startNrepl(Activity activity, String port) {
        portField(activity).setText(port);
        click(activity, "Start nREPL");
    }

    private static int themeColor(Activity activity, int attr) {
        TypedValue tv = new TypedValue();
        activity.getTheme().resolveAttribute(attr, tv, true);
        // A theme attribute may point to a color resource or hold the color inline; resourceId 0
        // means the color is in data.
        return tv.resourceId != 0 ? activity.getColorStateList(tv.resourceId).getDefaultColor() : tv.data;
    }

    private static int freePort() throws Exception {
        // Port 0 asks the system for any free port, which is released again when the socket
        // closes.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static Object runningServer() {
        return eval("(:server @com.ixdetia.ceilingbounce.repl/state*)");
    }

    /** state* outlives the test: stop any server and put back the state a fresh start has. */
    @After
    public void leaveNreplStopped() {
        // some-> skips stop-server when no server is stored; the reset values are those a fresh
        // start shows: port 7888, no server, no error.
        eval("(let [s com.ixdetia.ceilingbounce.repl/state*]"
            + " (some-> @s :server clojure.tools.nrepl.server/stop-server)"
            + " (reset! s {:port 7888 :server nil :error nil}))");
    }

    @Test
    public void startShowsTabsAndNreplSection() {
        MainActivity activity = start();

        // Edge-to-edge is on: the window no longer fits its content inside the system bars.
        assertFalse(activity.getWindow().decorFitsSystemWindows());
        LinearLayout root = (LinearLayout) root(activity);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        assertEquals(2, root.getChildCount());
        TabLayout tabs = (TabLayout) root.getChildAt(0);
        assertEquals(1, tabs.getTabCount());
        assertEquals("nREPL", tabs.getTabAt(0).getText().toString());

        ViewGroup section = section(activity);
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(4, section.getChildCount());
        TextView status = (TextView) section.getChildAt(0);
        assertEquals("nREPL stopped", status.getText().toString());
        // While stopped the status uses the primary text color; a running server switches it to
        // the accent color.
        assertEquals(themeColor(activity, android.R.attr.textColorPrimary), status.getCurrentTextColor());
        assertEquals("7888", portField(activity).getText().toString());
        assertEquals("Start nREPL", ((Button) section.getChildAt(2)).getText().toString());
        assertEquals("Stop nREPL", ((Button) section.getChildAt(3)).getText().toString());
    }

    @Test
    public void nreplStartsEvaluatesAndStops() throws Exception {
        MainActivity activity = start();
        int port = freePort();

        startNrepl(activity, String.valueOf(port));
        assertEquals("nREPL running on port " + port, status(activity));
        int accent = themeColor(activity, android.R.attr.colorAccent);
        // The two colors must differ, or the accent check below could pass with no change of color
        // at all.
        assertNotEquals(themeColor(activity, android.R.attr.textColorPrimary), accent);
        assertEquals(accent, ((TextView) section(activity).getChildAt(0)).getCurrentTextColor());

        // A second start while one runs does nothing.
        startNrepl(activity, String.valueOf(freePort()));
        assertEquals("nREPL running on port " + port, status(activity));

        RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.nrepl"));
        // Sends one eval op over a real socket and keeps only the :value fields of the replies; (+
        // 1 2) yields the string "3".
        Object values = eval("(with-open [conn (clojure.tools.nrepl/connect :port " + port + ")]"
            + " (->> (clojure.tools.nrepl/message (clojure.tools.nrepl/client conn 10000)"
            + "                                    {:op \"eval\" :code \"(+ 1 2)\"})"
            + "      (keep :value)"
            + "      vec))");
        assertEquals(RT.vector("3"), values);

        click(activity, "Stop nREPL");
        assertEquals("nREPL stopped", status(activity));
        assertNull(runningServer());
        // The connect must throw ConnectException, which shows that Stop really closed the port.
        try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
            fail("connected to a stopped server");
        } catch (ConnectException expected) {
        }
    }

    @Test
    public void badPortsShowTheErrorAndStartNothing() throws Exception {
        MainActivity activity = start();

        startNrepl(activity, "abc");
        assertEquals("Invalid port: abc", status(activity));
        assertNull(runningServer());

        // The port is bound on loopback first, so the start fails and the status shows the
        // system's bind error text.
        try (ServerSocket taken = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            startNrepl(activity, String.valueOf(taken.getLocalPort()));
            assertTrue(status(activity), status(activity).contains("Address already in use"));
            assertNull(runningServer());
        }
    }

    @Test
    public void reloadUiShowsTheNewTree() {
        MainActivity activity = start();

        // reload-ui! rebuilds the screen from ui-tree*, so the single text view replaces both the
        // tabs and the section.
        eval("(reset! com.ixdetia.ceilingbounce.common/ui-tree*"
            + " [:linear-layout {:orientation :vertical} [:text-view {:text \"Reloaded\"}]])");
        eval("(com.ixdetia.ceilingbounce.main-activity/reload-ui!)");
        idle();

        ViewGroup root = root(activity);
        assertEquals(1, root.getChildCount());
        assertEquals("Reloaded", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
