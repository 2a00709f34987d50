/*
 * Refers clojure.core into the current namespace while the compiler's class loader is bound to
 * this class's loader; common__init.load calls it right after in-ns, so the new namespace starts
 * with clojure.core's public names.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Namespace loading for com.ixdetia.ceilingbounce.common: refers clojure.core; it requires and
 * imports nothing else.
 */
public final class common$Loader extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        // Pushed as one frame and popped in finally, so the binding is removed even when refer
        // throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
            common$Loader.class.getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
