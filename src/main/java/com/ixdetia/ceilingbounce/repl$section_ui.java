/*
 * Builds the nREPL section as nested vectors of tag, attribute map and children: a vertical linear
 * layout holding a status text, the port field and two buttons. Before building, it resolves two
 * theme colours from ctx and resets common/theme-colors* to them, so that atom holds the colours
 * of the ctx last passed in. The port field's :id is the same port-field-id value that
 * on-start-nrepl looks up in the id holder map to find this field. The buttons' on-click values
 * are the roots of the start and stop vars at the time the tree is built.
 */
package com.ixdetia.ceilingbounce;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * (defn section-ui [ctx section-id]): the nREPL controls as a UI tree, for the current state*:
 * the status (in the theme's accent colour while a server runs), the port field and the Start
 * and Stop buttons. First reads the theme's colours from ctx into common/theme-colors*.
 */
public final class repl$section_ui extends AFunction {
    public static final Var DEREF = RT.var("clojure.core", "deref");
    public static final Var RESET = RT.var("clojure.core", "reset!");
    public static final Var STR = RT.var("clojure.core", "str");
    public static final Var THEME_COLORS = RT.var("com.ixdetia.ceilingbounce.common", "theme-colors*");
    public static final Var STATE = RT.var("com.ixdetia.ceilingbounce.repl", "state*");
    public static final Var PORT_FIELD_ID = RT.var("com.ixdetia.ceilingbounce.repl", "port-field-id");
    public static final Var ON_START_NREPL = RT.var("com.ixdetia.ceilingbounce.repl", "on-start-nrepl");
    public static final Var ON_STOP_NREPL = RT.var("com.ixdetia.ceilingbounce.repl", "on-stop-nrepl");
    public static final Keyword TEXT_PRIMARY = RT.keyword(null, "text-primary");
    public static final Keyword ACCENT = RT.keyword(null, "accent");
    public static final Keyword PORT = RT.keyword(null, "port");
    public static final Keyword SERVER = RT.keyword(null, "server");
    public static final Keyword ERROR = RT.keyword(null, "error");
    public static final Keyword LINEAR_LAYOUT = RT.keyword(null, "linear-layout");
    public static final Keyword TEXT_VIEW = RT.keyword(null, "text-view");
    public static final Keyword EDIT_TEXT = RT.keyword(null, "edit-text");
    public static final Keyword BUTTON = RT.keyword(null, "button");
    public static final Keyword ID = RT.keyword(null, "id");
    public static final Keyword ORIENTATION = RT.keyword(null, "orientation");
    public static final Keyword VERTICAL = RT.keyword(null, "vertical");
    public static final Keyword TEXT = RT.keyword(null, "text");
    public static final Keyword TEXT_COLOR = RT.keyword(null, "text-color");
    public static final Keyword ON_CLICK = RT.keyword(null, "on-click");

    /** The colour of a theme attribute (a colour state list gives its default colour). */
    private static Integer themeColor(Context ctx, int attr) {
        // A one-element attribute array puts the requested colour at index 0.
        TypedArray a = ctx.obtainStyledAttributes(new int[]{attr});
        try {
            // Falls back to black when the theme does not define the attribute.
            return a.getColor(0, Color.BLACK);
        } finally {
            // The TypedArray has to be recycled after use; finally does it even if getColor
            // throws.
            a.recycle();
        }
    }

    public static Object invokeStatic(Object ctx, Object sectionId) {
        Integer primary = themeColor((Context) ctx, android.R.attr.textColorPrimary);
        Integer accent = themeColor((Context) ctx, android.R.attr.colorAccent);
        ((IFn) RESET.getRawRoot()).invoke(THEME_COLORS.getRawRoot(),
            RT.mapUniqueKeys(TEXT_PRIMARY, primary, ACCENT, accent));

        // One deref gives a single snapshot, so port, server and error all come from the same
        // state map.
        Object state = ((IFn) DEREF.getRawRoot()).invoke(STATE.getRawRoot());
        Object port = RT.get(state, PORT);
        Object server = RT.get(state, SERVER);
        Object error = RT.get(state, ERROR);
        Object status;
        // The error wins over the running message, but the colour depends only on :server: with
        // :error "Invalid port: abc" and a server running, the error text shows in the accent
        // colour.
        if (error != null) {
            status = error;
        } else if (server != null) {
            status = "nREPL running on port " + port;
        } else {
            status = "nREPL stopped";
        }
        // str of a nil port gives an empty string, so the field is blank until a server has
        // started and stored its port.
        return Tuple.create(LINEAR_LAYOUT, RT.mapUniqueKeys(ID, sectionId, ORIENTATION, VERTICAL),
            Tuple.create(TEXT_VIEW, RT.mapUniqueKeys(TEXT, status,
                TEXT_COLOR, server != null ? accent : primary)),
            Tuple.create(EDIT_TEXT, RT.mapUniqueKeys(ID, PORT_FIELD_ID.getRawRoot(),
                TEXT, ((IFn) STR.getRawRoot()).invoke(port))),
            Tuple.create(BUTTON, RT.mapUniqueKeys(TEXT, "Start nREPL", ON_CLICK, ON_START_NREPL.getRawRoot())),
            Tuple.create(BUTTON, RT.mapUniqueKeys(TEXT, "Stop nREPL", ON_CLICK, ON_STOP_NREPL.getRawRoot())));
    }

    @Override
    public Object invoke(Object ctx, Object sectionId) {
        return invokeStatic(ctx, sectionId);
    }
}
