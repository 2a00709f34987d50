package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$fn__16445 extends clojure.lang.AFunction {
}
