/*
 * Tests the neko.listeners.adapter-view helpers. Each -call fn wraps a Clojure fn as an
 * AdapterView listener, and the macro of the same name without -call builds one from a body that
 * can use parent, view, position and id, plus type for selection. Listeners are made by evaluating
 * Clojure source, then fired through a real ListView or by calling their methods directly, with
 * calls recorded in an atom. Handlers that are not fns must fail the precondition with its exact
 * message.
 */
package neko.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterViewTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void requireNamespace() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("neko.listeners.adapter-view"));
    }

    private static Object eval(String code) {
        return RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string").invoke(code));
    }

    @Test
    public void itemClickThroughListView() {
        ListView list = new ListView(ctx);
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1,
            new String[] {"a", "b", "c"}));
        // Measuring and laying out at 200 by 600 pixels makes the list create its rows, so
        // getChildAt(1) returns the second one.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 600);
        View row = list.getChildAt(1);
        assertNotNull(row);

        IDeref hits = (IDeref) eval("(atom [])");
        // The -call fn with a plain fn, and the macro whose body names the implicit args.
        Object listeners = ((IFn) eval("(fn [hits]"
            + " [(neko.listeners.adapter-view/on-item-click-call (fn [& args] (swap! hits conj (vec args))))"
            + "  (neko.listeners.adapter-view/on-item-click (swap! hits conj [parent view position id]))])"))
            .invoke(hits);
        for (int i = 0; i < 2; i++) {
            // Each listener is installed in turn and fired with the same row, position 1 and id
            // 41, so each adds one equal entry.
            list.setOnItemClickListener((AdapterView.OnItemClickListener) RT.nth(listeners, i));
            assertTrue(list.performItemClick(row, 1, 41L));
        }
        // Vector equality compares elements with equals, so position and id must reach Clojure as
        // longs to match 1L and 41L.
        Object expected = RT.vector(list, row, 1L, 41L);
        assertEquals(RT.vector(expected, expected), hits.deref());
    }

    @Test
    public void itemLongClickAnswersTruthiness() {
        ListView list = new ListView(ctx);
        View row = new View(ctx);
        // The body gives nil, :consumed, 0 or false by position when parent, view and id 9 match;
        // the listener returns Clojure truthiness, so only nil and false become false.
        AdapterView.OnItemLongClickListener listener = (AdapterView.OnItemLongClickListener)
            ((IFn) eval("(fn [lv row] (neko.listeners.adapter-view/on-item-long-click"
                + " (when (and (identical? parent lv) (identical? view row) (= id 9))"
                + "   ({1 :consumed 2 0 3 false} position))))")).invoke(list, row);
        assertFalse(listener.onItemLongClick(list, row, 0, 9L)); // nil
        assertTrue(listener.onItemLongClick(list, row, 1, 9L));  // :consumed
        assertTrue(listener.onItemLongClick(list, row, 2, 9L));  // 0 is truthy
        assertFalse(listener.onItemLongClick(list, row, 3, 9L)); // false
    }

    @Test
    public void itemSelectedBindsTypeAndNothingFnIsOptional() {
        ListView list = new ListView(ctx);
        View row = new View(ctx);
        IDeref hits = (IDeref) eval("(atom [])");
        AdapterView.OnItemSelectedListener listener = (AdapterView.OnItemSelectedListener)
            ((IFn) eval("(fn [hits] (neko.listeners.adapter-view/on-item-selected"
                + " (swap! hits conj [type parent view position id])))")).invoke(hits);
        // onNothingSelected runs the same body with type :nothing and nil for view, position and
        // id.
        listener.onItemSelected(list, row, 2, 9L);
        listener.onNothingSelected(list);
        Object expected = RT.vector(
            RT.vector(RT.keyword(null, "item"), list, row, 2L, 9L),
            RT.vector(RT.keyword(null, "nothing"), list, null, null, null));
        assertEquals(expected, hits.deref());

        // With only an item fn, onNothingSelected calls nothing.
        AdapterView.OnItemSelectedListener itemOnly = (AdapterView.OnItemSelectedListener)
            RT.var("neko.listeners.adapter-view", "on-item-selected-call")
                .invoke(((IFn) eval("(fn [hits] (fn [& args] (swap! hits conj args)))")).invoke(hits));
        itemOnly.onNothingSelected(list);
        assertEquals(expected, hits.deref());
    }

    @Test
    public void callFnsRefuseNonFns() {
        // A keyword is callable but not fn?, so it must be refused.
        Object notFn = RT.keyword(null, "x");
        Object aFn = eval("(fn [& _])");
        // Each case pairs a fn Var name with the text of its precondition as the AssertionError
        // message shows it.
        String[][] cases = {
            {"on-item-click-call", "(fn? handler-fn)"},
            {"on-item-long-click-call", "(fn? handler-fn)"},
            {"on-item-selected-call", "(fn? item-fn)"},
        };
        for (String[] c : cases) {
            AssertionError e = assertThrows(AssertionError.class,
                () -> RT.var("neko.listeners.adapter-view", c[0]).invoke(notFn));
            assertEquals("Assert failed: " + c[1], e.getMessage());
        }
        // The second fn of on-item-selected-call is optional: nil passes, but anything that is not
        // a fn fails.
        AssertionError e = assertThrows(AssertionError.class,
            () -> RT.var("neko.listeners.adapter-view", "on-item-selected-call").invoke(aFn, notFn));
        assertEquals("Assert failed: (or (nil? nothing-fn) (fn? nothing-fn))", e.getMessage());
    }
}
