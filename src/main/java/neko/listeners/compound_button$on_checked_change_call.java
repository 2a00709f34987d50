package neko.listeners;

// SKELETON: to be written.
public final class compound_button$on_checked_change_call extends clojure.lang.AFunction {
}
