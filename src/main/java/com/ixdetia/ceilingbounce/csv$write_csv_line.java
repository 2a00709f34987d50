package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class csv$write_csv_line extends clojure.lang.AFunction {
}
