package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$fn__16433 extends clojure.lang.AFunction {
}
