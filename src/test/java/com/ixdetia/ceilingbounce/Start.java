package com.ixdetia.ceilingbounce;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would and prints its screen: each view of the content tree with its
 * class, text and visibility, indented by depth. Not part of the default test run; run it with
 * mvn -B -o -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("\nMainActivity's screen:\n");
        print(activity.findViewById(android.R.id.content), 0, out);
        System.out.println(out);
    }

    private static void print(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            out.append(" tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                out.append(" \"").append(tabs.getTabAt(i).getText()).append('"');
                if (tabs.getTabAt(i).isSelected()) out.append(" (selected)");
            }
        }
        int v = view.getVisibility();
        out.append(v == View.VISIBLE ? " visible" : v == View.INVISIBLE ? " invisible" : " gone").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
