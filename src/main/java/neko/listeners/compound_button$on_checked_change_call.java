package neko.listeners;

import android.widget.CompoundButton;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/**
 * on-checked-change-call [handler-fn]: a CompoundButton.OnCheckedChangeListener that calls
 * (handler-fn button-view is-checked).
 */
public final class compound_button$on_checked_change_call extends AFunction {

    public static Object invokeStatic(final Object handlerFn) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Boxed as Clojure boxes a boolean: Boolean.TRUE or Boolean.FALSE.
                ((IFn) handlerFn).invoke(buttonView, isChecked ? Boolean.TRUE : Boolean.FALSE);
            }
        };
    }

    @Override
    public Object invoke(Object handlerFn) {
        return invokeStatic(handlerFn);
    }
}
