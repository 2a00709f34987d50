/*
 * Reducing step that conjoins one side into the accumulated set, replacing :start with :left and
 * :end with :right. Other values go in unchanged, and duplicates collapse in the set.
 */
package neko.ui.support;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Reducing step of normalize-sides: adds a side to the set, mapping
 * :start to :left and :end to :right.
 */
public final class NormalizeSidesFn extends AFunction {
    public static final Keyword startKey = RT.keyword(null, "start");
    public static final Var conjVar = RT.var("clojure.core","conj");
    public static final Keyword leftKey = RT.keyword(null, "left");
    public static final Keyword endKey = RT.keyword(null, "end");

    public static final Keyword rightKey = RT.keyword(null, "right");
    @Override
    public Object invoke(Object acc, Object side) {
        // The low bit of the value's hash picks which of the two keywords to compare against; the
        // comparison is by identity, which holds because RT.keyword interns keywords.
        switch (Util.hash(side) & 1) {
        case 0:
            if (side == startKey) {
                return ((IFn)(conjVar.getRawRoot())).invoke(acc, leftKey);
            }
            break;
        case 1:
            if (side == endKey) {
                return ((IFn)(conjVar.getRawRoot())).invoke(acc, rightKey);
            }
            break;
        default:
            break;
        }
        return ((IFn)(conjVar.getRawRoot())).invoke(acc, side);
    }
}
