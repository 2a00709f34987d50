/*
 * Attaches documentation for the :tab-content attribute to a traits map. The doc string is stored
 * under [:trait-doc :tab-content], and the result is then passed, together with the path
 * [:tab-content] and the key :tab-content, to neko.ui.traits/add-attributes-to-meta, whose value
 * is returned.
 */
package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Function: adds doc metadata for the :tab-content attribute.
 */
public final class TabContentDocFn extends AFunction {
    public static final Var ADD_ATTRIBUTES_TO_META = RT.var("neko.ui.traits", "add-attributes-to-meta");
    public static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    public static final Keyword TAB_CONTENT_KEY = RT.keyword(null, "tab-content");
    public static final AFn DOC_PATH = (AFn) Tuple.create(
        RT.keyword(null, "trait-doc"),
        RT.keyword(null, "tab-content"));
    public static final AFn TAB_CONTENT_PATH = (AFn) Tuple.create(
        RT.keyword(null, "tab-content"));

    /**
     * Example: a traits map {} becomes {:trait-doc {:tab-content "Takes :tab-content ..."}} before
     * being handed on. An existing :trait-doc map keeps its other entries, since assoc-in replaces
     * only the one nested key.
     */
    public static Object invokeStatic(Object traits) {
        return ((IFn) ADD_ATTRIBUTES_TO_META.getRawRoot()).invoke(
            ((IFn) ASSOC_IN.getRawRoot()).invoke(traits, DOC_PATH,
                "Takes :tab-content attribute, a flat vector of [label id label id ...]\n  pairs mapping tab labels to sibling content view IDs. Creates tabs and\n  auto-wires visibility switching: the selected tab's content view is\n  shown (VISIBLE), all others are hidden (GONE).\n\n  Content views are resolved from the nearest :id-holder ancestor after\n  the full UI tree is built. Do not combine with :tabs (use one or the\n  other). Can be combined with :on-tab-selected for additional behavior.\n\n  Example:\n\n    [:tab-layout {:tab-content [\"Widgets\" ::widgets-panel\n                                \"REPL\"    ::repl-panel]\n                  :tab-mode :fixed}]"),
            TAB_CONTENT_PATH, TAB_CONTENT_KEY);
    }

    @Override
    public Object invoke(Object traits) {
        return invokeStatic(traits);
    }
}
