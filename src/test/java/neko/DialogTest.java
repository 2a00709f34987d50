/*
 * Tests neko.dialog/alert on a Robolectric Activity. Each test builds a dialog from an options
 * map, drives a button, list item or back press, idles the main looper, and checks the recorded
 * callback calls. Recorder fns append to one shared list, so both the order and the arguments of
 * callbacks can be asserted. setUp makes a fresh activity and requires the namespace before each
 * test.
 */
package neko;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private Activity activity;
    /** Each call of a recorder fn: its name, then its arguments. */
    private final List<List<Object>> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RT.var("clojure.core", "require").invoke(Symbol.intern("neko.dialog"));
    }

    /**
     * A one-argument call records (name, dialog); a two-argument call records (name, dialog,
     * which), as click handlers also get the button or item index.
     */
    private IFn recorder(String name) {
        return new AFn() {
            @Override public Object invoke(Object a) {
                calls.add(Arrays.asList(name, a));
                return null;
            }
            @Override public Object invoke(Object a, Object b) {
                // `which` is an int boxed by Clojure; compare it as an Integer.
                calls.add(Arrays.asList(name, a, ((Number) b).intValue()));
                return null;
            }
        };
    }

    private AlertDialog alert(Object... opts) {
        // RT.map takes keys and values in turn, e.g. :title "T" :message "M" gives {:title "T"
        // :message "M"}.
        return (AlertDialog) RT.var("neko.dialog", "alert").invoke(activity, RT.map(opts));
    }

    private static Object kw(String name) {
        return RT.keyword(null, name);
    }

    @Test
    public void alertShowsButtonAndCallsClickThenDismiss() {
        AlertDialog dialog = alert(kw("title"), "T", kw("message"), "M",
            kw("positive-button"), RT.vector("OK", recorder("f")),
            kw("on-dismiss"), recorder("g"));
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("T", shadow.getTitle().toString());
        assertEquals("M", shadow.getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The click handler comes first with BUTTON_POSITIVE, then on-dismiss, because the click
        // also closes the dialog.
        assertEquals(Arrays.asList(
            Arrays.asList("f", dialog, DialogInterface.BUTTON_POSITIVE),
            Arrays.asList("g", dialog)), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void itemClickCallsHandlerWithPosition() {
        AlertDialog dialog = alert(kw("items"), RT.vector("A", "B"),
            kw("on-item-click"), recorder("h"));
        assertArrayEquals(new CharSequence[] {"A", "B"}, shadowOf(dialog).getItems());
        // Position 1 with id 1 picks "B"; the view argument is null here.
        dialog.getListView().performItemClick(null, 1, 1L);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList("h", dialog, 1)), calls);
    }

    @Test
    public void backCancelsOnlyWhenCancelable() {
        AlertDialog fixed = alert(kw("message"), "M", kw("cancelable"), false,
            kw("on-cancel"), recorder("fixed"));
        // With :cancelable false, back leaves the dialog showing and on-cancel is not called.
        fixed.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(fixed.isShowing());
        assertTrue(calls.isEmpty());

        // :cancelable is left out here, and back cancels and closes the dialog.
        AlertDialog dialog = alert(kw("message"), "M", kw("on-cancel"), recorder("c"));
        dialog.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(Arrays.asList("c", dialog)), calls);
    }
}
