package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class repl$fn__16347 extends clojure.lang.AFunction {
}
