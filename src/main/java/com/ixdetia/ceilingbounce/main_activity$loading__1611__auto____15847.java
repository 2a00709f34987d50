/*
 * Sets up main-activity. With the compiler loader bound to this class's loader, it refers
 * clojure.core, requires five namespaces, then imports two classes into the namespace *ns* holds,
 * so code there can name them unqualified. The result is the Class that the last import returns.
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
 * Namespace loading: refers clojure.core, requires common, repl, neko.ui and the window-insets
 * and material support namespaces, and imports Activity and ClojureActivity.
 */
public final class main_activity$loading__1611__auto____15847 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final AFn commonSpec = ((AFn) Tuple.create(Symbol.intern(null, "com.ixdetia.ceilingbounce.common"),
        RT.keyword(null, "as"), Symbol.intern(null, "common")));
    public static final AFn replSpec = ((AFn) Tuple.create(Symbol.intern(null, "com.ixdetia.ceilingbounce.repl"),
        RT.keyword(null, "as"), Symbol.intern(null, "repl")));
    public static final AFn uiSpec = ((AFn) Tuple.create(Symbol.intern(null, "neko.ui"),
        RT.keyword(null, "as"), Symbol.intern(null, "ui")));
    public static final AFn insetsSpec = ((AFn) Tuple.create(Symbol.intern(null, "neko.ui.support.window-insets"),
        RT.keyword(null, "as"), Symbol.intern(null, "insets")));
    // Required for its traits (:tabs, :tab-content), which it adds to apply-trait when loaded.
    public static final AFn materialSpec = ((AFn) Tuple.create(Symbol.intern(null, "neko.ui.support.material")));

    @Override
    public Object invoke() {
        // Pushed as one frame and popped in finally, so the loader binding never outlives this
        // call, even when a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            main_activity$loading__1611__auto____15847.class.getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) requireVar.getRawRoot()).invoke(commonSpec, replSpec, uiSpec, insetsSpec, materialSpec);
            ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("android.app.Activity"));
            // classForNameNonLoading finds the class without running its static initializer.
            return ((Namespace) RT.CURRENT_NS.deref())
                .importClass(RT.classForNameNonLoading("com.goodanser.clj_android.runtime.ClojureActivity"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
