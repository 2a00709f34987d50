/*
 * Sets up neko.listeners.adapter-view at load time, under a LOADER binding to this class's loader.
 * It refers clojure.core, then imports five classes into the namespace *ns* currently holds, so
 * the listener code can name them unqualified. Nothing is required here, only referred and
 * imported.
 */
package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Namespace loading: refers clojure.core and imports AdapterView, its three listener
 * interfaces and View.
 */
public final class adapter_view$loading__1611__auto____14125 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        // Binds the compiler's class loader to this class's loader for the imports below.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            adapter_view$loading__1611__auto____14125.class.getClassLoader()));
        try {
            ((IFn) (referVar.getRawRoot())).invoke(clojureCoreSymbol);
            ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.widget.AdapterView"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(
                RT.classForNameNonLoading("android.widget.AdapterView$OnItemClickListener"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(
                RT.classForNameNonLoading("android.widget.AdapterView$OnItemLongClickListener"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(
                RT.classForNameNonLoading("android.widget.AdapterView$OnItemSelectedListener"));
            // The nested listener interfaces above are named with $, their binary names, for class
            // lookup; this last import's result is what the loading fn returns.
            return ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.view.View"));
        }
        finally {
            // Removes the binding pushed before the try, whether the imports succeed or throw.
            Var.popThreadBindings();
        }
    }
}
