/*
 * Adds the seek-bar namespace symbol, with its doc string as metadata, to the set in the
 * *loaded-libs* ref by commuting conj.
 */
package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.listeners.seek-bar in *loaded-libs*.
 */
public final class seek_bar$fn__14157 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    /**
     * The doc rides on the symbol as metadata; symbol equality ignores metadata, so set lookups
     * still match the bare name.
     */
    public static final AFn libSymbol = ((AFn) (Symbol.intern(null, "neko.listeners.seek-bar")
        .withMeta(RT.map(RT.keyword(null, "doc"),
            "Utility functions and macros for creating listeners corresponding to the\n  android.widget.SeekBar class."))));

    /**
     * Derefing the var yields the ref itself; conj of a symbol already present leaves the set
     * unchanged.
     */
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
