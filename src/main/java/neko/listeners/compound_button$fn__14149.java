package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.listeners.compound-button in *loaded-libs*, so require does not load it again.
 */
public final class compound_button$fn__14149 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    /**
     * The namespace docstring travels as :doc metadata on the symbol that is registered.
     */
    public static final AFn libSymbol = ((AFn) (Symbol.intern(null, "neko.listeners.compound-button").withMeta(
        RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.CompoundButton class."))));

    static public Object invokeStatic() {
        // commute works only inside the transaction that the __init's load() runs this in.
        return ((IFn) commuteVar.getRawRoot()).invoke(((IFn) derefVar.getRawRoot()).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
