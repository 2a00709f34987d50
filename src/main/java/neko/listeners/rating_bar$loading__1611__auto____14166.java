package neko.listeners;

// SKELETON: to be written.
public final class rating_bar$loading__1611__auto____14166 extends clojure.lang.AFunction {
}
