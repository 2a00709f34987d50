/*
 * Runs once as the namespace loads, with Compiler.LOADER bound to this class's loader. It first
 * refers clojure.core into the current namespace, then makes one require call that loads the three
 * libraries under the aliases str, io and edn. The specs are built once into static fields, so
 * each call passes the same vectors.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Namespace loading: refers clojure.core and requires clojure.string, clojure.java.io and
 * clojure.edn, which the csv functions use.
 */
public final class csv$loading__1611__auto____15806 extends AFunction {
    public static final Var referVar = RT.var("clojure.core","refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public static final Var requireVar = RT.var("clojure.core","require");
    /**
     * Each spec has the [lib :as alias] shape that require accepts.
     */
    public static final AFn stringSpec = ((AFn)(Tuple.create(Symbol.intern(null, "clojure.string"),
            RT.keyword(null, "as"), Symbol.intern(null, "str"))));
    public static final AFn ioSpec = ((AFn)(Tuple.create(Symbol.intern(null, "clojure.java.io"),
            RT.keyword(null, "as"), Symbol.intern(null, "io"))));
    public static final AFn ednSpec = ((AFn)(Tuple.create(Symbol.intern(null, "clojure.edn"),
            RT.keyword(null, "as"), Symbol.intern(null, "edn"))));

    @Override
    public Object invoke() {
        {
            Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,
                csv$loading__1611__auto____15806.class.getClassLoader()));
            try {
                ((IFn)(referVar.getRawRoot())).invoke(clojureCoreSymbol);
                // The result of the require is what namespace loading returns.
                return ((IFn)(requireVar.getRawRoot())).invoke(stringSpec, ioSpec, ednSpec);
            }
            finally {
                // Pops the LOADER binding pushed above, even when refer or require throws.
                Var.popThreadBindings();
            }
        }
    }
}
