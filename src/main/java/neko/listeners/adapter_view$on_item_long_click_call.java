package neko.listeners;

import android.view.View;
import android.widget.AdapterView;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * neko.listeners.adapter-view/on-item-long-click-call [handler-fn]: an OnItemLongClickListener
 * that calls (handler-fn parent view position id) and answers with the result's truthiness.
 */
public final class adapter_view$on_item_long_click_call extends AFunction {
    public static final Var fnPredicateVar = RT.var("clojure.core", "fn?");

    static public Object invokeStatic(Object handler_fn) {
        // :pre [(fn? handler-fn)]. The :post instance? check always holds for the listener below.
        Object isFn = ((IFn) (fnPredicateVar.getRawRoot())).invoke(handler_fn);
        if (isFn == null || isFn == Boolean.FALSE) {
            throw new AssertionError("Assert failed: (fn? handler-fn)");
        }
        return new Listener(handler_fn);
    }

    @Override
    public Object invoke(Object handler_fn) {
        return invokeStatic(handler_fn);
    }

    /** The reified listener; it holds the handler fn. */
    public static final class Listener implements AdapterView.OnItemLongClickListener {
        final Object handler_fn;

        public Listener(Object handler_fn) {
            this.handler_fn = handler_fn;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Only nil and false mean "not consumed"; any other value (0 included) consumes it.
            return RT.booleanCast(((IFn) handler_fn).invoke(parent, view,
                Numbers.num((long) position), Numbers.num(id)));
        }
    }
}
