package neko.listeners;

import clojure.lang.AFunction;

/**
 * (on-query-text-call change-fn submit-fn): a SearchView.OnQueryTextListener calling
 * change-fn with the changed text and submit-fn with the submitted query.
 */
public final class search_view$on_query_text_call extends AFunction {

    public static Object invokeStatic(Object changeFn, Object submitFn) {
        return new QueryTextListener(changeFn, submitFn);
    }

    @Override
    public Object invoke(Object changeFn, Object submitFn) {
        return invokeStatic(changeFn, submitFn);
    }
}
