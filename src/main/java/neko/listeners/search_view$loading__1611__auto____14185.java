package neko.listeners;

// SKELETON: to be written.
public final class search_view$loading__1611__auto____14185 extends clojure.lang.AFunction {
}
