/*
 * Adds the repl namespace to *loaded-libs* with commute, so it must run inside a transaction;
 * after that, require of the repl namespace, as main-activity's loader does, finds it loaded and
 * does not load it again.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'com.ixdetia.ceilingbounce.repl in *loaded-libs*.
 */
public final class repl$fn__16340 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final AFn libSymbol = Symbol.intern(null, "com.ixdetia.ceilingbounce.repl");

    @Override
    public Object invoke() {
        // Returns the updated set.
        return ((IFn) commuteVar.getRawRoot()).invoke(((IFn) derefVar.getRawRoot()).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
    }
}
