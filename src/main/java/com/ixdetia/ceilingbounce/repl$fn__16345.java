package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The :state-watch on state*: when the state changed, rebuilds the UI tree so the screen shows it.
 * main-activity requires this namespace, so its Var is looked up here, not required.
 */
public final class repl$fn__16345 extends AFunction {
    public static final Var REBUILD_UI_TREE = RT.var("com.ixdetia.ceilingbounce.main-activity", "rebuild-ui-tree!");

    @Override
    public Object invoke(Object key, Object ref, Object oldState, Object newState) {
        if (!Util.equiv(oldState, newState)) {
            return ((IFn) REBUILD_UI_TREE.getRawRoot()).invoke();
        }
        return null;
    }
}
