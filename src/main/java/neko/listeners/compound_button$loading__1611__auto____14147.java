package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Namespace loading for neko.listeners.compound-button: refers clojure.core and imports android.widget.CompoundButton.
 */
public final class compound_button$loading__1611__auto____14147 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        // Binds the compiler's class loader to this class's loader while the namespace is set up.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            compound_button$loading__1611__auto____14147.class.getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // The result of the import is what namespace loading returns.
            return ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.widget.CompoundButton"));
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
