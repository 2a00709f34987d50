package neko.listeners;

// SKELETON: to be written.
public final class adapter_view$fn__14127 extends clojure.lang.AFunction {
}
