/*
 * Robolectric test checking that neko.listeners.rating-bar turns a three-argument Clojure fn into
 * a RatingBar.OnRatingBarChangeListener, both through the on-rating-bar-change-call fn and through
 * the on-rating-bar-change macro. Each listener in turn is attached to the same bar and fed one
 * setRating call, and the recorder collects [bar, rating, fromUser] triples in order.
 */
package neko.listeners;

import static org.junit.Assert.assertEquals;

import android.widget.RatingBar;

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
public class RatingBarTest {

    @Test
    public void listenersGetTheBarTheRatingAndWhetherTheUserChangedIt() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("neko.listeners.rating-bar"));
        final List<Object> seen = new ArrayList<>();
        IFn record = new AFn() {
            @Override
            public Object invoke(Object bar, Object rating, Object fromUser) {
                seen.add(Arrays.asList(bar, rating, fromUser));
                return null;
            }
        };
        RatingBar bar = new RatingBar(RuntimeEnvironment.getApplication());

        bar.setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener)
            RT.var("neko.listeners.rating-bar", "on-rating-bar-change-call").invoke(record));
        // A programmatic setRating reports fromUser as false, which is why both recorded triples
        // end in FALSE.
        bar.setRating(3.5f);

        // The macro, as user code evaluated at run time, names rating-bar, rating and from-user?.
        IFn viaMacro = (IFn) RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string")
            .invoke("(clojure.core/fn [f] (neko.listeners.rating-bar/on-rating-bar-change (f rating-bar rating from-user?)))"));
        bar.setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener) viaMacro.invoke(record));
        // The listener was replaced just before, so only the macro-built one records the 1.0
        // rating.
        bar.setRating(1.0f);

        // The literals 3.5f and 1.0f box to Float, so the ratings handed to the recorder must be
        // Floats for list equality to hold.
        assertEquals(Arrays.asList(Arrays.asList(bar, 3.5f, Boolean.FALSE), Arrays.asList(bar, 1.0f, Boolean.FALSE)),
            seen);
    }
}
