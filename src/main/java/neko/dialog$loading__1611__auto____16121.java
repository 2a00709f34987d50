package neko;

// SKELETON: to be written.
public final class dialog$loading__1611__auto____16121 extends clojure.lang.AFunction {
}
