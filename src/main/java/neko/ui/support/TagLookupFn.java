package neko.ui.support;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.HashMap;

/**
 * Function: resolves a [label id] pair to its view by looking the id up
 * in the id holder's tag map (or null).
 *
 * Used by TabSelectionSetup via mapv to resolve content view references.
 */
public final class TagLookupFn extends AFunction {
    Object tag;

    public TagLookupFn(Object tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object pair) {
        // The pair is [label id]. The label is read but not used here.
        RT.nth(pair, RT.intCast(0), null);
        Object id = RT.nth(pair, RT.intCast(1), null);
        // The holder's tag must be a HashMap keyed by id; an unknown id yields null.
        return ((HashMap) tag).get(id);
    }
}
