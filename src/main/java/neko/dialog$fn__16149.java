package neko;

// SKELETON: to be written.
public final class dialog$fn__16149 extends clojure.lang.AFunction {
}
