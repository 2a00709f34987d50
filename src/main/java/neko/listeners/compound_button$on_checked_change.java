package neko.listeners;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

/**
 * Macro on-checked-change [& body]: expands to
 * (neko.listeners.compound-button/on-checked-change-call (clojure.core/fn [view checked?] ~@body)).
 */
public final class compound_button$on_checked_change extends RestFn {
    public static final Symbol callSymbol =
        Symbol.intern("neko.listeners.compound-button", "on-checked-change-call");
    public static final Symbol fnSymbol = Symbol.intern("clojure.core", "fn");
    // The implicit arguments the body sees, unqualified so the body can name them.
    public static final Object params =
        Tuple.create(Symbol.intern(null, "view"), Symbol.intern(null, "checked?"));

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
