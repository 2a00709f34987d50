package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Namespace loading of neko.ui.support.material: refers clojure.core, requires neko.ui.traits,
 * neko.ui.mapping and neko.listeners.tab-layout, and imports TabLayout.
 */
public final class MaterialLoader extends AFunction {
    public static final Var referVar = RT.var("clojure.core","refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public static final Var requireVar = RT.var("clojure.core","require");
    public static final AFn traitsSymbol = Symbol.intern(null, "neko.ui.traits");
    public static final AFn mappingSymbol = Symbol.intern(null, "neko.ui.mapping");
    public static final AFn tabLayoutListenersSymbol = Symbol.intern(null, "neko.listeners.tab-layout");

    @Override
    public Object invoke() {
        // require resolves namespace classes through this class's loader while it runs.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            MaterialLoader.class.getClassLoader()));
        try {
            ((IFn)(referVar.getRawRoot())).invoke(clojureCoreSymbol);
            ((IFn)(requireVar.getRawRoot())).invoke(traitsSymbol, mappingSymbol,
                tabLayoutListenersSymbol);
            // The result of the import is what namespace loading returns.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(
                RT.classForNameNonLoading("com.google.android.material.tabs.TabLayout"));
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
