package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;

import com.goodanser.clj_android.runtime.ClojureActivity;

/**
 * (defn reload-ui! []): rebuilds the live activity's content from the current tree, through
 * ClojureActivity.reloadUi (on the UI thread, with make-ui).
 */
public final class main_activity$reload_ui_BANG_ extends AFunction {
    public static Object invokeStatic() {
        ClojureActivity.reloadUi();
        return null;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
