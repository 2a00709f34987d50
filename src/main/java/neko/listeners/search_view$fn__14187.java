package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.listeners.search-view in *loaded-libs*. The namespace has no doc string, so
 * the symbol carries no metadata.
 */
public final class search_view$fn__14187 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final AFn libSymbol = Symbol.intern(null, "neko.listeners.search-view");

    public static Object invokeStatic() {
        // commute needs the transaction that load() runs this fn in.
        return ((IFn) commuteVar.getRawRoot()).invoke(((IFn) derefVar.getRawRoot()).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
