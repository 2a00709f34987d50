package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.listeners.adapter-view in *loaded-libs*.
 */
public final class adapter_view$fn__14127 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    /**
     * The symbol carries the namespace's metadata (:author and :doc), as the ns form gives it.
     */
    public static final AFn libSymbol = ((AFn) (Symbol.intern(null, "neko.listeners.adapter-view")
        .withMeta(RT.map(RT.keyword(null, "author"), "Jordan Example", RT.keyword(null, "doc"),
            "Utility functions and macros for creating listeners corresponding to the\n  android.widget.AdapterView class."))));

    static public Object invokeStatic() {
        // commute must run inside the transaction that load() opens.
        return ((IFn) (commuteVar.getRawRoot())).invoke(((IFn) (derefVar.getRawRoot())).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
