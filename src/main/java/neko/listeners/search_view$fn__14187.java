package neko.listeners;

// SKELETON: to be written.
public final class search_view$fn__14187 extends clojure.lang.AFunction {
}
