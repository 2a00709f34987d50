package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.ui.support.material in *loaded-libs*.
 */
public final class MaterialRegisterLoadedLibFn extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core","commute");
    public static final Var derefVar = RT.var("clojure.core","deref");
    public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core","conj");
    public static final AFn libSymbol = Symbol.intern(null, "neko.ui.support.material");

    static public Object invokeStatic() {
        // Marks the namespace as loaded, so require does not load it again. commute needs the
        // transaction that material__init runs this in.
        return ((IFn)(commuteVar.getRawRoot())).invoke(((IFn)(derefVar.getRawRoot())).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
