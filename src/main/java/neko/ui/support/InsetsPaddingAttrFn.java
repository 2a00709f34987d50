package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Attributes function for :insets-padding. Strips all companion attributes
 * (insets-padding, inset-types, consume-insets) so none are passed to the view.
 */
public final class InsetsPaddingAttrFn extends AFunction {
    public static final Var applyVar = RT.var("clojure.core","apply");
    public static final Var dissocVar = RT.var("clojure.core","dissoc");
    public static final AFn insetKeys = ((AFn)(Tuple
            .create(RT.keyword(null, "insets-padding"), RT.keyword(null, "inset-types"),
            RT.keyword(null, "consume-insets"))));

    @Override
    public Object invoke(Object attrs) {
        // This works like (dissoc attrs k1 k2 k3). Absent keys are ignored and nil stays nil, so
        // the companion keys never reach the view's own attributes.
        return ((IFn)(applyVar.getRawRoot())).invoke(dissocVar.getRawRoot(), attrs, insetKeys);
    }
}
