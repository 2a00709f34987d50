package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class repl$section_ui extends clojure.lang.AFunction {
}
