/*
 * Watch function for the UI tree atom: it redraws the activity only when the tree's value changed,
 * so resetting the atom to an equal tree leaves the screen as it is.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The :ui-reload-watch on common/ui-tree*: (fn [_ _ old new] (when (not= old new) (reload-ui!))).
 */
public final class main_activity$fn__16459 extends AFunction {
    public static final Var RELOAD_UI = RT.var("com.ixdetia.ceilingbounce.main-activity", "reload-ui!");

    @Override
    public Object invoke(Object key, Object ref, Object oldTree, Object newTree) {
        // equiv compares by value, not by identity.
        if (!Util.equiv(oldTree, newTree)) {
            return ((IFn) RELOAD_UI.getRawRoot()).invoke();
        }
        return null;
    }
}
