package neko.listeners;

import android.view.View;
import android.widget.AdapterView;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * neko.listeners.adapter-view/on-item-selected-call [item-fn] [item-fn nothing-fn]: an
 * OnItemSelectedListener that calls (item-fn parent view position id) on onItemSelected and,
 * when given, (nothing-fn parent) on onNothingSelected.
 */
public final class adapter_view$on_item_selected_call extends AFunction {
    public static final Var fnPredicateVar = RT.var("clojure.core", "fn?");
    public static final Var nilPredicateVar = RT.var("clojure.core", "nil?");

    static public Object invokeStatic(Object item_fn) {
        // Same as with a nil nothing-fn, which passes that arity's :pre.
        return invokeStatic(item_fn, null);
    }

    static public Object invokeStatic(Object item_fn, Object nothing_fn) {
        // :pre [(fn? item-fn) (or (nil? nothing-fn) (fn? nothing-fn))]. The :post instance?
        // check always holds for the listener below.
        Object isFn = ((IFn) (fnPredicateVar.getRawRoot())).invoke(item_fn);
        if (isFn == null || isFn == Boolean.FALSE) {
            throw new AssertionError("Assert failed: (fn? item-fn)");
        }
        Object ok = ((IFn) (nilPredicateVar.getRawRoot())).invoke(nothing_fn);
        if (ok == null || ok == Boolean.FALSE) {
            ok = ((IFn) (fnPredicateVar.getRawRoot())).invoke(nothing_fn);
        }
        if (ok == null || ok == Boolean.FALSE) {
            throw new AssertionError("Assert failed: (or (nil? nothing-fn) (fn? nothing-fn))");
        }
        return new Listener(item_fn, nothing_fn);
    }

    @Override
    public Object invoke(Object item_fn) {
        return invokeStatic(item_fn);
    }

    @Override
    public Object invoke(Object item_fn, Object nothing_fn) {
        return invokeStatic(item_fn, nothing_fn);
    }

    /** The reified listener; nothing_fn may be null, and then onNothingSelected does nothing. */
    public static final class Listener implements AdapterView.OnItemSelectedListener {
        final Object item_fn;
        final Object nothing_fn;

        public Listener(Object item_fn, Object nothing_fn) {
            this.item_fn = item_fn;
            this.nothing_fn = nothing_fn;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ((IFn) item_fn).invoke(parent, view, Numbers.num((long) position), Numbers.num(id));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            if (nothing_fn != null) {
                ((IFn) nothing_fn).invoke(parent);
            }
        }
    }
}
