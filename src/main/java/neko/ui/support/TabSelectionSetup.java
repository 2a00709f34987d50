package neko.ui.support;

import android.view.View;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.Var;

/**
 * Function: wires tab selection to content view visibility.
 *
 * Posted to the TabLayout. Looks up content views in the id holder's
 * tag map, shows the first and hides the others, then registers
 * .addOnTabSelectedListener on the TabLayout wdg.
 */
public final class TabSelectionSetup extends AFunction {
    public static final Var MAPV = RT.var("clojure.core", "mapv");
    public static final Var ON_TAB_SELECTED_CALL = RT.var("neko.listeners.tab-layout", "on-tab-selected-call");

    Object wdg;
    Object id_holder;
    Object pairs;

    public TabSelectionSetup(Object wdg, Object id_holder, Object pairs) {
        this.wdg = wdg;
        this.id_holder = id_holder;
        this.pairs = pairs;
    }

    /**
     * This runs via View.post, after the whole tree is built, so ids from later siblings are
     * already in the holder's tag. With no id holder nothing is wired and null is returned.
     */
    @Override
    public Object invoke() {
        // let: setup id_holder-dependent wiring
        Object holder = this.id_holder;
        if (holder != null && holder != Boolean.FALSE) {
            // let: resolve tag, get content views
            Object tag = ((View) holder).getTag();
            // views is a vector aligned with pairs: entry i belongs to tab i, and null marks an
            // unresolved id.
            Object views = ((IFn) MAPV.getRawRoot()).invoke(new TagLookupFn(tag), pairs);
            // show the first content view, hide the rest
            {
                long idx = 0;
                long cnt = RT.count(views);
                Object view = null;
                // Initial state: only the first content view is shown, matching the first tab
                // before any selection event.
                while (idx < cnt) {
                    view = RT.nth(views, RT.intCast(idx));
                    if (view != null && view != Boolean.FALSE) {
                        ((View) view).setVisibility(
                            idx == 0 ? View.VISIBLE : View.GONE);
                    }
                    idx = idx + 1;
                }
            }
            // The listener handles later selections by calling ViewVisibilityFn with the selected
            // tab.
            return Reflector.invokeInstanceMethod(wdg, "addOnTabSelectedListener",
                new Object[]{((IFn) ON_TAB_SELECTED_CALL.getRawRoot()).invoke(new ViewVisibilityFn(views))});
        }
        return null;
    }
}
