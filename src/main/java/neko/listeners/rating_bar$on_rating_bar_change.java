package neko.listeners;

// SKELETON: to be written.
public final class rating_bar$on_rating_bar_change extends clojure.lang.AFunction {
}
