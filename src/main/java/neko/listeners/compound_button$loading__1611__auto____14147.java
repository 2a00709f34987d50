package neko.listeners;

// SKELETON: to be written.
public final class compound_button$loading__1611__auto____14147 extends clojure.lang.AFunction {
}
