/*
 * Sets up the namespace that holds the window-insets functions. Under a thread binding of the
 * compiler's loader, it refers clojure.core and requires neko.ui.mapping as kw, with deftrait
 * referred from neko.ui.traits. It then imports the AndroidX view, window and insets classes plus
 * View, ViewGroup and Activity.
 */
package neko.ui.support;

import clojure.VectorLiterals;
import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Namespace loading: refers clojure.core, requires neko.ui.mapping and
 * neko.ui.traits, and imports the Android classes the namespace uses.
 */
public final  class WindowInsetsLoader extends AFunction {
    public static final Var referVar = RT.var("clojure.core","refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public static final Var requireVar = RT.var("clojure.core","require");
    public static final AFn requireSpec = ((AFn)(Tuple.create(Symbol.intern(null, "neko.ui.mapping"),
            RT.keyword(null, "as"), Symbol.intern(null, "kw"))));
    public static final AFn deftraitRefer = ((AFn)(VectorLiterals
            .referSpec(null, "deftrait", Symbol.intern(null, "neko.ui.traits"),
            RT.keyword(null, "refer"))));

    @Override
    public Object invoke() {
        {
            // Binding the loader to this class's own class loader makes class lookups during
            // loading resolve through it.
            Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
                WindowInsetsLoader.class.getClassLoader()));
            // The finally pops the binding even when a require or import throws, so it never stays
            // on the thread.
            try {
                ((IFn)(referVar.getRawRoot())).invoke(clojureCoreSymbol);
                ((IFn)(requireVar.getRawRoot())).invoke(requireSpec, deftraitRefer);
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("androidx.core.view.ViewCompat"));
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("androidx.core.view.WindowCompat"));
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("androidx.core.view.WindowInsetsCompat"));
                ((Namespace) RT.CURRENT_NS.deref()).importClass(
                    RT.classForNameNonLoading("androidx.core.view.WindowInsetsCompat$Type"));
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("android.view.View"));
                ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("android.view.ViewGroup"));
                // Imports land in whatever namespace RT.CURRENT_NS holds, so this must run with it
                // bound to the target namespace; classForNameNonLoading finds each class without
                // running static initializers, and the last import's value is returned.
                return ((Namespace) RT.CURRENT_NS.deref())
                    .importClass(RT.classForNameNonLoading("android.app.Activity"));
            }
            finally {
                Var.popThreadBindings();
            }
        }
    }

}
