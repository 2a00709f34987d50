/*
 * Clojure function object whose no-argument invoke does nothing and returns nil.
 */
package com.ixdetia.ceilingbounce;

public final class repl$fn__16385 extends clojure.lang.AFunction {
    @Override public Object invoke() { return null; }
}
