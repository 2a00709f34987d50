package neko.listeners;

// SKELETON: to be written.
public final class rating_bar$fn__14168 extends clojure.lang.AFunction {
}
