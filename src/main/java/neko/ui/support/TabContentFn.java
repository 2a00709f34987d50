/*
 * Handles the :tab-content attribute of a TabLayout. It reads the flat vector of label and id
 * entries, splits it into pairs, and adds one tab per pair labelled with the stringified label. It
 * then posts a TabSelectionSetup to the widget, so the content views are looked up through the
 * context's :id-holder only when that queued runnable runs. It returns a two-element vector of an
 * attributes function and an options function; when :tab-content is absent or falsy, no tab is
 * added and both are identity.
 */
package neko.ui.support;

import android.view.View;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ILookupThunk;
import clojure.lang.IPersistentVector;
import clojure.lang.Indexed;
import clojure.lang.Keyword;
import clojure.lang.KeywordLookupSite;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

import com.google.android.material.tabs.TabLayout;

/**
 * Attribute handler: auto-wires :tab-content attribute for tab-layout.
 *
 * Takes wdg (the TabLayout), partitions the :tab-content flat vector
 * into [label, id] pairs, creates tabs, and uses .post to wire content
 * views (resolved by :id-holder after the full tree is built) to the
 * selected tab's visibility.
 */
public final class TabContentFn extends AFunction {
    public static final Var SEQ_P = RT.var("clojure.core", "seq?");
    public static final Var NEXT = RT.var("clojure.core", "next");
    public static final Var TO_ARRAY = RT.var("clojure.core", "to-array");
    public static final Var SEQ = RT.var("clojure.core", "seq");
    public static final Var FIRST = RT.var("clojure.core", "first");
    public static final Keyword TAB_CONTENT_KEY = RT.keyword(null, "tab-content");
    /**
     * Pairs are formed by partition with size 2, which drops an unmatched trailing element: ["A"
     * :a "B"] gives only (("A" :a)), so just one tab.
     */
    public static final Object PARTITION_SIZE = 2L;
    public static final Keyword ID_HOLDER_KEY = RT.keyword(null, "id-holder");
    public static final Var PARTITION = RT.var("clojure.core", "partition");
    public static final Var STR = RT.var("clojure.core", "str");
    public static final Var CHUNKED_SEQ_P = RT.var("clojure.core", "chunked-seq?");
    public static final Var CHUNK_FIRST = RT.var("clojure.core", "chunk-first");
    public static final Var CHUNK_REST = RT.var("clojure.core", "chunk-rest");
    public static final Var MAP_P = RT.var("clojure.core", "map?");
    public static final Keyword ATTRIBUTES_FN_KEY = RT.keyword(null, "attributes-fn");
    public static final Keyword OPTIONS_FN_KEY = RT.keyword(null, "options-fn");
    public static final Var IDENTITY = RT.var("clojure.core", "identity");

    /**
     * This lookup cache for :tab-content decides whether tabs are built. On a miss the thunk
     * returns itself, and fault installs one fitted to the attribute map.
     */
    static final KeywordLookupSite tabContentSite = new KeywordLookupSite(RT.keyword(null, "tab-content"));
    static ILookupThunk tabContentThunk = tabContentSite;

    public static Object invokeStatic(Object self, Object wdg_raw, Object attrs_raw, Object ctx) {
        IPersistentVector vec = Tuple.create(wdg_raw, attrs_raw, ctx);
        Object wdg = RT.nth(vec, RT.intCast(0), null);
        Object attrs_raw2 = RT.nth(vec, RT.intCast(1), null);

        // let: normalize seq-form attrs to map
        Object attrsMap = attrs_raw2;
        {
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

        // extract :tab-content value
        Object tabContentVal = RT.get(attrsMap, TAB_CONTENT_KEY);

        // normalize ctx to map
        Object contextMap = RT.nth(vec, RT.intCast(2), null);
        {
            Object isSeq = ((IFn) SEQ_P.getRawRoot()).invoke(contextMap);
            if (isSeq != null && isSeq != Boolean.FALSE) {
                Object n = ((IFn) NEXT.getRawRoot()).invoke(contextMap);
                if (n != null && n != Boolean.FALSE)
                    contextMap = PersistentArrayMap.createAsIfByAssoc((Object[]) ((IFn) TO_ARRAY.getRawRoot()).invoke(contextMap));
                else {
                    Object s = ((IFn) SEQ.getRawRoot()).invoke(contextMap);
                    if (s != null && s != Boolean.FALSE)
                        contextMap = ((IFn) FIRST.getRawRoot()).invoke(contextMap);
                    else
                        contextMap = PersistentArrayMap.EMPTY;
                }
            }
        }

        // extract :id-holder from ctx
        Object idHolder = RT.get(contextMap, ID_HOLDER_KEY);

        // check if :tab-content is present
        { ILookupThunk thunk = tabContentThunk; Object tabContent = thunk.get(attrsMap);
          if (thunk == tabContent) { thunk = tabContentSite.fault(attrsMap); tabContentThunk = thunk; tabContent = thunk.get(attrsMap); }
          if (tabContent != null && tabContent != Boolean.FALSE) {
              // let: parse pairs, create tabs
              Object pairs = ((IFn) PARTITION.getRawRoot()).invoke(PARTITION_SIZE, tabContentVal);

              // create a tab for each [label id] pair
              Object iter = ((IFn) SEQ.getRawRoot()).invoke(pairs);
              Object chunk = null;
              long idx = 0;
              long cnt = 0;
              // The inner loop drains the current chunk, and the code after it fetches the next
              // seq step and breaks once seq returns null. Tabs are added in pair order, so tab
              // position i matches pair i, which the posted setup relies on when it maps positions
              // to content views.
              while (true) {
                  while (true) {
                      if (idx < cnt) {
                          Object pair = ((Indexed) chunk).nth(RT.intCast(idx));
                          Object labelRaw = RT.nth(pair, RT.intCast(0), null);
                          RT.nth(pair, RT.intCast(1), null);
                          // The label is passed through str, so a keyword label :home shows as
                          // ":home" and nil shows as an empty string. The id is read here but used
                          // only later by the posted setup.
                          String label = (String) ((IFn) STR.getRawRoot()).invoke(labelRaw);
                          TabLayout tl = (TabLayout) wdg;
                          TabLayout.Tab tab = tl.newTab();
                          tab.setText(label);
                          tl.addTab(tab);
                          idx = idx + 1;
                      } else break;
                  }
                  Object head = ((IFn) SEQ.getRawRoot()).invoke(iter);
                  if (head == null || head == Boolean.FALSE) break;
                  Object chunked = ((IFn) CHUNKED_SEQ_P.getRawRoot()).invoke(head);
                  if (chunked != null && chunked != Boolean.FALSE) {
                      chunk = ((IFn) CHUNK_FIRST.getRawRoot()).invoke(head);
                      iter = ((IFn) CHUNK_REST.getRawRoot()).invoke(head);
                      idx = 0;
                      cnt = RT.count(chunk);
                      // recur into chunk loop
                  } else {
                      Object pair = ((IFn) FIRST.getRawRoot()).invoke(head);
                      Object labelRaw = RT.nth(pair, RT.intCast(0), null);
                      RT.nth(pair, RT.intCast(1), null);
                      String label = (String) ((IFn) STR.getRawRoot()).invoke(labelRaw);
                      TabLayout tl = (TabLayout) wdg;
                      TabLayout.Tab tab = tl.newTab();
                      tab.setText(label);
                      tl.addTab(tab);
                      iter = ((IFn) NEXT.getRawRoot()).invoke(head);
                      // outer loop recur
                  }
              }

              // schedule wiring after the full tree is built
              boolean posted = ((View) wdg).post(new TabSelectionSetup(wdg, idHolder, pairs));

              // attributes-fn drops :tab-content, options-fn is identity
              Object attrs_fn = new TabContentDissocFn();
              Object opts_fn = IDENTITY.getRawRoot();
              Object isMap = ((IFn) MAP_P.getRawRoot()).invoke(posted ? Boolean.TRUE : Boolean.FALSE);
              if (isMap == null || isMap == Boolean.FALSE)
                  return Tuple.create(attrs_fn, opts_fn);
              else {
                  attrs_fn = ATTRIBUTES_FN_KEY.invoke(posted ? Boolean.TRUE : Boolean.FALSE, attrs_fn);
                  opts_fn = OPTIONS_FN_KEY.invoke(posted ? Boolean.TRUE : Boolean.FALSE, opts_fn);
                  return Tuple.create(attrs_fn, opts_fn);
              }
          } else {
              // Without a truthy :tab-content, nothing is added and both returned functions are
              // identity.
              return Tuple.create(IDENTITY.getRawRoot(),
                                  IDENTITY.getRawRoot());
          }
        }
    }

    @Override
    public Object invoke(Object self, Object wdg, Object attrs, Object ctx) {
        return invokeStatic(self, wdg, attrs, ctx);
    }
}
