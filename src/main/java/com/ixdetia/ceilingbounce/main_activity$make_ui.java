package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$make_ui extends clojure.lang.AFunction {
}
