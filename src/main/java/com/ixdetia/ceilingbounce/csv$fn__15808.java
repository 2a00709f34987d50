/*
 * Conjoins the csv namespace symbol onto the set in clojure.core's *loaded-libs* ref, so a later
 * require of that namespace sees it as loaded; returns the set that commute produces.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'com.ixdetia.ceilingbounce.csv in *loaded-libs*.
 */
public final class csv$fn__15808 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core","commute");
    public static final Var derefVar = RT.var("clojure.core","deref");
    public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core","conj");
    /**
     * Plain symbol without metadata; conj leaves the set unchanged when it already holds it.
     */
    public static final AFn libSymbol = Symbol.intern(null, "com.ixdetia.ceilingbounce.csv");

    static public Object invokeStatic() {
        // Runs inside the transaction that load() opens; commute throws outside one.
        return ((IFn)(commuteVar.getRawRoot())).invoke(((IFn)(derefVar.getRawRoot())).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
