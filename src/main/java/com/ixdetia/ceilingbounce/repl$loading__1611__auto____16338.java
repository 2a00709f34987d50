/*
 * Runs every setup step under one thread binding of the compiler's class loader, in a fixed order:
 * core names first, then the required namespaces with their aliases, then class imports into
 * whatever namespace RT.CURRENT_NS holds at that moment.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Namespace loading: refers clojure.core, requires common and the nREPL server, and imports the
 * Android classes the namespace uses.
 */
public final class repl$loading__1611__auto____16338 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public static final Var requireVar = RT.var("clojure.core", "require");
    /**
     * Each spec is a vector of lib, :as and alias, so require loads the lib and makes its vars
     * reachable as alias/name.
     */
    public static final AFn commonSpec = ((AFn) Tuple.create(Symbol.intern(null, "com.ixdetia.ceilingbounce.common"),
        RT.keyword(null, "as"), Symbol.intern(null, "common")));
    public static final AFn serverSpec = ((AFn) Tuple.create(Symbol.intern(null, "clojure.tools.nrepl.server"),
        RT.keyword(null, "as"), Symbol.intern(null, "nrepl-server")));

    @Override
    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader lets require find the namespaces through
        // it; the binding is thread-local.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            repl$loading__1611__auto____16338.class.getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) requireVar.getRawRoot()).invoke(commonSpec, serverSpec);
            ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.content.Context"));
            ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.content.res.TypedArray"));
            ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.view.ViewGroup"));
            ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.widget.EditText"));
            // The class from this last import is what invoke returns.
            return ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("com.goodanser.clj_android.runtime.ClojureActivity"));
        } finally {
            // Popping in finally keeps the binding stack balanced even when require or an import
            // throws.
            Var.popThreadBindings();
        }
    }
}
