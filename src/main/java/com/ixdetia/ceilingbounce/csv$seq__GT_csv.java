package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class csv$seq__GT_csv extends clojure.lang.AFunction {
}
