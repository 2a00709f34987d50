/*
 * Robolectric test checking that neko.listeners.search-view builds a
 * SearchView.OnQueryTextListener from a change fn and a submit fn. The Clojure snippet returns a
 * vector holding the listener and an atom that both fns append to, so the test reads the call log
 * back through Indexed and IDeref and then calls the listener directly to check its boolean
 * answers.
 */
package neko.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SearchView;

import clojure.lang.IDeref;
import clojure.lang.Indexed;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchViewTest {

    private static Object eval(String code) {
        // Reads one form from the string and evaluates it, so the fns, the atom and the expected
        // values are all built as Clojure data.
        return RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string").invoke(code));
    }

    @Test
    public void searchViewCallsChangeAndSubmitFns() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("neko.listeners.search-view"));
        Indexed made = (Indexed) eval("(let [calls (atom [])]"
            + " [(neko.listeners.search-view/on-query-text-call"
            + "    (fn [q] (swap! calls conj [:change q]) nil)"
            + "    (fn [q] (swap! calls conj [:submit q]) q))"
            + "  calls])");
        SearchView.OnQueryTextListener listener = (SearchView.OnQueryTextListener) made.nth(0);

        SearchView view = new SearchView(RuntimeEnvironment.getApplication());
        view.setOnQueryTextListener(listener);
        // With submit set to true, setQuery first reports the text change and then the submit,
        // giving the two log entries in that order.
        view.setQuery("lamp", true);
        // Comparing against an evaluated vector keeps keywords, strings and vectors in the same
        // Clojure types as the log.
        assertEquals(eval("[[:change \"lamp\"] [:submit \"lamp\"]]"), ((IDeref) made.nth(1)).deref());

        // The answer is the fn result's truthiness: nil -> false, a string -> true.
        assertFalse(listener.onQueryTextChange("dim"));
        assertTrue(listener.onQueryTextSubmit("dim"));
    }
}
