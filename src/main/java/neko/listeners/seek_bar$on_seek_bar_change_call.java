package neko.listeners;

import clojure.lang.RT;
import clojure.lang.RestFn;

/**
 * (on-seek-bar-change-call progress-fn & [start-fn stop-fn]): a SeekBar.OnSeekBarChangeListener
 * calling the fns. The optional fns destructure from the rest args and are nil when not given.
 */
public final class seek_bar$on_seek_bar_change_call extends RestFn {

    public static Object invokeStatic(Object progressFn, Object rest) {
        Object startFn = RT.nth(rest, 0, null);
        Object stopFn = RT.nth(rest, 1, null);
        return new SeekBarChangeListener(progressFn, startFn, stopFn);
    }

    @Override
    public Object doInvoke(Object progressFn, Object rest) {
        return invokeStatic(progressFn, rest);
    }

    @Override
    public int getRequiredArity() {
        return 1;
    }
}
