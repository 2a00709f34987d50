package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

import com.goodanser.clj_android.runtime.ClojureActivity;

/**
 * (defn rebuild-ui-tree! [])
 *
 * Resets common/ui-tree* to the app's tree, built for the live activity: a vertical layout that
 * holds the ids of its views and pads itself clear of the system bars, with a tab layout (one tab,
 * "nREPL", showing the nREPL section) above the nREPL section.
 */
public final class main_activity$rebuild_ui_tree_BANG_ extends AFunction {
    public static final Var RESET = RT.var("clojure.core", "reset!");
    public static final Var UI_TREE = RT.var("com.ixdetia.ceilingbounce.common", "ui-tree*");
    public static final Var SECTION_UI = RT.var("com.ixdetia.ceilingbounce.repl", "section-ui");
    public static final Var SECTION_ID = RT.var("com.ixdetia.ceilingbounce.main-activity", "nrepl-section-id");
    public static final Keyword LINEAR_LAYOUT = RT.keyword(null, "linear-layout");
    public static final Keyword TAB_LAYOUT = RT.keyword(null, "tab-layout");
    public static final Keyword ID_HOLDER = RT.keyword(null, "id-holder");
    public static final Keyword ORIENTATION = RT.keyword(null, "orientation");
    public static final Keyword VERTICAL = RT.keyword(null, "vertical");
    public static final Keyword INSETS_PADDING = RT.keyword(null, "insets-padding");
    public static final Keyword ALL = RT.keyword(null, "all");
    public static final Keyword TAB_CONTENT = RT.keyword(null, "tab-content");

    public static Object invokeStatic() {
        Object activity = ClojureActivity.activity;
        Object sectionId = SECTION_ID.getRawRoot();
        Object tree = Tuple.create(LINEAR_LAYOUT,
            RT.mapUniqueKeys(ID_HOLDER, Boolean.TRUE, ORIENTATION, VERTICAL, INSETS_PADDING, ALL),
            Tuple.create(TAB_LAYOUT, RT.mapUniqueKeys(TAB_CONTENT, Tuple.create("nREPL", sectionId))),
            ((IFn) SECTION_UI.getRawRoot()).invoke(activity, sectionId));
        return ((IFn) RESET.getRawRoot()).invoke(UI_TREE.getRawRoot(), tree);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
