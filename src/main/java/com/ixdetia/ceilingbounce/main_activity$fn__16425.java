package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$fn__16425 extends clojure.lang.AFunction {
}
