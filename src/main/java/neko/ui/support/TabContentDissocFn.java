package neko.ui.support;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Function: (fn [m] (dissoc m :tab-content)) — removes :tab-content
 * from an attribute map.
 */
public final class TabContentDissocFn extends AFunction {
    public static final Var DISSOC = RT.var("clojure.core", "dissoc");
    public static final Keyword TAB_CONTENT_KEY = RT.keyword(null, "tab-content");

    @Override
    public Object invoke(Object m) {
        // Strips :tab-content so later attribute processing never sees it; a nil map stays nil.
        return ((IFn) DISSOC.getRawRoot()).invoke(m, TAB_CONTENT_KEY);
    }
}
