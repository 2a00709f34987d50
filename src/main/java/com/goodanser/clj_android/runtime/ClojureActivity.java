package com.goodanser.clj_android.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * An activity whose behaviour lives in the Clojure namespace named after its class: the package
 * plus the kebab-cased simple name (MainActivity -> com.example.main-activity). onCreate requires
 * that namespace and calls its on-create with the activity and the saved state.
 */
public class ClojureActivity extends Activity {
    /** The live activity: the one created last. The app's namespaces read it. */
    public static volatile ClojureActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first: on-create builds the UI for the live activity.
        activity = this;
        String ns = namespaceOf(getClass());
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern(null, ns));
        ((IFn) RT.var(ns, "on-create").getRawRoot()).invoke(this, savedInstanceState);
    }

    /**
     * Rebuilds the live activity's content: on its UI thread (at once when called there), calls
     * the namespace's make-ui with the activity and sets the view it returns as content view.
     * Does nothing while no activity has been created.
     */
    public static void reloadUi() {
        final ClojureActivity a = activity;
        if (a == null) return;
        a.runOnUiThread(() -> {
            Object view = ((IFn) RT.var(namespaceOf(a.getClass()), "make-ui").getRawRoot()).invoke(a);
            a.setContentView((View) view);
        });
    }

    /** com.example.MainActivity -> "com.example.main-activity". */
    private static String namespaceOf(Class<?> c) {
        String name = c.getName();
        int dot = name.lastIndexOf('.');
        StringBuilder sb = new StringBuilder(name.substring(0, dot + 1));
        for (int i = dot + 1; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (Character.isUpperCase(ch)) {
                // A hyphen before each capital but the first of the simple name.
                if (i > dot + 1) sb.append('-');
                sb.append(Character.toLowerCase(ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
