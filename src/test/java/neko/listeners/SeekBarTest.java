/*
 * Robolectric test checking that neko.listeners.seek-bar builds a SeekBar.OnSeekBarChangeListener
 * from a progress fn plus optional start and stop fns. The snippet returns the listener and an
 * atom log; progress comes from the widget, start and stop are called on the listener directly,
 * and the log must hold the three entries in that order. A second listener made with only the
 * progress fn shows that the missing fns are tolerated.
 */
package neko.listeners;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import clojure.lang.IDeref;
import clojure.lang.Indexed;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarTest {

    private static Object eval(String code) {
        return RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string").invoke(code));
    }

    @Test
    public void seekBarCallsProgressStartAndStopFns() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("neko.listeners.seek-bar"));
        // Each fn conjoins a keyword-tagged vector onto the shared atom, so the log records which
        // callback fired and with which arguments.
        Indexed made = (Indexed) eval("(let [calls (atom [])]"
            + " [(neko.listeners.seek-bar/on-seek-bar-change-call"
            + "    (fn [sb p u] (swap! calls conj [:progress sb p u]))"
            + "    (fn [sb] (swap! calls conj [:start sb]))"
            + "    (fn [sb] (swap! calls conj [:stop sb])))"
            + "  calls])");
        SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) made.nth(0);

        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
        bar.setOnSeekBarChangeListener(listener);
        // Moving from the default progress 0 to 40 fires onProgressChanged, with fromUser false
        // because the change is programmatic.
        bar.setProgress(40);
        // No widget call without touch reaches start/stop: call them on the listener.
        listener.onStartTrackingTouch(bar);
        listener.onStopTrackingTouch(bar);
        // Expected entries mirror the log: the keyword tag, the bar, then for progress the value
        // written as a long and the fromUser flag false.
        assertEquals(PersistentVector.create(
                PersistentVector.create(RT.keyword(null, "progress"), bar, 40L, false),
                PersistentVector.create(RT.keyword(null, "start"), bar),
                PersistentVector.create(RT.keyword(null, "stop"), bar)),
            ((IDeref) made.nth(1)).deref());

        // Without the optional fns, start and stop do nothing (and do not fail on nil).
        SeekBar.OnSeekBarChangeListener progressOnly =
            (SeekBar.OnSeekBarChangeListener) eval(
                "(neko.listeners.seek-bar/on-seek-bar-change-call (fn [sb p u] nil))");
        // The check here is only that start and stop complete without throwing on a listener built
        // without those fns.
        progressOnly.onStartTrackingTouch(bar);
        progressOnly.onStopTrackingTouch(bar);
    }
}
