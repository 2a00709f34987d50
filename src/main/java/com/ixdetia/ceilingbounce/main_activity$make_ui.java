/*
 * Builds the activity's views from the tree currently in the common ui-tree* atom, by passing the
 * activity and that value to neko.ui/make-ui; on-create and ClojureActivity.reloadUi both call it
 * and set the result as the content view.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-ui [^Activity activity]): the views of the current tree,
 * (neko.ui/make-ui activity @common/ui-tree*).
 */
public final class main_activity$make_ui extends AFunction {
    public static final Var MAKE_UI = RT.var("neko.ui", "make-ui");
    public static final Var DEREF = RT.var("clojure.core", "deref");
    public static final Var UI_TREE = RT.var("com.ixdetia.ceilingbounce.common", "ui-tree*");

    public static Object invokeStatic(Object activity) {
        return ((IFn) MAKE_UI.getRawRoot()).invoke(activity,
            ((IFn) DEREF.getRawRoot()).invoke(UI_TREE.getRawRoot()));
    }

    @Override
    public Object invoke(Object activity) {
        return invokeStatic(activity);
    }
}
