/*
 * Removes :insets-margin, :inset-types and :consume-insets from an attribute map via (apply dissoc
 * attrs keys), so the trait's own keys never reach the view; keys that are absent are ignored.
 */
package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Attributes function for :insets-margin. Strips companion attributes.
 */
public final  class InsetsMarginAttrFn extends AFunction {
    public static final Var applyVar = RT.var("clojure.core","apply");
    public static final Var dissocVar = RT.var("clojure.core","dissoc");
    /**
     * apply spreads these as separate dissoc arguments.
     */
    public static final AFn insetKeys = ((AFn)(Tuple
            .create(RT.keyword(null, "insets-margin"), RT.keyword(null, "inset-types"),
            RT.keyword(null, "consume-insets"))));

    @Override
    public Object invoke(Object attrs) {
        return ((IFn)(applyVar.getRawRoot())).invoke(dissocVar.getRawRoot(), attrs, insetKeys);
    }
}
