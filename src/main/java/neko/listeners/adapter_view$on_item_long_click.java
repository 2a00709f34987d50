/*
 * Macro body held in a RestFn: the forms after &form and &env become a four-argument fn, passed to
 * on-item-long-click-call, whose listener uses the truthiness of the fn's result to decide whether
 * the long click is consumed.
 */
package neko.listeners;

import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

/**
 * Macro neko.listeners.adapter-view/on-item-long-click [& body]: expands to
 * (neko.listeners.adapter-view/on-item-long-click-call (clojure.core/fn [parent view position id] ~@body)).
 */
public final class adapter_view$on_item_long_click extends RestFn {
    public static final Symbol callSymbol = Symbol.intern("neko.listeners.adapter-view", "on-item-long-click-call");
    public static final Symbol fnSymbol = Symbol.intern("clojure.core", "fn");
    // Unqualified, so the body sees them as locals.
    public static final IPersistentVector implicitArgs = Tuple.create(Symbol.intern(null, "parent"),
        Symbol.intern(null, "view"), Symbol.intern(null, "position"), Symbol.intern(null, "id"));

    static public Object invokeStatic(Object form, Object env, ISeq body) {
        // listStar splices the body after the argument vector, so the body's last value is the
        // fn's result; with no body forms that result is nil and the click is not consumed.
        return RT.list(callSymbol, RT.listStar(fnSymbol, implicitArgs, body));
    }

    @Override
    public Object doInvoke(Object form, Object env, Object body) {
        return invokeStatic(form, env, (ISeq) body);
    }

    @Override
    public int getRequiredArity() {
        // The two required arguments are the macro's &form and &env; the remaining forms are
        // collected into body.
        return 2;
    }
}
