package neko.listeners;

// SKELETON: to be written.
public final class adapter_view$loading__1611__auto____14125 extends clojure.lang.AFunction {
}
