/*
 * Adds one TabLayout tab per descriptor in a collection to a TabLayout. A descriptor is either a
 * string, used as the tab text, or a map whose :text, :icon and :content-description entries are
 * applied when truthy. The constructor stores the collection and the widget, and invoke walks the
 * collection once. It takes whole chunks when the seq is chunked and one element at a time
 * otherwise. Both paths run the same normalize-then-set steps and append tabs in collection order,
 * and invoke returns null.
 */
package neko.ui.support;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ILookupThunk;
import clojure.lang.Indexed;
import clojure.lang.Keyword;
import clojure.lang.KeywordLookupSite;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.Var;

import com.google.android.material.tabs.TabLayout;

/**
 * Function: adds TabLayout.Tab entries to a TabLayout.
 *
 * Each tab descriptor in the seq is either a string (tab text) or a map
 * {:text, :content-description, :icon}. Creates tabs via newTab(),
 * sets text, icon and content description, and adds them.
 */
public final class TabAdder extends AFunction {
    /**
     * These Vars are resolved once at class load, and each use reads the current root through
     * getRawRoot, so a later redefinition of the function is picked up.
     */
    public static final Var SEQ = RT.var("clojure.core", "seq");
    public static final Var STRING_P = RT.var("clojure.core", "string?");
    public static final Keyword TEXT_KEY = RT.keyword(null, "text");
    public static final Var INTEGER_P = RT.var("clojure.core", "integer?");
    public static final Var CHUNKED_SEQ_P = RT.var("clojure.core", "chunked-seq?");
    public static final Var CHUNK_FIRST = RT.var("clojure.core", "chunk-first");
    public static final Var CHUNK_REST = RT.var("clojure.core", "chunk-rest");
    public static final Var FIRST = RT.var("clojure.core", "first");
    public static final Var NEXT = RT.var("clojure.core", "next");

    /**
     * These keyword lookup caches serve the chunk path, and the tail path has its own set below.
     * Each thunk field starts as its site. A lookup that returns the thunk itself is a miss: the
     * site's fault then yields a thunk fitted to the target, which is stored back and reused by
     * later calls.
     */
    static final KeywordLookupSite loopTextSite = new KeywordLookupSite(RT.keyword(null, "text"));
    static ILookupThunk loopTextThunk = loopTextSite;
    static final KeywordLookupSite loopIconSite = new KeywordLookupSite(RT.keyword(null, "icon"));
    static ILookupThunk loopIconThunk = loopIconSite;
    static final KeywordLookupSite loopDescSite = new KeywordLookupSite(RT.keyword(null, "content-description"));
    static ILookupThunk loopDescThunk = loopDescSite;

    static final KeywordLookupSite tailTextSite = new KeywordLookupSite(RT.keyword(null, "text"));
    static ILookupThunk tailTextThunk = tailTextSite;
    static final KeywordLookupSite tailIconSite = new KeywordLookupSite(RT.keyword(null, "icon"));
    static ILookupThunk tailIconThunk = tailIconSite;
    static final KeywordLookupSite tailDescSite = new KeywordLookupSite(RT.keyword(null, "content-description"));
    static ILookupThunk tailDescThunk = tailDescSite;

    Object tabs;
    Object wdg;

    public TabAdder(Object tabs, Object wdg) {
        this.tabs = tabs;
        this.wdg = wdg;
    }

    @Override
    public Object invoke() {
        // let: loop through chunked-seq or first/next, add tabs
        Object iter = ((IFn) SEQ.getRawRoot()).invoke(this.tabs);
        // Dropping the field's reference leaves the walking seq as the only holder of the
        // collection, so descriptors already turned into tabs can be reclaimed. A second invoke
        // therefore sees null and adds nothing.
        this.tabs = null;

        // chunk, idx and cnt describe the chunk being drained. With cnt at 0, the first pass skips
        // the inner loop and goes straight to fetching the first seq step.
        Object chunk = null;
        long idx = 0;
        long cnt = 0;

        while (true) {
            while (idx < cnt) {
                // loop body: add one tab from chunk
                Object descriptor = ((Indexed) chunk).nth(RT.intCast(idx));
                TabLayout.Tab tab = ((TabLayout) wdg).newTab();

                // normalize string to map
                Object desc = descriptor;
                // A bare string becomes {:text s}, so "Home" is handled exactly like {:text
                // "Home"}.
                Object isStr = ((IFn) STRING_P.getRawRoot()).invoke(desc);
                if (isStr != null && isStr != Boolean.FALSE) {
                    desc = RT.mapUniqueKeys(TEXT_KEY, desc);
                }

                // set text
                { ILookupThunk thunk = loopTextThunk; Object value = thunk.get(desc);
                  if (thunk == value) { thunk = loopTextSite.fault(desc); loopTextThunk = thunk; value = thunk.get(desc); }
                  // Only a truthy :text is applied, and a value that is not a CharSequence fails
                  // the cast with ClassCastException.
                  if (value != null && value != Boolean.FALSE) tab.setText((CharSequence) value); }

                // set icon
                { ILookupThunk thunk = loopIconThunk; Object icon = thunk.get(desc);
                  if (thunk == icon) { thunk = loopIconSite.fault(desc); loopIconThunk = thunk; icon = thunk.get(desc); }
                  if (icon != null && icon != Boolean.FALSE) {
                      Object isInt = ((IFn) INTEGER_P.getRawRoot()).invoke(icon);
                      // An integer icon such as a resource id goes through the int overload after
                      // RT.intCast, which throws if the value does not fit in an int. Any other
                      // truthy value is passed to setIcon by reflection, which picks the overload
                      // matching its runtime type.
                      if (isInt != null && isInt != Boolean.FALSE) {
                          tab.setIcon(RT.intCast(icon));
                      } else {
                          Reflector.invokeInstanceMethod(tab, "setIcon", new Object[]{icon});
                      }
                  } }

                // set content description
                { ILookupThunk thunk = loopDescThunk; Object value = thunk.get(desc);
                  if (thunk == value) { thunk = loopDescSite.fault(desc); loopDescThunk = thunk; value = thunk.get(desc); }
                  if (value != null && value != Boolean.FALSE) tab.setContentDescription((CharSequence) value); }

                // add tab
                ((TabLayout) wdg).addTab(tab);

                idx++;
            }

            // step through iter
            Object s = ((IFn) SEQ.getRawRoot()).invoke(iter);
            if (s != null && s != Boolean.FALSE) {
                Object chunked = ((IFn) CHUNKED_SEQ_P.getRawRoot()).invoke(s);
                if (chunked != null && chunked != Boolean.FALSE) {
                    // chunked: process with chunk loop
                    chunk = ((IFn) CHUNK_FIRST.getRawRoot()).invoke(s);
                    iter = ((IFn) CHUNK_REST.getRawRoot()).invoke(s);
                    idx = 0;
                    cnt = RT.count(chunk);
                    continue;
                } else {
                    // non-chunked: process first, advance
                    Object descriptor = ((IFn) FIRST.getRawRoot()).invoke(s);
                    TabLayout.Tab tab = ((TabLayout) wdg).newTab();

                    Object desc = descriptor;
                    Object isStr = ((IFn) STRING_P.getRawRoot()).invoke(desc);
                    if (isStr != null && isStr != Boolean.FALSE) {
                        desc = RT.mapUniqueKeys(TEXT_KEY, desc);
                    }

                    { ILookupThunk thunk = tailTextThunk; Object value = thunk.get(desc);
                      if (thunk == value) { thunk = tailTextSite.fault(desc); tailTextThunk = thunk; value = thunk.get(desc); }
                      if (value != null && value != Boolean.FALSE) tab.setText((CharSequence) value); }

                    { ILookupThunk thunk = tailIconThunk; Object icon = thunk.get(desc);
                      if (thunk == icon) { thunk = tailIconSite.fault(desc); tailIconThunk = thunk; icon = thunk.get(desc); }
                      if (icon != null && icon != Boolean.FALSE) {
                          Object isInt = ((IFn) INTEGER_P.getRawRoot()).invoke(icon);
                          if (isInt != null && isInt != Boolean.FALSE) {
                              tab.setIcon(RT.intCast(icon));
                          } else {
                              Reflector.invokeInstanceMethod(tab, "setIcon", new Object[]{icon});
                          }
                      } }

                    { ILookupThunk thunk = tailDescThunk; Object value = thunk.get(desc);
                      if (thunk == value) { thunk = tailDescSite.fault(desc); tailDescThunk = thunk; value = thunk.get(desc); }
                      if (value != null && value != Boolean.FALSE) tab.setContentDescription((CharSequence) value); }

                    ((TabLayout) wdg).addTab(tab);

                    // next returns null after the last element, so the following seq call ends the
                    // loop.
                    iter = ((IFn) NEXT.getRawRoot()).invoke(s);
                    continue;
                }
            }

            return null;
        }
    }
}
