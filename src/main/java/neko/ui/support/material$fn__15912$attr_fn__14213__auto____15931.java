package neko.ui.support;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Attributes function of the :tabs trait: (fn [m] (dissoc m :tabs)).
 */
public final class material$fn__15912$attr_fn__14213__auto____15931 extends AFunction {
    public static final Var DISSOC = RT.var("clojure.core", "dissoc");
    public static final Keyword TABS_KEY = RT.keyword(null, "tabs");

    @Override
    public Object invoke(Object m) {
        // Strips :tabs so no setter is looked up for it; a nil map stays nil.
        return ((IFn) DISSOC.getRawRoot()).invoke(m, TABS_KEY);
    }
}
