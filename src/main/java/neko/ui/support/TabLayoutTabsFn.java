/*
 * Handles the :tabs attribute of a TabLayout. It normalizes the attributes to a map, and when
 * :tabs is truthy it passes that value and the widget to a TabAdder, which adds one tab per
 * descriptor right away. It returns a pair of functions, and without :tabs both are identity.
 */
package neko.ui.support;

import clojure.VectorLiterals;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ILookupThunk;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.KeywordLookupSite;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Attribute handler for :tabs on a TabLayout.
 *
 * Normalizes flat varargs to map, extracts :tabs, and adds them via TabAdder.
 */
public final class TabLayoutTabsFn extends AFunction {
    public static final Var SEQ_P = RT.var("clojure.core", "seq?");
    public static final Var NEXT = RT.var("clojure.core", "next");
    public static final Var TO_ARRAY = RT.var("clojure.core", "to-array");
    public static final Var SEQ = RT.var("clojure.core", "seq");
    public static final Var FIRST = RT.var("clojure.core", "first");
    public static final Keyword TABS_KEY = RT.keyword(null, "tabs");
    public static final Var MAP_P = RT.var("clojure.core", "map?");
    public static final Keyword ATTRIBUTES_FN = RT.keyword(null, "attributes-fn");
    public static final Keyword OPTIONS_FN = RT.keyword(null, "options-fn");
    public static final Var IDENTITY = RT.var("clojure.core", "identity");

    static final KeywordLookupSite tabsSite = new KeywordLookupSite(RT.keyword(null, "tabs"));
    static ILookupThunk tabsThunk = tabsSite;

    public static Object invokeStatic(Object self, Object wdg, Object attrs, Object ctx) {
        IPersistentVector vec = Tuple.create(wdg, attrs, ctx);
        Object widget = RT.nth(vec, RT.intCast(0), null);
        Object attrs_raw = RT.nth(vec, RT.intCast(1), null);

        // let: normalize seq-form attrs to map
        Object attrsMap = attrs_raw;
        {
            // Rest-argument attributes are normalized into a map. Several elements form a map of
            // alternating keys and values with later duplicates winning, one element is taken as
            // the map, and an empty seq becomes the empty map.
            Object isSeq = ((IFn) SEQ_P.getRawRoot()).invoke(attrsMap);
            if (isSeq != null && isSeq != Boolean.FALSE) {
                Object n = ((IFn) NEXT.getRawRoot()).invoke(attrsMap);
                if (n != null && n != Boolean.FALSE)
                    attrsMap = PersistentArrayMap.createAsIfByAssoc((Object[]) ((IFn) TO_ARRAY.getRawRoot()).invoke(attrsMap));
                else {
                    Object s = ((IFn) SEQ.getRawRoot()).invoke(attrsMap);
                    if (s != null && s != Boolean.FALSE)
                        attrsMap = ((IFn) FIRST.getRawRoot()).invoke(attrsMap);
                    else
                        attrsMap = PersistentArrayMap.EMPTY;
                }
            }
        }

        // extract :tabs
        Object tabs = RT.get(attrsMap, TABS_KEY);

        RT.nth(vec, RT.intCast(2), null);

        // only add tabs when the attributes carry :tabs
        { ILookupThunk thunk = tabsThunk; Object tabsAttr = thunk.get(attrsMap);
          // A miss returns the thunk itself, and fault then installs a lookup fitted to this
          // attribute map, stored for later calls.
          if (thunk == tabsAttr) { thunk = tabsSite.fault(attrsMap); tabsThunk = thunk; tabsAttr = thunk.get(attrsMap); }
          if (tabsAttr != null && tabsAttr != Boolean.FALSE) {
              // Tabs are added during this call in the order of the :tabs collection. For example,
              // ["A" {:text "B" :icon 5}] adds tab A and then tab B with the int icon 5.
              Object added = new TabAdder(tabs, widget).invoke();
              Object af = new material$fn__15912$attr_fn__14213__auto____15931();

              // extract :attributes-fn and :options-fn from adder result
              Object isMap = ((IFn) MAP_P.getRawRoot()).invoke(added);
              if (isMap != null && isMap != Boolean.FALSE) {
                  Object attrs_fn = ATTRIBUTES_FN.invoke(added, af);
                  return VectorLiterals.traitFnPair(IDENTITY, OPTIONS_FN, added, attrs_fn);
              }
              // When the adder's result is not a map, af is returned as the attributes function
              // and identity as the options function.
              return Tuple.create(af, IDENTITY.getRawRoot());
          } }
        // Without a truthy :tabs entry, nothing is added and both functions are identity.
        return Tuple.create(IDENTITY.getRawRoot(), IDENTITY.getRawRoot());
    }

    @Override
    public Object invoke(Object self, Object wdg, Object attrs, Object ctx) {
        return invokeStatic(self, wdg, attrs, ctx);
    }
}
