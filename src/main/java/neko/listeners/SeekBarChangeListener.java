package neko.listeners;

import android.widget.SeekBar;

import clojure.lang.IFn;
import clojure.lang.Numbers;

/**
 * The listener that on-seek-bar-change-call returns. start-fn and stop-fn are called only when
 * they were given (not nil).
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final Object progressFn;
    final Object startFn;
    final Object stopFn;

    public SeekBarChangeListener(Object progressFn, Object startFn, Object stopFn) {
        this.progressFn = progressFn;
        this.startFn = startFn;
        this.stopFn = stopFn;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The int progress is boxed as a long, as Clojure boxes primitive ints.
        ((IFn) progressFn).invoke(seekBar, Numbers.num((long) progress),
            fromUser ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (startFn != null) {
            ((IFn) startFn).invoke(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (stopFn != null) {
            ((IFn) stopFn).invoke(seekBar);
        }
    }
}
