package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Namespace loading: refers clojure.core and imports SearchView.
 */
public final class search_view$loading__1611__auto____14185 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        // The import resolves the class through the loader of this class while it is bound.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            search_view$loading__1611__auto____14185.class.getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // The result of the import is what namespace loading returns.
            return ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.widget.SearchView"));
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
