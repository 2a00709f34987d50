/*
 * Prepares the neko.dialog namespace as it loads. With Compiler.LOADER bound to this class's
 * loader, it refers clojure.core and requires neko.listeners.dialog. It then imports AlertDialog,
 * its nested Builder and Context into whichever namespace *ns* currently holds, so they can be
 * named there unqualified.
 */
package neko;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Namespace loading: refers clojure.core, requires neko.listeners.dialog, and imports the
 * classes alert uses.
 */
public final class dialog$loading__1611__auto____16121 extends AFunction {
    public static final Var referVar = RT.var("clojure.core","refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public static final Var requireVar = RT.var("clojure.core","require");
    public static final AFn listenersSymbol = Symbol.intern(null, "neko.listeners.dialog");

    @Override
    public Object invoke() {
        {
            // Binds the compiler's class loader to the loader of this class, so require resolves
            // namespaces through the same loader.
            Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
                dialog$loading__1611__auto____16121.class.getClassLoader()));
            try {
                ((IFn)(referVar.getRawRoot())).invoke(clojureCoreSymbol);
                ((IFn)(requireVar.getRawRoot())).invoke(listenersSymbol);
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("android.app.AlertDialog"));
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("android.app.AlertDialog$Builder"));
                // The nested Builder above is named by its binary name with $, as class lookup
                // needs; the value of this last import is what loading returns.
                return ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("android.content.Context"));
            }
            finally {
                // Runs even when an import throws, so the LOADER binding never outlives this call.
                Var.popThreadBindings();
            }
        }
    }

}
