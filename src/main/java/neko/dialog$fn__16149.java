/*
 * Marks neko.dialog as loaded by conj'ing the symbol, which carries the namespace's :doc as
 * metadata, into the set held by the *loaded-libs* ref; invoke just delegates to invokeStatic.
 */
package neko;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.dialog in *loaded-libs*.
 */
public final class dialog$fn__16149 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core","commute");
    public static final Var derefVar = RT.var("clojure.core","deref");
    public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core","conj");
    public static final AFn libSymbol = ((AFn)(Symbol.intern(null,"neko.dialog").withMeta(RT.map(RT.keyword(null,"doc"),"Declarative AlertDialog builder.\n\n  Wraps android.app.AlertDialog.Builder with a simple map-based API.\n  Uses listener factories from neko.listeners.dialog."))));

    /**
     * derefVar is applied to the Var itself, which yields the ref rather than its set; commute
     * then applies conj with libSymbol to that ref's value.
     */
    static public Object invokeStatic()
    {
        // commute needs the transaction that dialog__init.load runs this fn in.
        return ((IFn)(commuteVar.getRawRoot())).invoke(((IFn)(derefVar.getRawRoot())).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
        }

    @Override
    public Object invoke() {
        return invokeStatic();
    }

}
