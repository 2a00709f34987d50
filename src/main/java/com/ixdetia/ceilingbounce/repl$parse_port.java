package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class repl$parse_port extends clojure.lang.AFunction {
}
