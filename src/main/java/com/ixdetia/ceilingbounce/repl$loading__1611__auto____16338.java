package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class repl$loading__1611__auto____16338 extends clojure.lang.AFunction {
}
