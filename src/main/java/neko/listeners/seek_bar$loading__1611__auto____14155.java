package neko.listeners;

// SKELETON: to be written.
public final class seek_bar$loading__1611__auto____14155 extends clojure.lang.AFunction {
}
