/*
 * Turns an inset-type spec into one integer mask. A lone keyword is wrapped in a one-element set,
 * and anything else goes through clojure.core/set. Each member is looked up through
 * inset-type-map, and the values found are OR-ed together.
 */
package neko.ui.support;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Converts an inset-type keyword or set of keywords to
 * the combined bitmask used by WindowInsetsCompat.getInsets(int).
 *
 * from: neko.ui.support.window-insets/inset-type-flags
 */
public final class InsetTypeFlags extends AFunction {
    public static final Var keywordPredicateVar = RT.var("clojure.core","keyword?");
    public static final Var setVar = RT.var("clojure.core","set");
    public static final Var reduceVar = RT.var("clojure.core","reduce");
    public static final Var bitOrVar = RT.var("clojure.core","bit-or");
    /**
     * Seed for the bit-or reduction, so an empty or nil spec yields 0 and the result is a Long.
     */
    public static final Object initialFlags = 0L;

    public static final Var keepVar = RT.var("clojure.core","keep");
    public static final Var insetTypeMapVar = RT.var("neko.ui.support.window-insets","inset-type-map");

    static public Object invokeStatic(Object types) {
        {
            Object typeSet;
            Object isKeyword = ((IFn)(keywordPredicateVar.getRawRoot())).invoke(types);
            if (!(isKeyword == null || isKeyword == Boolean.FALSE)) {
                typeSet = RT.set(types);
            } else {
                typeSet = ((IFn)(setVar.getRawRoot())).invoke(types);
            }
            // keep drops members for which inset-type-map returns nil, so unknown keywords add no
            // bits.
            return ((IFn)(reduceVar.getRawRoot())).invoke(bitOrVar.getRawRoot(), initialFlags,
                ((IFn)(keepVar.getRawRoot())).invoke(insetTypeMapVar.getRawRoot(), typeSet));
        }
    }

    @Override
    public Object invoke(Object types) {
        return invokeStatic(types);
    }
}
