/*
 * Robolectric test checking that the Clojure namespace neko.listeners.compound-button builds
 * CompoundButton.OnCheckedChangeListener objects that pass the button and its new checked state to
 * a Clojure fn. One CheckBox gets two listeners in turn: first from the on-checked-change-call fn,
 * then from the on-checked-change macro. Both feed the same recorder, so the shared list ends with
 * one entry per state change, in call order.
 */
package neko.listeners;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompoundButtonTest {

    @Test
    public void listenersGetTheButtonAndItsNewState() {
        // The namespace must be loaded before its vars, looked up through RT.var, can be invoked.
        RT.var("clojure.core", "require").invoke(Symbol.intern("neko.listeners.compound-button"));
        final List<Object> seen = new ArrayList<>();
        IFn record = new AFn() {
            @Override
            public Object invoke(Object view, Object checked) {
                // Each call appends a [view, checked] pair, so the two state changes below give
                // the two-element list asserted at the end.
                seen.add(Arrays.asList(view, checked));
                return null;
            }
        };
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());

        box.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)
            RT.var("neko.listeners.compound-button", "on-checked-change-call").invoke(record));
        // A new CheckBox starts unchecked, so checking it fires the first listener with (box,
        // true).
        box.setChecked(true);

        // The macro, as user code evaluated at run time, names the implicit view and checked?.
        IFn viaMacro = (IFn) RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string")
            .invoke("(clojure.core/fn [f] (neko.listeners.compound-button/on-checked-change (f view checked?)))"));
        box.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) viaMacro.invoke(record));
        // toggle flips true to false, so the macro-built listener records (box, false); the first
        // listener has been replaced and records nothing more.
        box.toggle();

        assertEquals(Arrays.asList(Arrays.asList(box, Boolean.TRUE), Arrays.asList(box, Boolean.FALSE)), seen);
    }
}
