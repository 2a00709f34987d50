/*
 * Turns a side spec into a set of :top, :bottom, :left and :right keywords in two steps. First it
 * picks a raw set: all four sides for :all or true, a one-element set for a lone keyword, or
 * clojure.core/set of anything else. Then it reduces that set with NormalizeSidesFn into an empty
 * set, which rewrites :start and :end.
 */
package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Normalises a side specification to a set of :top :bottom :left :right keywords.
 *
 * Accepts: :all, true, :top, :bottom, :left, :right, :start, :end, or a set thereof.
 *
 * from: neko.ui.support.window-insets/normalize-sides
 */
public final  class NormalizeSides extends AFunction {
    public static final Keyword allKey = RT.keyword(null, "all");
    public static final Var trueQPredicateVar = RT.var("clojure.core","true?");
    public static final AFn allSides = PersistentHashSet
        .create(RT.keyword(null, "bottom"), RT.keyword(null, "left"), RT.keyword(null, "right"),
            RT.keyword(null, "top"));
    public static final Var keywordPredicateVar = RT.var("clojure.core","keyword?");

    public static final Keyword elseKey = RT.keyword(null, "else");

    public static final Var setVar = RT.var("clojure.core","set");

    public static final Var reduceVar = RT.var("clojure.core","reduce");
    static public Object invokeStatic(Object sides)
    {
        {
            // Util.equiv matches the :all keyword, and true? accepts only Boolean true, so other
            // truthy values fall through to the later branches.
            Object matchesAll = Util.equiv(sides, allKey) ? Boolean.TRUE
                    : ((IFn)(trueQPredicateVar.getRawRoot())).invoke(sides);
            Object sideSet;
            if (matchesAll != null && matchesAll != Boolean.FALSE) {
                sideSet = allSides;
            } else {
                Object isKeyword = ((IFn)(keywordPredicateVar.getRawRoot())).invoke(sides);
                if (isKeyword != null && isKeyword != Boolean.FALSE) {
                    sideSet = RT.set(sides);
                } else {
                    Object elseTest = elseKey;
                    // :else is never nil, so this always calls set; nil gives an empty set and
                    // therefore no sides.
                    sideSet = elseTest != null && elseTest != Boolean.FALSE
                            ? ((IFn)(setVar.getRawRoot())).invoke(sides) : null;
                }
            }
            // e.g. :start becomes #{:start} and then #{:left}; #{:end :top} becomes #{:right
            // :top}.
            return ((IFn)(reduceVar.getRawRoot())).invoke(new NormalizeSidesFn(),
                PersistentHashSet.EMPTY, sideSet);
        }
    }

    @Override
    public Object invoke(Object sides) {
        return invokeStatic(sides);
    }
}
