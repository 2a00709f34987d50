package com.ixdetia.ceilingbounce;

import android.app.Activity;
import android.view.View;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn on-create [^Activity activity saved-state]): called by ClojureActivity's onCreate.
 * Draws the activity edge to edge, builds the UI tree and shows it.
 */
public final class main_activity$on_create extends AFunction {
    public static final Var ENABLE_EDGE_TO_EDGE = RT.var("neko.ui.support.window-insets", "enable-edge-to-edge!");
    public static final Var REBUILD_UI_TREE = RT.var("com.ixdetia.ceilingbounce.main-activity", "rebuild-ui-tree!");
    public static final Var MAKE_UI = RT.var("com.ixdetia.ceilingbounce.main-activity", "make-ui");

    public static Object invokeStatic(Object activity, Object savedState) {
        // Before setContentView, as enable-edge-to-edge! asks.
        ((IFn) ENABLE_EDGE_TO_EDGE.getRawRoot()).invoke(activity);
        ((IFn) REBUILD_UI_TREE.getRawRoot()).invoke();
        ((Activity) activity).setContentView((View) ((IFn) MAKE_UI.getRawRoot()).invoke(activity));
        return null;
    }

    @Override
    public Object invoke(Object activity, Object savedState) {
        return invokeStatic(activity, savedState);
    }
}
