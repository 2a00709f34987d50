package neko.listeners;

import android.widget.SearchView;

import clojure.lang.IFn;
import clojure.lang.RT;

/**
 * The listener that on-query-text-call returns. Each method answers whether the fn's result is
 * truthy, which tells the SearchView that the event was handled.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    final Object changeFn;
    final Object submitFn;

    public QueryTextListener(Object changeFn, Object submitFn) {
        this.changeFn = changeFn;
        this.submitFn = submitFn;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return RT.booleanCast(((IFn) changeFn).invoke(newText));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return RT.booleanCast(((IFn) submitFn).invoke(query));
    }
}
