package neko.ui.support;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

import clojure.lang.AFunction;

/**
 * Enables edge-to-edge mode on an activity: calls
 * {@link androidx.core.view.WindowCompat#setDecorFitsSystemWindows(android.view.Window, boolean)}
 * with {@code false} so the app content can draw behind the status bar and
 * navigation bar. The {@code :insets-padding} and {@code :insets-margin}
 * traits then read those insets and adjust individual views.
 *
 * Must be called before {@code setContentView}.
 *
 * from: neko.ui.support.window-insets/enable-edge-to-edge!
 */
public final class EnableEdgeToEdge extends AFunction {
    /**
     * Throws ClassCastException when the argument is not an Activity. Always returns null.
     */
    static public Object invokeStatic(Object activity) {
        {
            Window window = ((Activity) activity).getWindow();
            // With false, the decor view stops padding content for the system bars, so only views
            // using the inset traits keep clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, Boolean.FALSE);
            return null;
        }
    }

    @Override
    public Object invoke(Object activity) {
        return invokeStatic(activity);
    }
}
