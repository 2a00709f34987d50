package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Joins the values of s with commas, each passed through quote-if-string.
 *
 * from: com.ixdetia.ceilingbounce.csv/seq->csv
 */
public final class csv$seq__GT_csv extends AFunction {
    public static final Var joinVar = RT.var("clojure.string","join");
    public static final Var mapVar = RT.var("clojure.core","map");
    public static final Var quoteIfStringVar = RT.var("com.ixdetia.ceilingbounce.csv","quote-if-string");

    static public Object invokeStatic(Object s) {
        // join writes nil as an empty field.
        return ((IFn)(joinVar.getRawRoot())).invoke(",",
            ((IFn)(mapVar.getRawRoot())).invoke(quoteIfStringVar.getRawRoot(), s));
    }

    @Override
    public Object invoke(Object s) {
        return invokeStatic(s);
    }
}
