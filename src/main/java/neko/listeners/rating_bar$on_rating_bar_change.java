package neko.listeners;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

/**
 * Macro on-rating-bar-change [& body]: expands to
 * (neko.listeners.rating-bar/on-rating-bar-change-call
 *   (clojure.core/fn [rating-bar rating from-user?] ~@body)).
 */
public final class rating_bar$on_rating_bar_change extends RestFn {
    public static final Symbol callSymbol =
        Symbol.intern("neko.listeners.rating-bar", "on-rating-bar-change-call");
    public static final Symbol fnSymbol = Symbol.intern("clojure.core", "fn");
    // The implicit arguments the body sees, unqualified so the body can name them.
    public static final Object params = Tuple.create(Symbol.intern(null, "rating-bar"),
        Symbol.intern(null, "rating"), Symbol.intern(null, "from-user?"));

    public static Object invokeStatic(Object form, Object env, Object body) {
        return RT.list(callSymbol, RT.listStar(fnSymbol, params, RT.seq(body)));
    }

    @Override
    public Object doInvoke(Object form, Object env, Object body) {
        return invokeStatic(form, env, body);
    }

    @Override
    public int getRequiredArity() {
        return 2;
    }
}
