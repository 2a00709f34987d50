package neko.ui.support;

import android.view.View;

import clojure.lang.AFunction;
import clojure.lang.RT;

import com.google.android.material.tabs.TabLayout;

/**
 * Function: tab selection callback for content switching.
 *
 * Called with the selected Tab. Iterates over the content views and sets
 * the selected one VISIBLE, all others GONE.
 */
public final class ViewVisibilityFn extends AFunction {
    Object views;

    public ViewVisibilityFn(Object views) {
        this.views = views;
    }

    @Override
    public Object invoke(Object tab) {
        int pos = ((TabLayout.Tab) tab).getPosition();
        // views is ordered like the tabs, so a view's index equals its tab position.
        long cnt = RT.count(views);
        long idx = 0;
        while (idx < cnt) {
            Object view = RT.nth(views, RT.intCast(idx));
            boolean show = idx == pos;
            // Null entries from ids that did not resolve are skipped, not failed on.
            if (view != null && view != Boolean.FALSE) {
                ((View) view).setVisibility(
                    show ? View.VISIBLE : View.GONE);
            }
            idx++;
        }
        return null;
    }
}
