package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class csv$csv__GT_seq extends clojure.lang.AFunction {
}
