package neko.listeners;

import android.widget.RatingBar;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/**
 * on-rating-bar-change-call [handler-fn]: a RatingBar.OnRatingBarChangeListener that calls
 * (handler-fn rating-bar rating from-user).
 */
public final class rating_bar$on_rating_bar_change_call extends AFunction {

    public static Object invokeStatic(final Object handlerFn) {
        return new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A float argument reaches the fn as a java.lang.Float, as Clojure boxes it.
                ((IFn) handlerFn).invoke(ratingBar, Float.valueOf(rating),
                    fromUser ? Boolean.TRUE : Boolean.FALSE);
            }
        };
    }

    @Override
    public Object invoke(Object handlerFn) {
        return invokeStatic(handlerFn);
    }
}
