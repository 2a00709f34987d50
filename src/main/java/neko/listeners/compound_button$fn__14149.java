package neko.listeners;

// SKELETON: to be written.
public final class compound_button$fn__14149 extends clojure.lang.AFunction {
}
