package neko.listeners;

// SKELETON: to be written.
public final class compound_button$on_checked_change extends clojure.lang.AFunction {
}
