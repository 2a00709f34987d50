package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class repl$on_start_nrepl extends clojure.lang.AFunction {
}
