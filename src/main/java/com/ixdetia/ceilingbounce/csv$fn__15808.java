package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class csv$fn__15808 extends clojure.lang.AFunction {
}
