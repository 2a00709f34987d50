package neko;

// SKELETON: to be written.
public final class dialog$alert extends clojure.lang.AFunction {
}
