package neko.listeners;

// SKELETON: to be written.
public final class seek_bar$fn__14157 extends clojure.lang.AFunction {
}
