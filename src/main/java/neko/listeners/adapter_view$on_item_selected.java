package neko.listeners;

import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

/**
 * Macro neko.listeners.adapter-view/on-item-selected [& body]: expands to
 * <pre>
 * (neko.listeners.adapter-view/on-item-selected-call
 *   (clojure.core/fn [parent view position id] (clojure.core/let [type :item] ~@body))
 *   (clojure.core/fn [parent]
 *     (clojure.core/let [type :nothing view nil position nil id nil] ~@body)))
 * </pre>
 */
public final class adapter_view$on_item_selected extends RestFn {
    public static final Symbol callSymbol = Symbol.intern("neko.listeners.adapter-view", "on-item-selected-call");
    public static final Symbol fnSymbol = Symbol.intern("clojure.core", "fn");
    public static final Symbol letSymbol = Symbol.intern("clojure.core", "let");
    // Unqualified, so the body sees them as locals.
    public static final Symbol typeSymbol = Symbol.intern(null, "type");
    public static final Symbol parentSymbol = Symbol.intern(null, "parent");
    public static final Symbol viewSymbol = Symbol.intern(null, "view");
    public static final Symbol positionSymbol = Symbol.intern(null, "position");
    public static final Symbol idSymbol = Symbol.intern(null, "id");
    public static final Keyword itemKey = RT.keyword(null, "item");
    public static final Keyword nothingKey = RT.keyword(null, "nothing");

    public static final IPersistentVector itemArgs = Tuple.create(parentSymbol, viewSymbol, positionSymbol, idSymbol);
    public static final IPersistentVector itemBindings = Tuple.create(typeSymbol, itemKey);
    public static final IPersistentVector nothingArgs = Tuple.create(parentSymbol);
    // onNothingSelected gives only the parent; the other implicit args are nil.
    public static final IPersistentVector nothingBindings = RT.vector(typeSymbol, nothingKey, viewSymbol, null,
        positionSymbol, null, idSymbol, null);

    static public Object invokeStatic(Object form, Object env, ISeq body) {
        Object itemFn = RT.list(fnSymbol, itemArgs, RT.listStar(letSymbol, itemBindings, body));
        Object nothingFn = RT.list(fnSymbol, nothingArgs, RT.listStar(letSymbol, nothingBindings, body));
        return RT.list(callSymbol, itemFn, nothingFn);
    }

    @Override
    public Object doInvoke(Object form, Object env, Object body) {
        return invokeStatic(form, env, (ISeq) body);
    }

    @Override
    public int getRequiredArity() {
        return 2;
    }
}
