/*
 * Robolectric test for neko.ui.support.window-insets: it turns on edge-to-edge for an activity,
 * builds a view tree whose :insets-padding, :insets-margin, :inset-types and :consume-insets
 * attributes react to window insets, and dispatches one hand-built WindowInsetsCompat through it
 * twice. Base paddings are read before dispatch so most checks are relative to them, and the
 * repeat shows insets are added to those bases instead of piling up. It ends with direct calls to
 * the helper fns that normalize side keywords and turn inset type keywords into flag bits.
 */
package neko.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsTest {
    static Object read(String s) {
        // Parses one Clojure form without evaluating it, used for both UI trees and expected
        // values.
        return RT.var("clojure.core", "read-string").invoke(s);
    }

    static IFn var(String name) {
        // The namespace must already be required before a var returned here is invoked.
        return RT.var("neko.ui.support.window-insets", name);
    }

    @Test
    public void insetTraitsAddInsetsToPaddingAndMargins() {
        IFn require = RT.var("clojure.core", "require");
        require.invoke(Symbol.intern("neko.ui"));
        require.invoke(Symbol.intern("neko.ui.support.window-insets"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        var("enable-edge-to-edge!").invoke(activity);
        // Edge-to-edge means the window no longer fits its content to the system windows, so the
        // views must apply insets themselves.
        assertFalse(activity.getWindow().decorFitsSystemWindows());

        LinearLayout root = (LinearLayout) RT.var("neko.ui", "make-ui").invoke(activity, read(
            "[:linear-layout {:insets-padding :top :orientation :vertical}"
            + " [:text-view {:insets-margin #{:start :bottom} :text \"m\"}]"
            + " [:edit-text {:insets-padding :bottom :inset-types :ime}]"
            + " [:linear-layout {:insets-padding :top :consume-insets true}"
            + "  [:text-view {:insets-padding :top}]]]"));
        ViewGroup.MarginLayoutParams margins =
            (ViewGroup.MarginLayoutParams) root.getChildAt(0).getLayoutParams();
        View ime = root.getChildAt(1);
        ViewGroup consumer = (ViewGroup) root.getChildAt(2);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        // Base paddings are captured before dispatch so the expected values are base plus inset,
        // whatever padding the views start with.
        int rootTop = root.getPaddingTop();
        int imeBottom = ime.getPaddingBottom();
        // System bars inset left 12, top 50, right 7 and bottom 30; the IME insets only the
        // bottom, by 200.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(12, 50, 7, 30))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 200))
            .build();

        for (int i = 0; i < 2; i++) {
            // The second dispatch leaves everything as the first set it.
            ViewCompat.dispatchApplyWindowInsets(root, insets);
            assertEquals(rootTop + 50, root.getPaddingTop());
            // The margin view asks for :start and :bottom, and normalize-sides maps :start to
            // :left, so left gets 12, bottom gets 30, and top and right stay 0 even though the
            // right inset is 7.
            assertEquals("12 0 0 30", margins.leftMargin + " " + margins.topMargin + " "
                + margins.rightMargin + " " + margins.bottomMargin);
            // :inset-types :ime makes this view use the IME insets, so its bottom padding grows by
            // 200 instead of the system bar 30.
            assertEquals(imeBottom + 200, ime.getPaddingBottom());
            // The consuming layout takes the insets; its child gets none.
            assertEquals(50, consumer.getPaddingTop());
            assertEquals(0, consumer.getChildAt(0).getPaddingTop());
        }

        assertEquals(read("#{:left :right}"), var("normalize-sides").invoke(read("#{:start :end}")));
        // :all expands to the full set of four physical sides.
        assertEquals(read("#{:left :right :top :bottom}"), var("normalize-sides").invoke(read(":all")));
        // inset-type-flags ORs the type bit of each keyword, so the set of :system-bars and :ime
        // gives the union of both masks, compared here as a long.
        assertEquals((long) (WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime()),
            ((Number) var("inset-type-flags").invoke(read("#{:system-bars :ime}"))).longValue());
    }
}
