/*
 * Robolectric test of the Material tab support reached through neko.ui: it builds TabLayouts from
 * Clojure UI vectors, adds tabs through neko.ui.traits/apply-trait with the :tabs and :tab-content
 * traits, and checks that :tab-content ties each tab to a sibling view by id. The trait calls pass
 * attributes in seq form with an empty options map, and each appends to the same layout, so tab
 * indexes grow from 2 to 3. The last part needs the tree attached and the main looper idled before
 * the linked views show and hide with tab selection.
 */
package neko.ui.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    @Test
    public void tabsAndTabContent() {
        IFn require = RT.var("clojure.core", "require");
        require.invoke(Symbol.intern("neko.ui"));
        require.invoke(Symbol.intern("neko.ui.support.material"));
        IFn read = RT.var("clojure.core", "read-string");
        IFn makeUi = RT.var("neko.ui", "make-ui");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Material widgets require a MaterialComponents theme on their context, so the theme is
        // set before make-ui creates any TabLayout.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);

        // Tab entries may be plain strings or maps with :text and :content-description; this
        // vector gives two tabs.
        TabLayout tabs = (TabLayout) makeUi.invoke(activity, read.invoke(
            "[:tab-layout {:tabs [\"A\" {:text \"B\" :content-description \"b\"}]}]"));
        assertEquals(2, tabs.getTabCount());
        assertEquals("A", tabs.getTabAt(0).getText());
        assertEquals("B", tabs.getTabAt(1).getText());
        assertEquals("b", tabs.getTabAt(1).getContentDescription());
        // Attributes in keyword/seq form carry :tabs as well.
        RT.var("neko.ui.traits", "apply-trait").invoke(Keyword.intern("tabs"), tabs,
            read.invoke("(:tabs [\"C\"])"), PersistentArrayMap.EMPTY);
        // The new tab lands at index 2 because the two tabs from make-ui stay in place.
        assertEquals("C", tabs.getTabAt(2).getText());
        RT.var("neko.ui.traits", "apply-trait").invoke(Keyword.intern("tab-content"), tabs,
            read.invoke("(:tab-content [\"D\" :d])"), PersistentArrayMap.EMPTY);
        // :tab-content takes text and id pairs; the id :d matches no view here, and only the tab
        // text is checked.
        assertEquals("D", tabs.getTabAt(3).getText());

        // :id-holder makes the layout keep a map from its :id keywords to views in its tag, read
        // back below.
        View root = (View) makeUi.invoke(activity, read.invoke(
            "[:linear-layout {:id-holder true}"
            + " [:tab-layout {:tab-content [\"One\" :one \"Two\" :two]}]"
            + " [:text-view {:id :one :text \"1\"}]"
            + " [:text-view {:id :two :text \"2\"}]]"));
        // The content views are wired once the tree is attached and the main looper ran.
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> ids = (Map<?, ?>) root.getTag();
        TextView one = (TextView) ids.get(Keyword.intern("one"));
        TextView two = (TextView) ids.get(Keyword.intern("two"));
        assertEquals("1 2", one.getText() + " " + two.getText());
        assertEquals(View.VISIBLE, one.getVisibility());
        // The first tab is selected by default, so only its view :one starts visible.
        assertEquals(View.GONE, two.getVisibility());

        TabLayout contentTabs = (TabLayout) ((ViewGroup) root).getChildAt(0);
        assertEquals("Two", contentTabs.getTabAt(1).getText());
        // Selecting the second tab swaps visibility: its view becomes VISIBLE and the first
        // becomes GONE.
        contentTabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, two.getVisibility());
        assertEquals(View.GONE, one.getVisibility());
    }
}
