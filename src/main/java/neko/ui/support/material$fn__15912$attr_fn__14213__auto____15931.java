package neko.ui.support;

// SKELETON: to be written.
public final class material$fn__15912$attr_fn__14213__auto____15931 extends clojure.lang.AFunction {
}
