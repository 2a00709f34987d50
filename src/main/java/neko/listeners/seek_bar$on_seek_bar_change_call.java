package neko.listeners;

// SKELETON: to be written.
public final class seek_bar$on_seek_bar_change_call extends clojure.lang.AFunction {
}
